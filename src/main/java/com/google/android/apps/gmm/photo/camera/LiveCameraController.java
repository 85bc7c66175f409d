/*
 * View model behind the live camera screen, and the shared state that the small listener and task
 * classes in this package act on. Shutter gestures go through TouchProcessor and
 * CameraShutterListener into startRecording and stopRecording. Capture results return through
 * CaptureCallback into itemList. Per-photo view models get load, toggle and remove tasks that call
 * back here. The public flags capturingPhoto, recordingVideo, rotation and transitioning are
 * written by those helpers and read by the getters below. Each change ends in runOnUiThread or
 * CurvularViews.unbind so the bound views pick up the new state.
 */
package com.google.android.apps.gmm.photo.camera;

import android.view.TextureView;

import com.google.android.apps.gmm.cache.ItemReference;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.photo.picker.LiveCameraOption;
import com.google.android.apps.gmm.photo.picker.PhotoFragmentFactory;
import com.google.android.apps.gmm.photo.flow.TutorialPresenter;
import com.google.android.apps.gmm.photo.picker.UriResolver;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.model.PhotoListModel;
import com.google.android.apps.gmm.photo.touch.PhotoTypes;
import com.google.android.apps.gmm.photo.touch.TouchProcessor;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.time.Clock;
import com.google.au.proto2.x;
import com.google.common.a.bi;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.logging.ai;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LiveCameraController implements PhotoPickerViewModel {
    /**
     * Order here sets the cycling order of getBottomRightIcon: off, then auto, then on.
     */
    private static final en<String> FLASH_MODES = en.a("off", "auto", "on");
    public final BaseFragmentActivity context;
    public final CameraController cameraController;
    public final UriResolver cameraProvider;
    private final ItemReference<PhotoListModel> cameraSession;
    public final ChartRenderer fragment;
    public final ActionPopupMenuFactory popupMenuFactory;
    private final PhotoFragmentFactory fragmentFactory;

    public final PhotoCache itemCache;
    public final PhotoFactory itemFactory;
    public final PhotoListModel itemList;
    private final LiveCameraOption liveCameraOptions;
    private final Runnable refreshRunnable;
    public final Clock clock;
    public final TouchProcessor touchProcessor;

    public final ExecutorProvider executorProvider;
    private final PreferenceController preferenceController;
    public final TutorialPresenter tutorialPresenter;
    private final Lazy<PlayerConditions> playerConditions;
    public final DefaultBase viewFactory;
    public final ViewBinder viewBinder;
    private final TouchCallback<PhotoPickerViewModel> focusTouchListener;
    private final TouchCallback<PhotoPickerViewModel> previewTouchListener;
    private final ViewModelViewCallback<PhotoPickerViewModel> prompt;
    public boolean transitioning = false;

    /**
     * Lazily filled on the first getBottomRightIcon call and then reused, so camera support is
     * queried only once per controller.
     */
    @f.a.a_2
    private List<String> supportedFlashModes = null;
    public int rotation = 0;
    public boolean recordingVideo = false;
    public boolean capturingPhoto = false;
    public long videoStartTime = 0;
    public boolean videoTutorialShown = false;
    /**
     * Caches one item view model per Photo, so repeated getItems calls reuse the same objects;
     * lookups rely on Photo's equals and hashCode.
     */
    private final Map<Photo, PhotoItemViewModel> itemViewModels = new HashMap<>();

    /**
     * Requires cameraSession.get() to be non-null, and throws NullPointerException otherwise. The
     * helper listeners are built from this before the fields are assigned; they only store the
     * reference, so they must not be invoked until construction finishes.
     */
    LiveCameraController(ChartRenderer chartRenderer, ItemReference<PhotoListModel> cameraSession, LiveCameraOption liveCameraOption, Clock clock, DefaultBase viewFactory, ViewBinder viewBinder, BaseFragmentActivity context, PhotoCache itemCache, CameraControllerImpl cameraController, PhotoFactory itemFactory, ExecutorProvider executorProvider, PreferenceController preferenceController, PhotoFragmentFactory fragmentFactory, UriResolver cameraProvider, TutorialPresenter tutorialPresenter, Lazy<PlayerConditions> playerConditions, ActionPopupMenuFactory popupMenuFactory) {
        new CancelableAnimatorListener(this);
        this.refreshRunnable = new RefreshViewRunnable(this);
        this.focusTouchListener = new FocusTouchListener(this);
        this.prompt = new SystemCameraDialogBinder(this);
        this.fragment = chartRenderer;
        this.cameraSession = cameraSession;
        PhotoListModel photoListModel = cameraSession.get();
        if (photoListModel == null) {
            throw new NullPointerException();
        }
        this.itemList = photoListModel;
        this.clock = clock;
        this.cameraProvider = cameraProvider;
        this.liveCameraOptions = liveCameraOption;
        this.playerConditions = playerConditions;
        this.popupMenuFactory = popupMenuFactory;
        CameraShutterListener cameraShutterListener = new CameraShutterListener(this);
        this.touchProcessor = new TouchProcessor(context, cameraShutterListener);
        this.previewTouchListener = new PreviewTouchListener(this);
        this.viewFactory = viewFactory;
        this.viewBinder = viewBinder;
        this.context = context;
        this.itemCache = itemCache;
        this.cameraController = cameraController;
        this.itemFactory = itemFactory;
        this.executorProvider = executorProvider;
        this.preferenceController = preferenceController;
        this.fragmentFactory = fragmentFactory;
        this.tutorialPresenter = tutorialPresenter;
        // Rotation updates go through RotationChangeListener, which stores the angle in rotation
        // and refreshes the UI.
        this.cameraController.setOrientationListener(new RotationChangeListener(this));
        cameraController.flashMode = FlashMode.DEFAULT;
        TextureView textureView = cameraController.textureView;
        if (textureView != null) {
            // The preview is configured only when a texture view already exists, once after the
            // flash mode is set and once after the 16:9 preview size is set.
            cameraController.configurePreview(textureView.getWidth(), cameraController.textureView.getHeight());
        }
        cameraController.previewSize = new AspectRatio(16, 9);
        TextureView textureView2 = cameraController.textureView;
        if (textureView2 != null) {
            cameraController.configurePreview(textureView2.getWidth(), cameraController.textureView.getHeight());
        }
    }

    /** Maps a position within {@code [0, i]} to the range {@code [-1, 1]}. */
    static float normalizeCoordinate(int i, float f2) {
        // Example: i 1000 and f2 250 give 0.25, then 0.5 minus 1, which is -0.5; f2 equal to i
        // gives 1. An i of 0 makes the float division infinite or NaN.
        float f3 = f2 / i;
        return f3 + f3 + (-1.0f);
    }

    /**
     * Refreshes directly when already on the UI thread, so the refresh is synchronous there; from
     * any other thread it is posted to the UI thread and runs later.
     */
    final void runOnUiThread() {
        if (ThreadType.UI_THREAD.isCurrentThread()) {
            this.refreshRunnable.run();
        } else {
            this.executorProvider.execute(this.refreshRunnable, ThreadType.UI_THREAD);
        }
    }

    /**
     * Dispatches on the ordinal of the next-button behavior. The first constant opens a follow-on
     * fragment for the after-upload action with this camera session. The second constant calls c()
     * on the host activity. Any later constant is only logged. A null activity throws
     * NullPointerException.
     */
    @Override
    public final DefaultInstanceHolder getTopLeftIcon() {
        int ordinal = this.liveCameraOptions.getNextButtonBehavior().ordinal();
        if (ordinal == 0) {
            BaseFragment baseFragment = this.fragment;
            PhotoFlowAction photoFlowAction = this.liveCameraOptions.getAfterUploadBehavior();
            baseFragment.startFragment((FragmentListener) this.fragmentFactory.create(photoFlowAction, true, this.cameraSession, IAmHereState.DEFAULT));
        } else if (ordinal != 1) {
            Logger.error("Not all LiveCameraOption's NextButtonBehavior enums are handled by onClickNext!");
        } else {
            android.support.v4.app.ad activity = this.fragment.activity;
            if (activity == null) {
                throw new NullPointerException();
            }
            ((android.support.v4.app.z) activity).c();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Calls c() on the host activity and throws NullPointerException when the fragment has no
     * activity.
     */
    @Override
    public final DefaultInstanceHolder getTopRightIcon() {
        android.support.v4.app.ad activity = this.fragment.activity;
        if (activity == null) {
            throw new NullPointerException();
        }
        ((android.support.v4.app.z) activity).c();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getBottomLeftIcon() {
        stopRecording();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Cycles the flash to the next supported mode. Example: with support for off and on only, the
     * list is off, on; from on the index is (1 + 1) % 2 = 0, so it goes back to off. A current
     * mode missing from the list restarts at index 0. With an empty list or a null current mode
     * nothing changes.
     */
    @Override
    public final DefaultInstanceHolder getBottomRightIcon() {
        List<String> list = this.supportedFlashModes;
        if (list == null) {
            // Keeps the entries of FLASH_MODES that the camera supports, in their original order.
            List available = this.cameraController.getSupportedFlashModes();
            en<String> flashModes = FLASH_MODES;
            cr fluent;
            if ((Object) flashModes instanceof cr) {
                fluent = (cr) (Object) flashModes;
            } else {
                fluent = new cs(flashModes, flashModes);
            }
            bi<String> isAvailable = available::contains;
            Iterable iterable = (Iterable) fluent.a.a(fluent);
            if (iterable == null) {
                throw new NullPointerException();
            }
            cr filtered = (cr) new gy(iterable, isAvailable);
            this.supportedFlashModes = en.a((Iterable) filtered.a.a(filtered));
            list = this.supportedFlashModes;
        }
        String flashMode = this.cameraController.getFlashMode();
        if (!list.isEmpty() && flashMode != null) {
            int indexOf = list.indexOf(flashMode);
            int next;
            if (indexOf >= 0) {
                next = (indexOf + 1) % list.size();
            } else {
                next = 0;
            }
            this.cameraController.setFlashMode(list.get(next));
            CurvularViews.unbind(this);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @f.a.a_2
    public final String getErrorMessage() {
        return this.cameraController.getFlashMode();
    }

    /**
     * Maps the current flash mode to a label; any value other than auto or on, including null,
     * gives the off label.
     */
    @Override
    public final String getCameraName() {
        String flashMode = this.cameraController.getFlashMode();
        int i = R.string.FLASH_OFF;
        if ("auto".equals(flashMode)) {
            i = R.string.FLASH_AUTO;
        } else if ("on".equals(flashMode)) {
            i = R.string.FLASH_ON;
        }
        return this.context.getResources().getString(i);
    }

    /**
     * Does nothing while a photo or video is in progress. Otherwise capturingPhoto is set and the
     * UI refreshed before the picture is requested, so the busy state shows at once.
     * CaptureCallback later clears the flag and receives the start time from the clock.
     */
    public final DefaultInstanceHolder startRecording() {
        if (!this.capturingPhoto && !this.recordingVideo) {
            this.capturingPhoto = true;
            runOnUiThread();
            this.cameraController.takePicture(new CaptureCallback(this, this.clock.now()));
            CurvularViews.unbind(this);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Acts only while recordingVideo is set. It saves the stop time under
     * LIVE_CAMERA_LAST_VIDEO_TIME when that setting is enabled, with apply, which writes in the
     * background. It then shows the controls again and hands the stop to
     * VideoRecordingStoppedCallback.
     */
    final void stopRecording() {
        if (this.recordingVideo) {
            ChartRenderer chartRenderer = this.fragment;
            PreferenceStore preferences = chartRenderer.preferences;
            SettingKey settingKey = SettingKey.LIVE_CAMERA_LAST_VIDEO_TIME;
            long now = chartRenderer.clock.now();
            if (settingKey.isEnabled()) {
                String key = settingKey.toString();
                preferences.sharedPreferences.edit().putLong(key, now).apply();
            }
            this.fragment.setControlsVisible(true);
            this.cameraController.stopVideoRecording(new VideoRecordingStoppedCallback(this));
            CurvularViews.unbind(this);
        }
    }

    /**
     * Video needs all three: player conditions enabled, a photo type not in
     * PhotoTypes.UNSUPPORTED_TYPES, and camera video support; the camera is asked only when the
     * first two hold.
     */
    public final Boolean canUseVideoMode() {
        boolean usable = false;
        if (this.playerConditions.get().isEnabled()) {
            x photoType = this.itemList.photoType;
            if (!PhotoTypes.UNSUPPORTED_TYPES.contains(photoType)) {
                usable = this.cameraController.supportsVideo();
            }
        }
        return Boolean.valueOf(usable);
    }

    @Override
    public final Boolean isMultiSelect() {
        return Boolean.valueOf(this.capturingPhoto);
    }

    @Override
    public final Boolean isHidden() {
        return Boolean.valueOf(this.cameraController.isRecording());
    }

    @Override
    public final ViewModelViewCallback<PhotoPickerViewModel> getOnLongClickAction() {
        return this.prompt;
    }

    @Override
    public final TouchCallback<PhotoPickerViewModel> getOnDeselectAction() {
        return this.previewTouchListener;
    }

    @Override
    public final TouchCallback<PhotoPickerViewModel> getOnSelectAction() {
        return this.focusTouchListener;
    }

    /**
     * Exposes the device rotation that RotationChangeListener last stored.
     */
    @Override
    public final Integer getMaxSelection() {
        return Integer.valueOf(this.rotation);
    }

    /**
     * Only photos with source GMM_LIVE_CAMERA appear, in itemList order. A view model is built on
     * first sight of a photo, with load, toggle and remove tasks bound to its MediaItem, and then
     * cached. Each new one starts with transitioning false.
     */
    @Override
    public final List<PhotoItemViewModel> getItems() {
        List<Photo> photos = this.itemList.getPhotos();
        photos.size();
        eh builder = en.g();
        for (Photo photo : photos) {
            if (photo.getSource() == ai.GMM_LIVE_CAMERA) {
                PhotoItemViewModel photoItemViewModel = this.itemViewModels.get(photo);
                if (photoItemViewModel == null) {
                    this.itemList.preparePhoto(photo);
                    MediaItem mediaItem = this.itemFactory.create(photo);
                    LoadPhotoListTask loadTask = new LoadPhotoListTask(this, mediaItem);
                    TogglePhotoSelectionTask toggleTask = new TogglePhotoSelectionTask(this, mediaItem);
                    RemovePhotoTask removeTask = new RemovePhotoTask(this, mediaItem);
                    PreferenceController factory = this.preferenceController;
                    PhotoListModel photoListModel = this.itemList;
                    MediaItem checkedItem = PreferenceController.checkNotNull(mediaItem, 1);
                    PhotoPickerViewModel checkedViewModel = PreferenceController.checkNotNull((PhotoPickerViewModel) this, 2);
                    PhotoListModel checkedList = PreferenceController.checkNotNull(photoListModel, 4);
                    Runnable loadRunnable = PreferenceController.checkNotNull(loadTask, 5);
                    Runnable toggleRunnable = PreferenceController.checkNotNull(toggleTask, 6);
                    PreferenceController.checkNotNull(removeTask, 7);
                    BaseFragmentActivity activity = PreferenceController.checkNotNull(factory.activityProvider.get(), 8);
                    LiveCameraItemViewModel itemViewModel = new LiveCameraItemViewModel(checkedItem, checkedViewModel, checkedList, loadRunnable, toggleRunnable, activity);
                    photoItemViewModel = itemViewModel;
                    itemViewModel.transitioning = false;
                    this.itemViewModels.put(photo, photoItemViewModel);
                }
                builder.b(photoItemViewModel);
            }
        }
        return ((en) builder.a()).d();
    }

    /**
     * Counts over every photo in the list, whatever its source, by wrapping each in a fresh
     * MediaItem and asking the list whether it is selected.
     */
    private final int countSelectedPhotos() {
        Iterator iterator = this.itemList.getPhotos().iterator();
        int i = 0;
        while (iterator.hasNext()) {
            if (this.itemList.isSelected(this.itemFactory.create((Photo) iterator.next()))) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final CharSequence getPrompt() {
        // Shows the selected count as text, e.g. "2" with two selected photos.
        return Integer.toString(countSelectedPhotos());
    }

    @Override
    public final Boolean isShutterEnabled() {
        // True while the list holds any photo, including photos from other sources.
        return !this.itemList.getPhotos().isEmpty();
    }

    @Override
    public final Boolean isVisible() {
        // Visible only while at least one photo is selected.
        return countSelectedPhotos() != 0;
    }

    @Override
    public final Boolean isFlashEnabled() {
        // Flash control is disabled while a photo capture is in progress.
        return !this.capturingPhoto;
    }
}
