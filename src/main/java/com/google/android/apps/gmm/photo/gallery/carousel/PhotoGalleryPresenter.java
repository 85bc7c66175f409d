/*
 * Presents a tiled photo gallery backed by a PhotoGalleryState. The constructor registers a
 * GalleryMediaFetchListener on the source. Each updateItems call turns photos not yet converted
 * into item models appended to items, then regroups them with
 * GalleryLayoutCalculator.computeTileLayout into groups; getItems serves these groups, and
 * getIndex maps the source's current index onto them. Fetching is driven by binding: getRootView
 * issues a fresh OneShotFlag, and the first onBind with that flag calls fetchMore. Scroll events
 * pass through a GalleryScrollListener that also drives the PlaybackManager.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.er;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.GalleryTitleIds;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.gallery.ui.SwipeTouchInterceptor;
import com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ActionCallback;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.util.photo.PhotoSourceWrapper;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.au.proto.model.PhotoType;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.model.enums.EntryPoint;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.fuel.MediaMetadata;
import com.google.maps.proto.media.MediaKey;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The presenter for the full entity gallery. */
public class PhotoGalleryPresenter implements GalleryViewModel {

  public static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/photo/gallery/c/q");

  /**
   * Read for photo count, photos by index, current index and scrollability, and asked to fetch
   * more on the first bind of each root flag.
   */
  public final PhotoGalleryState photoSource;

  /** Listens for fetch events and forwards them to the gallery presenter. */
  private final MediaFetchListener mediaListener;

  private final TactilePhotoService dataRequester;

  public final Activity activity;

  public final PageEventHandler scroller;

  public final PlaybackManager videoController;

  public final GalleryCallbacks config;

  private final PhotoCache placesheetLauncher;

  private final PhotoGalleryItemFactory headerFactory;

  private final StreetViewItemFactory itemFactory;

  private final GalleryDependenciesFactory dependenciesFactory;

  private final ContributionLinkItemFactory placeFactory;

  private final PhotoItemFactory photoFactory;

  private final EventLogger logger;

  public final ExecutorProvider taskScheduler;

  public final ServerParameters connectivityMonitor;

  @f.a.a
  public final Place place;

  public final GalleryLayoutCalculator itemMerger;

  /**
   * Holds state from restoreState until the next saveState hands it back and clears it.
   */
  private Parcelable savedState;

  /**
   * The grouped and merged items resulting from the most recent invocation of {@link
   * #updateItems()}.
   */
  public en<PhotoGalleryModel> groups;

  /**
   * May be null from the factory; getItemModel replaces null with an EmptyGalleryState on first
   * use.
   */
  public OverlayModel emptyState;

  /**
   * The flag from the latest getRootView call; onBind compares bound ids against it by identity.
   */
  private OneShotFlag oneShotFlag;

  /**
   * Item models in source order, so items.get(i) was built from photo i; updateItems only ever
   * appends.
   */
  public final List<PhotoThumbnailModel> items = new ArrayList<>();

  /**
   * Formatted with the gallery name when the config disables the gallery, otherwise empty; served
   * by getCaption.
   */
  private final String accessibilityTitle;

  /**
   * The sourceKey given at creation, served as the content description.
   */
  private final String galleryName;

  private final Ue3LoggingParams loggingParams;

  @f.a.a
  private final Ue3LoggingParams secondaryLoggingParams;

  private volatile boolean enabled = true;

  /**
   * Fired by GalleryMediaFetchListener after photos load when the gallery is disabled; may stay
   * null, which that listener only logs.
   */
  public volatile ActionCallback actionCallback;

  private final boolean collectionsEnabled;

  @f.a.a
  private final PlaceEntity2 initialPhoto;

  private final GalleryScrollListener scrollHandler;

  /**
   * Created lazily by createTouchInterceptor and kept for reuse; null before that.
   */
  @f.a.a
  private SwipeTouchInterceptor touchInterceptor;

