package com.raldanor.enforcement.ocrreader.ui.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.raldanor.enforcement.services.Logging;

import java.io.IOException;
import java.util.List;

/**
 * Shows the live picture of the back camera and takes still photos. The preview starts once both
 * start() was called and the surface exists, in whichever order they come. Every child, the
 * surface and an overlay placed inside, fills the whole view.
 */
@SuppressWarnings("deprecation")
public class CameraSourcePreview extends ViewGroup implements SurfaceHolder.Callback {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    private boolean startRequested;
    private boolean surfaceAvailable;
    private boolean previewing;
    private Camera camera;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, 0);
    }

    /**
     * Opens the back camera if needed and starts the preview as soon as the surface is ready.
     *
     * @throws IOException when the device has no back camera or it cannot be opened
     */
    public void start() throws IOException {
        if (previewing) {
            return;
        }
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("Cannot open the camera", e);
            }
            if (camera == null) {
                throw new IOException("No back camera");
            }
        }
        startRequested = true;
        startIfReady();
    }

    public void stop() {
        startRequested = false;
        if (camera != null && previewing) {
            camera.stopPreview();
        }
        previewing = false;
    }

    public void release() {
        stop();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Switches the torch. Returns the torch state after the call, false when the camera has none.
     */
    public boolean setFlash(boolean on) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes == null || !modes.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        return on;
    }

    /**
     * Takes one JPEG photo. The preview stops with the shot; start() brings it back.
     */
    public boolean takePicture(Camera.PictureCallback jpegCallback) {
        if (camera == null || !previewing) {
            return false;
        }
        previewing = false;
        camera.takePicture(null, null, jpegCallback);
        return true;
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && camera != null) {
            int rotation = cameraRotation();
            camera.setDisplayOrientation(rotation);
            Camera.Parameters parameters = camera.getParameters();
            // The photo is written upright, as the preview shows it.
            parameters.setRotation(rotation);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            previewing = true;
            startRequested = false;
        }
    }

    /**
     * Degrees the back camera's picture is turned against the screen in its current rotation.
     */
    private int cameraRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(backCameraId(), info);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private static int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        try {
            startIfReady();
        } catch (IOException e) {
            Logging.log(TAG, "Could not start camera preview.", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceAvailable = false;
        stop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(0, 0, width, height);
        }
    }
}
