/*
 * Turns the entries of a PhotoList into gallery card view models and answers the gallery view's
 * questions about header, footer, loading state and tab-specific text. The constructor builds the
 * first batch of cards and registers an UploadStateListener on the photo list. That listener then
 * drives the presenter: it clears cards, appends new ones through appendPhotos, and sets
 * networkStatus and loading before each CurvularViews.unbind. ScrollListener adjusts the intent
 * list's spanCount from the scroll offset, and each card's ImageClickListener opens the photo
 * viewer through the shared GalleryContext. After construction, the card list is touched only
 * while holding the presenter's monitor.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.visual.controller.ExploreUpdateListener;
import com.google.android.apps.gmm.explore.visual.controller.PhotoList;
import com.google.android.apps.gmm.explore.visual.gallery.api.CarouselBackgroundViewModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.GalleryItemViewModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.GalleryViewModel;
import com.google.android.apps.gmm.explore.visual.intents.ItemSelectionListener;
import com.google.android.apps.gmm.explore.visual.intents.api.IntentListViewModel;
import com.google.android.apps.gmm.explore.visual.intents.impl.IntentItemFactory;
import com.google.android.apps.gmm.explore.visual.intents.impl.IntentListViewModelImpl;
import com.google.android.apps.gmm.explore.visual.intents.layout.IntentListLayout;
import com.google.android.apps.gmm.explore.visual.model.ExploreCallbacks;
import com.google.android.apps.gmm.explore.visual.model.ExploreRefreshable;
import com.google.android.apps.gmm.explore.visual.tabs.PhotoTab;
import com.google.android.apps.gmm.explore.visual.tabs.PhotoTabProvider;
import com.google.android.apps.gmm.explore.visual.popup.model.PopupModel;
import com.google.android.apps.gmm.explore.visual.util.RelativeTimeFormatter;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoRequest;
import com.google.android.apps.gmm.photo.media.PlacePickerOptionsImpl;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.util.photo.PlaceEntityConverter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Card;
import com.google.maps.gmm.route.RouteDetail;
import com.google.maps.entity.RankingRequest;
import com.google.maps.media.MediaType;
import com.google.protos.gmm.proto.PlaceEntity;
import com.google.au.proto.RouteDetails;
import com.google.protos.gmm.proto.photo.EntryPoint;
import org.b.a.b_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.annotation.Nullable;

public class GalleryPresenter
        implements GalleryViewModel {
    public static final com.google.common.h.c_2 LOGGER =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/explore/visual/gallery/b/h");
    private final b_2 clock;
    private final Application application;
    private final MapController mapController;
    /**
     * The photo source for every card. The index handed to the viewer together with this list is
     * the card id assigned in buildPhotoCards.
     */
    public final PhotoList photoList;
    private final ExploreCallbacks intentRegistry;
    private final PhotoCache photoCache;
    public final DefaultBase viewHost;
    private final ExploreRefreshable exploreController;
    /**
     * Cards in build order. After construction it is read and changed only inside methods
     * synchronized on this presenter, or inside blocks that hold its monitor.
     */
    private final ArrayList<GalleryItemViewModel> photoItems;
    private final SharingDetails sharingDetails;
    /**
     * Last fetch error, or null when there is none; UploadStateListener sets and resets it. With
     * no cards, null shows the header, NO_CONNECTIVITY makes isLoading true, and any other error
     * makes isFooterVisible true.
     */
    @Nullable
    public NetworkError networkStatus;
    public final IntentListViewModelImpl intents;
    /**
     * True from onFetchStarted until the next fetch error or photo load; isScrollable reports this
     * value as it stands.
     */
    public boolean loading;
    private final CarouselBackgroundViewModel adapterState;
    /**
     * The strong reference is kept here because photoList holds the listener only through a
     * WeakReference. Without this field the listener could be garbage-collected, and the gallery
     * would stop receiving fetch events.
     */
    private final MediaFetchListener uploadListener;
    public final BindingItemAnimator scrollListener;
    private final ExploreUpdateListener photoCardSource;
    private final GalleryContext galleryContext;
    private final PhotoTabProvider tabs;
    private final PopupModel tabSelection;
    private final PhotoGalleryItemFactory photoProvider;
    private final Ue3LoggingParams ue3ParamsPrimary;
    private final Ue3LoggingParams ue3ParamsSecondary;
    private final Ue3LoggingParams ue3ParamsTertiary;

    public GalleryPresenter(
            PhotoList photoList,
            PhotoCache photoForUploadProvider,
            ExploreCallbacks intentRegistry,
            ExploreRefreshable exploreController,
            ExploreUpdateListener photoCardSource,
            MapController mapController,
            PopupModel tabSelection,
            PhotoTabProvider tabs,
            ItemSelectionListener itemSelections,
            Application application,
            PhotoGalleryItemFactory photoProvider,
            IntentItemFactory intentProvider,
            DefaultBase viewHost) {
        this.sharingDetails = new SharingDetails(this);
        this.loading = false;
        this.uploadListener = new UploadStateListener(this);
        this.photoCache = photoForUploadProvider;
        // Must exist before buildPhotoCards runs below, because every card's click listener
        // captures this context.
        this.galleryContext = new GalleryContext(this, photoForUploadProvider);
        this.application = application;
        this.clock = new b_2();
        this.intentRegistry = intentRegistry;
        this.exploreController = exploreController;
        this.photoList = photoList;
        this.photoCardSource = photoCardSource;
        this.tabSelection = tabSelection;
        this.photoProvider = photoProvider;
        this.tabs = tabs;
        this.viewHost = viewHost;
        // The background height in pixels is the 112dp intent row plus 10dp of spacing, each
        // converted with toPixels against the application.
        this.adapterState = new CarouselBackgroundViewModelImpl(
                IntentListLayout.HEIGHT_112DP.toPixels(application)
                        + IntentListLayout.SPACING_10DP.toPixels(application));
        // Whenever the intent list invokes onRefresh, this listener calls CurvularViews.unbind on
        // this presenter.
        GalleryRefreshListener refreshListener = new GalleryRefreshListener(this, viewHost);
        this.intents =
                new IntentListViewModelImpl(
                        IntentItemFactory.checkProvided(intentProvider.applicationProvider.get(), 1),
                        IntentItemFactory.checkProvided(intentProvider.viewHostProvider.get(), 2),
                        IntentItemFactory.checkProvided(refreshListener, 3),
                        IntentItemFactory.checkProvided(itemSelections, 4));
        intentRegistry.register(this.intents);
        this.scrollListener = new ScrollListener(this);
        photoList.listeners.add(new WeakReference<>(this.uploadListener));
        // An out-of-range selection, such as -1 or an index equal to the tab count, falls back to
        // RECENT_PHOTOS. The same rule is repeated in appendPhotos, getSubtitle, getHeaderText and
        // isEmpty.
        int selectedIndex = tabSelection.getSelectedIndex();
        ImmutableList<PhotoTab> tabList = tabs.getTabs();
        // Offset 0 builds cards for the whole photo list as it stands now.
        this.photoItems =
                buildPhotoCards(
                        0,
                        photoList,
                        this.clock,
                        this.galleryContext,
                        application,
                        selectedIndex >= 0 && selectedIndex < tabList.size()
                                ? tabList.get(selectedIndex)
                                : PhotoTab.RECENT_PHOTOS);
        // The three UE3 params are built the same way and differ only in their leaf VE.
        // getImpressionParams, getClickParams and getLoadParams return them in that order.
        ParamsBuilder2 primaryBuilder = Ue3LoggingParams.builder();
        primaryBuilder.clientLeafVe = EventCode.VISUAL_EXPLORE_GALLERY_PRIMARY;
        Ue3LoggingParams primaryParams = primaryBuilder.build();
        // Params without any identifying data are still used, but reported.
        if (Strings.isNullOrEmpty(primaryParams.serverEi)
                && Strings.isNullOrEmpty(primaryParams.serverVed)
                && primaryParams.clientLeafVe == null) {
            Logger.reportMessage("Attempted to build invalid UE3 params.");
        }
        this.ue3ParamsPrimary = primaryParams;
        ParamsBuilder2 secondaryBuilder = Ue3LoggingParams.builder();
        secondaryBuilder.clientLeafVe = EventCode.VISUAL_EXPLORE_GALLERY_SECONDARY;
        Ue3LoggingParams secondaryParams = secondaryBuilder.build();
        if (Strings.isNullOrEmpty(secondaryParams.serverEi)
                && Strings.isNullOrEmpty(secondaryParams.serverVed)
                && secondaryParams.clientLeafVe == null) {
            Logger.reportMessage("Attempted to build invalid UE3 params.");
        }
        this.ue3ParamsSecondary = secondaryParams;
        ParamsBuilder2 tertiaryBuilder = Ue3LoggingParams.builder();
        tertiaryBuilder.clientLeafVe = EventCode.VISUAL_EXPLORE_GALLERY_TERTIARY;
        Ue3LoggingParams tertiaryParams = tertiaryBuilder.build();
        if (Strings.isNullOrEmpty(tertiaryParams.serverEi)
                && Strings.isNullOrEmpty(tertiaryParams.serverVed)
                && tertiaryParams.clientLeafVe == null) {
            Logger.reportMessage("Attempted to build invalid UE3 params.");
        }
        this.ue3ParamsTertiary = tertiaryParams;
        this.mapController = mapController;
    }

    @Override
    public final IntentListViewModel getIntentHandler() {
        return this.intents;
    }

    /**
     * Builds cards for list entries from the current card count onward and uses that count as both
     * the first list position and the first id. For example, with 10 cards and 15 photos,
     * positions 10 to 14 are read. It then unbinds so the view re-reads getItems. Being
     * synchronized keeps clearPhotos and getItems from interleaving between reading the size and
     * calling addAll.
     */
    final synchronized void appendPhotos() {
        int size = this.photoItems.size();
        int selectedIndex = this.tabSelection.getSelectedIndex();
        ImmutableList<PhotoTab> tabList = this.tabs.getTabs();
        ArrayList<GalleryItemViewModel> newCards =
                buildPhotoCards(
                        size,
                        this.photoList,
                        this.clock,
                        this.galleryContext,
                        this.application,
                        selectedIndex >= 0 && selectedIndex < tabList.size()
                                ? tabList.get(selectedIndex)
                                : PhotoTab.RECENT_PHOTOS);
        // The cards are added before unbinding, so the view is rebound only once the new cards are
        // in place.
        this.photoItems.addAll(newCards);
        CurvularViews.unbind(this);
    }

    /**
     * Reads photoList from idOffset to its current end and returns cards, in list order, for the
     * non-null entries that are videos or supported images. Example: with offset 2, size 5, a null
     * at position 3 and an unsupported format at 4, position 2 gets id 2 and a card, and position
     * 4 gets id 3 but no card, so one card is returned. Because the method is static synchronized,
     * it locks the class rather than a presenter.
     */
    private static synchronized ArrayList<GalleryItemViewModel> buildPhotoCards(
            int idOffset,
            PhotoList photoList,
            b_2 clock,
            GalleryContext galleryContext,
            Application application,
            PhotoTab tab) {
        GalleryItemViewModelBase newEntry;
        ArrayList<GalleryItemViewModel> photoItems = new ArrayList<>();
        // Ids count every non-null photo, whether or not a card could be built for it.
        int id = idOffset;
        int position = idOffset;
        while (true) {
            int current = position;
            if (current >= photoList.size()) {
                break;
            }
            PlaceEntity photo = photoList.getPhoto(current);
            if (photo != null) {
                int nextId = id + 1;
                RouteDetails route = PlaceEntityConverter.toRouteDetails(photo);
                // A photo that converts to no route aborts the whole build with
                // NullPointerException, so no card from this batch is returned.
                if (route == null) {
                    throw new NullPointerException();
                }
                Optional<RouteDetails> of = Optional.of(route);
                Optional<RankingRequest> createTime = photoList.getCreateTime(current);
                // The best-photos tab shows no time label; every other tab formats the entry's
                // create time with formatTimeAgo.
                String createTimeString =
                        tab == PhotoTab.BEST_PHOTOS
                                ? ""
                                : RelativeTimeFormatter.formatTimeAgo(createTime, clock, application);
                // The listener captures the id, not the list position, and logPhotoImpression
                // later uses it as the viewer's start index.
                ImageClickListener imageListener =
                        new ImageClickListener(galleryContext, id);
                String photoRouteName = of.isPresent() ? of.get().name : "";
                // Video is tested before supported image, so an entry that passes both checks
                // becomes a video card.
                if (PhotoProtoConverter.isVideo(photo)) {
                    newEntry = new VideoGalleryItemViewModelImpl(
                        photo, imageListener, application, createTimeString, photoRouteName);
                } else if (PhotoProtoConverter.isSupportedImage(photo)) {
                    newEntry = new AspectRatioGalleryItemViewModelImpl(
                        photo, imageListener, application, createTimeString, photoRouteName);
                } else {
                    // The IllegalArgumentException built below is passed to Logger.report rather
                    // than thrown, so one unsupported entry leaves the rest of the batch to be
                    // built.
                    PhotoProtoConverter.checkImageFormat(photo);
                    // A missing card or route detail falls back to its default instance, and an
                    // unrecognised media type number falls back to UNKNOWN, so the report always
                    // names some format.
                    Card card = photo.card;
                    if (card == null) {
                        card = Card.DEFAULT_INSTANCE;
                    }
                    RouteDetail routeDetail = card.routeDetail;
                    if (routeDetail == null) {
                        routeDetail = RouteDetail.DEFAULT_INSTANCE;
                    }
                    MediaType typeVal = MediaType.forNumber(routeDetail.mediaType);
                    if (typeVal == null) {
                        typeVal = MediaType.UNKNOWN;
                    }
                    String format = String.valueOf(typeVal);
                    Logger.report(
                        new IllegalArgumentException(new StringBuilder(String.valueOf(format).length() + 26)
                                .append("Unsupported image format: ")
                                .append(format)
                                .toString()));
                    newEntry = null;
                }
                if (newEntry != null) {
                    photoItems.add(newEntry);
                }
                id = nextId;
            }
            position = current + 1;
        }
        return photoItems;
    }

    /**
     * Asks the photo cache to show the presenter's photo list starting at startIndex. No item is
     * preselected, the edit and delete buttons are hidden, and attribution, share and report are
     * shown. ImageClickListener calls this with its card's id.
     */
    static final void logPhotoImpression(GalleryContext galleryContext, int startIndex) {
        galleryContext.uploadFlow.showPhotos(
                galleryContext.gallery.photoList,
                startIndex,
                PhotoRequest.builder()
                        .setSelectedItem((Optional) Optional.absent())
                        .setShowEditButton(false)
                        .setShowDeleteButton(false)
                        .setShowAttribution(true)
                        .setShowShareButton(true)
                        .setShowReportButton(true)
                        .build());
    }

    /**
     * Returns a copy, so a caller iterating it is unaffected by later appendPhotos or clearPhotos
     * calls.
     */
    @Override
    public final synchronized ImmutableList<GalleryItemViewModel> getItems() {
        return ImmutableList.copyOf(this.photoItems);
    }

    @Override
    public final BindingItemAnimator getLayoutManager() {
        return this.sharingDetails;
    }

    /**
     * While there are no cards, exactly one of isHeaderVisible, isLoading and isFooterVisible is
     * true: no error gives the header, NO_CONNECTIVITY gives isLoading, and any other error gives
     * the footer. Once any card exists, all three are false.
     */
    @Override
    public final synchronized Boolean isFooterVisible() {
        return Boolean.valueOf(this.photoItems.isEmpty() && this.networkStatus != null && this.networkStatus != NetworkError.NO_CONNECTIVITY);
    }

    @Override
    public final synchronized Boolean isLoading() {
        return Boolean.valueOf(
                this.photoItems.isEmpty() && this.networkStatus != null && this.networkStatus == NetworkError.NO_CONNECTIVITY);
    }

    @Override
    public final Boolean isScrollable() {
        return this.loading;
    }

    @Override
    public final synchronized Boolean isHeaderVisible() {
        return Boolean.valueOf(this.photoItems.isEmpty() && this.networkStatus == null);
    }

    /**
     * Resolves the selected tab with the same fallback as the constructor. The tab whose ordinal
     * is 2 gets the no-user-photos subtitle, and every other ordinal gets the generic no-photos
     * subtitle.
     */
    @Override
    public final String getSubtitle() {
        int selectedIndex = this.tabSelection.getSelectedIndex();
        ImmutableList<PhotoTab> tabList = this.tabs.getTabs();
        String string;
        switch ((selectedIndex >= 0 && selectedIndex < tabList.size()
                ? tabList.get(selectedIndex)
                : PhotoTab.RECENT_PHOTOS).ordinal()) {
            case 2:
                string = this.application.getString(R.string.VISUAL_EXPLORE_NO_USER_PHOTOS_SUBTITLE);
                break;
            default:
                string = this.application.getString(R.string.VISUAL_EXPLORE_NO_PHOTOS_SUBTITLE);
                break;
        }
        return string;
    }

    /**
     * Uses the same tab choice as getSubtitle, picking between the user-photos and the generic
     * empty-state titles.
     */
    @Override
    public final String getHeaderText() {
        int selectedIndex = this.tabSelection.getSelectedIndex();
        ImmutableList<PhotoTab> tabList = this.tabs.getTabs();
        String string;
        switch ((selectedIndex >= 0 && selectedIndex < tabList.size()
                ? tabList.get(selectedIndex)
                : PhotoTab.RECENT_PHOTOS).ordinal()) {
            case 2:
                string = this.application.getString(R.string.VISUAL_EXPLORE_NO_USER_PHOTOS_TITLE);
                break;
            default:
                string = this.application.getString(R.string.VISUAL_EXPLORE_NO_PHOTOS_TITLE);
                break;
        }
        return string;
    }

    /**
     * True only when the resolved tab is YOUR_PHOTOS; the result ignores photoItems and
     * networkStatus.
     */
    @Override
    public final Boolean isEmpty() {
        int selectedIndex = this.tabSelection.getSelectedIndex();
        ImmutableList<PhotoTab> tabList = this.tabs.getTabs();
        return Boolean.valueOf((selectedIndex >= 0 && selectedIndex < tabList.size()
                ? tabList.get(selectedIndex)
                : PhotoTab.RECENT_PHOTOS) == PhotoTab.YOUR_PHOTOS);
    }

    @Override
    public final String getHeaderTitle() {
        return this.application.getString(R.string.VISUAL_EXPLORE_ADD_A_PHOTO_LINK);
    }

    /**
     * Each call starts the photo upload flow as a side effect. It takes the map target at the
     * screen center, notifies photoCardSource, then opens the place picker at that target with
     * VISUAL_EXPLORE as the entry point, popping out of the flow when done. The returned holder is
     * always the shared DefaultInstanceHolder.INSTANCE.
     */
    @Override
    public final DefaultInstanceHolder getTopPadding() {
        MapController mapController = this.mapController;
        CameraPosition cameraPosition = mapController.mapRendererProvider.get().getCamera().cameraPosition;
        ProjectionCamera projectionCamera = mapController.mapRendererProvider.get().getCamera();
        // The camera position is re-projected with the renderer's pixel density, its field of view
        // and the controller's screen center before its target is taken.
        LatLng2 target = MapProjection.fromCamera(CameraPosition.withViewport(cameraPosition, projectionCamera.pixelDensity, projectionCamera.fieldOfView, mapController.screenCenter.x, mapController.screenCenter.y)).getTarget();
        this.photoCardSource.onUpdate();
        this.photoCache.startPhotoFlow(
            PhotoFlowOptions.builder()
                .setPlacePicker(new PlacePickerOptionsImpl(target, false, true))
                .setCompletionAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW)
                .setEntryPoint(EntryPoint.VISUAL_EXPLORE)
                .build());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getFooterText() {
        return this.application.getString(R.string.VISUAL_EXPLORE_SERVER_ERROR_TITLE);
    }

    @Override
    public final String getActionText() {
        return this.application.getString(R.string.VISUAL_EXPLORE_TRY_AGAIN_BUTTON_TEXT);
    }

    @Override
    public final String getActionUrl() {
        return this.application.getString(R.string.HOME_NO_INTERNET_CONNECTION_ERROR_TITLE);
    }

    @Override
    public final String getEmptyText() {
        return this.application.getString(R.string.HOME_NO_INTERNET_CONNECTION_TRY_AGAIN_BUTTON);
    }

    /**
     * Each call refreshes the explore controller as a side effect; the returned holder is always
     * the same INSTANCE.
     */
    @Override
    public final DefaultInstanceHolder getBottomPadding() {
        this.exploreController.refresh();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getImpressionParams() {
        return this.ue3ParamsPrimary;
    }

    @Override
    public final Ue3LoggingParams getClickParams() {
        return this.ue3ParamsSecondary;
    }

    @Override
    public final Ue3LoggingParams getLoadParams() {
        return this.ue3ParamsTertiary;
    }

    /**
     * Empties the cards without unbinding; UploadStateListener.onFetchEnded unbinds after calling
     * this. Because the card count is then 0, the next appendPhotos reads the list from position 0
     * and rebuilds every card.
     */
    final synchronized void clearPhotos() {
        this.photoItems.clear();
    }

    /**
     * Always false, whatever the presenter's state.
     */
    @Override
    public final Boolean isVisible() {
        return false;
    }

    @Override
    public final CarouselBackgroundViewModel getBackgroundViewModel() {
        return this.adapterState;
    }
}
