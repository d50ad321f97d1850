// Stand-in for Twilio Video (com.twilio:video-android 5.x), which can't run here: video rooms need
// the Twilio servers and native WebRTC. This capturer captures nothing; it keeps the id of the
// camera it is set to and tells its listener when that changes.
package com.twilio.video;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class Camera2Capturer implements VideoCapturer {

    public interface Listener {
        void onFirstFrameAvailable();

        void onCameraSwitched(String newCameraId);

        void onError(Camera2Capturer.Exception camera2CapturerException);
    }

    public static class Exception extends java.lang.Exception {

        private final int code;

        public Exception(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private final Listener listener;
    private String cameraId;

    public Camera2Capturer(Context context, String cameraId, Listener listener) {
        this.cameraId = cameraId;
        this.listener = listener;
    }

    /**
     * True when the device's camera service lists at least one camera.
     */
    public static boolean isSupported(Context context) {
        CameraManager cameraManager =
                (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            return cameraManager != null && cameraManager.getCameraIdList().length > 0;
        } catch (CameraAccessException e) {
            return false;
        }
    }

    public synchronized String getCameraId() {
        return cameraId;
    }

    public void switchCamera(String newCameraId) {
        synchronized (this) {
            cameraId = newCameraId;
        }
        listener.onCameraSwitched(newCameraId);
    }
}
