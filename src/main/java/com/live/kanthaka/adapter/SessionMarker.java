/*
 * Declares no members, so implementing it only tags a type for instanceof checks.
 */
package com.live.kanthaka.adapter;

public interface SessionMarker {
}
