/*
 * Presents the current photo selection as a list of upload tiles and routes user actions on them.
 * getItems rebuilds the tile list from photoSelection, reusing earlier tiles keyed by photo hash
 * code and creating image or video items for new photos. getSelectionTitle counts the map left by
 * the last getItems call, so it reflects the selection only as of that rebuild. A click opens a
 * viewer through SendPhotosTask once photo metadata is fetched, and a long press forwards preview
 * state to uploadControl. Swipes go through itemTouchHelper to SwipeCallback, which deselects
 * through uploadControl.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.selection.PhotoSelection;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.v7support.DefaultItemTouchHelper;
import com.google.au.proto.PlaceEntity2;
import com.google.common.c.ii;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import dagger.Lazy;

public class PhotoUploadPresenter implements PhotoUploadListener, PhotoUploadViewModel {
    /**
     * Built during field initialisation, before the constructor body runs; SwipeCallback's
     * constructor only stores the reference. It is declared before itemTouchHelper because field
     * initialisers run in order and the helper takes it.
     */
    private final android.support.v7.widget.a.m swipeCallback = new SwipeCallback(this);
    private final DefaultItemTouchHelper itemTouchHelper = new DefaultItemTouchHelper(swipeCallback);
    /**
     * Tiles from the last getItems call, keyed by photo hash code in selection order; the whole
     * map is replaced on each call.
     */
    private Map<Integer, PhotoUploadItem> items = new LinkedHashMap<>();
    private final Activity activity;
    public final Executor executor;
    public final Executor uiExecutor;
    private final PermissionChecker permissionChecker;
    public final PhotoUploadView photoUploadView;
    private final PhotoFlowOptions photoFlowOptions;
    public final UploadControl uploadControl;
    private final ResultCallback<PhotoSelection> selectionHolder;
    public final PhotoSelection photoSelection;
    private final ImagePhotoItemFactory imageItemFactory;
    private final VideoPhotoItemFactory videoItemFactory;
    public final PhotoFactory photoFactory;
    public final PhotoCache photoCache;
    public final EventLogger eventLogger;
    private final CameraAppChecker cameraAppChecker;
    private final Lazy<PlayerConditions> playerConditions;

    public PhotoUploadPresenter(PhotoUploadView photoUploadView, PhotoFlowOptions photoSourceIntents, ResultCallback<PhotoSelection> photoListProvider, UploadControl photoSelectionListener, Activity activity, DefaultBase curvular, Executor executor, Executor uiExecutor, PermissionChecker permissionChecker, ImagePhotoItemFactory itemFactory, VideoPhotoItemFactory videoItemFactory, PhotoFactory mediaConverter, PhotoCache uploadSender, EventLogger interactionLogger, CameraAppChecker cameraAppChecker, Lazy<PlayerConditions> videoFeatureProvider) {
        this.activity = activity;
        this.executor = executor;
        this.uiExecutor = uiExecutor;
        this.permissionChecker = permissionChecker;
        this.photoUploadView = photoUploadView;
        this.photoFlowOptions = photoSourceIntents;
        this.uploadControl = photoSelectionListener;
        this.selectionHolder = photoListProvider;
        // The selection is read once here; a null result fails construction with
        // NullPointerException.
        PhotoSelection selection = this.selectionHolder.get();
        if (selection == null) {
            throw new NullPointerException();
        }
        this.photoSelection = selection;
        this.imageItemFactory = itemFactory;
        this.videoItemFactory = videoItemFactory;
        this.photoFactory = mediaConverter;
        this.photoCache = uploadSender;
        this.eventLogger = interactionLogger;
        this.cameraAppChecker = cameraAppChecker;
        this.playerConditions = videoFeatureProvider;
    }

    @Override
    public final String getSelectionTitle() {
        // Example: after getItems kept 3 tiles, the plural form for 3 is chosen and filled with 3.
        return this.activity.getResources().getQuantityString(R.plurals.UPLOAD_PHOTO_PHOTOS_SELECTED, this.items.size(), Integer.valueOf(this.items.size()));
    }

    @Override
    public final List<PhotoUploadItem> getItems() {
        List selectedPhotos = this.photoSelection.getSelectedPhotos();
        Map<Integer, PhotoUploadItem> previousItems = this.items;
        LinkedHashMap<Integer, PhotoUploadItem> linkedHashMap = new LinkedHashMap<>();
        for (Photo photo : (List<Photo>) selectedPhotos) {
            // Reusing the previous item keeps its state, such as longPressed, across rebuilds. Two
            // photos with equal hash codes share one key, so only one tile appears for both.
            PhotoUploadItem item = previousItems.get(photo.hashCode());
            if (item == null) {
                MediaItem mediaItem = this.photoFactory.createMediaItem(photo);
                // With video upload enabled, media without known dimensions is not shown yet.
                if (this.playerConditions.get().isVideoUploadEnabled() && !hasRequiredDimensions(mediaItem)) {
                    // Skipped photos are not put in the new map, so every later call tries them
                    // again.
                    continue;
                }
                if (mediaItem.type().equals(MediaType.VIDEO)) {
                    VideoPhotoItemFactory videoFactory = this.videoItemFactory;
                    PhotoSelection selection = this.photoSelection;
                    // Video items get this presenter as listener, the photo, the selection and
                    // four values from the factory's providers, each passed through checkNotNull
                    // with indices 1 to 7.
                    item = new VideoPhotoItem(VideoPhotoItemFactory.checkNotNull(this, 1), VideoPhotoItemFactory.checkNotNull(photo, 2), VideoPhotoItemFactory.checkNotNull(selection, 3), VideoPhotoItemFactory.checkNotNull(videoFactory.photoFactoryProvider.get(), 4), VideoPhotoItemFactory.checkNotNull(videoFactory.videoPlayerProvider.get(), 5), VideoPhotoItemFactory.checkNotNull(videoFactory.controllerProvider.get(), 6), VideoPhotoItemFactory.checkNotNull(videoFactory.playerConditionsProvider.get(), 7));
                } else {
                    ImagePhotoItemFactory imageFactory = this.imageItemFactory;
                    item = new ImagePhotoItem(ImagePhotoItemFactory.checkNotNull(this, 1), ImagePhotoItemFactory.checkNotNull(photo, 2), ImagePhotoItemFactory.checkNotNull(imageFactory.bitmapCacheProvider.get(), 3), ImagePhotoItemFactory.checkNotNull(imageFactory.playerConditionsProvider.get(), 4), ImagePhotoItemFactory.checkNotNull(imageFactory.executorProvider.get(), 5));
                }
            }
            // Example: with video upload on, a selection [A, B, C] where B lacks dimensions yields
            // tiles A and C.
            linkedHashMap.put(photo.hashCode(), item);
        }
        this.items = linkedHashMap;
        List itemList = ii.a(com.google.common.c.en.a(this.items.values()));
        int i = 0;
        // Positions restart from 0 on every call, so in the example above A gets 0 and C gets 1.
        for (PhotoUploadItem item : (List<PhotoUploadItem>) itemList) {
            item.setPosition(i);
            i++;
        }
        return itemList;
    }

    @Override
    public final List<Photo> getSelectedPhotos() {
        return ii.a(this.photoSelection.getSelectedPhotos());
    }

    @Override
    public final DefaultItemTouchHelper getItemTouchHelper() {
        return this.itemTouchHelper;
    }

    @Override
    public final void onPhotoClicked(Photo photo) {
        // Becomes true only when a camera app is found and the flow options allow the camera.
        // SendPhotosTask then uses it to allow adding photos and to show the done button.
        boolean isFirstPhotoUpload = false;
        boolean hasAudio = this.photoFlowOptions.hasAudio();
        boolean cameraAllowed = this.photoFlowOptions.allowsCamera();
        if (this.cameraAppChecker.hasCameraApp(this.activity.getPackageManager()) && cameraAllowed) {
            isFirstPhotoUpload = true;
        }
        List selected = ii.a(this.photoSelection.getSelectedPhotos());
        // The index is taken in the full selection, the same list passed to fetchPhotoMetadata,
        // not in the tile list. A photo that is no longer selected gives -1, and nothing opens.
        int indexOf = selected.indexOf(photo);
        if (indexOf >= 0) {
            com.google.common.util.a.cc<List<PlaceEntity2>> future = this.photoCache.fetchPhotoMetadata(selected);
            // SendPhotosTask receives the future, the index and both flags, and uiExecutor is
            // passed alongside it.
            future.a(new SendPhotosTask(this, future, indexOf, hasAudio, isFirstPhotoUpload), this.uiExecutor);
        }
    }

    @Override
    public final Boolean hasStoragePermission() {
        // Checks the READ_EXTERNAL_STORAGE permission only.
        return this.permissionChecker.hasPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public final void onPreviewStateChanged(MediaItem mediaItem, boolean z) {
        // Called with true from a long press and with false when that press ends.
        this.uploadControl.showPreview(mediaItem, z);
    }

    /** Width and height must be known; videos also need a duration. */
    static boolean hasRequiredDimensions(MediaItem mediaItem) {
        // An image needs only hasSize; a video needs hasSize and its duration check to pass.
        // Example: a video with both sizes that fails the duration check returns false.
        // RefreshPendingUploadsTask applies this both to new media and to the stored copy.
        boolean result = true;
        boolean hasSize;
        if (mediaItem.width().a()) {
            if (mediaItem.height().a()) {
                hasSize = true;
            } else {
                hasSize = false;
            }
        } else {
            hasSize = false;
        }
        if (mediaItem.type().equals(MediaType.VIDEO)) {
            if (!hasSize || !mediaItem.duration().a()) {
                result = false;
            }
        } else {
            result = hasSize;
        }
        return result;
    }
}
