/*
 * Drives the in-car search keyboard session: a() and b() open and close it, a(String) turns each
 * typed query plus the current map camera into a suggestion request, b(String) submits free text,
 * and a(bg) acts on a clicked suggestion. The started flag is shared state: a() sets it, and
 * b(String), a(bg) and b() clear it, so b() reports onSearchDismissed only when no query or
 * suggestion was chosen after a(). Suggestion requests go through the CarSearchState from
 * searchSessionProvider, which keeps the last query and its callback so that a new query cancels
 * the pending one. Clicked suggestions carry their data in a Bundle, and all navigation goes
 * through the CarNavigationCallbacks held in carScreenHandle.
 */
package com.google.android.apps.gmm.car.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.auto.sdk.bd;
import com.google.android.apps.auto.sdk.bg;
import com.google.android.apps.auto.sdk.bh;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.base.CarDelegate;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.base.api.CarNavigationCallbacks;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.logging.CarTimerUtil;
import com.google.android.apps.gmm.map.MapContainer;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.RendererCamera;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.suggest.session.SuggestContext2;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.apps.gmm.suggest.query.SuggestionSource;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;
import com.google.maps.geo.Camera;
import com.google.maps.geo.CameraBuilder;
import com.google.maps.geo.GeoLocation;
import com.google.maps.geo.GeoLocationBuilder;
import com.google.protos.maps.places.PlaceDetailsRequest;
import com.google.protos.maps.places.PlaceDetailsRequestBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SearchType;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;

import java.util.Locale;

@TargetApi(21)
public class CarSearchController extends bd {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/car/search/b");
  /**
   * Notified in a() and b(), and only while car mode is enabled.
   */
  @f.a.a_2 public CarDelegate carDelegate;
  /**
   * Must be set before a() or b() runs on a touchpad car, since both dereference it there.
   */
  @f.a.a_2 public FrameLayout searchContainer;
  /**
   * When null, a(String) does nothing; otherwise each call takes its state from it and needs that
   * state's searchInProgress to be set.
   */
  @f.a.a_2 public cu<CarSearchState> searchSessionProvider;
  /**
   * b(), b(String) and a(bg) all send their results here; b(String) and a(bg) throw
   * NullPointerException when it is null.
   */
  @f.a.a_2 public cc<CarNavigationCallbacks> carScreenHandle;

  public final Clock clock;
  public final PreferenceStore networkMonitor;
  public final dagger.b_2<SuggestManager> suggestProvider;
  public final ClearcutCounter suggestionCounter;
  public final EventBus eventBus;
  private final Context context;
  private final EventLogger eventLogger;
  private final AnalyticsLogger metricsFactory;
  private final ClearcutCounter suggestionTypeCounter;
  private final ClearcutCounter queryLengthCounter;
  /**
   * True from a() until b(String), a(bg) or b() clears it; it decides whether b() sends
   * onSearchDismissed.
   */
  private boolean started;


  /**
   * Every argument except eventLogger is checked, and a null one throws NullPointerException. The
   * three counters are looked up once here from analyticsLogger and cast to ClearcutCounter.
   */
  public CarSearchController(
      EventLogger eventLogger, Clock clock, Context context, PreferenceStore networkMonitor,
      EventBus eventBus, dagger.b_2<SuggestManager> suggestProvider,
      AnalyticsLogger analyticsLogger) {
    this.eventLogger = eventLogger;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (networkMonitor == null) {
      throw new NullPointerException();
    }
    this.networkMonitor = networkMonitor;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (suggestProvider == null) {
      throw new NullPointerException();
    }
    this.suggestProvider = suggestProvider;
    if (analyticsLogger == null) {
      throw new NullPointerException();
    }
    this.metricsFactory = analyticsLogger;

    this.suggestionCounter = (ClearcutCounter) analyticsLogger.getMetric(CarActivityMetrics.carKeyboardSuggestionType);
    this.suggestionTypeCounter = (ClearcutCounter) analyticsLogger.getMetric(CarActivityMetrics.carKeyboardClickedSuggestionType);
    this.queryLengthCounter = (ClearcutCounter) analyticsLogger.getMetric(CarActivityMetrics.carKeyboardClickedSuggestionQueryLength);
  }

