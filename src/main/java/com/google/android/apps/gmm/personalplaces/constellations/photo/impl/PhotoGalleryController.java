/*
 * Drives a paged gallery for picking a photo of one place. rebuildItems turns each photo the
 * PhotoGalleryState holds beyond those already seen into a PhotoThumbnail and recomputes the tile
 * rows, and GalleryListener calls it again when the source reports loaded photos. Paging is pulled
 * by binding: getDelegate hands out a fresh OneShotFlag, and onBind asks the source for more the
 * first time that flag is bound.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.personalplaces.constellations.photo.api.ConstellationPhotoGalleryModel;
import com.google.android.apps.gmm.personalplaces.constellations.photo.api.PhotoBinder;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.photo.media.ObservableModel;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.PlaceEntity2;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PhotoGalleryController implements ConstellationPhotoGalleryModel {
    public final BaseFragmentActivity activity;
    public final GalleryLayoutCalculator galleryData;
    /**
     * Kept as a strong field because the source holds only a WeakReference to it; without this
     * field the listener could be collected and load events would be lost.
     */
    private final MediaFetchListener galleryListener = new GalleryListener(this);
    private final PhotoCardFactory factory;
    /**
     * Thumbnails in source order; an item's index here equals its photo's index in the source,
     * which rebuildItems relies on to append only new photos.
     */
    public final List<PhotoThumbnailModel> items = new ArrayList<>();
    public ImmutableList<PhotoGalleryModel> photoList;
    private final TactilePhotoService networkRequest;
    private OneShotFlag oneShotFlag;
    private final PhotoBinder photoBinder;
    private final MyMapsFeature place;
    private final PhotoGalleryState photoSource;

    public PhotoGalleryController(TactilePhotoService networkRequest, PhotoCardFactory factory, BaseFragmentActivity activity, PhotoGalleryState photoGalleryState, MyMapsFeature place, PhotoBinder photoBinder) {
        this.place = place;
        this.photoSource = photoGalleryState;
        this.networkRequest = networkRequest;
        this.factory = factory;
        this.galleryData = new GalleryLayoutCalculator();
        this.photoList = ImmutableList.of();
        this.photoBinder = photoBinder;
        this.activity = activity;
    }

    @Override
    public final List<PhotoGalleryModel> getPhotos() {
        return this.photoList;
    }

    @Override
    public final Ue3LoggingParams getVisualElement() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final boolean isEnabled() {
        return this.photoSource.hasMorePhotos();
    }

    /**
     * Example: the flag from the latest getDelegate is bound twice; the first consume returns true
     * and fetches, the second returns false. A flag from an earlier call no longer matches and
     * never fetches.
     */
    @Override
    public final void onBind(ViewModelBinder<?> viewModelBinder, ViewModel model) {
        // Fetch the next page only the first time the load-more placeholder is bound.
        if (model == this.oneShotFlag && this.oneShotFlag.consume()) {
            this.photoSource.fetchMore(this.networkRequest);
        }
    }

    @Override
    public final ViewModel getDelegate() {
        // Each call replaces the stored flag, so every delegate handed out re-arms one fetch and
        // older delegates stop matching in onBind.
        this.oneShotFlag = new OneShotFlag();
        return this.oneShotFlag;
    }

    @Override
    public final ToolbarConfig getToolbar() {
        // Title comes from a string resource, and the back icon is tinted with the same color as
        // navigationColor so both match.
        ToolbarBuilder builder = new ToolbarBuilder();
        builder.title = this.activity.getString(R.string.CHOOSE_PHOTO_TOOLBAR_TEXT);
        builder.navigationClickListener = new BackClickListener(this);
        builder.backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        builder.navigationIconDrawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_back,
                AndroidResource.cachedColor(R.color.qu_grey_black_1000));
        builder.navigationColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        return new ToolbarConfig(builder);
    }

    /**
     * Incremental: only indices from the current item count up to the source's total become
     * thumbnails. Example: 10 items and a total of 25 add thumbnails for indices 10 to 24, whose
     * captions read 11 to 25.
     */
    public final void rebuildItems() {
        int startSize = this.items.size();
        int totalCount = this.photoSource.getTotalCount();
        for (int i = startSize; i < totalCount; i++) {
            PlaceEntity2 photo = this.photoSource.getPhoto(i);
            if (photo == null) {
                throw new NullPointerException();
            }
            PhotoCardFactory photoCardFactory = this.factory;
            MyMapsFeature place = this.place;
            PhotoBinder photoBinder = this.photoBinder;
            // Null-check indices 1, 2, 4 and 5 follow the thumbnail constructor's argument order;
            // the int position at index 3 cannot be null.
            this.items.add(new PhotoThumbnail(PhotoCardFactory.checkNotNull(photoCardFactory.fragmentProvider.get(), 1), PhotoCardFactory.checkNotNull(photo, 2), i, PhotoCardFactory.checkNotNull(place, 4), PhotoCardFactory.checkNotNull(photoBinder, 5)));
        }
        if (totalCount > startSize) {
            this.photoList = GalleryLayoutCalculator.computeTileLayout(ImmutableList.copyOf(this.items), this.photoList);
        }
        ObservableModel observable = this.photoSource;
        // The listener is registered on every call, wrapped weakly so the source's reference does
        // not keep it reachable.
        observable.listeners.add(new WeakReference<>(this.galleryListener));
    }
}