  public PhotoGalleryPresenter(
      Activity activity,
      EventLogger logger,
      ExecutorProvider taskScheduler,
      TactilePhotoService dataRequester,
      ServerParameters connectivityMonitor,
      Clock clock,
      PhotoCache placesheetLauncher,
      GalleryCallbacks config,
      PhotoGalleryItemFactory headerFactory,
      StreetViewItemFactory itemFactory,
      GalleryDependenciesFactory dependenciesFactory,
      LoggedPhotoItemFactory viewFactory,
      ContributionLinkItemFactory placeFactory,
      PhotoItemFactory photoFactory,
      PlaybackManager videoController,
      PageEventHandler scroller,
      String sourceKey,
      PhotoGalleryState photoSource,
      @f.a.a PlaceEntity2 initialPhoto,
      Ue3LoggingParams loggingParams,
      @f.a.a Ue3LoggingParams secondaryLoggingParams,
      @f.a.a Place place,
      @f.a.a OverlayModel emptyState,
      boolean collectionsEnabled) {
    this.config = config;
    this.activity = activity;
    this.dataRequester = dataRequester;
    this.galleryName = sourceKey;
    this.photoSource = photoSource;
    this.logger = logger;
    this.taskScheduler = taskScheduler;
    this.itemMerger = new GalleryLayoutCalculator();
    this.groups = en.c();
    // The listener keeps this reference and reads videoController from it only on scroll-state
    // changes, which come after construction.
    this.scrollHandler = new GalleryScrollListener(this, clock, logger);
    this.loggingParams = loggingParams;
    this.secondaryLoggingParams = secondaryLoggingParams;
    this.place = place;
    this.collectionsEnabled = collectionsEnabled;
    this.emptyState = emptyState;
    this.connectivityMonitor = connectivityMonitor;
    this.scroller = scroller;
    this.initialPhoto = initialPhoto;
    this.videoController = videoController;
    this.placesheetLauncher = placesheetLauncher;
    this.headerFactory = headerFactory;
    this.itemFactory = itemFactory;
    this.dependenciesFactory = dependenciesFactory;
    this.placeFactory = placeFactory;
    this.photoFactory = photoFactory;
    this.mediaListener = new GalleryMediaFetchListener(this);
    // The source holds only a weak reference, so the mediaListener field is what keeps the
    // listener reachable; without it the listener could be collected and fetch events would stop
    // reaching this presenter.
    this.photoSource.listeners.add(new WeakReference<>(this.mediaListener));
    // Every field updateItems reads is assigned above, so this call must stay after them. With one
    // photo or none, items stay empty until photos load or setSelectedLocation runs.
    if (this.photoSource.getPhotoCount() > 1) {
      this.updateItems();
    }
    if (config.isGalleryDisabled()) {
      this.accessibilityTitle =
          activity
              .getResources()
              .getString(GalleryTitleIds.GALLERY_COLLECTIONS_GALLERY_TITLE_ACCESSIBILITY,
                  sourceKey);
    } else {
      this.accessibilityTitle = "";
    }
  }

  @Override
  public final en<PhotoGalleryModel> getItems() {
    return this.groups;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return this.loggingParams;
  }

  @Override
  public final String getContentDescription() {
    return this.galleryName;
  }

  @Override
  public final CharSequence getCaption() {
    return this.accessibilityTitle;
  }

  @Override
  public final PhotoGalleryState getPhotoInfo() {
    return this.photoSource;
  }

