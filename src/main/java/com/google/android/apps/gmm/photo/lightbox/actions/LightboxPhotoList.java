/*
 * Builds the pages of a photo lightbox list. buildItems walks the gallery state's entries, from
 * the number of items already built up to the current count, and wraps each non-null photo in a
 * ContainerViewModel keyed by its index. Videos become a ReaderVideoItem2 wired to video controls,
 * with the mute state taken from the gallery's mute store. Still photos become a ReaderPhotoItem,
 * and their container also carries the LightboxCard made by getAdditionalItems for the photo's
 * place. Shared state (items, mediaProvider, settingsProvider, photoSource, itemId) comes from
 * BaseLightboxItem, and one PhotoActionBarFactory serves as both the caption spec and the tag
 * spec.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.app.Activity;
import android.support.v7.widget.el;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import com.google.android.apps.gmm.cache.ClockHolder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.containers.ContainerViewModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.droppedpin.impl.ActivityHolder;
import com.google.android.apps.gmm.explore.visual.model.ExploreCallbacks;
import com.google.android.apps.gmm.explore.visual.lightbox.impl.LightboxCard;
import com.google.android.apps.gmm.explore.visual.lightbox.cards.LightboxCardFactory;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.photo.api.ItemPageModel;
import com.google.android.apps.gmm.photo.media.MediaPage;
import com.google.android.apps.gmm.photo.media.MuteStore;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.photo.media.PhotoSettings;
import com.google.android.apps.gmm.photo.lightbox.api.PhotoSource;
import com.google.android.apps.gmm.photo.lightbox.spec.CaptionSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.ListSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.TagSpec;
import com.google.android.apps.gmm.photo.picker.PermissionResultCallback;
import com.google.android.apps.gmm.place.api.PlaceNavigationBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.util.proto.PlaceProtoConverter;
import com.google.android.apps.gmm.video.controls.VideoControlsPresenter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.logging.EventCode;

public final class LightboxPhotoList extends BaseLightboxItem<ExploreCallbacks> implements ListSpec {
    /**
     * Public because other lightbox classes read it. Here it supplies the context and the title
     * text for the toast that buildItems creates.
     */
    public final Activity activity;
    private final AnalyticsLogger eventLogger;
    public final PlacePresenter placeNavigator;
    private final PhotoSettingsHolder photoProvider;
    private final LightboxPresenterFactory itemFactory;
    private final LightboxCardFactory exploreItemFactory;
    private final LightboxVisibilityController layoutFactory;
    /**
     * An ImageLoader, despite its name; it is handed to every ReaderPhotoItem.
     */
    private final ImageLoader timeSource;
    private final EventLogger veLogger;
    public final ContributionController contributionsNavigator;
    /**
     * Shared by every LightboxPhotoViewModel built in buildItems. On click it walks up the parent
     * chain from the clicked view, stopping at the root view, to find the enclosing
     * GmmRecyclerView. If none is found, the click does nothing.
     */
    private final View.OnClickListener moreButtonListener = view -> {
        ViewParent parent = view.getParent();
        GmmRecyclerView recyclerView = null;
        while (parent != view.getRootView()) {
            if (parent instanceof GmmRecyclerView) {
                recyclerView = (GmmRecyclerView) parent;
                break;
            }
            parent = parent.getParent();
        }
        if (recyclerView != null) {
            int[] location = new int[2];
            // location[1] is the view's top edge in screen coordinates. For example, if the list
            // bottom is 1800, a view whose top is at 1600 meets 1600 >= 1500, so the child count
            // is passed; a view at 1200 gets 0 instead.
            view.getLocationOnScreen(location);
            // Near the bottom edge of the list scroll forward, otherwise back to the first position.
            if (location[1] >= recyclerView.getBottom() - 300) {
                int childCount = recyclerView.getChildCount();
                boolean frozen = recyclerView.z;
                el layoutManager = recyclerView.y;
                // When the list has no layout manager, neither branch does anything.
                if (layoutManager != null) {
                    layoutManager.a(recyclerView, childCount);
                }
            } else {
                boolean frozen = recyclerView.z;
                el layoutManager = recyclerView.y;
                if (layoutManager != null) {
                    layoutManager.a(recyclerView, 0);
                }
            }
        }
    };
    /**
     * One instance, built around this list, is returned by both getItemSpec and getTag.
     */
    private final CaptionSpec lightboxHandler = new PhotoActionBarFactory(this);

    public LightboxPhotoList(PhotoGalleryState<ExploreCallbacks> photoGalleryState, PhotoSettings photoSettings, int itemId, PageSelectionListener pageCallback, PhotoSource lightboxController, LightboxVisibilityController visibilityController, PermissionResultCallback permissionResultCallback, Activity activity, ServerParameters serverParameters, AnalyticsLogger analyticsLogger, EventLogger veLogger, PhotoSettingsHolder photoProvider, LightboxPresenterFactory itemFactory, PlacePresenter placeNavigator, ContributionController contributionsNavigator, ImageLoader timeSource, LightboxCardFactory exploreItemFactory, LightboxItemFactory lightboxItemFactory) {
        super(photoGalleryState, photoSettings, itemId, pageCallback, serverParameters, lightboxController, visibilityController, permissionResultCallback, activity);
        this.activity = activity;
        this.eventLogger = analyticsLogger;
        this.photoProvider = photoProvider;
        this.itemFactory = itemFactory;
        this.exploreItemFactory = exploreItemFactory;
        // The visibility controller goes to the base class as well, and it is stored here so it
        // can be passed as argument 7 of each photo view model.
        this.layoutFactory = visibilityController;
        this.timeSource = timeSource;
        this.veLogger = veLogger;
        this.placeNavigator = placeNavigator;
        this.contributionsNavigator = contributionsNavigator;
    }

    @Override
    protected final ImmutableList<GroupModel> buildItems() {
        ImmutableList.Builder builder = ImmutableList.builder();
        // Entries below items.size() are skipped, so only entries not yet built are turned into
        // pages. For example, with 10 items built and a count of 15, indices 10 through 14 are
        // processed.
        int size = this.items.size();
        // One short toast (duration 0 is Toast.LENGTH_SHORT) with the network-failure title is
        // made per call and shared by every photo item built in this loop.
        Toast toast = Toast.makeText(this.activity, this.activity.getString(R.string.NET_FAIL_TITLE), 0);
        for (int i = size; i < this.mediaProvider.getCount(); i++) {
            PlaceEntity2 photo = this.mediaProvider.getPhoto(i);
            // A null entry produces no page, so the returned list can skip indices; each container
            // carries its own index instead of relying on its position.
            if (photo != null) {
                LightboxPresenterFactory lightboxPresenterFactory = this.itemFactory;
                // Each dependency is checked in turn; a null value throws with its position (1
                // through 9) in the message. The same view model is later given to either the
                // video item or the photo item.
                LightboxPhotoViewModel lightboxPhotoViewModel = new LightboxPhotoViewModel(LightboxPresenterFactory.checkNotNull(lightboxPresenterFactory.fragmentProvider.get(), 1), LightboxPresenterFactory.checkNotNull(lightboxPresenterFactory.contributionsProvider.get(), 2), LightboxPresenterFactory.checkNotNull(lightboxPresenterFactory.placeNavigatorProvider.get(), 3), LightboxPresenterFactory.checkNotNull(this.photoSource, 4), LightboxPresenterFactory.checkNotNull(photo, 5), LightboxPresenterFactory.checkNotNull(this.settingsProvider, 6), LightboxPresenterFactory.checkNotNull(this.layoutFactory, 7), LightboxPresenterFactory.checkNotNull("", 8), LightboxPresenterFactory.checkNotNull(this.moreButtonListener, 9));
                MediaPage mediaPage;
                if (PhotoProtoConverter.isVideo(photo)) {
                    Long l = (Long) this.settingsProvider.getDuration().get();
                    PhotoSettingsHolder photoSettingsHolder = this.photoProvider;
                    LightboxItem readerVideoItem2 = new ReaderVideoItem2(PhotoSettingsHolder.checkNotNull(photoSettingsHolder.videoControlsProvider.get(), 1), PhotoSettingsHolder.checkNotNull(photoSettingsHolder.layoutProvider.get(), 2), PhotoSettingsHolder.checkNotNull(photo, 3), i, l, PhotoSettingsHolder.checkNotNull(lightboxPhotoViewModel, 6));
                    // Only the entry whose index equals itemId starts out selected.
                    boolean selected = i == this.itemId;
                    readerVideoItem2.selected = selected;
                    CurvularViews.unbind(readerVideoItem2);
                    // The listener is keyed by photo.locale, which is also the key used below to
                    // look up the mute state.
                    VideoControlsListener videoControlsListener = new VideoControlsListener(this, photo.locale);
                    VideoControlsPresenter videoControlsPresenter = (VideoControlsPresenter) readerVideoItem2.videoControls;
                    videoControlsPresenter.listener = videoControlsListener;
                    PhotoGalleryState photoGalleryState = this.mediaProvider;
                    String str = photo.locale;
                    MuteStore muteStore = photoGalleryState.muteStore;
                    // With no mute store, every video starts unmuted.
                    boolean isMuted = muteStore != null ? muteStore.isMuted(str) : false;
                    videoControlsPresenter.setMuted(isMuted);
                    videoControlsPresenter.controlsVisible = this.settingsProvider.getVideoSettings().controlsVisible;
                    // The same presenter is set on both the video item and the photo view model,
                    // so the two share one set of controls.
                    lightboxPhotoViewModel.videoControls = videoControlsPresenter;
                    // Video containers are never expanded and carry no additional items.
                    builder.add(new ContainerViewModel(false, Integer.valueOf(i), readerVideoItem2));
                } else {
                    PhotoProtoConverter.isPanorama(photo);
                    ReaderPhotoItem readerPhotoItem = new ReaderPhotoItem(photo, i, toast, this.eventLogger, this.veLogger, this.timeSource, lightboxPhotoViewModel);
                    if (i < this.mediaProvider.getCount()) {
                        PlaceEntity2 photo2 = this.mediaProvider.getPhoto(i);
                        // The page is built from a second getPhoto(i) call. It includes
                        // getAdditionalItems(i), and isSkippable(), which is always true for this
                        // class.
                        mediaPage = photo2 != null ? new MediaPage(photo2, getAdditionalItems(i), ((Boolean) isSkippable()).booleanValue(), Optional.absent()) : null;
                    } else {
                        mediaPage = null;
                    }
                    if (mediaPage == null) {
                        // If the entry is gone by the time of the second lookup, the whole build
                        // aborts with a NullPointerException instead of skipping that photo.
                        throw new NullPointerException();
                    }
                    ItemPageModel itemPageModel = (ItemPageModel) mediaPage;
                    // The container's expanded flag comes from the page. The page's items (the
                    // LightboxCard list) are then appended after the photo item.
                    ContainerViewModel containerViewModel = new ContainerViewModel(itemPageModel.isExpanded(), Integer.valueOf(i), readerPhotoItem);
                    UnmodifiableIterator it = itemPageModel.getItems().iterator();
                    while (it.hasNext()) {
                        containerViewModel.viewModels.add((ItemBase) it.next());
                    }
                    builder.add(containerViewModel);
                }
            }
        }
        // Only the containers built in this call are returned.
        return builder.build();
    }

    @Override
    protected final ImmutableList<ItemBase> getAdditionalItems(int i) {
        LightboxPhotoList lightboxPhotoList = this;
        ImmutableList.Builder builder = ImmutableList.builder();
        PlaceEntity2 photo = lightboxPhotoList.mediaProvider.getPhoto(i);
        if (photo != null) {
            // The photo entity is converted to a Place, which becomes the first constructor
            // argument of the card.
            Place build = new PlaceMarkBuilder().applyEntity(PlaceProtoConverter.toEntity(photo)).build();
            LightboxCardFactory lightboxCardFactory = lightboxPhotoList.exploreItemFactory;
            // Each of the 18 dependencies is checked for null; a failure throws with the
            // argument's position in the message.
            LightboxCard lightboxCard = new LightboxCard(LightboxCardFactory.checkNotNull(build, 1), LightboxCardFactory.checkNotNull(lightboxCardFactory.activity.get(), 2), LightboxCardFactory.checkNotNull(lightboxCardFactory.placeHeaderProvider.get(), 3), LightboxCardFactory.checkNotNull(lightboxCardFactory.viewBinder.get(), 4), LightboxCardFactory.checkNotNull(lightboxCardFactory.actionBarController.get(), 5), LightboxCardFactory.checkNotNull(lightboxCardFactory.locationService.get(), 6), LightboxCardFactory.checkNotNull(lightboxCardFactory.clockProvider.get(), 7), LightboxCardFactory.checkNotNull(lightboxCardFactory.searchCardProvider.get(), 8), LightboxCardFactory.checkNotNull(lightboxCardFactory.searchCardModel.get(), 9), LightboxCardFactory.checkNotNull(lightboxCardFactory.mapViewController.get(), 10), LightboxCardFactory.checkNotNull(lightboxCardFactory.mapController.get(), 11), LightboxCardFactory.checkNotNull(lightboxCardFactory.placeCardPresenter.get(), 12), LightboxCardFactory.checkNotNull(lightboxCardFactory.placeHeaderLayout.get(), 13), LightboxCardFactory.checkNotNull(lightboxCardFactory.placeNavigationHelper.get(), 14), LightboxCardFactory.checkNotNull(lightboxCardFactory.placeSheetState.get(), 15), LightboxCardFactory.checkNotNull(lightboxCardFactory.searchCardFactory.get(), 16), LightboxCardFactory.checkNotNull(lightboxCardFactory.planningController.get(), 17), LightboxCardFactory.checkNotNull(lightboxCardFactory.droppedPinController.get(), 18));
            Place place = (Place) lightboxCard.placeRef.get();
            // If the card has no place yet, it is still added, but no request, navigation or pin
            // creation happens.
            if (place != null) {
                ClockHolder clockHolder = lightboxCard.eventBus;
                ResultCallback<Place> resultCallback = lightboxCard.placeRef;
                if (resultCallback == null) {
                    throw new NullPointerException();
                }
                // The place is requested using the card's clock's current time.
                resultCallback.request(lightboxCard, clockHolder.clock.now(), false);
                // A place with a non-zero feature id is opened through the place controller, using
                // the card's place reference and request params. A zero feature id leads to a
                // dropped pin instead, but only when the card has a fragment.
                if (!place.getFeatureId().equals(FeatureId.ZERO)) {
                    lightboxCard.placeController.navigate(new PlaceNavigationBuilder().setPlaceRef(lightboxCard.placeRef).setRequestParams(lightboxCard.requestParams).build());
                } else if (lightboxCard.fragment != null) {
                    if (lightboxCard.droppedPin != null) {
                        // Any earlier pin's updater is told of an error before the pin is
                        // replaced.
                        lightboxCard.droppedPin.placeUpdater.handleError();
                    }
                    lightboxCard.droppedPin = lightboxCard.droppedPinManager.createPin(lightboxCard.placeRef, new ActivityHolder(lightboxCard.fragment));
                    // The new pin requests its location with no event code.
                    lightboxCard.droppedPin.requestLocation((EventCode) null);
                }
            }
            builder.add(lightboxCard);
        }
        return builder.build();
    }

    @Override
    protected final Boolean isSkippable() {
        // Always true; every MediaPage built in buildItems receives this value.
        return true;
    }

    @Override
    public final CaptionSpec getItemSpec() {
        return this.lightboxHandler;
    }

    @Override
    public final TagSpec getTag() {
        return this.lightboxHandler;
    }

    @Override
    public final String getId() {
        // Always the empty string.
        return "";
    }
}