  /**
   * Opens a keyboard session: it sets started so that a later b() reports the dismissal, and it
   * starts the keyboard-open timer last, after the delegate call and the logging.
   */
  @Override
  public final void a() {
    this.started = true;
    if (CarModeHolder.isCarModeEnabled()) {
      this.carDelegate.onSearchStarted();
    }
    // On touchpad cars the container's descendant focusability is changed here; b() sets a
    // different value and then requests focus again.
    if (Boolean.valueOf(CarApiHolder.instance.hasTouchpad())) {
      FrameLayout searchContainer = this.searchContainer;
      searchContainer.setDescendantFocusability(393216);
    }
    // The UE3 event is logged only outside car mode, and failing the validity check only logs a
    // message; the params are still sent.
    if (!CarModeHolder.isCarModeEnabled()) {
      EventLogger eventLogger = this.eventLogger;
      aq eventCode = aq.gw;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = eventCode;
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) &&
          params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }
    CarTimerUtil.startTimer(this.metricsFactory, CarActivityMetrics.carKeyboardOpenedTime);
  }

  /**
   * Closes the session. The delegate is told whenever car mode is on, but onSearchDismissed fires
   * only if started is still set, that is, when neither b(String) nor a(bg) ran after a().
   */
  @Override
  public final void b() {
    if (CarModeHolder.isCarModeEnabled()) {
      this.carDelegate.onSearchStopped();
    }
    if (this.started) {
      cc<CarNavigationCallbacks> carScreenHandle = this.carScreenHandle;
      CarNavigationCallbacks carNavigationCallbacks = bk.a(carScreenHandle);
      carNavigationCallbacks.onSearchDismissed();
      this.started = false;
    }
    // Undoes the focusability change from a() and then moves focus back to the container.
    if (Boolean.valueOf(CarApiHolder.instance.hasTouchpad())) {
      FrameLayout searchContainer = this.searchContainer;
      searchContainer.setDescendantFocusability(131072);
      this.searchContainer.requestFocus();
    }
  }

  /**
   * Sends one suggestion request for query, answered through a new SuggestionsCallback. The
   * state's searchInProgress must be set, otherwise IllegalStateException, and query must be
   * non-null, otherwise NullPointerException.
   */
  @Override
  public final void a(String query) {
    cu<CarSearchState> searchSessionProvider = this.searchSessionProvider;
    if (searchSessionProvider != null) {
      CarSearchState state = searchSessionProvider.a();
      ResultCallback<en<AliasSuggestion>> suggestionsCallback = new SuggestionsCallback(this, query);
      if (!state.searchInProgress) {
        throw new IllegalStateException();
      }
      if (query == null) {
        throw new NullPointerException();
      }
      // A set lastQuery means a request is still pending, so both fields are cleared and its
      // callback cancelled first; if cancel() sets lastQuery again, the check below throws.
      if (state.lastQuery != null) {
        ResultCallback<en<AliasSuggestion>> pendingCallback = state.suggestionsCallback;
        state.lastQuery = null;
        state.suggestionsCallback = null;
        pendingCallback.cancel();
        if (state.lastQuery != null) {
          throw new RuntimeException("Tried to start a search while it was being canceled.");
        }
      }
      MapContainer mapView = state.mapView;
      mapView.assertInitialized();
      MapCamera camera;
      // When FrameState.current is INVALID, the live camera is copied into a new MapCamera and the
      // copy is read; otherwise the live camera itself is read.
      if (FrameState.current.get() == FrameState.INVALID) {
        MapCamera liveCamera = mapView.cameraController.a().getCamera();
        camera = new MapCamera(liveCamera);
      } else {
        camera = mapView.cameraController.a().getCamera();
      }
      CameraPosition position = camera.position;
      RendererCamera rendererCamera = mapView.cameraController.a().getCamera();
      // The proto is built from the camera position, the renderer's viewport size and the map's
      // viewport offset.
      Camera loc = CameraPosition.toProto(position, rendererCamera.viewportWidth,
          rendererCamera.viewportHeight, mapView.viewportOffset.x, mapView.viewportOffset.y);
      // refreshTarget() runs before targetPoint is read, so center is taken from the camera as it
      // stands now.
      camera.refreshTarget();
      WorldPoint center = camera.targetPoint;
      // A builder is created and loc is merged into it, so the result keeps every field of loc and
      // only its location is replaced below.
      bl builder = (bl) loc.a(br.e, null);
      builder.G();
      com.google.ag.bk message = builder.b_3;
      ds.a.a(message.getClass()).b(message, loc);
      CameraBuilder cameraBuilder = (CameraBuilder) builder;
      GeoLocationBuilder locationBuilder = (GeoLocationBuilder) (bl) GeoLocation.DEFAULT_INSTANCE.a(br.e, null);
      // Inverse Mercator projection of the world y coordinate, in degrees.
      double atan = Math.atan(Math.exp(center.y * 5.8516723170686385E-9d)) + -0.7853981633974483d;
      locationBuilder.G();
      GeoLocation c2dMessage = (GeoLocation) locationBuilder.b_3;
      // Each field set directly on the message also sets its presence bit: 2 for latitude, 1 for
      // longitude and 4 for altitude.
      c2dMessage.bitField0 |= 2;
      // (atan + atan) doubles the angle, giving 2·atan(e^(k·y)) − π/2 in radians, and 57.2957…
      // turns that into degrees. For example, y = 0 gives atan(1) = π/4, and minus π/4 leaves 0,
      // so the latitude is 0.
      c2dMessage.latitude = (atan + atan) * 57.29577951308232d;
      double xToLongitude = WorldPoint.xToLongitude(center.x);
      locationBuilder.G();
      GeoLocation c2dMessage2 = (GeoLocation) locationBuilder.b_3;
      c2dMessage2.bitField0 |= 1;
      c2dMessage2.longitude = xToLongitude;
      // Altitude is copied from loc's own location, and the default instance is used when loc has
      // none.
      GeoLocation c2dMessage3 = loc.location;
      if (c2dMessage3 == null) {
        c2dMessage3 = GeoLocation.DEFAULT_INSTANCE;
      }
      double altitude = c2dMessage3.altitude;
      locationBuilder.G();
      GeoLocation c2dMessage4 = (GeoLocation) locationBuilder.b_3;
      c2dMessage4.bitField0 |= 4;
      c2dMessage4.altitude = altitude;
      cameraBuilder.G();
      Camera cameraMessage = (Camera) cameraBuilder.b_3;
      cameraMessage.location = (GeoLocation) locationBuilder.L();
      cameraMessage.bitField0 |= 1;
      Camera searchCamera = (Camera) cameraBuilder.L();
      // A null camera ends the call with a null result and no request; lastQuery stays cleared.
      if (searchCamera == null) {
        suggestionsCallback.onResult(null);
      } else {
        SuggestContext2 suggestContext2 = new SuggestContext2();
        // The length is recorded in code points, not chars: "café" gives 4, and one emoji stored
        // as a surrogate pair gives 1 where length() gives 2.
        int codePointCount = query.codePointCount(0, query.length());
        long timestamp = state.clock.now();
        SuggestQuery suggestQuery = new SuggestQuery(query, codePointCount, timestamp);
        suggestContext2.setQuery(suggestQuery);
        // lastQuery and the callback are stored before the request goes out, so the next call can
        // cancel it.
        state.lastQuery = query;
        state.suggestionsCallback = suggestionsCallback;
        SuggestionSource source = SuggestionSource.SEARCH;
        state.suggestService.requestSuggestions(source, suggestQuery, searchCamera, null, null, false, false,
            suggestContext2, SearchType.DEFAULT_SEARCH, false, false);
      }
    }
  }

  /**
   * Submits the typed text as a plain search with no request template. Clearing started first
   * stops the following b() from also reporting onSearchDismissed. The submission is logged with
   * no server ids and no index before searchFor runs, and the method always returns true.
   */
  @Override
  public final boolean b(String query) {
    this.started = false;
    this.eventLogger.logParams(buildUe3Params(aq.eP, null, null, -1));
    aq eventCode = aq.aoE;
    cc<CarNavigationCallbacks> carScreenHandle = this.carScreenHandle;
    if (carScreenHandle == null) {
      throw new NullPointerException();
    }
    CarNavigationCallbacks carNavigationCallbacks = bk.a(carScreenHandle);
    carNavigationCallbacks.searchFor(query, eventCode, null);
    return true;
  }

  /**
   * Handles a clicked suggestion, checking in this order: items marked Ignore stop after the
   * network check, an offline click with a stored place opens that place, a valid place details
   * template opens a place, and anything else runs searchFor.
   */
  @Override
  public final void a(bg item) {
    cc<CarNavigationCallbacks> carScreenHandle = this.carScreenHandle;
    if (carScreenHandle == null) {
      throw new NullPointerException();
    }
    this.started = false;
    CharSequence subtitle = item.g;
    PreferenceStore networkMonitor = this.networkMonitor;
    boolean offlineModeEnabled = networkMonitor.offlineMode.isEnabled();
    // The network counts as available only when offline mode is off and an active network exists
    // and reports itself available; offline mode alone makes noNetwork true.
    boolean networkAvailable = !offlineModeEnabled
        ? networkMonitor.activeNetworkInfo != null ? networkMonitor.activeNetworkInfo.isAvailable() : false
        : false;
    boolean noNetwork = !networkAvailable;
    // The item must carry a Bundle, or NullPointerException is thrown.
    Bundle extras = item.b;
    if (extras == null) {
      throw new NullPointerException();
    }
    if (!extras.getBoolean("Ignore")) {
      aq eventCode = aq.eP;
      // Each counter gets one increment under the value read, but only when its logger exists. A
      // suggestion type equal to the zero-based CONTACT value switches the logged event to aq.eO.
      if (extras.containsKey("SuggestionType")) {
        int suggestionType = extras.getInt("SuggestionType");
        ClearcutCounter clearcutCounter = this.suggestionTypeCounter;
        com.google.android.gms.clearcut.i_2 clearcutLogger = clearcutCounter.counter;
        if (clearcutLogger != null) {
          clearcutLogger.a(suggestionType, 1L);
        }
        if (suggestionType == SuggestionType.toZeroBased(SuggestionType.CONTACT)) {
          eventCode = aq.eO;
        }
      }
      if (extras.containsKey("SuggestionQueryLength")) {
        ClearcutCounter clearcutCounter2 = this.queryLengthCounter;
        int queryLength = extras.getInt("SuggestionQueryLength");
        com.google.android.gms.clearcut.i_2 clearcutLogger2 = clearcutCounter2.counter;
        if (clearcutLogger2 != null) {
          clearcutLogger2.a(queryLength, 1L);
        }
      }
      // A missing or empty template gives a null request without parsing. Bytes that fail to parse
      // are logged and also give null, so only a parsed request switches the event to aq.eO.
      byte[] placeDetailsRequestTemplate = extras.getByteArray("SuggestionPlaceDetailsTemplate");
      PlaceDetailsRequest placeDetailsRequest;
      if (placeDetailsRequestTemplate != null) {
        int length = placeDetailsRequestTemplate.length;
        if (length > 0) {
          try {
            PlaceDetailsRequestBuilder requestBuilder = (PlaceDetailsRequestBuilder)
                (bl) PlaceDetailsRequest.DEFAULT_INSTANCE.a(br.e, null);
            placeDetailsRequest = (PlaceDetailsRequest)
                ((PlaceDetailsRequestBuilder) requestBuilder.a(placeDetailsRequestTemplate, length)).L();
          } catch (cf e) {
            Logger.logMessage("Invalid PlaceDetailsRequestTemplate: %s", e);
            placeDetailsRequest = null;
          }
          if (placeDetailsRequest != null) {
            eventCode = aq.eO;
          }
        } else {
          placeDetailsRequest = null;
        }
      } else {
        placeDetailsRequest = null;
      }
      // The click is logged before any navigation, with the server ids and item index from the
      // extras. A missing index defaults to -1, which buildUe3Params leaves out.
      this.eventLogger.logParams(buildUe3Params(eventCode,
          extras.getString("SuggestionServerEi"),
          extras.getString("SuggestionServerVed"),
          extras.getInt("SuggestionItemIndex", -1)));
      Place place;
      // Without a usable network, open the place stored in the suggestion directly.
      if (noNetwork) {
        byte[] tactileRouteProtoBytes = extras.getByteArray("SuggestionSearchPlace");
        // When the place bytes are missing or fail to parse, control falls through to the template
        // handling below, the same as when online.
        if (tactileRouteProtoBytes != null) {
          try {
            PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
            PlaceMarkBuilder parsedBuilder = placeBuilder.applyEntity(
                com.google.ag.bk.b(RouteDetails.DEFAULT_INSTANCE, tactileRouteProtoBytes));
            parsedBuilder.logSource = aq.aqM;
            place = parsedBuilder.build();
          } catch (cf e) {
            Logger.logMessage("Failed to parse TactilePlaceProto from a SearchItem");
            place = null;
          }
          if (place != null) {
            Waypoint destination = place.getWaypoint();
            PlaceListItem entity =
                new PlaceListItem(
                    destination, place.getName(true), place.getFormattedAddress(), place.getSubtitle(),
                    place, null, false);
            cc<CarNavigationCallbacks> carScreenHandle2 = this.carScreenHandle;
            CarNavigationCallbacks carNavigationCallbacks = bk.a(carScreenHandle2);
            carNavigationCallbacks.showPlace(
                entity, CarLayoutConstants.ALPHA, null,
                true);
            return;
          }
        }
      }
      // The search template is parsed the same way: missing, empty or unparsable bytes all give
      // null.
      byte[] searchRequestTemplate = extras.getByteArray("SuggestionsSearchTemplate");
      TripDetails searchRequest;
      if (searchRequestTemplate != null) {
        int length2 = searchRequestTemplate.length;
        if (length2 > 0) {
          try {
            TripDetailsBuilder tripDetailsBuilder = (TripDetailsBuilder)
                (bl) TripDetails.defaultInstance.a(br.e, null);
            searchRequest = (TripDetails)
                ((TripDetailsBuilder) tripDetailsBuilder.a(searchRequestTemplate, length2)).L();
          } catch (cf e) {
            Logger.logMessage("Invalid SearchRequestTemplate: %s", e);
            searchRequest = null;
          }
        } else {
          searchRequest = null;
        }
      } else {
        searchRequest = null;
      }
      // A place details request takes precedence over a plain search, and the search template adds
      // only the token here.
      if (placeDetailsRequest != null) {
        String sessionToken = extras.getString("SuggestionSearchQuery");
        // The name starts as the suggestion's query and is replaced by the request's sessionToken
        // when presence bit 2 is set.
        if ((placeDetailsRequest.bitField0 & 2) == 2) {
          sessionToken = placeDetailsRequest.sessionToken;
        }
        PlaceMarkerBuilder marker = Waypoint.builder();
        marker.featureId = FeatureId.parseOrNull(placeDetailsRequest.requestId);
        marker.fromMyLocation = false;
        marker.query = sessionToken;
        // searchToken is copied only when the search template has bit 8192 set in kind. latLng is
        // set only when the request has presence bit 4, and the default instance is used if
        // destination is unset.
        if (searchRequest != null &&
            (searchRequest.kind & 8192) == 8192) {
          q extension = searchRequest.unknownFields;
          if (extension == null) {
            throw new NullPointerException();
          }
          marker.searchToken = extension;
        }
        if ((placeDetailsRequest.bitField0 & 4) == 4) {
          GeoLocation destination2 = placeDetailsRequest.destination;
          if (destination2 == null) {
            destination2 = GeoLocation.DEFAULT_INSTANCE;
          }
          marker.latLng = destination2 != null
              ? new LatLng2(destination2.latitude, destination2.longitude) : null;
        }
        Waypoint destination3 = new Waypoint(marker);
        CharSequence extra = item.g;
        PlaceListItem entity2 =
            new PlaceListItem(destination3, sessionToken, extra.toString(),
                item.f.toString(), null);
        cc<CarNavigationCallbacks> carScreenHandle3 = this.carScreenHandle;
        CarNavigationCallbacks carNavigationCallbacks = bk.a(carScreenHandle3);
        carNavigationCallbacks.showPlace(
            entity2, CarLayoutConstants.ALPHA, null,
            true);
        return;
      }
      // With no place details request, the suggestion runs as a search using the parsed template,
      // which may be null.
      String searchQuery = extras.getString("SuggestionSearchQuery");
      cc<CarNavigationCallbacks> carScreenHandle4 = this.carScreenHandle;
      if (carScreenHandle4 == null) {
        throw new NullPointerException();
      }
      CarNavigationCallbacks carNavigationCallbacks = bk.a(carScreenHandle4);
      carNavigationCallbacks.searchFor(searchQuery, eventCode, searchRequest);
    }
  }

  /**
   * Returns a one-item list whose title is the string resource upper-cased in the default locale.
   * With no searchQuery the Bundle is marked Ignore, so a(bg) stops after clearing started.
   * Otherwise the Bundle holds only SuggestionSearchQuery, so a(bg) finds no templates and runs
   * searchFor with that query, event aq.eP and a null request.
   */
  final en<bg> createSuggestionItem(int titleResId, @f.a.a_2 Bitmap bitmap, @f.a.a_2 String searchQuery) {
    bh builder = new bh();
    String upperCase = this.context.getString(titleResId).toUpperCase(Locale.getDefault());
    bg searchItem = builder.a;
    searchItem.g = upperCase;
    if (bitmap != null) {
      searchItem.c = bitmap;
    }
    Bundle bundle = new Bundle();
    if (searchQuery == null) {
      bundle.putBoolean("Ignore", true);
    } else {
      bundle.putString("SuggestionSearchQuery", searchQuery);
    }
    bg searchItem3 = builder.a;
    searchItem3.b = bundle;
    return en.a(builder.a());
  }

  /**
   * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap that carries the
   * display's density, with bounds set to fill the whole canvas. The drawable needs a positive
   * intrinsic width and height, since Bitmap.createBitmap rejects sizes of zero or less.
   */
  final Bitmap drawableToBitmap(DrawableValue drawableValue) {
    Drawable drawable = drawableValue.createDrawable(this.context);
    Resources resources = this.context.getResources();
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    int intrinsicWidth = drawable.getIntrinsicWidth();
    int intrinsicHeight = drawable.getIntrinsicHeight();
    Config config = Config.ARGB_8888;
    Bitmap bitmap = Bitmap.createBitmap(displayMetrics, intrinsicWidth, intrinsicHeight, config);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * Server ids are set only when bf.a returns false for them, and the index only when it is not
   * the -1 sentinel. As in a(), failing the validity check logs a message, but the params are
   * still returned.
   */
  private static Ue3LoggingParams buildUe3Params(
      dk uiElementValue, @f.a.a_2 String serverEi, @f.a.a_2 String serverVed, int itemIndex) {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = uiElementValue;
    if (!bf.a(serverEi)) {
      paramsBuilder.serverEi = serverEi;
    }
    if (!bf.a(serverVed)) {
      paramsBuilder.serverVed = serverVed;
    }
    if (itemIndex != -1) {
      paramsBuilder.visualElementParams.setIndex(itemIndex);
    }
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