  /**
   * Converts photos not yet turned into items, picks the item type for each, regroups the tiles
   * when anything was added, and scrolls to the photo matching initialPhoto if it is among the new
   * ones. Calling it again with an unchanged source does nothing, since the loop starts at
   * items.size(); if the source reports fewer photos than there are items, nothing is removed.
   */
  public final void updateItems() {
    int lastLoaded = this.items.size();
    int totalCount = this.photoSource.getPhotoCount();
    // Index of the first new photo matching initialPhoto, or -1 when none has matched in this
    // call.
    int skipIndex = -1;
    for (int i = lastLoaded; i < totalCount; ++i) {
      PlaceEntity2 photo = this.photoSource.getPhoto(i);
      if (photo == null) {
        throw new NullPointerException();
      }
      // Matching stops at the first hit, and a match found by an earlier call is not remembered.
      if (skipIndex == -1) {
        PlaceEntity2 initialPhoto = this.initialPhoto;
        if (initialPhoto != null) {
          // Two photos match when their types agree, a number forNumber cannot map counting as
          // OUTDOOR_PANO on both sides, and their metadata key ids are equal, with missing
          // metadata or key read as the default instance.
          PhotoType initialType = PhotoType.forNumber(initialPhoto.type);
          if (initialType == null) {
            initialType = PhotoType.OUTDOOR_PANO;
          }
          PhotoType photoType = PhotoType.forNumber(photo.type);
          if (photoType == null) {
            photoType = PhotoType.OUTDOOR_PANO;
          }
          if (initialType == photoType) {
            MediaMetadata initialMetadata = initialPhoto.metadata;
            if (initialMetadata == null) {
              initialMetadata = MediaMetadata.DEFAULT_INSTANCE;
            }
            MediaKey initialKey = initialMetadata.key;
            if (initialKey == null) {
              initialKey = MediaKey.DEFAULT_INSTANCE;
            }
            String initialId = initialKey.id;
            MediaMetadata photoMetadata = photo.metadata;
            if (photoMetadata == null) {
              photoMetadata = MediaMetadata.DEFAULT_INSTANCE;
            }
            MediaKey photoKey = photoMetadata.key;
            if (photoKey == null) {
              photoKey = MediaKey.DEFAULT_INSTANCE;
            }
            if (initialId.equals(photoKey.id)) {
              skipIndex = i;
            }
          }
        }
      }
      // photo and galleryPhoto are both fetched from index i; the video branch passes photo, and
      // every other branch passes galleryPhoto.
      PlaceEntity2 galleryPhoto = this.photoSource.getPhoto(i);
      if (galleryPhoto == null) {
        throw new NullPointerException();
      }
      PhotoGalleryItem photoItem;
      // The branch order decides the type: photos for which isAlleycat or isFifeImage holds become
      // StreetViewPhotoItem, then videos become VideoGalleryItem, then the matched initial photo
      // becomes ContributionLinkItem, then captioned photos become LoggedPhotoItem, and the rest
      // become PhotoGalleryItem. A matched photo that is also a video therefore still becomes a
      // VideoGalleryItem, yet skipIndex still scrolls to it.
      if (PhotoProtoConverter.isAlleycat(photo) || PhotoProtoConverter.isFifeImage(photo)) {
        StreetViewItemFactory streetViewItemFactory = this.itemFactory;
        Place place = this.place;
        photoItem = new StreetViewPhotoItem(StreetViewItemFactory.checkNotNull(streetViewItemFactory.activityProvider.get(), 1),
            StreetViewItemFactory.checkNotNull(streetViewItemFactory.streetViewProvider.a(), 2),
            StreetViewItemFactory.checkNotNull(streetViewItemFactory.utilProvider.a(), 3),
            StreetViewItemFactory.checkNotNull(streetViewItemFactory.uiLoggerProvider.a(), 4),
            StreetViewItemFactory.checkNotNull(streetViewItemFactory.netConfigProvider.a(), 5),
            StreetViewItemFactory.checkNotNull(streetViewItemFactory.clockProvider.a(), 6),
            StreetViewItemFactory.checkNotNull(streetViewItemFactory.galleryProvider.get(), 7),
            StreetViewItemFactory.checkNotNull(streetViewItemFactory.photoSetProvider.a(), 8),
            StreetViewItemFactory.checkNotNull(galleryPhoto, 9),
            i,
            place);
      } else if (PhotoProtoConverter.isVideo(photo)) {
        GalleryDependenciesFactory dependenciesFactory = this.dependenciesFactory;
        Place place = this.place;
        VideoGalleryItem videoItem = new VideoGalleryItem(GalleryDependenciesFactory.checkNotNull(dependenciesFactory.activityProvider.get(), 1),
            GalleryDependenciesFactory.checkNotNull(dependenciesFactory.streetViewProvider.a(), 2),
            GalleryDependenciesFactory.checkNotNull(dependenciesFactory.mapDataProvider.a(), 3),
            GalleryDependenciesFactory.checkNotNull(dependenciesFactory.visualElementLogger.a(), 4),
            GalleryDependenciesFactory.checkNotNull(dependenciesFactory.logProvider.a(), 5),
            GalleryDependenciesFactory.checkNotNull(dependenciesFactory.videoProvider.get(), 6),
            GalleryDependenciesFactory.checkNotNull(dependenciesFactory.networkProvider.a(), 7),
            GalleryDependenciesFactory.checkNotNull(dependenciesFactory.galleryProvider.get(), 8),
            GalleryDependenciesFactory.checkNotNull(photo, 9),
            i,
            place);
        photoItem = videoItem;
        // Only video items are wired to the PlaybackManager's listener.
        videoItem.setListener(this.videoController.listener);
      } else if (skipIndex == i) {
        ContributionLinkItemFactory contributionLinkItemFactory = this.placeFactory;
        Place place = this.place;
        photoItem = new ContributionLinkItem(ContributionLinkItemFactory.checkNotNull(contributionLinkItemFactory.activityProvider.get(), 1),
            ContributionLinkItemFactory.checkNotNull(contributionLinkItemFactory.streetViewProvider.a(), 2),
            ContributionLinkItemFactory.checkNotNull(contributionLinkItemFactory.contributionsProvider.a(), 3),
            ContributionLinkItemFactory.checkNotNull(contributionLinkItemFactory.utilProvider.a(), 4),
            ContributionLinkItemFactory.checkNotNull(contributionLinkItemFactory.uiLoggerProvider.a(), 5),
            ContributionLinkItemFactory.checkNotNull(contributionLinkItemFactory.clockProvider.a(), 6),
            ContributionLinkItemFactory.checkNotNull(contributionLinkItemFactory.galleryProvider.get(), 7),
            ContributionLinkItemFactory.checkNotNull(galleryPhoto, 8),
            i,
            place,
            true);
      } else if (!PhotoProtoConverter.getCaption(photo).isEmpty()) {
        PhotoItemFactory photoFactory = this.photoFactory;
        Place place = this.place;
        photoItem = new LoggedPhotoItem(PhotoItemFactory.checkNotNull(photoFactory.activityProvider.get(), 1),
            PhotoItemFactory.checkNotNull(photoFactory.streetViewProvider.a(), 2),
            PhotoItemFactory.checkNotNull(photoFactory.utilProvider.a(), 3),
            PhotoItemFactory.checkNotNull(photoFactory.uiLoggerProvider.a(), 4),
            PhotoItemFactory.checkNotNull(photoFactory.clockProvider.a(), 5),
            PhotoItemFactory.checkNotNull(photoFactory.galleryProvider.get(), 6),
            PhotoItemFactory.checkNotNull(galleryPhoto, 7),
            i,
            place);
      } else {
        PhotoGalleryItemFactory photoGalleryItemFactory = this.headerFactory;
        Place place = this.place;
        photoItem = new PhotoGalleryItem(PhotoGalleryItemFactory.checkNotNull(photoGalleryItemFactory.activityProvider.get(), 1),
            PhotoGalleryItemFactory.checkNotNull(photoGalleryItemFactory.streetViewManagerProvider.a(), 2),
            PhotoGalleryItemFactory.checkNotNull(photoGalleryItemFactory.navigationControllerProvider.a(), 3),
            PhotoGalleryItemFactory.checkNotNull(photoGalleryItemFactory.veTrackerProvider.a(), 4),
            PhotoGalleryItemFactory.checkNotNull(photoGalleryItemFactory.imageUrlFactoryProvider.a(), 5),
            PhotoGalleryItemFactory.checkNotNull(photoGalleryItemFactory.clickHandlerProvider.get(), 6),
            PhotoGalleryItemFactory.checkNotNull(galleryPhoto, 7),
            i,
            place);
      }
      this.items.add(photoItem);
    }
    // Layout is recomputed only when photos were added, with the previous groups passed in
    // alongside the full item list.
    if (totalCount > lastLoaded) {
      this.groups = GalleryLayoutCalculator.computeTileLayout(en.a(this.items), this.groups);
    }
    // scrollToPage receives a photo index, not a group index. Example: with 3 items and 6 photos
    // in the source, if photo 4 matches initialPhoto, items 3 to 5 are added and the scroller is
    // sent to 4.
    if (skipIndex >= 0) {
      this.scroller.scrollToPage(skipIndex);
    }
  }

