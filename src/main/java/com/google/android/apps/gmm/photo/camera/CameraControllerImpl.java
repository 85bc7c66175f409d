/*
 * Drives an android.hardware.Camera for photo and video capture. open and close acquire and
 * release the camera and toggle a DeviceOrientationListener, which keeps rotation current.
 * attachPreview hands the TextureView to PreviewSurfaceListener, which binds the surface and calls
 * configurePreview before the session starts the preview. configurePreview picks capture and
 * preview sizes, rebuilds the focus matrix that focusAt uses and the view transform, and writes
 * the parameters back. The session field holds the PhotoState or the VideoState, and
 * setCameraState swaps it together with cameraState, reconfiguring the preview on each switch.
 */
package com.google.android.apps.gmm.photo.camera;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.location.Location;
import android.media.MediaRecorder;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.TextureView;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.photo.upload.media.MediaUriSource;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.cs;
import com.google.common.c.gy;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

@TargetApi(21)
public class CameraControllerImpl implements CameraController {

    /**
     * Null before open succeeds, after close, or when Camera.open threw; the methods that touch
     * the camera check it first.
     */
    @Nullable
    public Camera camera;

    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/photo/camera/q");

    public final BaseFragmentActivity activity;
    /**
     * Picture rotation in degrees, kept in 0..359 by DeviceOrientationListener and copied into
     * session both there and in configurePreview.
     */
    public int rotation = 0;
    /**
     * The PhotoState while cameraState is PREVIEW and the VideoState while it is VIDEO; the casts
     * in takePicture and the video methods rely on that pairing.
     */
    public CameraSession session;
    private final ExecutorProvider executor;
    private final MediaUriSource mediaUriSource;
    private final Lazy<PhotoState> photoState;
    private final Lazy<VideoState> videoState;
    /**
     * Maps normalized touch points in -1..1 to the -1000..1000 space of Camera.Area. Until the
     * first configurePreview it is the identity matrix, so earlier focusAt calls map unchanged.
     */
    private final Matrix focusMatrix = new Matrix();
    /**
     * Reset and rebuilt by each configurePreview, then set on the TextureView to correct the
     * preview's proportions.
     */
    private final Matrix previewTransform = new Matrix();
    /**
     * Starts as PREVIEW to match the initial photo-state session.
     */
    private int cameraState = CameraState.PREVIEW;
    /**
     * Read only in configurePreview, where its value selects which axis the preview is scaled
     * along.
     */
    public int flashMode = FlashMode.DEFAULT;
    /**
     * Target shape for choosing both the capture size and the preview size.
     */
    public AspectRatio aspectRatio = new AspectRatio(4, 3);
    @Nullable
    public TextureView textureView;
    @Nullable
    public OrientationCallback orientationCallback = null;
    /**
     * Created once, so attachPreview can either register it or call it directly.
     */
    private final TextureView.SurfaceTextureListener surfaceListener = new PreviewSurfaceListener(this);
    /**
     * Enabled by open and disabled by close.
     */
    private final OrientationEventListener orientationListener;

    @Nullable
    private final Camera.Parameters getParametersOrNull() {
        Camera.Parameters parameters = null;
        Camera camera = this.camera;
        if (camera != null) {
            try {
                parameters = camera.getParameters();
            } catch (RuntimeException e) {
                // The camera may already be released; treat its parameters as unavailable.
            }
        }
        return parameters;
    }

