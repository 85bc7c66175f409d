/*
 * Draws map markers for the carousel's places and keeps them in step with the visible cards.
 * onVisibleCardsChanged passes places and visible indices to setPlaceCards, which calls
 * refreshMarkers only when either changed. refreshMarkers pairs a marker for each located place
 * with a logging action: getPlaceIcon icons for visible cards, measles for the rest. An animated
 * refresh clears the map and hands one MarkerSelectTask per marker, then a MarkerClearTask, to the
 * scheduler; other refreshes swap markers in one step. Those tasks and ResourceLoadListener share
 * markerActions, scheduledActions and deferredCallback with this object.
 */
package com.google.android.apps.gmm.base.placecarousel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import com.google.au.proto.ServiceLevel;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.events.MarkerMapObject;
import com.google.android.apps.gmm.map.internal.icons.MarkerIconFactory;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.style.AdBadgeColors;
import com.google.android.apps.gmm.map.model.MapLayerType;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.threads.checker.LibraryConfig;
import com.google.common.a.bi;
import com.google.common.c.cb;
import com.google.common.c.cj;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.nk;
import com.google.common.c.nw;
import com.google.common.c.on;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.proto.OptionTypes;
import com.google.maps.entity.NewsImage;
import com.google.maps.rendering.FeatureProto;

