/*
 * Provides default bodies for the camera capturer's two media-recorder hooks, with the capturer
 * passed as the first argument. Both throw UnsupportedOperationException instead of doing nothing.
 */
package app.rtc;

import android.media.MediaRecorder;

import com.superrtc.CameraVideoCapturer;

public final class CameraVideoCapturerDefaults {
    @Deprecated
    public static void $default$addMediaRecorderToCamera(CameraVideoCapturer instance,MediaRecorder mediaRecorder, CameraVideoCapturer.MediaRecorderHandler resultHandler) {
        // The result handler is never invoked.
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    @Deprecated
    public static void $default$removeMediaRecorderFromCamera(CameraVideoCapturer instance,CameraVideoCapturer.MediaRecorderHandler resultHandler) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }
}