    /**
     * Does nothing without a camera or readable parameters. Otherwise textureView must already be
     * set, or the NullPointerException below is thrown. viewWidth and viewHeight are the view's
     * size in pixels.
     */
    final void configurePreview(int viewWidth, int viewHeight) {
        int aspectDifference = 0;
        Camera camera = this.camera;
        if (camera != null) {
            Camera.Parameters parameters = getParametersOrNull();
            if (parameters != null) {
                Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
                defaultDisplay.getRotation();
                int sideways;
                int displayDegrees;
                // Turns Display rotation 0..3 into degrees and marks 90 and 270 as sideways; any
                // other value falls back to 0.
                switch (defaultDisplay.getRotation()) {
                    case 0:
                        sideways = 0;
                        displayDegrees = 0;
                        break;
                    case 1:
                        sideways = 1;
                        displayDegrees = 90;
                        break;
                    case 2:
                        displayDegrees = 180;
                        sideways = 0;
                        break;
                    case 3:
                        sideways = 1;
                        displayDegrees = 270;
                        break;
                    default:
                        sideways = 0;
                        displayDegrees = 0;
                        break;
                }
                // Angle between the sensor and the display, kept non-negative by adding 360 before
                // the modulo. For example, sensor 90 with the display at 270 gives (90 - 270 +
                // 360) % 360 = 180.
                int cameraRotation = (getCameraInfo().orientation - displayDegrees + 360) % 360;
                this.session.rotation = this.rotation;
                this.session.orientCamera(camera, cameraRotation);
                // Rotation comes first, then scaling: a normalized point is turned back by the
                // camera rotation and stretched so that ±1 becomes ±1000.
                Matrix focusMatrix = this.focusMatrix;
                focusMatrix.reset();
                focusMatrix.postRotate(-cameraRotation);
                focusMatrix.postScale(1000.0F, 1000.0F);
                List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
                List<Camera.Size> captureSizes = this.session.getSupportedSizes(parameters);
                AspectRatio aspectRatio = this.aspectRatio;
                FluentIterable sizes;
                if (captureSizes instanceof FluentIterable) {
                    sizes = (FluentIterable) captureSizes;
                } else {
                    sizes = new cs(captureSizes, captureSizes);
                }
                MaxWidthPredicate maxWidthPredicate = new MaxWidthPredicate(1920);
                Iterable iterable = (Iterable) sizes;
                if (iterable == null) {
                    throw new NullPointerException();
                }
                FluentIterable narrowEnough = (FluentIterable) new gy(iterable, maxWidthPredicate);
                AreaComparator areaComparator = new AreaComparator();
                ImmutableList sortedSizes = ImmutableList.sortedCopyOf(
                        (Object) areaComparator instanceof Ordering ? (Ordering) (Object) areaComparator
                                : Ordering.from(areaComparator),
                        (Iterable) narrowEnough);
                List matchingSizes = CameraSizes.filterBySize(aspectRatio, sortedSizes);
                // Takes the last, and so largest, size of aspectRatio, otherwise the largest
                // sorted size. Iterables.getLast throws NoSuchElementException when sortedSizes is
                // empty.
                Camera.Size size;
                if (!matchingSizes.isEmpty()) {
                    size = (Camera.Size) Iterables.getLast(matchingSizes);
                } else {
                    size = (Camera.Size) Iterables.getLast(sortedSizes);
                }
                Camera.Size size2;
                // Minimum preview width for chooseBestSize: the view height at 0 or 180 degrees,
                // the view width when sideways.
                if (sideways == 0) {
                    size2 = CameraSizes.chooseBestSize(this.aspectRatio, supportedPreviewSizes, viewHeight);
                } else {
                    size2 = CameraSizes.chooseBestSize(this.aspectRatio, supportedPreviewSizes, viewWidth);
                }
                int width = size.width;
                int height = size.height;
                int width2 = size2.width;
                int height2 = size2.height;
                new AspectRatio(viewWidth, viewHeight);
                new AspectRatio(size.width, size.height);
                new AspectRatio(size2.width, size2.height);
                this.session.applyCaptureSize(parameters, size);
                parameters.setPreviewSize(size2.width, size2.height);
                int previewWidth = size2.width;
                int previewHeight = size2.height;
                AspectRatio aspectRatio2;
                // At 90 or 270 degrees the preview lies rotated in the view, so width and height
                // are swapped before comparing with the view's ratio.
                if (cameraRotation == 90 || cameraRotation == 270) {
                    aspectRatio2 = new AspectRatio(previewHeight, previewWidth);
                } else {
                    aspectRatio2 = new AspectRatio(previewWidth, previewHeight);
                }
                AspectRatio aspectRatio3 = new AspectRatio(viewWidth, viewHeight);
                this.previewTransform.reset();
                Matrix matrix2 = this.previewTransform;
                int mode = this.flashMode;
                TextureView textureView = this.textureView;
                if (textureView == null) {
                    throw new NullPointerException();
                }
                if (!aspectRatio2.equals(aspectRatio3)) {
                    // Cross-multiplied difference of the height/width ratios. It stays 0 when the
                    // ratios are equal and is positive when the preview is relatively taller. For
                    // example, a preview of width 3, height 4 against a view of width 9, height 16
                    // gives 4*9 - 16*3 = -12.
                    aspectDifference = aspectRatio2.height * aspectRatio3.width - aspectRatio3.height * aspectRatio2.width;
                }
                // Scales the preview along one axis so its aspect ratio fits the view's.
                if (mode != FlashMode.NONE && aspectDifference != 0) {
                    // DEFAULT scales x for a positive difference and y for a negative one,
                    // INVERTED does the reverse, and any other mode except NONE always scales x.
                    // In the -12 example under DEFAULT, y is scaled by (16/9)/(4/3) ≈ 1.33 about
                    // the view centre.
                    if ((mode != FlashMode.DEFAULT || aspectDifference >= 0)
                            && (mode != FlashMode.INVERTED || aspectDifference <= 0)) {
                        matrix2.postScale((float) aspectRatio2.height / aspectRatio2.width
                                / ((float) aspectRatio3.height / aspectRatio3.width), 1.0F,
                                textureView.getWidth() / 2, textureView.getHeight() / 2);
                    } else {
                        matrix2.postScale(1.0F, (float) aspectRatio3.height / aspectRatio3.width
                                / ((float) aspectRatio2.height / aspectRatio2.width),
                                textureView.getWidth() / 2, textureView.getHeight() / 2);
                    }
                }
                TextureView textureView2 = this.textureView;
                if (textureView2 == null) {
                    throw new NullPointerException();
                }
                // Applied even when nothing was scaled, which clears earlier scaling because
                // previewTransform was reset above.
                textureView2.setTransform(this.previewTransform);
                // Size changes made on parameters above take effect only with this call.
                camera.setParameters(parameters);
                // Replaces any autofocus-move callback with one that ignores the events.
                camera.setAutoFocusMoveCallback(NoOpAutoFocusMoveCallback.instance);
            }
        }
    }

