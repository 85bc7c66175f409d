/*
 * Builds and holds the content of one day's timeline page. That content is the card list, a
 * header, an error line, a receipts opt-in prompt, page logging params and, on request, a map
 * model with a route line and place markers. The constructor looks up the cache entry for the
 * given date and calls reloadCards, which re-reads the entry's source and rebuilds every piece of
 * page state from the parsed day summary. onCacheUpdated repeats that rebuild whenever the entry
 * changes, asks the store to fetch when the status is ABSENT, and then notifies the parent
 * listener. Parsed segments, the day, markers and the style index are stored lazily on the
 * ActivityHistoryData object, so later reloads and buildDetails calls reuse them. reloadCards
 * verifies that it runs on the UI thread, so construction and cache callbacks are expected there.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.app.Activity;
import android.net.NetworkInfo;
import android.support.v7.widget.es;

import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.geometry.LatLng;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.ListenerRegistry;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryStore;
import com.google.android.apps.gmm.mapsactivity.api.QueryStatus;
import com.google.android.apps.gmm.mapsactivity.api.SegmentQueryCallback;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryProvider;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelinePolylineFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityGroupSegment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityGroupSegmentFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryDataInjector;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityTypeStyles;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryMarker;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryMarkerBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryMarkerBuilderImpl;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModelBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.PlaceVisitSegment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimelineSegment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPrompt;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptPresenter;
import com.google.android.apps.gmm.mapsactivity.data.SubscriptionGroup;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.shared.injection.InjectorRegistry;
import com.google.android.apps.gmm.shared.network.NetworkStatus;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gu;
import com.google.common.c.ii;
import com.google.common.c.nw;
import com.google.common.c.qm;
import com.google.common.logging.aq;
import com.google.maps.geo.Coordinates;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.LatLngE7;
import com.google.au.proto.ActivityType;
import com.google.maps.proto.entity.ActivityTypeState;
import com.google.maps.proto.entity.PlaceConfidence;
import com.google.maps.proto.entity.PlaceLabelMode;
import com.google.timeline.proto.ActivityDetails;
import com.google.timeline.proto.ActivityTypeStyle;
import com.google.timeline.proto.ActivityTypeStyleEntry;
import com.google.timeline.proto.ClientPage;
import com.google.timeline.proto.DaySummary;
import com.google.timeline.proto.DayViewport;
import com.google.timeline.proto.PlaceCandidate;
import com.google.timeline.proto.PlaceInfo;
import com.google.timeline.proto.PlaceVisitDetails;
import com.google.timeline.proto.ReceiptsSummary;
import com.google.timeline.proto.Segment;
import com.google.timeline.proto.SegmentId;
import com.google.timeline.proto.SegmentType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DayDetailsViewModel3
  implements Page, SegmentQueryCallback<CivilDate, ActivityHistoryData>
{
  /**
   * Used to resolve the localized error texts in createStringItem.
   */
  public final Activity activity;
  /**
   * Clock used by buildDetails to decide whether the loaded day is today; reloadCards uses the
   * context's clock for the same test instead.
   */
  private final com.google.android.libraries.d.a_2 timeSource;
  /**
   * Store that owns the per-day cache entries; onCacheUpdated asks it to fetch a day whose status
   * is ABSENT.
   */
  private final LocationHistoryStore historyProvider;
  /**
   * Builds the header view model from the loaded data in reloadCards.
   */
  private final DayDetailsViewModelFactory factory;
  /**
   * Supplies the matcher, line colors, clock and the collaborators that reloadCards passes into
   * each card.
   */
  private final DayDetailsContext host;
  public final ListenerRegistry listener;
  /**
   * Read for offline mode and connectivity by isPendingOffline and by the error-message step of
   * reloadCards.
   */
  private final NetworkStatus networkState;
  @f.a.a_2
  private final PageListener parent;
  /**
   * Answers whether the receipts opt-in was dismissed and provides the retry action attached to
   * error items.
   */
  private final TimelineActionListener settings;
  /**
   * Resolved only in buildDetails, and only when the loaded day is today, to center the map on the
   * last known position.
   */
  private final f.b.b_2<MyLocationHost> myLocationProvider;
  private final es viewPool;
  /**
   * Creates the route polyline for buildDetails.
   */
  private final TimelinePolylineFactory segmentFactory;
  /**
   * Its sheet layout is queried on each call of isCollapsed and toggleExpanded.
   */
  private final f.b.b_2<SheetController> mainViewProvider;
  public final SubscriptionGroup<CivilDate, ActivityHistoryData> cardRepository;
  public final EventLogger eventLogger;
  private final OptInPromptFactory receiptsOptinFactory;
  /**
   * Cache entry for the day given to the constructor; its key is that day and its source is
   * re-read on every reload.
   */
  public final CacheEntry<CivilDate, ActivityHistoryData> loader;
  /**
   * Snapshot of the entry's source taken at the last reload; hasData, isPendingOffline and
   * buildDetails answer from this snapshot.
   */
  public HistorySource<ActivityHistoryData> state;
  /**
   * Cards of the last reload; kept so the next reload can hand each card's saved state to its
   * successor with the same key.
   */
  public en<DayDetailsItem> cards;
  /**
   * Absent whenever the snapshot holds no data.
   */
  private Optional<DayDetailsViewModelImpl> header;
  /**
   * Only ever set while no data is loaded, following the rules in reloadCards.
   */
  private Optional<TwoLineItem> errorMessage;
  /**
   * Page-level logging params, absent while no data is loaded.
   */
  public Optional<Ue3LoggingParams> loggingParams;
  /**
   * Passed unchanged to every fetch started by onCacheUpdated.
   */
  private final Optional<String> dayTag;
  /**
   * Present only when the summary carries receipts and the opt-in has not been dismissed.
   */
  private Optional<OptInPrompt> receiptsOptin;
  
  /**
   * Stores the collaborators, then builds the first page state synchronously from whatever the
   * cache entry already holds, so the getters return usable values right after construction.
   */
  DayDetailsViewModel3(CivilDate paramCivilDate, @f.a.a_2 PageListener paramPageListener, es paramViewPool, Optional<String> paramDayTag, Activity paramActivity, com.google.android.libraries.d.a_2 paramClock, HistoryProvider paramHistoryProvider, DayDetailsViewModelFactory paramDayDetailsViewModelFactory, LocationHistoryStore paramLocationHistoryStore, DayDetailsContext paramDayDetailsContext, ListenerRegistry paramListenerRegistry, NetworkStatus paramNetworkStatus, TimelineActionListener paramTimelineActionListener, f.b.b_2<MyLocationHost> paramMyLocationProvider, TimelinePolylineFactory paramTimelinePolylineFactory, f.b.b_2<SheetController> paramMainViewProvider, SubscriptionGroup<CivilDate, ActivityHistoryData> paramSubscriptionGroup, EventLogger paramEventLogger, com.google.android.libraries.curvular.az paramAz, OptInPromptFactory paramOptInPromptFactory)
  {
    activity = paramActivity;
    timeSource = paramClock;
    historyProvider = paramLocationHistoryStore;
    factory = paramDayDetailsViewModelFactory;
    host = paramDayDetailsContext;
    listener = paramListenerRegistry;
    networkState = paramNetworkStatus;
    parent = paramPageListener;
    settings = paramTimelineActionListener;
    myLocationProvider = paramMyLocationProvider;
    viewPool = paramViewPool;
    segmentFactory = paramTimelinePolylineFactory;
    mainViewProvider = paramMainViewProvider;
    cardRepository = paramSubscriptionGroup;
    eventLogger = paramEventLogger;
    receiptsOptinFactory = paramOptInPromptFactory;
    loader = paramLocationHistoryStore.getEntry(paramCivilDate);
    state = loader.getSource();
    cards = en.c();
    header = (Optional<DayDetailsViewModelImpl>) (Optional) Optional.absent();
    errorMessage = (Optional<TwoLineItem>) (Optional) Optional.absent();
    loggingParams = buildLoggingParams(state);
    dayTag = paramDayTag;
    receiptsOptin = (Optional<OptInPrompt>) (Optional) Optional.absent();
    // Runs last because it reads host, factory, settings, networkState and receiptsOptinFactory,
    // which must all be assigned first; it also sets state and loggingParams again.
    reloadCards();
  }
  
  /**
   * True as soon as the cache entry holds data, whatever its query status.
   */
  @Override
  public final Boolean hasData()
  {
    return state.getData().isPresent();
  }
  
  /**
   * Returns true only when the query status is PENDING_DIRTY_OR_ABSENT_DATA, no data has arrived
   * yet, and the device reports a connection with offline mode off. Every other combination,
   * including an offline device, yields false.
   */
  @Override
  public final Boolean isPendingOffline()
  {
    boolean pending = false;
    if (state.getStatus() == QueryStatus.PENDING_DIRTY_OR_ABSENT_DATA && !state.getData().isPresent())
    {
      NetworkStatus network = this.networkState;
      boolean connected;
      // Offline mode counts as disconnected even if a network is up; a missing NetworkInfo also
      // counts as disconnected.
      if (!network.offlineMode.isEnabled())
      {
        NetworkInfo info = network.networkInfo;
        connected = info != null ? info.isConnected() : false;
      }
      else
      {
        connected = false;
      }
      if (connected)
      {
        pending = true;
      }
    }
    return pending;
  }
  
  @Override
  @f.a.a_2
  public final DayDetailsViewModel getHeader()
  {
    return header.orNull();
  }
  
  @Override
  @f.a.a_2
  public final TwoLineItem getErrorMessage()
  {
    return errorMessage.orNull();
  }
  
  @Override
  @f.a.a_2
  public final Ue3LoggingParams getLoggingParams()
  {
    return loggingParams.orNull();
  }
  
  @Override
  public final Boolean isCollapsed()
  {
    return mainViewProvider.a().getSheetLayout().isInState(SheetState.COLLAPSED);
  }
  
  /**
   * Only ever expands: a collapsed sheet is expanded, and a sheet in any other state is left as it
   * is.
   */
  @Override
  public final dk toggleExpanded()
  {
    if (Boolean.valueOf(mainViewProvider.a().getSheetLayout().isInState(SheetState.COLLAPSED)))
    {
      mainViewProvider.a().expand();
    }
    return dk.a;
  }
  
  /**
   * Without data this returns HistoryModel.EMPTY. Otherwise it fixes zoom 14 and adds the route
   * and camera target only when bit value 2 is set in the summary's bitField0. It then always adds
   * the place markers, which are computed once and cached on the data object.
   */
  @Override
  public final HistoryModel buildDetails()
  {
    HistoryModel model;
    if (!state.getData().isPresent())
    {
      model = HistoryModel.EMPTY;
    }
    else
    {
      HistoryModelBuilder enabledBuilder = HistoryModel.builder().setEnabled(true);
      Float zoom = 14.0F;
      HistoryModelBuilder builder = enabledBuilder.setZoom(Optional.of(zoom));
      ActivityHistoryData data = (ActivityHistoryData) state.getData().get();
      // The day summary is parsed from the stored payload; the same parse is repeated below
      // wherever the summary is needed.
      DaySummary summary = data.payload.parseValue((dp) DaySummary.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), DaySummary.DEFAULT_INSTANCE);
      if ((summary.bitField0 & 2) == 2)
      {
        // The route uses all location points of the data, an absent segment, and the data's
        // activity styles.
        builder.setPolyline(segmentFactory.createPolyline(data.getLocationPoints(), (Optional<Segment>) (Optional) Optional.absent(), data.activityTypeStyles));
        CivilDate day = loader.getKey();
        org.b.a.w today = TimeConverter.today(this.timeSource);
        // The month is increased by one for this comparison, e.g. getMonth() returning 0 builds
        // month 1; reloadCards uses the same conversion.
        if (new org.b.a.w(day.getYear(), day.getMonth() + 1, day.getDay()).equals(today))
        {
          WorldPoint point = new WorldPoint();
          // For today the camera centers on the last known position at the same zoom; if no
          // position is available, neither a center nor viewport points are set.
          if (myLocationProvider.a().getMyLocation().getProvider().getLastKnownPosition(point))
          {
            LatLng position = point.toLatLng();
            if (position == null)
            {
              throw new NullPointerException();
            }
            builder.setCenter(Optional.of(position)).setZoom(Optional.of(zoom));
          }
        }
        else
        {
          // For other days the camera target is built from the summary's viewport points together
          // with HistoryModel.markerFilter(); a missing viewport falls back to the default
          // instance.
          DayViewport viewport = summary.viewport;
          builder.setViewportPoints(en.a(ii.a(en.a((viewport == null ? DayViewport.DEFAULT_INSTANCE : viewport).points), HistoryModel.markerFilter())));
        }
      }
      // Markers are built once per data object from the top-level segments and their direct
      // children, with a parent's marker before its children's markers; deeper descendants are not
      // visited. Example: one visit with two named child visits yields three markers in that
      // order.
      if (data.markers == null)
      {
        eh markersBuilder = en.g();
        for (Segment segment : data.payload.parseValue((dp) DaySummary.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), DaySummary.DEFAULT_INSTANCE).segments)
        {
          int detailsCase = segment.detailsCase;
          Optional marker;
          // A marker is made only when the details are PlaceVisitDetails (detailsCase 7), there is
          // at least one candidate, and the first candidate's place has a non-empty name. Any
          // other candidates are ignored.
          if (detailsCase == 7 && (detailsCase == 7 ? (PlaceVisitDetails) segment.details : PlaceVisitDetails.DEFAULT_INSTANCE).candidates.size() != 0)
          {
            PlaceCandidate candidate = (segment.detailsCase == 7 ? (PlaceVisitDetails) segment.details : PlaceVisitDetails.DEFAULT_INSTANCE).candidates.get(0);
            PlaceInfo place = candidate.place;
            if (place == null)
            {
              place = PlaceInfo.DEFAULT_INSTANCE;
            }
            if (!place.name.isEmpty())
            {
              // A confidence number unknown to PlaceConfidence is treated as HIGH_CONFIDENCE.
              PlaceConfidence confidence = PlaceConfidence.forNumber(segment.confidence);
              if (confidence == null)
              {
                confidence = PlaceConfidence.HIGH_CONFIDENCE;
              }
              PlaceConfidence lowConfidence = PlaceConfidence.LOW_CONFIDENCE;
              int isLowConfidence = confidence != lowConfidence ? 0 : 1;
              // A normalized label mode of 0 is treated as LABEL_DEFAULT; LABEL_NONE later blanks
              // the subtitle.
              int labelMode = PlaceLabelMode.normalize((segment.detailsCase == 7 ? (PlaceVisitDetails) segment.details : PlaceVisitDetails.DEFAULT_INSTANCE).labelMode);
              if (labelMode == 0)
              {
                labelMode = PlaceLabelMode.LABEL_DEFAULT;
              }
              int noLabelMode = PlaceLabelMode.LABEL_NONE;
              HistoryMarkerBuilder markerBuilder = new HistoryMarkerBuilderImpl();
              SegmentId segmentId = segment.segmentId;
              if (segmentId == null)
              {
                segmentId = SegmentId.DEFAULT_INSTANCE;
              }
              BoundsMessage protoDate = segmentId.date;
              if (protoDate == null)
              {
                protoDate = BoundsMessage.DEFAULT_INSTANCE;
              }
              CivilDate segmentDate = CivilDate.fromProto(protoDate);
              long segmentIndex = segmentId.index;
              // The marker id is the string form of a SegmentKey built from the segment id's date
              // and index; a missing id or date falls back to the default instance.
              HistoryMarkerBuilder withId = markerBuilder.setId(new SegmentKey(segmentDate, segmentIndex).toString());
              LatLng position;
              // The candidate's own location is used when bit value 4 of its bitField0 is set;
              // otherwise the place's coordinates are used, or default coordinates when those are
              // absent.
              if ((candidate.bitField0 & 4) == 4)
              {
                LatLngE7 location = candidate.location;
                if (location == null)
                {
                  location = LatLngE7.DEFAULT_INSTANCE;
                }
                position = new LatLng(location.latE7, location.lngE7);
              }
              else
              {
                Coordinates coordinates = place.coordinates;
                if (coordinates == null)
                {
                  coordinates = Coordinates.DEFAULT_INSTANCE;
                }
                position = coordinates != null ? new LatLng(coordinates.latE7, coordinates.lngE7) : null;
              }
              // Subtitle is empty for LABEL_NONE; otherwise it is the low-confidence label for
              // LOW_CONFIDENCE segments and the normal label for the rest.
              HistoryMarkerBuilder withLabels = withId.setPosition(position)
                  .setSubtitle(labelMode == noLabelMode ? "" : confidence == lowConfidence ? candidate.lowConfidenceLabel : candidate.label).setTitle(place.name);
              ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
              // The leaf VE differs between low-confidence and other markers; visualElementId is
              // attached only when bit value 1 of the segment's bitField0 is set.
              paramsBuilder.clientLeafVe = isLowConfidence != 0 ? aq.apf : aq.apb;
              paramsBuilder.serverEi = data.ei;
              paramsBuilder.visualElementId = (segment.bitField0 & 1) != 0 ? segment.visualElementId : null;
              Ue3LoggingParams params = paramsBuilder.build();
              // A params set failing this check is reported but is still attached to the marker.
              if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null)
              {
                Logs.reportError("Attempted to build invalid UE3 params.");
              }
              HistoryMarker historyMarker = withLabels.setLoggingParams(params).build();
              marker = Optional.of(historyMarker);
            }
            else
            {
              marker = Optional.absent();
            }
          }
          else
          {
            marker = Optional.absent();
          }
          if (marker.isPresent())
          {
            markersBuilder.b((HistoryMarker) marker.get());
          }
          // Same rules as above, applied to each direct child of the segment.
          for (Segment child : segment.children)
          {
            int childDetailsCase = child.detailsCase;
            Optional childMarker;
            if (childDetailsCase == 7 && (childDetailsCase == 7 ? (PlaceVisitDetails) child.details : PlaceVisitDetails.DEFAULT_INSTANCE).candidates.size() != 0)
            {
              PlaceCandidate candidate = (child.detailsCase == 7 ? (PlaceVisitDetails) child.details : PlaceVisitDetails.DEFAULT_INSTANCE).candidates.get(0);
              PlaceInfo place = candidate.place;
              if (place == null)
              {
                place = PlaceInfo.DEFAULT_INSTANCE;
              }
              if (!place.name.isEmpty())
              {
                PlaceConfidence confidence = PlaceConfidence.forNumber(child.confidence);
                if (confidence == null)
                {
                  confidence = PlaceConfidence.HIGH_CONFIDENCE;
                }
                PlaceConfidence lowConfidence = PlaceConfidence.LOW_CONFIDENCE;
                int isLowConfidence = confidence != lowConfidence ? 0 : 1;
                int labelMode = PlaceLabelMode.normalize((child.detailsCase == 7 ? (PlaceVisitDetails) child.details : PlaceVisitDetails.DEFAULT_INSTANCE).labelMode);
                if (labelMode == 0)
                {
                  labelMode = PlaceLabelMode.LABEL_DEFAULT;
                }
                int noLabelMode = PlaceLabelMode.LABEL_NONE;
                HistoryMarkerBuilder markerBuilder = new HistoryMarkerBuilderImpl();
                SegmentId segmentId = child.segmentId;
                if (segmentId == null)
                {
                  segmentId = SegmentId.DEFAULT_INSTANCE;
                }
                BoundsMessage protoDate = segmentId.date;
                if (protoDate == null)
                {
                  protoDate = BoundsMessage.DEFAULT_INSTANCE;
                }
                CivilDate segmentDate = CivilDate.fromProto(protoDate);
                long segmentIndex = segmentId.index;
                HistoryMarkerBuilder withId = markerBuilder.setId(new SegmentKey(segmentDate, segmentIndex).toString());
                LatLng position;
                if ((candidate.bitField0 & 4) == 4)
                {
                  LatLngE7 location = candidate.location;
                  if (location == null)
                  {
                    location = LatLngE7.DEFAULT_INSTANCE;
                  }
                  position = new LatLng(location.latE7, location.lngE7);
                }
                else
                {
                  Coordinates coordinates = place.coordinates;
                  if (coordinates == null)
                  {
                    coordinates = Coordinates.DEFAULT_INSTANCE;
                  }
                  position = coordinates != null ? new LatLng(coordinates.latE7, coordinates.lngE7) : null;
                }
                HistoryMarkerBuilder withLabels = withId.setPosition(position)
                    .setSubtitle(labelMode == noLabelMode ? "" : confidence == lowConfidence ? candidate.lowConfidenceLabel : candidate.label).setTitle(place.name);
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = isLowConfidence != 0 ? aq.apf : aq.apb;
                paramsBuilder.serverEi = data.ei;
                paramsBuilder.visualElementId = (child.bitField0 & 1) != 0 ? child.visualElementId : null;
                Ue3LoggingParams params = paramsBuilder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null)
                {
                  Logs.reportError("Attempted to build invalid UE3 params.");
                }
                HistoryMarker historyMarker = withLabels.setLoggingParams(params).build();
                childMarker = Optional.of(historyMarker);
              }
              else
              {
                childMarker = Optional.absent();
              }
            }
            else
            {
              childMarker = Optional.absent();
            }
            if (childMarker.isPresent())
            {
              markersBuilder.b((HistoryMarker) childMarker.get());
            }
          }
        }
        // Cached on the data object, so later calls with the same data skip the parse and rebuild.
        data.markers = (en) markersBuilder.a();
      }
      en<HistoryMarker> markers = data.markers;
      if (markers == null)
      {
        throw new NullPointerException();
      }
      builder.setMarkers(markers);
      model = builder.build();
    }
    return model;
  }
  
  /**
   * Runs when the cache entry changes. State is rebuilt first so that the ABSENT check below sees
   * the new status. An ABSENT entry triggers a fetch for its key with dayTag, and the parent, if
   * any, is told last so it sees the rebuilt page.
   */
  @Override
  public final void onCacheUpdated(CacheEntry<CivilDate, ActivityHistoryData> paramCacheEntry)
  {
    reloadCards();
    ed.a(this);
    if (state.getStatus() == QueryStatus.ABSENT)
    {
      historyProvider.fetch(paramCacheEntry.getKey(), dayTag);
    }
    PageListener parent = this.parent;
    if (parent != null)
    {
      parent.onChanged(this);
    }
  }
  
  /**
   * Describes the page by class name plus the loaded day under the label "day".
   */
  @Override
  public final String toString()
  {
    com.google.common.a.ay helper = new com.google.common.a.ay(getClass().getSimpleName());
    CivilDate date = loader.getKey();
    com.google.common.a.az holder = new com.google.common.a.az();
    helper.a.b = holder;
    helper.a = holder;
    holder.c = date;
    holder.a = "day";
    return helper.toString();
  }
  
  @Override
  public final es getViewPool()
  {
    return viewPool;
  }
  
  @Override
  public final Optional<OptInPrompt> getReceiptsOptin()
  {
    return receiptsOptin;
  }
  
  /**
   * Rebuilds page state from a fresh snapshot of the cache entry, in this order: cards, error
   * message, header and receipts opt-in. Cards are empty and the header absent while there is no
   * data.
   */
  private final void reloadCards()
  {
    // Cards, the shared matcher and lazy fields on the data object are changed here with no
    // synchronization, so this must run on the UI thread.
    ThreadType.UI_THREAD.verifyThread(true);
    state = loader.getSource();
    loggingParams = buildLoggingParams(state);
    if (state.getData().isPresent())
    {
      DayDetailsContext context = host;
      ActivityHistoryData data = (ActivityHistoryData) state.getData().get();
      // Kept to copy saved state into the new cards that have the same key.
      ef previousCards = cards;
      // Segments are built once per data object. Types whose ordinal is 2 become
      // PlaceVisitSegment, types whose ordinal is 4 become ActivityGroupSegment, and any other
      // ordinal is skipped. An unknown type number is read as SegmentType.UNKNOWN first.
      if (data.segments == null)
      {
        // Injection runs before the loop because the ActivityGroupSegment case reads
        // data.activityGroupFactory.
        InjectorRegistry.INSTANCE.forClass(ActivityHistoryDataInjector.class).inject(data);
        eh segmentsBuilder = en.g();
        Iterator iterator = (qm) en.a(data.payload.parseValue((dp) DaySummary.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), DaySummary.DEFAULT_INSTANCE).segments).iterator();
        while (iterator.hasNext())
        {
          Segment segment = (Segment) iterator.next();
          SegmentType type = SegmentType.forNumber(segment.type);
          if (type == null)
          {
            type = SegmentType.UNKNOWN;
          }
          switch (type.ordinal())
          {
            case 2:
              {
                segmentsBuilder.b(new PlaceVisitSegment(segment));
                continue;
              }
            case 4:
              {
                ActivityGroupSegmentFactory groupFactory = data.activityGroupFactory;
                segmentsBuilder.b(new ActivityGroupSegment(ActivityGroupSegmentFactory.checkNotNull(groupFactory.contextProvider.a(), 1), ActivityGroupSegmentFactory.checkNotNull(segment, 2)));
                continue;
              }
            default:
              continue;
          }
        }
        data.segments = (en) segmentsBuilder.a();
      }
      en<TimelineSegment> segments = data.segments;
      if (segments == null)
      {
        throw new NullPointerException();
      }
      eh itemsBuilder = en.g();
      // The day is parsed once from the summary's date and cached on the data; a missing date
      // falls back to the default instance.
      if (data.day == null)
      {
        BoundsMessage protoDate = data.payload.parseValue((dp) DaySummary.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), DaySummary.DEFAULT_INSTANCE).date;
        data.day = CivilDate.fromProto(protoDate == null ? BoundsMessage.DEFAULT_INSTANCE : protoDate);
      }
      CivilDate date = data.day;
      if (date == null)
      {
        throw new NullPointerException();
      }
      org.b.a.w today = TimeConverter.today(context.clock);
      // Same month shift as in buildDetails, but today is taken from the context's clock.
      boolean isToday = new org.b.a.w(date.getYear(), date.getMonth() + 1, date.getDay()).equals(today);
      ac transparent = new ac(0);
      DayDetailsMatcher matcher = context.matcher;
      ev<Object, Object> emptyMap = nw.b;
      // Segments matching ones of the previously shown day keep their ids, so item state survives reloads.
      ev matchedSegments = matcher.optionalDay.isPresent() ? DayDetailsMatcher.matchActivities(matcher.optionalDay.get(), data) : emptyMap;
      // Each new segment takes the id the matcher last gave to its matched segment, or a fresh
      // counter value when it has no match or no previous day exists. Example: a new segment
      // matched to an old one with id "7" keeps "7", while an unmatched one gets the next counter
      // value, such as "12".
      ex idsBuilder = new ex<>();
      if (data.segments == null)
      {
        InjectorRegistry.INSTANCE.forClass(ActivityHistoryDataInjector.class).inject(data);
        eh segmentsBuilder = en.g();
        Iterator iterator = (qm) en.a(data.payload.parseValue((dp) DaySummary.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), DaySummary.DEFAULT_INSTANCE).segments).iterator();
        while (iterator.hasNext())
        {
          Segment segment = (Segment) iterator.next();
          SegmentType type = SegmentType.forNumber(segment.type);
          if (type == null)
          {
            type = SegmentType.UNKNOWN;
          }
          switch (type.ordinal())
          {
            case 2:
              {
                segmentsBuilder.b(new PlaceVisitSegment(segment));
                continue;
              }
            case 4:
              {
                ActivityGroupSegmentFactory groupFactory = data.activityGroupFactory;
                segmentsBuilder.b(new ActivityGroupSegment(ActivityGroupSegmentFactory.checkNotNull(groupFactory.contextProvider.a(), 1), ActivityGroupSegmentFactory.checkNotNull(segment, 2)));
                continue;
              }
            default:
              continue;
          }
        }
        data.segments = (en) segmentsBuilder.a();
      }
      ef allSegments = data.segments;
      if (allSegments == null)
      {
        throw new NullPointerException();
      }
      Iterator iterator = (qm) allSegments.iterator();
      while (iterator.hasNext())
      {
        TimelineSegment segment = (TimelineSegment) iterator.next();
        String id = matcher.labelsByActivity.get(matchedSegments.get(segment));
        if (id == null)
        {
          id = String.valueOf(DayDetailsMatcher.instanceCounter.incrementAndGet());
        }
        idsBuilder.a(segment, id);
      }
      ev ids = idsBuilder.a();
      if (data == null)
      {
        throw new NullPointerException();
      }
      // The matcher now holds this day and its ids, so the next reload matches against them and
      // the loop below finds an id for every segment.
      matcher.optionalDay = Optional.of(data);
      matcher.labelsByActivity = ids;
      // One card per segment, with lineColor carried from item to item. It starts from the value
      // built with 0, and addNowItem records whether a NowItem goes at the end.
      int index = 0;
      v lineColor = transparent;
      int addNowItem = 0;
      // Example with a visit V0, a group G1 whose style color is 1A2B3C, and a visit V2 unfinished
      // today. V0 gets incoming 0 and outgoing 0xFF1A2B3C from G1. G1 adds its card and leaves
      // lineColor unchanged. V2 takes G1's color as incoming and outgoing, and its dot uses
      // incoming. A NowItem in G1's color is then appended.
      while (index < segments.size())
      {
        TimelineSegment segment = segments.get(index);
        int lastIndex = segments.size() - 1;
        int isLast = index != lastIndex ? 0 : 1;
        // A missing id means the matcher was not updated for this day; an error is reported and a
        // fresh counter id is used.
        String id = context.matcher.labelsByActivity.get(segment);
        if (id == null)
        {
          Logs.reportError("Unknown segment details, missing reportNewDayDetails call?");
          id = String.valueOf(DayDetailsMatcher.instanceCounter.incrementAndGet());
        }
        v nextLineColor;
        if (!(segment instanceof PlaceVisitSegment))
        {
          if (!(segment instanceof ActivityGroupSegment))
          {
            nextLineColor = lineColor;
          }
          else
          {
            ActivityGroupSegment group = (ActivityGroupSegment) segment;
            ActivityTypeStyles styles = data.activityTypeStyles;
            Iterator groupIterator = (qm) group.segments.iterator();
            Boolean unconfirmed;
            // If any member's typeState is TYPE_UNCONFIRMED the group is styled as
            // UNKNOWN_ACTIVITY_TYPE; a typeState of 0 counts as TYPE_DEFAULT.
            while (true)
            {
              if (!groupIterator.hasNext())
              {
                unconfirmed = false;
                break;
              }
              Segment member = (Segment) groupIterator.next();
              int typeState = ActivityTypeState.normalize((member.detailsCase == 9 ? (ActivityDetails) member.details : ActivityDetails.DEFAULT_INSTANCE).typeState);
              if (typeState == 0)
              {
                typeState = ActivityTypeState.TYPE_DEFAULT;
              }
              if (typeState == ActivityTypeState.TYPE_UNCONFIRMED)
              {
                unconfirmed = true;
                break;
              }
            }
            ActivityType activityType = unconfirmed.booleanValue() ? ActivityType.UNKNOWN_ACTIVITY_TYPE : group.activityType;
            // The style index is built lazily on the shared styles object, parsing the serialized
            // entries first when they have not been parsed yet.
            if (styles.styleIndex == null)
            {
              en<ActivityTypeStyleEntry> entries = styles.entries;
              if (entries == null)
              {
                styles.entries = (en) SerializableProto.parseRepeated(styles.serializedEntries, en.g(),
                    (dp) ActivityTypeStyleEntry.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), ActivityTypeStyleEntry.DEFAULT_INSTANCE);
                entries = styles.entries;
              }
              styles.styleIndex = ActivityTypeStyles.buildIndex(entries);
            }
            ev<ActivityType, ActivityTypeStyle> styleIndex = styles.styleIndex;
            ActivityTypeStyle style = styleIndex.get(activityType);
            // Types without their own style fall back to the UNKNOWN_ACTIVITY_TYPE style, which
            // the index is expected to hold.
            if (style == null)
            {
              style = styleIndex.get(ActivityType.UNKNOWN_ACTIVITY_TYPE);
            }
            String color = style.color;
            // A leading '#' is dropped and the rest is read as hex. OR-ing with 0xff000000 fills
            // the top byte, so "#1A2B3C" becomes 0xFF1A2B3C. Integer.parseInt throws
            // NumberFormatException for text that is not a hex int.
            if (color.startsWith("#"))
            {
              color = color.substring(1);
            }
            int parsedColor = Integer.parseInt(color, 16);
            nextLineColor = new ac(parsedColor | 0xff000000);
            itemsBuilder.b(new ActivitySummaryCard(group, data, new SegmentColor(nextLineColor), id, context.activity.getApplication(), context.deviceInfo, context.locationHistoryManager, context.photoLoader, context.editController, context.timelineFormatter,
                context.receiptsManager, context.activityIcons, context.networkClient, context.summaryBuilder));
            // The group's color passes on only when it is the last item on today's page and the
            // gu.a(group.segments) result has not ended; that color then reaches the NowItem.
            // Otherwise lineColor is kept unchanged.
            if (isLast != 0 && isToday)
            {
              if (!gu.a(group.segments).ended)
              {
                addNowItem = 1;
              }
              else
              {
                nextLineColor = lineColor;
              }
            }
            else
            {
              nextLineColor = lineColor;
            }
          }
        }
        else
        {
          Segment visit = ((PlaceVisitSegment) segment).segment;
          // A place visit's line takes the color of the neighbouring activity segments.
          v incomingColor;
          // Incoming color is built from 0 for the first item, is the previous group's style color
          // after a group, and is context.defaultLineColor after any other segment.
          if (index == 0)
          {
            incomingColor = new ac(0);
          }
          else
          {
            TimelineSegment previous = segments.get(index - 1);
            ActivityTypeStyles styles = data.activityTypeStyles;
            if (previous instanceof ActivityGroupSegment)
            {
              ActivityGroupSegment group = (ActivityGroupSegment) previous;
              Iterator groupIterator = (qm) group.segments.iterator();
              Boolean unconfirmed;
              while (true)
              {
                if (!groupIterator.hasNext())
                {
                  unconfirmed = false;
                  break;
                }
                Segment member = (Segment) groupIterator.next();
                int typeState = ActivityTypeState.normalize((member.detailsCase == 9 ? (ActivityDetails) member.details : ActivityDetails.DEFAULT_INSTANCE).typeState);
                if (typeState == 0)
                {
                  typeState = ActivityTypeState.TYPE_DEFAULT;
                }
                if (typeState == ActivityTypeState.TYPE_UNCONFIRMED)
                {
                  unconfirmed = true;
                  break;
                }
              }
              ActivityType activityType = unconfirmed.booleanValue() ? ActivityType.UNKNOWN_ACTIVITY_TYPE : group.activityType;
              if (styles.styleIndex == null)
              {
                en<ActivityTypeStyleEntry> entries = styles.entries;
                if (entries == null)
                {
                  styles.entries = (en) SerializableProto.parseRepeated(styles.serializedEntries, en.g(),
                      (dp) ActivityTypeStyleEntry.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                      ActivityTypeStyleEntry.DEFAULT_INSTANCE);
                  entries = styles.entries;
                }
                styles.styleIndex = ActivityTypeStyles.buildIndex(entries);
              }
              ev<ActivityType, ActivityTypeStyle> styleIndex = styles.styleIndex;
              ActivityTypeStyle style = styleIndex.get(activityType);
              if (style == null)
              {
                style = styleIndex.get(ActivityType.UNKNOWN_ACTIVITY_TYPE);
              }
              String color = style.color;
              if (color.startsWith("#"))
              {
                color = color.substring(1);
              }
              int parsedColor = Integer.parseInt(color, 16);
              incomingColor = new ac(parsedColor | 0xff000000);
            }
            else
            {
              incomingColor = context.defaultLineColor;
            }
          }
          ac nowColor;
          v outgoingColor;
          // An unfinished visit that is the last item of today queues a NowItem. If it is also the
          // only item, its outgoing and now color come from the UNKNOWN_ACTIVITY_TYPE style;
          // otherwise the line continues in the incoming color.
          if (index == lastIndex && isToday && !visit.ended)
          {
            if (index == 0)
            {
              ActivityTypeStyles styles = data.activityTypeStyles;
              ActivityType activityType = ActivityType.UNKNOWN_ACTIVITY_TYPE;
              if (styles.styleIndex == null)
              {
                en<ActivityTypeStyleEntry> entries = styles.entries;
                if (entries == null)
                {
                  styles.entries = (en) SerializableProto.parseRepeated(styles.serializedEntries, en.g(),
                      (dp) ActivityTypeStyleEntry.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                      ActivityTypeStyleEntry.DEFAULT_INSTANCE);
                  entries = styles.entries;
                }
                styles.styleIndex = ActivityTypeStyles.buildIndex(entries);
              }
              ev<ActivityType, ActivityTypeStyle> styleIndex = styles.styleIndex;
              ActivityTypeStyle style = styleIndex.get(activityType);
              if (style == null)
              {
                style = styleIndex.get(ActivityType.UNKNOWN_ACTIVITY_TYPE);
              }
              String color = style.color;
              if (color.startsWith("#"))
              {
                color = color.substring(1);
              }
              int parsedColor = Integer.parseInt(color, 16);
              nowColor = new ac(parsedColor | 0xff000000);
              outgoingColor = nowColor;
            }
            else
            {
              nowColor = null;
              outgoingColor = incomingColor;
            }
            addNowItem = 1;
            lineColor = outgoingColor;
          }
          else if (index != lastIndex)
          {
            TimelineSegment next = segments.get(index + 1);
            ActivityTypeStyles styles = data.activityTypeStyles;
            if (next instanceof ActivityGroupSegment)
            {
              ActivityGroupSegment group = (ActivityGroupSegment) next;
              Iterator groupIterator = (qm) group.segments.iterator();
              Boolean unconfirmed;
              while (true)
              {
                if (!groupIterator.hasNext())
                {
                  unconfirmed = false;
                  break;
                }
                Segment member = (Segment) groupIterator.next();
                int typeState = ActivityTypeState.normalize((member.detailsCase == 9 ? (ActivityDetails) member.details : ActivityDetails.DEFAULT_INSTANCE).typeState);
                if (typeState == 0)
                {
                  typeState = ActivityTypeState.TYPE_DEFAULT;
                }
                if (typeState == ActivityTypeState.TYPE_UNCONFIRMED)
                {
                  unconfirmed = true;
                  break;
                }
              }
              ActivityType activityType = unconfirmed.booleanValue() ? ActivityType.UNKNOWN_ACTIVITY_TYPE : group.activityType;
              if (styles.styleIndex == null)
              {
                en<ActivityTypeStyleEntry> entries = styles.entries;
                if (entries == null)
                {
                  styles.entries = (en) SerializableProto.parseRepeated(styles.serializedEntries, en.g(),
                      (dp) ActivityTypeStyleEntry.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                      ActivityTypeStyleEntry.DEFAULT_INSTANCE);
                  entries = styles.entries;
                }
                styles.styleIndex = ActivityTypeStyles.buildIndex(entries);
              }
              ev<ActivityType, ActivityTypeStyle> styleIndex = styles.styleIndex;
              ActivityTypeStyle style = styleIndex.get(activityType);
              if (style == null)
              {
                style = styleIndex.get(ActivityType.UNKNOWN_ACTIVITY_TYPE);
              }
              String color = style.color;
              if (color.startsWith("#"))
              {
                color = color.substring(1);
              }
              int parsedColor = Integer.parseInt(color, 16);
              outgoingColor = new ac(parsedColor | 0xff000000);
            }
            else
            {
              outgoingColor = context.defaultLineColor;
            }
            lineColor = outgoingColor;
            nowColor = null;
          }
          else
          {
            // A last visit that is not an unfinished visit of today gets an outgoing color built
            // from 0.
            outgoingColor = new ac(0);
            nowColor = null;
          }
          // The dot uses the now color when set, the outgoing color for items that are not last,
          // and the incoming color for the last item.
          v dotColor = nowColor != null ? nowColor : index != lastIndex ? outgoingColor : incomingColor;
          v labelColor = b_2.a(R.color.qu_white_alpha_54);
          itemsBuilder.b(new SegmentItem(data, visit, new TimelineLineColors(incomingColor, outgoingColor, dotColor, labelColor), id, context.photoLoader, context.timelineFormatter));
          if (index != lastIndex && !visit.ended)
          {
            lineColor = outgoingColor;
          }
          nextLineColor = lineColor;
        }
        index++;
        lineColor = nextLineColor;
      }
      if (addNowItem != 0)
      {
        // Closes the list in the line color carried out of the last item.
        itemsBuilder.b(new NowItem(lineColor));
      }
      // Each new card whose key matches an old card restores from that old card's bundle. If new
      // cards share a key, the later one replaces the earlier in the map, so only it receives the
      // state; old cards without a match are dropped.
      en newCards = (en) itemsBuilder.a();
      Map cardsByKey = new HashMap<>();
      Iterator newIterator = (qm) newCards.iterator();
      while (newIterator.hasNext())
      {
        DayDetailsItem item = (DayDetailsItem) newIterator.next();
        cardsByKey.put(item.key, item);
      }
      Iterator oldIterator = (qm) previousCards.iterator();
      while (oldIterator.hasNext())
      {
        DayDetailsItem oldItem = (DayDetailsItem) oldIterator.next();
        DayDetailsItem newItem = (DayDetailsItem) cardsByKey.get(oldItem.key);
        if (newItem != null)
        {
          newItem.restoreState(oldItem.createBundle());
        }
      }
      cards = newCards;
      // After a successful load every expanded segment is collapsed; this runs after the restore,
      // so it overrides any expansion copied from the old cards.
      if (state.getStatus() == QueryStatus.SUCCESS)
      {
        Iterator cardIterator = (qm) cards.iterator();
        while (cardIterator.hasNext())
        {
          DayDetailsItem item = (DayDetailsItem) cardIterator.next();
          if (item instanceof SegmentItem)
          {
            SegmentExpansion expansion = ((SegmentItem) item).expansion;
            if (expansion.expanded)
            {
              expansion.expanded = false;
              ed.a(expansion);
            }
          }
        }
      }
    }
    else
    {
      // Without data the cards are cleared, so nothing from a previously shown state remains.
      cards = en.c();
    }
    // Without data, offline mode or no connection gives the no-connectivity text whatever the
    // status. A connected device gets the generic error text only when the status is ERROR, and
    // otherwise no message.
    errorMessage = (Optional<TwoLineItem>) (Optional) Optional.absent();
    if (!state.getData().isPresent())
    {
      NetworkStatus network = this.networkState;
      boolean connected;
      if (!network.offlineMode.isEnabled())
      {
        NetworkInfo info = network.networkInfo;
        connected = info != null ? info.isConnected() : false;
      }
      else
      {
        connected = false;
      }
      if (connected)
      {
        if (state.getStatus() == QueryStatus.ERROR)
        {
          TwoLineItem item = createStringItem(R.string.DATA_REQUEST_ERROR);
          errorMessage = Optional.of(item);
        }
      }
      else
      {
        TwoLineItem item = createStringItem(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY);
        errorMessage = Optional.of(item);
      }
    }
    DayDetailsViewModelImpl headerModel;
    // The header wraps the data object together with the factory's application, formatter,
    // navigator and today values.
    if (state.getData().isPresent())
    {
      DayDetailsViewModelFactory factory = this.factory;
      ActivityHistoryData data = (ActivityHistoryData) state.getData().get();
      headerModel = new DayDetailsViewModelImpl(DayDetailsViewModelFactory.checkNotNull(factory.application.get(), 1), DayDetailsViewModelFactory.checkNotNull(factory.formatter.a(), 2),
          DayDetailsViewModelFactory.checkNotNull(factory.navigator.a(), 3), DayDetailsViewModelFactory.checkNotNull(factory.today.get(), 4), DayDetailsViewModelFactory.checkNotNull(data, 5));
    }
    else
    {
      headerModel = null;
    }
    header = headerModel != null ? Optional.of(headerModel)
        : (Optional<DayDetailsViewModelImpl>) (Optional) Optional.absent();
    Optional receiptsSummary;
    // The receipts summary is taken only when bit value 0x10 of the summary's bitField0 is set; a
    // missing message falls back to the default instance.
    if (!state.getData().isPresent())
    {
      receiptsSummary = Optional.absent();
    }
    else
    {
      ActivityHistoryData data = (ActivityHistoryData) state.getData().get();
      if ((data.payload.parseValue((dp) DaySummary.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), DaySummary.DEFAULT_INSTANCE).bitField0 & 0x10) == 16)
      {
        ReceiptsSummary receipts = data.payload.parseValue((dp) DaySummary.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), DaySummary.DEFAULT_INSTANCE).receiptsSummary;
        if (receipts == null)
        {
          receipts = ReceiptsSummary.DEFAULT_INSTANCE;
        }
        if (receipts == null)
        {
          throw new NullPointerException();
        }
        receiptsSummary = Optional.of(receipts);
      }
      else
      {
        receiptsSummary = Optional.absent();
      }
    }
    Optional optin;
    // The prompt is recreated on every reload and offered only if a receipts summary exists and
    // isOptInDismissed() is false.
    if (receiptsSummary.isPresent() && !settings.isOptInDismissed())
    {
      OptInPromptFactory optInFactory = this.receiptsOptinFactory;
      ReceiptsSummary receipts = (ReceiptsSummary) receiptsSummary.get();
      OptInPromptPresenter presenter = new OptInPromptPresenter(OptInPromptFactory.checkNotNull(optInFactory.sharedServicesProvider.a(), 1),
          OptInPromptFactory.checkNotNull(optInFactory.locationHistoryProvider.get(), 2),
          OptInPromptFactory.checkNotNull(optInFactory.receiptsProvider.get(), 3),
          OptInPromptFactory.checkNotNull(optInFactory.activityProvider.get(), 4),
          OptInPromptFactory.checkNotNull(optInFactory.managerProvider.get(), 5),
          OptInPromptFactory.checkNotNull(receipts, 6));
      optin = Optional.of(presenter);
    }
    else
    {
      optin = Optional.absent();
    }
    receiptsOptin = optin;
  }
  
  /**
   * Pairs the localized string with settings::retryLoading as the item's action.
   */
  private final TwoLineItem createStringItem(int paramInt)
  {
    return new StringItem(activity.getString(paramInt), settings::retryLoading);
  }
  
  /**
   * Without data this returns absent. Otherwise the params carry the data's ei and the timeline
   * client page. A set failing the validity check is reported but still returned.
   */
  private static Optional<Ue3LoggingParams> buildLoggingParams(HistorySource<ActivityHistoryData> paramHistorySource)
  {
    Optional result;
    if (!paramHistorySource.getData().isPresent())
    {
      result = Optional.absent();
    }
    else
    {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.apS;
      builder.serverEi = ((ActivityHistoryData) paramHistorySource.getData().get()).ei;
      builder.clientPage = ClientPage.MAPS_ACTIVITIES_TIMELINE;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null)
      {
        Logs.reportError("Attempted to build invalid UE3 params.");
      }
      if (params == null)
      {
        throw new NullPointerException();
      }
      result = Optional.of(params);
    }
    return result;
  }
  
  /**
   * Reflects only the last reload; new data shows up after onCacheUpdated rebuilds the cards.
   */
  @Override
  public final List<DayDetailsItem> getCards()
  {
    return en.a(cards);
  }
}
