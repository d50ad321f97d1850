// Stand-in for Play Core's task listener (com.google.android.play:core), which can't run here:
// in-app updates need the Play Store.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
