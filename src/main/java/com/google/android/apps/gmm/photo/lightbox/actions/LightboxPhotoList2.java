/*
 * Lightbox page list that turns each photo from the gallery state into a container view model with
 * its own actions model, and supplies the header title. buildItems runs from the count already
 * held in items up to the provider's current count, so a later call only builds entries for photos
 * added since. Each photo becomes a pano, video or plain-photo item depending on its proto type.
 * BackClickListener and ForwardClickListener set navigationPending and call into photoSource with
 * currentIndex. getId picks the header text from the title, the single-photo flag, the current
 * index and the paging state.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.containers.ContainerViewModel;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.photo.media.MuteStore;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.photo.media.PhotoSettings;
import com.google.android.apps.gmm.photo.lightbox.api.PhotoSource;
import com.google.android.apps.gmm.photo.lightbox.viewmodel.LightboxHeaderSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.TagSpec;
import com.google.android.apps.gmm.photo.picker.PermissionResultCallback;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.video.controls.VideoControlsPresenter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.PlaceEntity2;

import javax.annotation.Nullable;

public final class LightboxPhotoList2 extends BaseLightboxItem<TactilePhotoService> implements LightboxHeaderSpec {
    /**
     * Fixed at construction from the provider's total count, so later paging does not change it.
     */
    private final boolean singlePhoto;
    @Nullable
    private final String title;
    private final LightboxVisibilityController visibilityController;
    private final VideoLightboxFactory viewFactory;
    private final LightboxPresenterFactory pagerHelper;
    private final EventLogger tracker;
    private final ExecutorProvider uiExecutor;
    @Nullable
    public final Place streetViewInfo;
    public final Activity activity;
    private final AnalyticsLogger analytics;
    private final ImageLoader photoLoader;
    private final StreetViewEntry streetViewEntry;
    @Nullable
    private final DrawableValue hintProvider;
    /**
     * Starts false; the back and forward click listeners set it to true before unbinding this
     * list, and nothing in this class clears it.
     */
    public boolean navigationPending;
    private final TagSpec lightboxListener = new PhotoActionsModel(this);

    public LightboxPhotoList2(PhotoGalleryState<TactilePhotoService> mediaProvider, PhotoSettings settingsProvider, int itemId, @Nullable String title, PageSelectionListener pageSelectionDelegate, PhotoSource photoSource, @Nullable DrawableValue hintProvider, LightboxVisibilityController visibilityController, @Nullable Place streetViewInfo, PermissionResultCallback permissionResultCallback, Activity activity, ServerParameters networkMonitor, AnalyticsLogger analytics, ExecutorProvider uiExecutor, EventLogger tracker, StreetViewEntry streetViewEntry, VideoLightboxFactory viewFactory, LightboxPresenterFactory pagerHelper, DefaultBase clock, ImageLoader photoLoader) {
        super(mediaProvider, settingsProvider, itemId, pageSelectionDelegate, networkMonitor, photoSource, visibilityController, permissionResultCallback, activity);
        this.title = title;
        this.hintProvider = hintProvider;
        this.visibilityController = visibilityController;
        this.singlePhoto = mediaProvider.getTotalCount() == 1;
        this.streetViewInfo = streetViewInfo;
        this.activity = activity;
        this.analytics = analytics;
        this.uiExecutor = uiExecutor;
        this.tracker = tracker;
        this.streetViewEntry = streetViewEntry;
        this.viewFactory = viewFactory;
        this.pagerHelper = pagerHelper;
        this.photoLoader = photoLoader;
        this.navigationPending = false;
    }

    @Override
    protected final ImmutableList<GroupModel> buildItems() {
        ImmutableList.Builder<GroupModel> builder = ImmutableList.builder();
        // Entries already built are skipped: with 3 held items and a provider count of 5, only
        // indexes 3 and 4 are built, and the returned list holds just those two.
        int total = this.items.size();
        // One toast, made before the loop, is shared by every plain-photo item built in this call.
        Toast noConnectionMessage = Toast.makeText(this.activity, this.activity.getString(R.string.NET_FAIL_TITLE), 0);
        for (int i = total; i < this.mediaProvider.getCount(); i++) {
            PlaceEntity2 photo = this.mediaProvider.getPhoto(i);
            // A missing photo at an index below getCount aborts the whole build with
            // NullPointerException.
            if (photo == null) {
                throw new NullPointerException();
            }
            LightboxPresenterFactory factory = this.pagerHelper;
            // Each photo gets its own actions model; the numbered checkNotNull calls guard each
            // constructor argument in order.
            ActionsModel actions = new ActionsModel(LightboxPresenterFactory.checkNotNull(factory.contextProvider.get(), 1), LightboxPresenterFactory.checkNotNull(factory.serviceProvider.get(), 2), LightboxPresenterFactory.checkNotNull(factory.loggerProvider.get(), 3), LightboxPresenterFactory.checkNotNull(this.photoSource, 4), LightboxPresenterFactory.checkNotNull(photo, 5), LightboxPresenterFactory.checkNotNull(this.settingsProvider, 6), LightboxPresenterFactory.checkNotNull(this.visibilityController, 7), LightboxPresenterFactory.checkNotNull(this.activity.getResources().getString(R.string.EDIT_PHOTO_CAPTION_HINT), 8));
            // Alleycat and FIFE photos become pano items; PanoLightboxItem throws for any other
            // kind, so this test must match its own.
            if (PhotoProtoConverter.isAlleycat(photo) || PhotoProtoConverter.isFifeImage(photo)) {
                builder.add(new ContainerViewModel(new PanoLightboxItem(this.activity, photo, this.uiExecutor, this.networkMonitor, this.analytics, this.tracker, this.streetViewEntry, this.streetViewInfo), actions));
            } else if (PhotoProtoConverter.isVideo(photo)) {
                VideoLightboxFactory videoLightboxFactory = this.viewFactory;
                // The duration setting is read through get() and cast to Long, so it must hold a
                // Long.
                LightboxItem lightboxItem = new VideoLightboxItem(VideoLightboxFactory.checkNotNull(videoLightboxFactory.videoControlsProvider.get(), 1), VideoLightboxFactory.checkNotNull(videoLightboxFactory.layoutProvider.get(), 2), VideoLightboxFactory.checkNotNull(photo, 3), i, (Long) this.settingsProvider.getDuration().get());
                // Only the item at initialIndex starts selected.
                lightboxItem.selected = i == this.initialIndex;
                CurvularViews.unbind(lightboxItem);
                VideoControlsPresenter videoControlsPresenter = (VideoControlsPresenter) lightboxItem.videoControls;
                // The listener gets this list and the photo's locale, the same key used to look up
                // the mute state below.
                videoControlsPresenter.listener = new VideoControlsListener(this, photo.locale);
                MuteStore muteStore = this.mediaProvider.muteStore;
                // Without a mute store, videos start unmuted.
                videoControlsPresenter.setMuted(muteStore != null ? muteStore.isMuted(photo.locale) : false);
                videoControlsPresenter.controlsVisible = this.settingsProvider.getVideoSettings().controlsVisible;
                // Sharing the presenter lets the actions model reach the same controls presenter
                // the video item uses.
                actions.videoControls = videoControlsPresenter;
                builder.add(new ContainerViewModel(lightboxItem, actions));
            } else {
                // The hint drawable goes only to the photo at initialIndex; every other plain
                // photo gets null.
                DrawableValue drawable = i == this.initialIndex ? this.hintProvider : null;
                // Unlike the pano and video branches, the actions model is passed to the item
                // itself rather than as the container's second argument.
                builder.add(new ContainerViewModel(new ToastLightboxItem(photo, i, noConnectionMessage, drawable, this.analytics, this.tracker, this.photoLoader, actions)));
            }
        }
        return builder.build();
    }

    @Override
    public final TagSpec getTag() {
        return this.lightboxListener;
    }

    @Override
    public final String getId() {
        // A non-empty explicit title wins over all computed text.
        if (!Strings.isNullOrEmpty(this.title)) {
            return this.title;
        }
        // The single-photo title depends only on the total count seen at construction, not on the
        // current index.
        if (this.singlePhoto) {
            return this.activity.getResources().getString(R.string.PHOTO_TITLE_SINGLE);
        }
        int i = this.mediaProvider.getCount();
        // Past the last loaded index the title is empty. With paging on and more photos to load,
        // currentIndex 2 and a total of 40 give PAGING_INFO with 3 and 40; otherwise the plural
        // PHOTO_TITLE is chosen by the loaded count, not the total.
        return this.currentIndex >= i ? "" : (this.settingsProvider.isPagingEnabled() && this.mediaProvider.hasMorePhotos()) ? this.activity.getResources().getString(R.string.PAGING_INFO, new Object[]{Integer.valueOf(this.currentIndex + 1), Integer.valueOf(this.mediaProvider.getTotalCount())}) : this.activity.getResources().getQuantityString(R.plurals.PHOTO_TITLE, i);
    }
}