import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Shows map markers for the places of the carousel. */
public final class PlaceCarouselMarkers
    implements PlaceCarouselLifecycle, PlaceCarouselListener {

  /**
   * Read by the marker actions: SelectedPlaceLogTask logs clickVisualElement for measle markers
   * and VisiblePlaceLogTask logs viewVisualElement for icon markers.
   */
  public final EventCode clickVisualElement;
  public final EventCode viewVisualElement;

  /**
   * Public so the log tasks can log through ueLogger and report clicks to host.
   */
  public final CarouselHost host;
  public final EventLogger ueLogger;
  private final MapController map;
  private final BaseFragmentActivity fragment;
  private final MarkerManager overlayManager;
  private final ServerParameters networkParams;
  private final ResourceStore resourceStore;
  private final cg scheduler;
  private final Executor executor;
  private final LibraryConfig threadChecker;
  private final EventBus eventBus;
  /**
   * Scaled once in the constructor to smallMarkerStyle's pixel size; drawn for places whose cards
   * are hidden and returned by getPlaceIcon when no icon loads.
   */
  private final Bitmap measleBitmap;
  private final MarkerIconFactory markerIconFactory;
  private final boolean loggingEnabled;

  /**
   * Keyed by icon URL and filled only with loaded icons already scaled to largeMarkerStyle, so a
   * URL whose load yielded null is requested again next time.
   */
  private final Map<String, Bitmap> bitmapCache = new HashMap<>();

  /**
   * The places and visible indices last applied by setPlaceCards; compared with new input to skip
   * needless refreshes and indexed by refreshMarkers.
   */
  private en<Place> placeCards = en.c();
  private en<Integer> visiblePlaceIndices = en.c();
  /** The actions of the markers currently on the map. */
  public Map<MapMarker, Runnable> scheduledActions = (Map<MapMarker, Runnable>) (Map) nw.b;
  /**
   * Handles for the markers now drawn, as returned by overlayManager.replaceMarkers; onDestroy and
   * an animated refresh pass them to removeMarkers.
   */
  private en<MapOptions> markerOptions = en.c();

  /**
   * Pixel size of icon markers, converted per display in loadBitmap; the packed value goes to
   * TypedValue.complexToDimensionPixelSize as is.
   */
  private static final DimensionValue largeMarkerStyle =
      new DimensionValue(!a_2.a(24.0) ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 6145);
  /**
   * Pixel size of measle markers, used only in the constructor to scale measleBitmap.
   */
  private static final DimensionValue smallMarkerStyle =
      new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3073);

  /**
   * The actions of the markers that are about to be added to the map.
   */
  public Map<MapMarker, Runnable> markerActions = (Map<MapMarker, Runnable>) (Map) nw.b;
  /**
   * A refresh that runs once the staggered marker additions have finished.
   */
  @f.a.a_2
  public Runnable deferredCallback = null;

  /** Matches features that have flag bit 4 set and are not of style type C. */
  private static final bi<FeatureProto> selectableFilter = new bi<FeatureProto>() {
    // Added to the renderer's feature filters in onStart and removed in onStop, in both cases only
    // when loggingEnabled is set.
    @Override
    public boolean a(FeatureProto feature) {
      return (feature.bitField & 4) == 4 && !RouteExtensions.isStyleTypeC(feature);
    }
  };

  /**
   * Creates a new marker controller.
   *
   * @param clickVisualElement logged when a marker of a hidden card is run.
   * @param viewVisualElement logged when a marker of a visible card is run.
   */
  public PlaceCarouselMarkers(
      BaseFragmentActivity fragment, MapController map, MarkerManager overlayManager,
      ServerParameters networkParams, ResourceStore resourceStore,
      cg scheduler, Executor bgExecutor,
      LibraryConfig libraryConfig, EventBus eventBus,
      EventLogger eventLogger, CarouselHost host, boolean loggingEnabled,
      EventCode clickVisualElement, EventCode viewVisualElement) {
    this.clickVisualElement = clickVisualElement;
    this.viewVisualElement = viewVisualElement;
    this.fragment = fragment;
    this.map = map;
    this.overlayManager = overlayManager;
    this.networkParams = networkParams;
    this.resourceStore = resourceStore;
    this.scheduler = scheduler;
    this.executor = bgExecutor;
    this.threadChecker = libraryConfig;
    this.eventBus = eventBus;
    this.ueLogger = eventLogger;
    this.host = host;
    this.loggingEnabled = loggingEnabled;
    Bitmap defaultIcon =
        BitmapFactory.decodeResource(fragment.getResources(), R.drawable.search_measle_large);
    this.measleBitmap =
        Bitmap.createScaledBitmap(
            defaultIcon,
            TypedValue.complexToDimensionPixelSize(
                smallMarkerStyle.value, fragment.getResources().getDisplayMetrics()),
            TypedValue.complexToDimensionPixelSize(
                smallMarkerStyle.value, fragment.getResources().getDisplayMetrics()),
            true);
    // A forNumber result of 0 is replaced by ServiceLevel.DEFAULT_LEVEL before the badge color is
    // picked.
    int serviceLevel;
    this.markerIconFactory =
        new MarkerIconFactory(
            networkParams.getVectorMapsParameters().iconBaseUrl,
            AdBadgeColors.badgeColor(
                (serviceLevel = ServiceLevel.forNumber(networkParams.getAdsParameters().badgeServiceLevel)) == 0
                    ? ServiceLevel.DEFAULT_LEVEL : serviceLevel,
                fragment.getResources()));
  }

  @Override
  public final void onStart() {
    // The marker state lives in plain fields without locking, so onStart, onStop, onDestroy and
    // setPlaceCards each check they run on the thread threadChecker expects.
    threadChecker.checkThread();
    if (loggingEnabled) {
      this.map.mapRendererProvider.a().getRenderer().getFeatureFilters().addFilter(selectableFilter);
    }
    EventBus eventBus = this.eventBus;
    // Subscribes to MarkerMapObject events delivered on the UI thread through
    // MarkerEventSubscription; onStop unregisters, so the two calls must come in pairs.
    fn subscriptions = new gf<>();
    subscriptions.a(MarkerMapObject.class, new MarkerEventSubscription(MarkerMapObject.class, this, ThreadType.UI_THREAD));
    eventBus.register(this, (ge) subscriptions.a());
  }

  @Override
  public final void onStop() {
    threadChecker.checkThread();
    eventBus.unregister(this);
    if (loggingEnabled) {
      this.map.mapRendererProvider.a().getRenderer().getFeatureFilters().removeFilter(selectableFilter);
    }
  }

  @Override
  public final void onDestroy() {
    threadChecker.checkThread();
    // Markers are removed while markerOptions still holds their handles, and only then is the
    // state reset, so no drawn marker loses its handle.
    overlayManager.removeMarkers(markerOptions);
    markerOptions = en.c();
    placeCards = en.c();
    visiblePlaceIndices = en.c();
    scheduledActions = (Map<MapMarker, Runnable>) (Map) nw.b;
    markerActions = (Map<MapMarker, Runnable>) (Map) nw.b;
  }

  @Override
  public final void onVisibleCardsChanged(
      VisiblePlaceCards v, en<Place> places, boolean animateUpdate) {
    // Only the visible indices are passed on; the hidden places are worked out in refreshMarkers
    // from placeCards.
    setPlaceCards(places, v.getVisibleIndices(), animateUpdate);
  }

  /**
   * Shows the given places on the map, the ones at {@code visiblePlaceIndices}
   * with their own icon and the others as measles.
   */
  public final void setPlaceCards(
      en<Place> placeCards, en<Integer> visiblePlaceIndices, boolean animateMarkers) {
    threadChecker.checkThread();
    // Equality of the places is decided by Place.listsEqual; when it holds and the indices are
    // equal too, nothing is redrawn.
    final boolean unchangedData = Place.listsEqual(this.placeCards, placeCards);
    if (visiblePlaceIndices.equals(this.visiblePlaceIndices) && unchangedData) {
      return;
    }
    this.visiblePlaceIndices = visiblePlaceIndices;
    this.placeCards = placeCards;
    // Animation is used only when requested and the places changed; e.g. scrolling over the same
    // places changes only the indices, so the markers are redrawn immediately.
    int refreshType =
        ((!animateMarkers) || unchangedData) ? RefreshReason.IMMEDIATE : RefreshReason.ANIMATED;
    refreshMarkers(refreshType);
  }

  /**
   * With maintainExistingMarkers, the current handles go to overlayManager.replaceMarkers and its
   * result becomes markerOptions. Without it, replaceMarkers gets en.c() and the previous handles
   * are appended after its result, so each marker added singly by MarkerSelectTask stays tracked
   * for later removal.
   */
  final void updateMarkers(
      Iterable<MapMarker> markers,
      boolean maintainExistingMarkers,
      boolean createNewMarkers) {
    en<MapOptions> existingOptions =
        maintainExistingMarkers ? this.markerOptions : en.c();
    existingOptions = overlayManager.replaceMarkers(
        markers,
        existingOptions,
        createNewMarkers);
    eh<MapOptions> newOptions = en.g();
    newOptions.a(existingOptions);
    if (!maintainExistingMarkers) {
      // Keep the markers that were added before.
      newOptions.a(this.markerOptions);
    }
    this.markerOptions = (en<MapOptions>) newOptions.a();
  }

  /**
   * Returns the marker icon for the given place: an alias icon if the place has an alias
   * type, else the place's own icon, else the default icon, else the measle.
   */
  @Override
  public final Bitmap getPlaceIcon(Place place) {
    Bitmap result = null;
    OptionTypes type = place.getAlias();
    // With no alias, defaultAliasType is used, and failing that CONTACT when the place has
    // contacts.
    if (type == null) {
      type = place.defaultAliasType;
      if (type == null && !place.contacts.isEmpty()) {
        type = OptionTypes.CONTACT;
      }
    }
    if (type != null) {
      // Picks by ordinal; cases 1 to 4 build an icon URL from iconBaseUrl and a fixed name, while
      // any other ordinal leaves result null, as does a URL whose bitmap is not loaded.
      switch (type.ordinal()) {
        case 1:
          result = loadBitmap(
            MessageFormat.format(
              "{0}icon/name=assets/icons/poi/quantum/container_background-2-medium.png,assets/icons/poi/quantum/container-2-medium.png,assets/icons/poi/quantum/{1}-2-medium.png&highlight=ffffff,db4437,ffffff&scale=4",
              networkParams.getVectorMapsParameters().iconBaseUrl,
              "home"));
          break;
        case 2:
          result = loadBitmap(
            MessageFormat.format(
              "{0}icon/name=assets/icons/poi/quantum/container_background-2-medium.png,assets/icons/poi/quantum/container-2-medium.png,assets/icons/poi/quantum/{1}-2-medium.png&highlight=ffffff,db4437,ffffff&scale=4",
              networkParams.getVectorMapsParameters().iconBaseUrl,
              "work"));
          break;
        case 3:
          result = loadBitmap(
            MessageFormat.format(
              "{0}icon/name=assets/icons/poi/quantum/container_background-2-medium.png,assets/icons/poi/quantum/container-2-medium.png,assets/icons/poi/quantum/{1}-2-medium.png&highlight=ffffff,db4437,ffffff&scale=4",
              networkParams.getVectorMapsParameters().iconBaseUrl,
              "contacts"));
          break;
        case 4:
          result = loadBitmap(
            MessageFormat.format(
              "{0}icon/name=assets/icons/poi/quantum/container_background-2-medium.png,assets/icons/poi/quantum/container-2-medium.png,assets/icons/poi/quantum/{1}-2-medium.png&highlight=ffffff,db4437,ffffff&scale=4",
              networkParams.getVectorMapsParameters().iconBaseUrl,
              "nickname"));
          break;
        default:
          break;
      }
    }
    // Any null so far falls back to the place's marker icon, then the default NewsImage icon, then
    // measleBitmap.
    if (result == null) {
      NewsImage newsImage =
          place.getMarkerInfo().icon;
      if (newsImage == null) {
        newsImage = NewsImage.DEFAULT_INSTANCE;
      }
      result = loadBitmap(markerIconFactory.getIconUrl(newsImage));
      if (result == null) {
        newsImage = NewsImage.DEFAULT_INSTANCE;
        result = loadBitmap(markerIconFactory.getIconUrl(newsImage));
        if (result == null) {
          result = measleBitmap;
        }
      }
    }
    return result;
  }

  @f.a.a_2
  private final Bitmap loadBitmap(String iconUrl) {
    // A cache hit returns without another resourceStore request.
    if (bitmapCache.containsKey(iconUrl)) {
      return bitmapCache.get(iconUrl);
    } else {
      // The request carries a ResourceLoadListener, so when the resource later reports loaded, a
      // RESOURCE_LOADED refresh comes back here and can pick up the bitmap.
      Bitmap largeIcon =
        this.resourceStore.requestResource(
              iconUrl,
              PlaceCarouselController.class.getName(), new ResourceLoadListener(this)).getBitmap();
      // A null bitmap is neither scaled nor cached, and null is returned so getPlaceIcon falls
      // back.
      if (largeIcon != null) {
        Bitmap scaledIcon = Bitmap.createScaledBitmap(
            largeIcon,
            TypedValue.complexToDimensionPixelSize(
                largeMarkerStyle.value, fragment.getResources().getDisplayMetrics()),
            TypedValue.complexToDimensionPixelSize(
                largeMarkerStyle.value, fragment.getResources().getDisplayMetrics()),
            true);
        bitmapCache.put(iconUrl, scaledIcon);
        return scaledIcon;
      }
    }
    return null;
  }

  final void refreshMarkers(int refreshType) {
    // If staggered marker additions are still pending, refresh
    // again once they have finished.
    if (!markerActions.isEmpty()) {
      // Only one deferred refresh is kept: repeated calls before MarkerClearTask runs replace it,
      // and MarkerClearTask runs it once and clears it.
      this.deferredCallback = new MarkerRefreshTask(this);
    }
    // hiddenIndices is built from allIndices, which spans placeCards' size, and from
    // visiblePlaceIndexSet; it drives the measle loop below.
    cb<Integer> allIndices =
        cb.a(
            nk.c(
                0, placeCards.size()),
            cj.b);
    gb<Integer> visiblePlaceIndexSet =
        gb.a(visiblePlaceIndices);
    if (allIndices == null) {
      throw new NullPointerException(String.valueOf("set1"));
    }
    if (visiblePlaceIndexSet == null) {
      throw new NullPointerException(String.valueOf("set2"));
    }
    Set<Integer> hiddenIndices =
        new on<>(
            allIndices, visiblePlaceIndexSet);
    // Insertion order is kept, measles first and then visible icons, and it is the order in which
    // an animated refresh hands markers to the scheduler.
    Map<MapMarker, Runnable> newMarkerActions =
        new LinkedHashMap<MapMarker, Runnable>();
    // Measle markers for the places whose cards are not visible.
    for (final int index : hiddenIndices) {
      final Place place = this.placeCards.get(index);
      final LatLng2 placeLocation = place.getLatLng();
      // Places without a location get no marker and no action; the same holds in the visible loop.
      if (placeLocation == null) {
        continue;
      }
      MapMarker marker = MapMarker.create(placeLocation, false, MapLayerType.PLACEMARK, measleBitmap);
      Runnable action = new SelectedPlaceLogTask(this, place);
      newMarkerActions.put(marker, action);
    }
    // Icon markers for the places whose cards are visible.
    for (final int index : visiblePlaceIndices) {
      // Visible indices are read from placeCards directly, so each must be below
      // placeCards.size().
      final Place place = placeCards.get(index);
      final LatLng2 placeLocation = place.getLatLng();
      if (placeLocation == null) {
        continue;
      }
      MapMarker marker = MapMarker.create(placeLocation, false, MapLayerType.PLACEMARK, getPlaceIcon(place));
      Runnable action = new VisiblePlaceLogTask(this, place);
      newMarkerActions.put(marker, action);
    }
    // markerActions now holds every pending marker and action; the next refresh checks whether it
    // is empty before deferring itself.
    markerActions = ev.a(newMarkerActions);
    if (refreshType == RefreshReason.ANIMATED) {
      // The map and scheduledActions are cleared first, so markers reappear only as their
      // MarkerSelectTask runs.
      overlayManager.removeMarkers(markerOptions);
      this.markerOptions = en.c();
      scheduledActions = (Map<MapMarker, Runnable>) (Map) nw.b;
      // Each MarkerSelectTask goes to scheduler.a with a delay 65 ms above the previous one, and
      // MarkerClearTask gets the final delay; e.g. 3 markers give 0, 65 and 130 ms, and the clear
      // runs at 195 ms.
      int delay = 0;
      // Add the markers one by one, 65 ms apart.
      for (MapMarker key : markerActions.keySet()) {
        cc task = this.scheduler.a(new MarkerSelectTask(this, key), delay, TimeUnit.MILLISECONDS);
        task.a(new bl<>(task, new ResultFuture<>()), this.executor);
        delay += 65;
      }
      cc task = this.scheduler.a(new MarkerClearTask(this), delay, TimeUnit.MILLISECONDS);
      task.a(new bl<>(task, new ResultFuture<>()), this.executor);
    } else {
      // Only IMMEDIATE passes createNewMarkers as true; a RESOURCE_LOADED refresh passes false.
      // The markers replace the current ones in one step, and their actions take effect at once.
      boolean animatedTransition =
          refreshType == RefreshReason.IMMEDIATE;
      updateMarkers(markerActions.keySet(), true, animatedTransition);
      scheduledActions = markerActions;
      // Set to the same value MarkerClearTask sets after an animated run.
      markerActions = (Map<MapMarker, Runnable>) (Map) nw.b;
    }
  }
}
