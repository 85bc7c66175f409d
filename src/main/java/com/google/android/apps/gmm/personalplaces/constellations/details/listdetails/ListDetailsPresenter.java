/*
 * Loads place details for the entries of one list in batches. The list is either a list of
 * features, a list described by metadata, or a set of starred places. loadPlaces picks up to ten
 * entries that the per-list PlaceViewCache has neither hidden nor queued. It builds one
 * TripDetails request that names them by feature id, adds image and display sizes derived from the
 * screen, and hands it to the SearchStateListener with a SearchResultsListener callback.
 * onScrolled calls loadPlaces as the list nears its end, and requestSent keeps a second request
 * from starting while one is out. The share and planning binders in this package read the
 * presenter's public fields.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.ea;
import android.support.v7.widget.el;
import android.util.TypedValue;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng;
import com.google.android.apps.gmm.personalplaces.corpus.LatLngKey;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.heroimage.sizing.DisplayInfo;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.device.PreferenceStore;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.au.proto.ContactMessage;
import com.google.au.proto.ContactMessageBuilder;
import com.google.au.proto.SearchFilter;
import com.google.au.proto.SearchFilterBuilder;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.DisplayOptionsBuilder;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.TileUpdate;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import dagger.Lazy;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListDetailsPresenter extends BindingItemAnimator {
  /**
   * Set only when the presenter was built without metadata. canLoadPlace requires it, and
   * loadPlaces uses it to choose placesList as the source of entries.
   */
  @f.a.a_2
  public final PlaceList list;
  /**
   * May be null; loadPlaces notifies it only when it is non-null.
   */
  @f.a.a_2
  public final ListDetailsListener listener;
  public final ExecutorProvider eventBus;
  public final LocationProvider locationManager;
  /**
   * Resolved by PlanningCardBinder to test and bind planning item views.
   */
  public final Lazy<PlanningItemsView> planningManager;
  public final BaseFragment hostFragment;
  /**
   * Passed to YourPlacesItems.shareList by both share binders.
   */
  public final PlacePresenter placeNavigator;
  /**
   * Activity used for resources and strings while building requests, and for the application
   * context when share titles are built.
   */
  public final BaseFragmentActivity fragment;
  public final ServerParameters networkConfig;
  public final ToastManager toaster;
  /**
   * Per-list cache obtained once in the constructor, keyed by the metadata when that is given and
   * by the place list otherwise. loadPlaces uses it to see which places are hidden and which are
   * queued for the next request.
   */
  public final PlaceViewCache selectionController;
  public final PlacePagePresenterFactoryProvider placeSheet;
  public final ViewBinder curvularBinder;
  /**
   * Entries read by loadPlaces when list is set; it must be assigned before that call, or
   * loadPlaces throws NullPointerException.
   */
  @f.a.a_2
  public List<MyMapsFeature> placesList;
  /**
   * Non-null only when the constructor got metadata, and in that case list stays null.
   */
  @f.a.a_2
  public PlaceListMetadata placeListHelper;
  /**
   * Assigned through setStarredPlaces, which accepts it only when neither list nor metadata is
   * set.
   */
  @f.a.a_2
  public List<SavedList> starredPlaces;
  /**
   * Consulted for the offline switch and the active network. Offline mode and a null or
   * disconnected network both count as no connection, and canLoadPlace, canLoadStarredPlace and
   * loadPlaces each check this first.
   */
  private final PreferenceStore networkState;
  /**
   * Set true just before a request is handed off. While it is true, loadPlaces returns at once and
   * onScrolled does not call it.
   */
  public boolean requestSent = false;
  private final SearchStateListener searchHelper;
  /**
   * Fixed settings attached as segmentInfo to every request; they are built once below and shared
   * by all instances.
   */
  private static final SegmentInfo coverPhotoOptions;

  static {
    // Fills location with zero latitude, longitude and altitude, viewport with 500 by 500 pixels,
    // and fieldOfView with 30.
    SegmentInfoBuilder localSegmentInfoBuilder = (SegmentInfoBuilder) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);
    GeoPointBuilder localGeoPointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    localGeoPointBuilder.G();
    GeoPoint localGeoPoint1 = (GeoPoint) localGeoPointBuilder.b_3;
    localGeoPoint1.flags |= 2;
    localGeoPoint1.longitude_ = 0.0;
    localGeoPointBuilder.G();
    GeoPoint localGeoPoint2 = (GeoPoint) localGeoPointBuilder.b_3;
    localGeoPoint2.flags |= 1;
    localGeoPoint2.latitude_ = 0.0;
    localGeoPointBuilder.G();
    GeoPoint localGeoPoint3 = (GeoPoint) localGeoPointBuilder.b_3;
    localGeoPoint3.flags |= 4;
    localGeoPoint3.altitude_ = 0.0;
    localSegmentInfoBuilder.G();
    SegmentInfo localSegmentInfo1 = (SegmentInfo) localSegmentInfoBuilder.b_3;
    // The point builder is finished here and stored as location, so all three of its coordinates
    // must be set above this line.
    localSegmentInfo1.location = (GeoPoint) localGeoPointBuilder.L();
    localSegmentInfo1.flags |= 1;
    ScreenPointBuilder localScreenPointBuilder = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    localScreenPointBuilder.G();
    ScreenPoint localScreenPoint1 = (ScreenPoint) localScreenPointBuilder.b_3;
    localScreenPoint1.flags |= 1;
    localScreenPoint1.pixelY = 500;
    localScreenPointBuilder.G();
    ScreenPoint localScreenPoint2 = (ScreenPoint) localScreenPointBuilder.b_3;
    localScreenPoint2.flags |= 2;
    localScreenPoint2.pixelX = 500;
    localSegmentInfoBuilder.G();
    SegmentInfo localSegmentInfo2 = (SegmentInfo) localSegmentInfoBuilder.b_3;
    localSegmentInfo2.viewport = (ScreenPoint) localScreenPointBuilder.L();
    localSegmentInfo2.flags |= 4;
    localSegmentInfoBuilder.G();
    SegmentInfo localSegmentInfo3 = (SegmentInfo) localSegmentInfoBuilder.b_3;
    localSegmentInfo3.flags |= 8;
    localSegmentInfo3.fieldOfView = 30.0F;
    coverPhotoOptions = (SegmentInfo) localSegmentInfoBuilder.L();
  }

  /**
   * At most one source is recorded. With metadata, the cache is keyed by it and list is left null.
   * Without metadata, the cache is keyed by paramPlaceList, which is null for a presenter meant
   * for starred places.
   */
  ListDetailsPresenter(BaseFragmentActivity paramBaseFragmentActivity, android.support.v4.app.k_2 paramFragment, LocationProvider paramLocationProvider, Lazy<PlaceListCacheHolder> paramLazy, PreferenceStore paramPreferenceStore, PlacePresenter paramPlacePresenter, ExecutorProvider paramExecutorProvider, ToastManager paramToastManager, PlacePagePresenterFactoryProvider paramPlacePagePresenterFactoryProvider, SearchStateListener paramSearchStateListener, Lazy<PlanningItemsView> paramLazy2, ViewBinder paramViewBinder, DefaultBase paramDefaultBase, ServerParameters paramServerParameters, RequestClient paramRequestClient, @f.a.a_2 PlaceList paramPlaceList, @f.a.a_2 PlaceListMetadata paramPlaceListMetadata, @f.a.a_2 ListDetailsListener paramListDetailsListener) {
    this.fragment = paramBaseFragmentActivity;
    // The fragment argument is cast, so it must be a BaseFragment or construction throws
    // ClassCastException.
    this.hostFragment = ((BaseFragment)paramFragment);
    this.locationManager = paramLocationProvider;
    this.networkState = paramPreferenceStore;
    this.eventBus = paramExecutorProvider;
    this.toaster = paramToastManager;
    this.placeNavigator = paramPlacePresenter;
    this.placeSheet = paramPlacePagePresenterFactoryProvider;
    this.searchHelper = paramSearchStateListener;
    this.planningManager = paramLazy2;
    this.curvularBinder = paramViewBinder;
    this.networkConfig = paramServerParameters;
    this.listener = paramListDetailsListener;
    this.placeListHelper = null;
    if (paramPlaceListMetadata != null) {
      // Metadata takes precedence: when both metadata and a list are passed, the list argument is
      // ignored.
      this.selectionController = paramLazy.get().cacheForKey(paramPlaceListMetadata);
      this.placeListHelper = paramPlaceListMetadata;
      this.list = null;
      return;
    }
    this.selectionController = paramLazy.get().cacheForPlace(paramPlaceList);
    this.list = paramPlaceList;
    this.placeListHelper = null;
  }

  /**
   * Returns true whenever the device is offline or has no connected network. When connected, it
   * returns whether the cache marks the place hidden, looked up by the feature id and location of
   * paramMyMapsFeature. On the connected path list must be set, or IllegalStateException is
   * thrown.
   */
  public final boolean canLoadPlace(MyMapsFeature paramMyMapsFeature) {
    boolean bool = false;
    PreferenceStore localPreferenceStore = this.networkState;
    if (!localPreferenceStore.offlineMode.isOffline()) {
      NetworkInfo localNetworkInfo = localPreferenceStore.activeNetworkInfo;
      if (localNetworkInfo != null) {
        bool = localNetworkInfo.isConnected();
      }
    }
    if (bool) {
      if (this.list == null) {
        throw new IllegalStateException(String.valueOf("List is null."));
      }
      PlaceViewCache localPlaceViewCache = this.selectionController;
      FeatureId localFeatureId = paramMyMapsFeature.getFeatureId();
      LatLng localLatLng = paramMyMapsFeature.getLatLng();
      return localPlaceViewCache.isHidden(new PlaceIdentifier(localFeatureId, localLatLng));
    }
    return true;
  }

  /**
   * Same rule as canLoadPlace for a starred entry, except that the connected path requires
   * starredPlaces instead of list.
   */
  public final boolean canLoadStarredPlace(SavedList paramSavedList) {
    boolean bool = false;
    PreferenceStore localPreferenceStore = this.networkState;
    if (!localPreferenceStore.offlineMode.isOffline()) {
      NetworkInfo localNetworkInfo = localPreferenceStore.activeNetworkInfo;
      if (localNetworkInfo != null) {
        bool = localNetworkInfo.isConnected();
      }
    }
    if (bool) {
      if (this.starredPlaces == null) {
        throw new IllegalStateException(String.valueOf("List of StarredPlaces is null."));
      }
      PlaceViewCache localPlaceViewCache = this.selectionController;
      FeatureId localFeatureId = paramSavedList.getFeatureId();
      LatLng localLatLng = paramSavedList.getLatLng();
      return localPlaceViewCache.isHidden(new PlaceIdentifier(localFeatureId, localLatLng));
    }
    return true;
  }

  @Override
  public final void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
    // Only a layout of type cu is handled; with any other layout, scrolling never triggers
    // loading.
    el localLayout = paramRecyclerView.y;
    if (localLayout instanceof cu)
    {
      cu localListLayout = (cu)localLayout;
      int i = localListLayout.k();
      RecyclerView localRecyclerView = localListLayout.r;
      ea localAdapter = null;
      if (localRecyclerView != null) {
        localAdapter = localRecyclerView.g;
      }
      // With no adapter the count stays 0, so the threshold below becomes -3. Example: with 25
      // entries the threshold is 22, so i = 22 on a downward scroll starts a load unless a request
      // is already out.
      int j = 0;
      if (localAdapter != null) {
        j = localAdapter.a();
      }
      // Load more once the last visible item is within three of the end while scrolling down.
      if ((i >= j - 3) && (paramInt2 > 0) && (!this.requestSent)) {
        loadPlaces();
      }
    }
  }

  /**
   * Valid only on a presenter built with neither list nor metadata; otherwise it throws
   * IllegalStateException. It stores the entries and starts the first batch at once.
   */
  public final void setStarredPlaces(List<SavedList> paramList) {
    if ((this.list != null) || (this.placeListHelper != null))
      throw new IllegalStateException();
    this.starredPlaces = paramList;
    loadPlaces();
  }

  public final void loadPlaces()
  {
    // A missing connection makes the method return silently, just as it does when a request is
    // already out.
    PreferenceStore localPreferenceStore = this.networkState;
    boolean bool;
    if (!localPreferenceStore.offlineMode.isOffline()) {
      NetworkInfo localNetworkInfo = localPreferenceStore.activeNetworkInfo;
      bool = localNetworkInfo != null ? localNetworkInfo.isConnected() : false;
    } else {
      bool = false;
    }
    if ((!bool) || (this.requestSent)) {
      return;
    }
    // Emptying the pending set first means each call builds its batch from scratch.
    this.selectionController.clearPending();
    if (this.placeListHelper != null)
      throw new NullPointerException();
    List localList;
    // Entries come from placesList when a list is set and from starredPlaces otherwise; the chosen
    // source must already be assigned.
    if (this.list != null)
    {
      List<MyMapsFeature> localPlacesList = this.placesList;
      if (localPlacesList == null)
        throw new NullPointerException();
      localList = en.a((Collection)localPlacesList);
    }
    else
    {
      List<SavedList> localStarredPlaces = this.starredPlaces;
      if (localStarredPlaces == null)
        throw new NullPointerException();
      localList = en.a((Collection)localStarredPlaces);
    }
    int n = localList.size();
    // Walks the entries in order until the end or until 10 are pending. Hidden entries are
    // skipped, and an entry with a valid feature id is queued. An entry without a valid id but
    // with a location is marked hidden, so later calls skip it. An entry with neither is left
    // untouched and is examined again next time. Example: if entries 0 to 2 are hidden, 3 is
    // located but lacks a valid id, and 4 onward are valid, then 3 is hidden, 4 to 13 are queued,
    // and the loop stops after index 13.
    for (int i = 0; (i < n) && (gb.a(this.selectionController.pendingPlaces).size() < 10); i++)
    {
      if (localList == null)
        throw new NullPointerException();
      FeatureId localFeatureId = ((ListItem)localList.get(i)).getFeatureId();
      if (localList == null)
        throw new NullPointerException();
      LatLng localLatLng = ((ListItem)localList.get(i)).getLatLng();
      PlaceIdentifier localPlaceIdentifier = new PlaceIdentifier(localFeatureId, localLatLng);
      if (!this.selectionController.isHidden(localPlaceIdentifier))
        if (FeatureId.isValid(localFeatureId)) {
          this.selectionController.addPending(localPlaceIdentifier);
        } else if (localLatLng != null) {
          this.selectionController.markHidden(localPlaceIdentifier);
        }
    }
    // With nothing queued, nothing is sent: requestSent stays false and the listener is not told.
    if (!this.selectionController.hasPending()) {
      return;
    }
    // Set before the request is built, so scroll callbacks during or after this call cannot start
    // a second request.
    this.requestSent = true;
    TripDetailsBuilder localTripDetailsBuilder = (TripDetailsBuilder)TripDetails.DEFAULT_INSTANCE.a(br.e, null);
    localTripDetailsBuilder.G();
    TripDetails localTripDetails1 = (TripDetails)localTripDetailsBuilder.b_3;
    localTripDetails1.kind |= 1;
    localTripDetails1.label = "*";
    SegmentInfo localSegmentInfo = coverPhotoOptions;
    localTripDetailsBuilder.G();
    TripDetails localTripDetails2 = (TripDetails)localTripDetailsBuilder.b_3;
    if (localSegmentInfo == null)
      throw new NullPointerException();
    localTripDetails2.segmentInfo = localSegmentInfo;
    localTripDetails2.kind |= 2;
    // The destination is a square whose side is the cover photo dimension in pixels, used for both
    // width and height.
    int j = this.fragment.getResources().getDimensionPixelSize(R.dimen.placecollection_coverphoto_size);
    ScreenPointBuilder localScreenPointBuilder = (ScreenPointBuilder)ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    localScreenPointBuilder.G();
    ScreenPoint localScreenPoint1 = (ScreenPoint)localScreenPointBuilder.b_3;
    localScreenPoint1.flags |= 2;
    localScreenPoint1.pixelX = j;
    localScreenPointBuilder.G();
    ScreenPoint localScreenPoint2 = (ScreenPoint)localScreenPointBuilder.b_3;
    localScreenPoint2.flags |= 1;
    localScreenPoint2.pixelY = j;
    ScreenPoint localScreenPoint3 = (ScreenPoint)localScreenPointBuilder.L();
    localTripDetailsBuilder.G();
    TripDetails localTripDetails3 = (TripDetails)localTripDetailsBuilder.b_3;
    if (localScreenPoint3 == null)
      throw new NullPointerException();
    localTripDetails3.destination = localScreenPoint3;
    localTripDetails3.kind |= 2097152;
    Resources localResources = this.fragment.getResources();
    SearchFilterBuilder localSearchFilterBuilder = (SearchFilterBuilder)SearchFilter.DEFAULT_INSTANCE.a(br.e, null);
    // Two sizes go into the search filter, both derived from the current configuration; the second
    // one depends on whether the device is a tablet in landscape.
    boolean bool2 = AppFlags.forConfiguration(localResources.getConfiguration()).tabletLandscape;
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so k is the smallest screen width converted from dp
    // to pixels. Example: 360 dp at density 3 gives k = 1080, so the first size is 540 by 1080
    // with divisor 2.0 and 720 by 1080 with divisor 1.5.
    int k = (int)TypedValue.applyDimension(1, localResources.getConfiguration().smallestScreenWidthDp, localResources.getDisplayMetrics());
    // The divisor is 1.5 when DisplayInfo reports a size of at least 590 and 2.0 otherwise.
    float f1 = DisplayInfo.from(localResources.getDisplayMetrics()).size >= 590 ? 1.5F : 2.0F;
    ScreenPointBuilder localScreenPointBuilder1 = (ScreenPointBuilder)ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    localScreenPointBuilder1.G();
    ScreenPoint localScreenPoint4 = (ScreenPoint)localScreenPointBuilder1.b_3;
    localScreenPoint4.flags |= 2;
    localScreenPoint4.pixelX = (int)(k / f1);
    localScreenPointBuilder1.G();
    ScreenPoint localScreenPoint5 = (ScreenPoint)localScreenPointBuilder1.b_3;
    localScreenPoint5.flags |= 1;
    localScreenPoint5.pixelY = k;
    ScreenPoint localScreenPoint6 = (ScreenPoint)localScreenPointBuilder1.L();
    localSearchFilterBuilder.G();
    SearchFilter localSearchFilter1 = (SearchFilter)localSearchFilterBuilder.b_3;
    if (localScreenPoint6 == null)
      throw new NullPointerException();
    if (!localSearchFilter1.items.a())
      localSearchFilter1.items = bk.a(localSearchFilter1.items);
    localSearchFilter1.items.add(localScreenPoint6);
    Configuration localConfiguration = localResources.getConfiguration();
    int m;
    // On a tablet in landscape, m is the side sheet width; elsewhere it is the longer screen side
    // converted to pixels.
    if (bool2) {
      m = localResources.getDimensionPixelOffset(R.dimen.tablet_landscape_side_sheet_width);
    } else {
      m = (int)TypedValue.applyDimension(1, Math.max(localConfiguration.screenHeightDp, localConfiguration.screenWidthDp), localResources.getDisplayMetrics());
    }
    float f2 = DisplayInfo.from(localResources.getDisplayMetrics()).size >= 590 ? 1.5F : 2.0F;
    // Outside tablet landscape the divisor is fixed at 4.0, so an 800 dp long side at density 3
    // gives m = 2400 and a size of 600 by 2400. In tablet landscape it reuses the 1.5 or 2.0 rule
    // on the side sheet width.
    float f3 = !bool2 ? 4.0F : f2;
    ScreenPointBuilder localScreenPointBuilder2 = (ScreenPointBuilder)ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    localScreenPointBuilder2.G();
    ScreenPoint localScreenPoint7 = (ScreenPoint)localScreenPointBuilder2.b_3;
    localScreenPoint7.flags |= 2;
    localScreenPoint7.pixelX = (int)(m / f3);
    localScreenPointBuilder2.G();
    ScreenPoint localScreenPoint8 = (ScreenPoint)localScreenPointBuilder2.b_3;
    localScreenPoint8.flags |= 1;
    localScreenPoint8.pixelY = m;
    ScreenPoint localScreenPoint9 = (ScreenPoint)localScreenPointBuilder2.L();
    localSearchFilterBuilder.G();
    SearchFilter localSearchFilter2 = (SearchFilter)localSearchFilterBuilder.b_3;
    if (localScreenPoint9 == null)
      throw new NullPointerException();
    if (!localSearchFilter2.items.a())
      localSearchFilter2.items = bk.a(localSearchFilter2.items);
    localSearchFilter2.items.add(localScreenPoint9);
    localSearchFilterBuilder.G();
    SearchFilter localSearchFilter3 = (SearchFilter)localSearchFilterBuilder.b_3;
    localSearchFilter3.bitField |= 1;
    // The filter's enabled flag mirrors whether the device is a tablet in landscape.
    localSearchFilter3.enabled = bool2;
    SearchFilter localSearchFilter4 = (SearchFilter)localSearchFilterBuilder.L();
    localTripDetailsBuilder.G();
    TripDetails localTripDetails4 = (TripDetails)localTripDetailsBuilder.b_3;
    if (localSearchFilter4 == null)
      throw new NullPointerException();
    localTripDetails4.searchFilter = localSearchFilter4;
    localTripDetails4.kind |= 8388608;
    UeEventBuilder localUeEventBuilder = new UeEventBuilder();
    UserActionEventBuilder localUserActionEventBuilder = localUeEventBuilder.builder;
    localUserActionEventBuilder.G();
    UserActionEvent localUserActionEvent1 = (UserActionEvent)localUserActionEventBuilder.b_3;
    localUserActionEvent1.flags |= 512;
    // The attached user action event has only its enabled field set.
    localUserActionEvent1.enabled = true;
    UserActionEvent localUserActionEvent2 = (UserActionEvent)localUeEventBuilder.builder.L();
    localTripDetailsBuilder.G();
    TripDetails localTripDetails5 = (TripDetails)localTripDetailsBuilder.b_3;
    if (localUserActionEvent2 == null)
      throw new NullPointerException();
    localTripDetails5.userActionEvent = localUserActionEvent2;
    localTripDetails5.kind |= 16777216;
    DisplayOptionsBuilder localDisplayOptionsBuilder = (DisplayOptionsBuilder)DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
    // showMapType comes from the metadata when that is present. Otherwise it comes from the list's
    // stored record settings, with default instances standing in for a missing record or missing
    // settings. With neither source it is false.
    PlaceListMetadata localPlaceListMetadata = this.placeListHelper;
    boolean bool1;
    if (localPlaceListMetadata != null) {
      bool1 = localPlaceListMetadata.shouldShowMapType();
    } else {
      PlaceList localPlaceList = this.list;
      if (localPlaceList != null) {
        ListRecord localListRecord = localPlaceList.mapHolder.parseValue((dp)TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
        ListSettings localListSettings = (localListRecord == null ? ListRecord.DEFAULT_INSTANCE : localListRecord).settings;
        bool1 = (localListSettings == null ? ListSettings.DEFAULT_INSTANCE : localListSettings).showMapType;
      } else {
        bool1 = false;
      }
    }
    localDisplayOptionsBuilder.G();
    DisplayOptions localDisplayOptions1 = (DisplayOptions)localDisplayOptionsBuilder.b_3;
    localDisplayOptions1.flags |= 2;
    localDisplayOptions1.showMapType = bool1;
    localDisplayOptionsBuilder.G();
    DisplayOptions localDisplayOptions2 = (DisplayOptions)localDisplayOptionsBuilder.b_3;
    localDisplayOptions2.flags |= 32;
    localDisplayOptions2.showScale = true;
    localTripDetailsBuilder.G();
    TripDetails localTripDetails6 = (TripDetails)localTripDetailsBuilder.b_3;
    localTripDetails6.displayOptions = (DisplayOptions)localDisplayOptionsBuilder.L();
    localTripDetails6.kind |= 33554432;
    // Each pending place whose point is a valid feature id becomes one contact entry titled with
    // that id's string form, so the request names the places queued above.
    Iterator localIterator = gb.a(this.selectionController.pendingPlaces).iterator();
    while (localIterator.hasNext())
    {
      FeatureId localFeatureId = ((LatLngKey)localIterator.next()).getPoint();
      if (FeatureId.isValid(localFeatureId))
      {
        ContactMessageBuilder localContactMessageBuilder = (ContactMessageBuilder)ContactMessage.DEFAULT_INSTANCE.a(br.e, null);
        String str = localFeatureId.toString();
        localContactMessageBuilder.G();
        ContactMessage localContactMessage = (ContactMessage)localContactMessageBuilder.b_3;
        if (str == null)
          throw new NullPointerException();
        localContactMessage.rank |= 1;
        localContactMessage.title = str;
        localTripDetailsBuilder.G();
        TripDetails localTripDetails7 = (TripDetails)localTripDetailsBuilder.b_3;
        if (!localTripDetails7.contacts.a())
          localTripDetails7.contacts = bk.a(localTripDetails7.contacts);
        localTripDetails7.contacts.add((ContactMessage)localContactMessageBuilder.L());
      }
    }
    // The callback holds this presenter. The request is handed to the search listener through
    // onStart, and the listener is told only after onStart returns.
    SearchResult localSearchResult = new SearchResult((TripDetails)localTripDetailsBuilder.L(), new PlacemarkFilter());
    localSearchResult.callback = new SearchResultsListener(this);
    this.searchHelper.onStart(localSearchResult);
    ListDetailsListener localListDetailsListener = this.listener;
    if (localListDetailsListener != null) {
      localListDetailsListener.onRequestSent();
    }
  }
}