  /**
   * Finds the group that holds the source's current photo by walking cumulative thumbnail counts;
   * totalDividerCount is the number of thumbnails in the groups already passed. Example: with
   * group sizes 4, 2 and 3 and currentIndex 5, the walk passes group 0 (5 >= 4), stops at group 1
   * (5 < 6) and returns 1. An index past the end returns the last group, and no groups at all
   * returns 0.
   */
  @Override
  public final int getIndex() {
    int i = this.photoSource.currentIndex;
    en<PhotoGalleryModel> preferencesList = this.groups;
    if (!preferencesList.isEmpty()) {
      int groupIndex = 0;
      int totalDividerCount = 0;
      while (i >= preferencesList.get(groupIndex).getThumbnails().size() + totalDividerCount) {
        totalDividerCount += preferencesList.get(groupIndex).getThumbnails().size();
        if (groupIndex + 1 >= preferencesList.size()) {
          return groupIndex;
        }
        groupIndex++;
      }
      return groupIndex;
    }
    return 0;
  }

  @Override
  public final boolean isScrollable() {
    return this.photoSource.canScroll();
  }

  /**
   * Each call replaces the flag, so only the flag from the most recent call can trigger a fetch.
   */
  @Override
  public final ViewModel getRootView() {
    this.oneShotFlag = new OneShotFlag();
    return this.oneShotFlag;
  }

