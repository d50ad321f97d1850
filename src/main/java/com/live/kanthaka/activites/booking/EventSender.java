/*
 * Sends one event and routes the asynchronous reply to a SendCallback. The callback is stored at
 * construction and later read by EventCallback, which calls onSuccess or onError on it.
 */
package com.live.kanthaka.activites.booking;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

public class EventSender {
    SendCallback listener;

    public EventSender(Context context, SendCallback registerCallback) {
       listener = registerCallback;
    }

    public interface SendCallback{
        void onSuccess(EventResponse response, String msg);
        void onError(String msg);
    }

    public void send(EventRequest request, String token){
        // A service proxy is created on every send. enqueue returns at once, and the reply arrives
        // later in EventCallback.
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);
        service.logEvent(token,request).enqueue(new EventCallback(EventSender.this));
    }
}
