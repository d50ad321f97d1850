// Stand-in for the WebRTC camera enumerator shipped inside Twilio Video (com.twilio:video-android
// 5.x, package tvi.webrtc), which can't run here: it needs native WebRTC. It lists two cameras, "0"
// facing back and "1" facing front, the usual camera2 ids.
package tvi.webrtc;

import android.content.Context;

public class Camera2Enumerator {

    private static final String BACK_CAMERA_ID = "0";
    private static final String FRONT_CAMERA_ID = "1";

    public Camera2Enumerator(Context context) {
    }

    public String[] getDeviceNames() {
        return new String[] {BACK_CAMERA_ID, FRONT_CAMERA_ID};
    }

    public boolean isFrontFacing(String deviceName) {
        return FRONT_CAMERA_ID.equals(deviceName);
    }

    public boolean isBackFacing(String deviceName) {
        return BACK_CAMERA_ID.equals(deviceName);
    }
}