  /**
   * fetchMore runs only for the first bind of the current flag; binding the same flag again, or
   * binding an older flag, does nothing.
   */
  @Override
  public final void onBind(ViewModelBinder<?> binder, ViewModel id) {
    OneShotFlag flag = this.oneShotFlag;
    if (id == flag && flag.consume()) {
      this.photoSource.fetchMore(this.dataRequester);
    }
  }

  /**
   * The interceptor is built once, with the context of the first container passed in, and later
   * containers get the same instance.
   */
  @Override
  @f.a.a
  public final er createTouchInterceptor(RecyclerView container) {
    if (this.touchInterceptor == null) {
      Context context = container.getContext();
      EventLogger eventLogger = this.logger;
      this.touchInterceptor = new SwipeTouchInterceptor(context, eventLogger);
    }
    return this.touchInterceptor;
  }

  /**
   * Returns null until createTouchInterceptor has run.
   */
  @Override
  @f.a.a
  public final er getTouchInterceptor() {
    er interceptor = this.touchInterceptor;
    return interceptor;
  }

  @Override
  public final RecyclerView.OnScrollListener getScrollListener() {
    return this.scrollHandler;
  }

  /**
   * Reports the collectionsEnabled flag fixed at creation.
   */
  @Override
  public final Boolean isLoading() {
    return this.collectionsEnabled;
  }

  @Override
  public DefaultInstanceHolder getFooter() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isReady() {
    return false;
  }

  /**
   * Installs the delegate that the scroll listener calls after its own logging; a later call
   * replaces the earlier delegate.
   */
  @Override
  public final void setScrollListener(RecyclerView.OnScrollListener listener) {
    this.scrollHandler.delegate = listener;
  }

  /**
   * Hands back the state stored by restoreState at most once; it is cleared here, so a second call
   * returns null until restoreState runs again.
   */
  @Override
  public final Parcelable saveState() {
    Parcelable parcelable = this.savedState;
    this.savedState = null;
    return parcelable;
  }

  @Override
  public final void restoreState(Parcelable bundle) {
    this.savedState = bundle;
  }

  /**
   * The place goes to the source only when it is non-null and the source is a PhotoSourceWrapper;
   * updateItems then runs in every case.
   */
  @Override
  public final void setSelectedLocation(@f.a.a Place place) {
    if (place != null && this.photoSource instanceof PhotoSourceWrapper) {
      ((PhotoSourceWrapper) this.photoSource).setPlace(place);
    }
    this.updateItems();
  }

  @Override
  @f.a.a
  public final Ue3LoggingParams getSecondaryLoggingParams() {
    return this.secondaryLoggingParams;
  }

  /**
   * Builds fresh params on each call with a fixed client leaf visual element and, when a place is
   * set, the click feature fingerprint from its feature id; a missing identifier is only logged.
   */
  @Override
  public final Ue3LoggingParams getPageParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.Lt;
    Place place = this.place;
    if (place != null) {
      builder.clickFeatureFingerprint = new com.google.common.q.l(place.getFeatureId().fingerprint);
    }
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && (params.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Lazily substitutes an EmptyGalleryState when no overlay was given and keeps it, so later calls
   * return the same object.
   */
  @Override
  public OverlayModel getItemModel() {
    if (this.emptyState == null) {
      this.emptyState = new EmptyGalleryState();
    }
    return this.emptyState;
  }

  @Override
  public final void setActionCallback(ActionCallback callback) {
    this.actionCallback = callback;
  }

  /**
   * Reports enabled, which starts true and is not changed anywhere in this class.
   */
  @Override
  public final Boolean isFocused() {
    return this.enabled;
  }

  /**
   * Without a place nothing happens; with one, each call starts the photo flow with the placesheet
   * fully expanded and the gallery as entry point. The shared DefaultInstanceHolder is returned
   * either way.
   */
  @Override
  public final DefaultInstanceHolder getHeader() {
    if (this.place == null) {
      return DefaultInstanceHolder.INSTANCE;
    }
    this.placesheetLauncher.startPhotoFlow(PhotoFlowOptions.builder()
        .setAction(PhotoFlowAction.SHOW_FULLY_EXPANDED_PLACESHEET)
        .setEntryPoint(EntryPoint.GALLERY)
        .setPlace(this.place)
        .build());
    return DefaultInstanceHolder.INSTANCE;
  }
}