    /** Returns the info of the first back-facing camera, or of the last camera if none faces back. */
    static Camera.CameraInfo getCameraInfo() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int index = 0;
        // Camera.getNumberOfCameras is queried again on each pass; facing 0 is CAMERA_FACING_BACK,
        // the kind of camera Camera.open() opens.
        while (true) {
            if (index >= Camera.getNumberOfCameras()) {
                break;
            }
            Camera.getCameraInfo(index, cameraInfo);
            if (cameraInfo.facing == 0) {
                break;
            }
            index++;
        }
        return cameraInfo;
    }

    /**
     * The session starts as the PhotoState, in step with cameraState PREVIEW; being a Lazy, the
     * VideoState is only created on its first get.
     */
    @Inject
    public CameraControllerImpl(BaseFragmentActivity baseFragmentActivity, ExecutorProvider executorProvider,
            MediaUriSource mediaUriSource, Lazy<PhotoState> photoStateProvider, Lazy<VideoState> videoStateProvider) {
        this.activity = baseFragmentActivity;
        this.executor = executorProvider;
        this.mediaUriSource = mediaUriSource;
        this.photoState = photoStateProvider;
        this.videoState = videoStateProvider;
        this.session = photoStateProvider.get();
        this.orientationListener = new DeviceOrientationListener(this, baseFragmentActivity);
    }

    @Override
    public final void open() {
        if (this.camera == null) {
            try {
                this.camera = Camera.open();
            } catch (RuntimeException e2) {
                this.executor.execute(new ShowErrorToast(this), ThreadType.UI_THREAD);
                this.camera = null;
            }
            this.orientationListener.enable();
        }
    }

    @Override
    public final void close() {
        if (this.camera != null) {
            this.camera.release();
            this.camera = null;
            this.orientationListener.disable();
        }
    }

    @Override
    public final void attachPreview(TextureView textureView2) {
        this.textureView = textureView2;
        if (textureView2.isAvailable()) {
            this.surfaceListener.onSurfaceTextureAvailable(textureView2.getSurfaceTexture(), textureView2.getWidth(),
                    textureView2.getHeight());
        } else {
            textureView2.setSurfaceTextureListener(this.surfaceListener);
        }
    }

    @Override
    public final void stopPreview() {
        if (this.camera != null) {
            CameraSession cameraSession = this.session;
            if (cameraSession.previewing) {
                this.camera.stopPreview();
                cameraSession.previewing = false;
            }
        }
    }

    @Override
    public final void focusAt(float x, float y) {
        Camera.Parameters parameters;
        if (this.camera != null && (parameters = this.getParametersOrNull()) != null) {
            // A small area around the normalized touch point, mapped into camera coordinates.
            RectF rectF = new RectF(Math.max(x + -0.1f, -1.0f), Math.max(-0.1f + y, -1.0f),
                    Math.min(0.1f + x, 1.0f), Math.min(0.1f + y, 1.0f));
            this.focusMatrix.mapRect(rectF);
            ImmutableList<Camera.Area> focusAreas = ImmutableList.of(new Camera.Area(new Rect(Math.round(rectF.left),
                    Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom)), 1));
            // Focus and metering areas are set only when the camera supports at least one of each.
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(focusAreas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(focusAreas);
            }
            this.camera.setParameters(parameters);
            CameraSession cameraSession = this.session;
            Camera camera2 = this.camera;
            // A focus run still in progress is cancelled before the new one starts. takePicture
            // passes its PhotoCaptureTask in the handler's second slot; here it is null.
            if (cameraSession.focusing) {
                camera2.cancelAutoFocus();
            }
            cameraSession.focusing = true;
            camera2.autoFocus(new AutoFocusHandler(cameraSession, null));
        }
    }

    @Override
    public final void takePicture(CaptureListener callback) {
        Camera camera = this.camera;
        if (camera != null) {
            if (this.cameraState == CameraState.VIDEO) {
                // cameraState is already VIDEO, so this call changes nothing and session is the
                // VideoState.
                setCameraState(CameraState.VIDEO);
                if (((VideoState) this.session).recording) {
                    LogUtil.log("Cannot take picture, currently recording a video.");
                    return;
                }
            }
            setCameraState(CameraState.PREVIEW);
            PhotoState photoState2 = (PhotoState) this.session;
            MediaUriSource uriSource = this.mediaUriSource;
            Rect captureRect = photoState2.getCaptureRect();
            callback.onFrameCount(captureRect.width(), captureRect.height());
            Camera.Parameters parameters = camera.getParameters();
            Location location = photoState2.locationProvider.getLocation();
            if (location != null) {
                parameters.setGpsAltitude(location.getAltitude());
                parameters.setGpsLatitude(location.getLatitude());
                parameters.setGpsLongitude(location.getLongitude());
                // Location time is in milliseconds; the camera GPS timestamp is in seconds.
                parameters.setGpsTimestamp(location.getTime() / 1000);
                parameters.setGpsProcessingMethod(location.getProvider());
            }
            // Kept current by DeviceOrientationListener.
            parameters.setRotation(photoState2.rotation);
            camera.setParameters(parameters);
            Location location2 = photoState2.locationProvider.getLocation();
            if (location2 != null) {
                callback.onLocation(new LatLng2(location2.getLatitude(), location2.getLongitude()));
            }
            PhotoCaptureTask captureTask = new PhotoCaptureTask(photoState2, callback, uriSource);
            if (photoState2.focusing) {
                camera.cancelAutoFocus();
            }
            photoState2.focusing = true;
            camera.autoFocus(new AutoFocusHandler(photoState2, captureTask));
        }
    }

    @Override
    public final boolean isRecording() {
        boolean recording;
        if (this.cameraState == CameraState.VIDEO) {
            setCameraState(CameraState.VIDEO);
            recording = ((VideoState) this.session).recording;
        } else {
            recording = false;
        }
        return recording;
    }

    @Override
    public final void setOrientationListener(OrientationCallback callback) {
        this.orientationCallback = callback;
    }

    @Override
    public final List<String> getSupportedFlashModes() {
        Camera.Parameters parameters = this.getParametersOrNull();
        List<String> flashModes;
        if (parameters == null) {
            flashModes = ImmutableList.of();
        } else {
            flashModes = parameters.getSupportedFlashModes();
            if (flashModes == null) {
                flashModes = ImmutableList.of();
            }
        }
        return flashModes;
    }

    @Override
    @Nullable
    public final String getFlashMode() {
        Camera.Parameters parameters = this.getParametersOrNull();
        if (parameters == null) {
            return null;
        }
        return parameters.getFlashMode();
    }

    @Override
    public final void setFlashMode(String str) {
        Camera.Parameters parameters;
        if (this.camera != null && (parameters = this.getParametersOrNull()) != null) {
            parameters.setFlashMode(str);
            this.camera.setParameters(parameters);
        }
    }

    @Override
    public final boolean supportsVideo() {
        Camera.Parameters parameters = this.getParametersOrNull();
        if (parameters == null || parameters.getSupportedVideoSizes() == null) {
            return false;
        }
        return true;
    }

    @Override
    public final void startVideoRecording() {
        Camera camera = this.camera;
        if (camera != null) {
            setCameraState(CameraState.VIDEO);
            VideoState videoState = (VideoState) this.session;
            MediaRecorder mediaRecorder = new MediaRecorder();
            videoState.executor.execute(new VideoStartTask(videoState, camera, mediaRecorder),
                    ThreadType.BACKGROUND_THREADPOOL);
            videoState.recording = true;
        }
    }

    @Override
    public final void stopVideoRecording(CaptureListener callback) {
        boolean recording;
        if (this.cameraState == CameraState.VIDEO) {
            setCameraState(CameraState.VIDEO);
            recording = ((VideoState) this.session).recording;
        } else {
            recording = false;
        }
        if (recording) {
            setCameraState(CameraState.VIDEO);
            ((VideoState) this.session).stopRecording(callback);
        }
    }

    /**
     * Acts only with a texture view attached and a real change of state, so passing the current
     * state changes nothing. state - 1 turns PREVIEW (1) into case 0 and VIDEO (2) into case 1.
     * The preview is then reconfigured, because configurePreview asks the new session for its
     * capture sizes.
     */
    private final void setCameraState(int state) {
        TextureView textureView = this.textureView;
        if (textureView != null && this.cameraState != state) {
            this.cameraState = state;
            int index = state - 1;
            if (state == 0) {
                throw null;
            }
            switch (index) {
                case 0:
                    this.session = this.photoState.get();
                    break;
                case 1:
                    this.session = this.videoState.get();
                    break;
                default:
                    break;
            }
            configurePreview(textureView.getWidth(), textureView.getHeight());
        }
    }
}
