/*
 * Presenter built from a context and a listener. It only stores the listener, and
 * SelectionListener declares no methods.
 */
package com.live.kanthaka.VideoCall.a;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

public class SelectionView extends BasePresenter {


    SelectionListener listener1;



    public SelectionView(Context context,SelectionListener listener) {
        super(context);
        this.listener1 = listener;


    }


    public interface SelectionListener{ }



}
