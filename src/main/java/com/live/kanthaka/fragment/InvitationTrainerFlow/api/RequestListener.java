/*
 * Empty interface; implementers such as RequestFragment take on no methods.
 */
package com.live.kanthaka.fragment.InvitationTrainerFlow.api;

public interface RequestListener {
}
