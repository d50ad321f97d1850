/*
 * Forwards a tap on a session row to the ClientSessionAdapter's listener with the row's bound
 * position, after logging the session entry at that position.
 */
package com.live.kanthaka.adapter;

import android.util.Log;
import android.view.View;

class ClientSessionClickListener implements View.OnClickListener {
    final ClientSessionAdapter adapter;
    final int position;

    ClientSessionClickListener(ClientSessionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Log.e("TAG", "onClick: " + this.adapter.sessions.get(this.position));
        this.adapter.listener.onItemClick(this.position);
    }
}
