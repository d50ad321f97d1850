/*
 * Picks either Twilio's Camera2Capturer or the older CameraCapturer once, in the constructor, and
 * sends every later call to whichever one was built. On the Camera2 path it enumerates the device
 * cameras and keeps one supported front-facing id and one back-facing id. It then maps between
 * those ids and CameraSource values, both to report the current source and to switch cameras.
 */
package com.live.kanthaka.VideoCall;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Pair;

import com.twilio.video.Camera2Capturer;
import com.twilio.video.CameraCapturer;
import com.twilio.video.CameraCapturer.CameraSource;
import com.twilio.video.VideoCapturer;

import tvi.webrtc.Camera2Enumerator;

/**
 * CameraHelper will detect whether camera capturer or camera 2 capturer should be used based
 * on the device API level and abstracts the camera API surface.
 */
public class CameraHelper {
    /**
     * After construction exactly one of these two capturers is non-null, and isUsingCameraCapturer
     * tests cameraCapturer to tell which.
     */
    private CameraCapturer cameraCapturer;
    private Camera2Capturer camera2Capturer;

    /**
     * Set only on the Camera2 path, where isSupportedCamera reads camera characteristics through
     * it.
     */
    private CameraManager cameraManager;
    /**
     * Each pair holds a source and a camera id. A pair stays null when no supported camera with
     * that facing is found.
     */
    private Pair<CameraSource, String> frontCamera;
    private Pair<CameraSource, String> backCamera;

    public CameraHelper(Context context, CameraSource preferCamera) {
        // Camera2 needs both the library's support check and API level M or higher.
        // enumerateCameras has to run before getCameraIdForSource, because that method reads the
        // pairs.
        if (Camera2Capturer.isSupported(context) && isCamera2Supported()) {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            enumerateCameras(context);
            Camera2Listener listener = new Camera2Listener(this);
            camera2Capturer =
                    new Camera2Capturer(context, getCameraIdForSource(preferCamera), listener);
        } else {
            cameraCapturer = new CameraCapturer(context, preferCamera);
        }
    }

    public CameraSource getCameraSource() {
        if (isUsingCameraCapturer()) {
            return cameraCapturer.getCameraSource();
        } else {
            // On the Camera2 path the source is worked out from the current camera id, since that
            // capturer only tracks ids.
            return getSourceForCameraId(camera2Capturer.getCameraId());
        }
    }

    public VideoCapturer getVideoCapturer() {
        if (isUsingCameraCapturer()) {
            return cameraCapturer;
        }
        return camera2Capturer;
    }

    public void switchCamera() {
        if (isUsingCameraCapturer()) {
            cameraCapturer.switchCamera();
        } else {
            // Any id other than the stored front id counts as back here, so from any non-front
            // camera the helper switches to the front camera.
            CameraSource preferCamera = getSourceForCameraId(camera2Capturer.getCameraId());
            // Switches to the opposite-facing camera found by enumerateCameras, if there is one.
            if (preferCamera == CameraSource.FRONT_CAMERA) {
                if (backCamera != null) {
                    camera2Capturer.switchCamera(backCamera.second);
                }
            } else if (frontCamera != null) {
                camera2Capturer.switchCamera(frontCamera.second);
            }
        }
    }

    private boolean isUsingCameraCapturer() {
        return cameraCapturer != null;
    }

    /**
     * Example: if the front id is "1", id "1" gives FRONT_CAMERA, and every other id, including
     * one that was never enumerated, gives BACK_CAMERA.
     */
    private CameraSource getSourceForCameraId(String cameraId) {
        return frontCamera != null && frontCamera.second.equals(cameraId)
                ? CameraSource.FRONT_CAMERA : CameraSource.BACK_CAMERA;
    }

    private String getCameraIdForSource(CameraSource cameraSource) {
        // When only one facing was found, its id is used whatever source was asked for. A device
        // with only a supported back camera opens it even when FRONT_CAMERA is preferred.
        if (frontCamera == null || backCamera == null) {
            return frontCamera != null ? frontCamera.second : backCamera.second;
        }
        return frontCamera.first == cameraSource ? frontCamera.second : backCamera.second;
    }

    private void enumerateCameras(Context context) {
        Camera2Enumerator camera2Enumerator = new Camera2Enumerator(context);
        // A later matching id overwrites an earlier one, so the last supported camera of each
        // facing is the one kept.
        for (String cameraId : camera2Enumerator.getDeviceNames()) {
            if (isSupportedCamera(cameraId)) {
                if (camera2Enumerator.isFrontFacing(cameraId)) {
                    this.frontCamera = new Pair<>(CameraSource.FRONT_CAMERA, cameraId);
                }
                if (camera2Enumerator.isBackFacing(cameraId)) {
                    this.backCamera = new Pair<>(CameraSource.BACK_CAMERA, cameraId);
                }
            }
        }
    }

    private boolean isSupportedCamera(String cameraId) {
        CameraCharacteristics characteristics;

        // An id whose characteristics cannot be read counts as unsupported.
        try {
            characteristics = cameraManager.getCameraCharacteristics(cameraId);
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }

        StreamConfigurationMap streamMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // This stays false when there is no stream map or the API level is below M, and a false
        // value rejects the camera.
        boolean supportLevel = false;
        if (streamMap != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                supportLevel = streamMap.isOutputSupportedFor(ImageFormat.PRIVATE);
            }
        }

        Integer colorArrangement =
                characteristics.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT);
        // Defaults to -1 so the int comparisons below never unbox a null.
        colorArrangement = colorArrangement == null ? -1 : colorArrangement;
        boolean isExternal = false;

        // From API Q up, cameras that report a NIR or MONO color filter arrangement are excluded.
        // On older levels this test excludes none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isExternal =
                    colorArrangement == CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_NIR
                            || colorArrangement
                            == CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_MONO;
        }

        return supportLevel && !isExternal;
    }

    private boolean isCamera2Supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
