/*
 * Three swipe states, GONE, LEFT_VISIBLE and RIGHT_VISIBLE, with no attached data.
 */
package com.live.kanthaka.util;

enum SwipeState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
