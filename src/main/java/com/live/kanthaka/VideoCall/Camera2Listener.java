package com.live.kanthaka.VideoCall;

import android.util.Log;

import com.twilio.video.Camera2Capturer;

/**
 * Logs the events of CameraHelper's Camera2Capturer. The capturer keeps the camera id itself,
 * so nothing else needs to change here.
 */
class Camera2Listener implements Camera2Capturer.Listener {
    final CameraHelper helper;

    Camera2Listener(CameraHelper cameraHelper) {
        this.helper = cameraHelper;
    }

    @Override
    public void onFirstFrameAvailable() {
        Log.i("CameraHelper", "onFirstFrameAvailable");
    }

    @Override
    public void onCameraSwitched(String newCameraId) {
        Log.i("CameraHelper", "onCameraSwitched: newCameraId = " + newCameraId);
    }

    @Override
    public void onError(Camera2Capturer.Exception camera2CapturerException) {
        Log.e("CameraHelper", camera2CapturerException.getMessage());
    }
}
