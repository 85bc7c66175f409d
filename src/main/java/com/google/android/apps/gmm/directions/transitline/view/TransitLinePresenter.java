/*
 * Drives a sliding-tab card for one transit line. getColor2 sends a line request built from the
 * origin, destination and optional via ids parsed from a LocationLabel, and the loaded stations
 * become pager pages indexed by selectedIndex, which previous and next move through selectPage.
 * Each page change calls updateRoute, which draws the first polyline of transitLine through the
 * shared TransitLineOverlay, reuses per-color styles from its LineStyleCache, snaps the route's
 * stops onto the line as markers and fits the camera to the line. onClose builds the toolbar, and
 * show and dismiss pause and resume the refresher.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.view.au;
import android.util.TypedValue;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.navigation.NavigationClickListener;
import com.google.android.apps.gmm.directions.api.LocationLabel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.transitline.model.TransitLineViewModel;
import com.google.android.apps.gmm.directions.transitline.model.TransitStationModel;
import com.google.android.apps.gmm.directions.transitline.model.TransitStopModel;
import com.google.android.apps.gmm.directions.transitline.network.TransitLineCallback;
import com.google.android.apps.gmm.directions.transitline.network.TransitLineRequester;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl.SlidingTabModelImpl;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LineLayer;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.base.geometry.PolylinePoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.internal.style.VertexTree;
import com.google.android.apps.gmm.map.polyline.RenderableItem;
import com.google.android.apps.gmm.map.layers.polyline.RoutePoint;
import com.google.android.apps.gmm.map.polyline.StopType;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.shared.net.v2.api.PendingRequest;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularState;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.Note;
import com.google.maps.geo.rendering.NoteBuilder;
import com.google.maps.geo.rendering.PathEndStyle;
import com.google.maps.rendering.PathRequest;
import com.google.maps.rendering.PathRequestBuilder;
import com.google.maps.geo.rendering.PathStyleExtension;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.geo.rendering.RouteStyle;
import com.google.maps.geo.rendering.RouteStyleBuilder;
import com.google.maps.rendering.RouteUtils;
import com.google.maps.fuel.ActionDetail;
import com.google.maps.fuel.ActionDetailBuilder;
import com.google.maps.fuel.ActionList;
import com.google.maps.fuel.ActionListBuilder;
import com.google.maps.fuel.CategoricalList;
import com.google.au.proto.TransitTextSpan;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for displaying a transit line.
 */
public class TransitLinePresenter extends
    SlidingTabModelImpl implements TransitLineViewModel {

  public static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2
      .a("com/google/android/apps/gmm/directions/transitline/c/c");
  /**
   * Two seconds, held as 2000 milliseconds.
   */
  public static final long AUTO_ADVANCE_DELAY_MS = TimeUnit.SECONDS.toMillis(2L);

  {
    new CurvularState();
  }

  private final NavigationClickListener headerModel;

  public final Activity activity;
  public final ScheduledRefresher refresher;
  public final DefaultBase viewFactory;
  public final TransitLineItemFactory tabController;
  public final OverlayManager directionsRequester;
  public final ExecutorProvider uiExecutor;
  public final Clock eventBus;
  private final TransitLineRequester lineRequester;
  /**
   * Shared with updateRoute, which draws through it; the overlay owns the current line, the cached
   * styles and the stop markers, and clearOverlay releases all three.
   */
  public final TransitLineOverlay overlay;

  // Shown as the toolbar title.
  public String lineId;
  private final FeatureId originLatLng;
  private final FeatureId destLatLng;
  @f.a.a_2 private final FeatureId viaLatLng;

  public boolean isShowing = false;

  // Currently-selected line in the ViewPager.
  public int selectedIndex;

  // Whether the line may be drawn on the map.
  public boolean mapReady;

  public boolean isDirty = false;
  private final Ue3LoggingParams visualElement = Ue3LoggingParams.EMPTY;

  // Loading state of the line data.
  public LoadState state =  LoadState.LOADING;

  // Private flag used for an internal dummy property in order to signal the view to rebind.
  private boolean isExpanded = false;

  // List of transit stations, representing each ViewPager page.
  public en<TransitStationModel> transitLines = en.c();

  // Line data used to draw the route on the map.
  public CategoricalList transitLine;

  public ColorValue2 pagerState;

  /**
   * Reported by isZeroStateVisible, so onClose hides the toolbar while this is true.
   */
  public boolean isCollapsed = false;

  /**
   * Each helper below is built with this presenter during field initialization, which runs before
   * the constructor body assigns any of the final fields.
   */
  public final HomePanelListener expansionListener = new ExpansionStateListener(this);

  public final StopTimeIndex stateRegistry = new StopTimeIndex();

  public final Runnable autoAdvanceTask = new LegRefreshRunnable(this);

  private final TwoLineItem bottomSheetElement = new LineCardModel(this);

  @f.a.a_2
  public HomePanel homeListener;

  public TransitLinePresenter(
      Activity activity,
      ScheduledRefresherFactory refreshFactory,
      DefaultBase viewFactory,
      NavigationClickListener headerModel,
      TransitLineRequester lineRequester,
      TransitLineItemFactory controllerFactory,
      TransitLineOverlay overlay,
      OverlayManager directionsRequester,
      ExecutorProvider uiThread,
      Clock eventBus,
      LocationLabel locationLabel) {
    this.activity = activity;
    // The refresher is created with this presenter before the fields below are assigned, so at
    // that moment they are still unset.
    refresher = refreshFactory.create(this);
    // A null viewFactory fails construction at once with NullPointerException rather than later on
    // first use.
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    this.headerModel = headerModel;
    this.tabController = controllerFactory;
    this.directionsRequester = directionsRequester;
    this.uiExecutor = uiThread;
    this.eventBus = eventBus;
    this.lineRequester = lineRequester;
    this.overlay = overlay;
    this.lineId = locationLabel.getLabel();
    // Origin, destination and via come from the label's address, place id and note; only the via
    // uses parseOrNull, so only it may be null, and getColor2 then leaves it out of the request.
    this.originLatLng = FeatureId.parse(locationLabel.getAddress());
    this.destLatLng = FeatureId.parse(locationLabel.getPlaceId());
    this.viaLatLng = FeatureId.parseOrNull(locationLabel.getNote());
  }

  /**
   * Whether the line data is still loading.
   */
  @Override
  public final Boolean isCollapsible() {
    // True exactly while state is LOADING; state starts out as LOADING, so a new presenter reports
    // itself collapsible.
    return state.equals(LoadState.LOADING);
  }

  /**
   * Returns the card only while its isEnabled returns true, and null otherwise.
   */
  @Override
  @f.a.a_2
  public final TwoLineItem getLineDetails() {
    return bottomSheetElement.isEnabled() ? bottomSheetElement : null;
  }

  /**
   * Cancels any pending request and requests the line between the origin, destination and
   * optional via points.
   */
  @Override
  public final DefaultInstanceHolder getColor2() {
    TransitLineRequester requester = lineRequester;
    TransitLineResponseListener listener = new TransitLineResponseListener(this);
    FeatureId origin = originLatLng;
    FeatureId destination = destLatLng;
    FeatureId via = viaLatLng;
    ThreadType.UI_THREAD.verifyThread(true);
    ThreadType.UI_THREAD.verifyThread(true);
    // At most one request is kept on the requester: an earlier pending one is cancelled and
    // forgotten before the new one is built, so only the latest request stays there.
    PendingRequest pendingRequest = requester.pendingRequest;
    if (pendingRequest != null && pendingRequest != null) {
      pendingRequest.cancel();
      requester.pendingRequest = null;
    }
    // The request is one ActionList holding a single ActionDetail; each id assignment also sets
    // its presence bit in bitField0, 1 for origin, 2 for destination and 4 for via.
    ActionDetailBuilder detailBuilder =
        (ActionDetailBuilder) (bl) ActionDetail.DEFAULT_INSTANCE.a(br.e, null);
    String originId = origin.serialize();
    detailBuilder.G();
    ActionDetail detail = (ActionDetail) detailBuilder.b_3;
    // A null serialized id throws NullPointerException before anything is sent, and since the
    // earlier request was already cancelled, no request is pending afterwards.
    if (originId == null) {
      throw new NullPointerException();
    }
    detail.bitField0 |= 1;
    detail.originId = originId;
    String destinationId = destination.serialize();
    detailBuilder.G();
    ActionDetail destinationDetail = (ActionDetail) detailBuilder.b_3;
    if (destinationId == null) {
      throw new NullPointerException();
    }
    destinationDetail.bitField0 |= 2;
    destinationDetail.destinationId = destinationId;
    // Without a via point neither viaId nor bit 4 is set, so a request with only origin and
    // destination carries bitField0 equal to 3.
    if (via != null) {
      String viaId = via.serialize();
      detailBuilder.G();
      ActionDetail viaDetail = (ActionDetail) detailBuilder.b_3;
      if (viaId == null) {
        throw new NullPointerException();
      }
      viaDetail.bitField0 |= 4;
      viaDetail.viaId = viaId;
    }
    ActionListBuilder listBuilder =
        (ActionListBuilder) (bl) ActionList.DEFAULT_INSTANCE.a(br.e, null);
    listBuilder.G();
    ActionList actionList = (ActionList) listBuilder.b_3;
    if (!actionList.details.a()) {
      actionList.details = bk.a(actionList.details);
    }
    actionList.details.add((ActionDetail) (bk) detailBuilder.L());
    ActionList request = (ActionList) (bk) listBuilder.L();
    // The callback pairs the requester with a fresh TransitLineResponseListener for this
    // presenter; send is given the requester's callbackExecutor, and the returned handle is stored
    // so the next call can cancel it.
    TransitLineCallback callback = new TransitLineCallback(requester, listener);
    requester.pendingRequest =
        requester.client.send(request, callback, requester.callbackExecutor);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Dismissing schedules a refresh after refresher.remainingDelay(); show undoes this by detaching
   * the pending task.
   */
  @Override
  public final void dismiss() {
    refresher.scheduleRefresh(refresher.remainingDelay());
  }

  @Override
  public final void show() {
    ScheduledRefresher refresher = this.refresher;
    CancellableRunnable pendingTask = refresher.pendingTask;
    // Both the task's delegate and the refresher's reference to the task are cleared; when no task
    // is pending nothing changes.
    if (pendingTask != null) {
      pendingTask.delegate = null;
      refresher.pendingTask = null;
    }
  }

  @Override
  public final long getTimeout() {
    // Sixty seconds, returned as 60000 milliseconds.
    return TimeUnit.SECONDS.toMillis(60L);
  }

  /**
   * Toolbar configuration for this card.
   */
  @Override
  public final ToolbarConfig onClose() {
    // A station model is read only in the LOADED state, and selectedIndex must then index a loaded
    // station.
    TransitStationModel model =
        (LoadState.LOADED.equals(state) ? transitLines.get(selectedIndex) : null);
    String title = lineId;
    Context context = activity;
    List<TransitStopModel> stops = model != null ? model.getStops() : null;
    String subtitle = null;
    // The selected station must have at least one stop, since an empty list makes get(0) throw
    // IndexOutOfBoundsException; with a single stop the subtitle repeats its name, as in A - A.
    if (stops != null) {
      String firstStop = stops.get(0).getName();
      String lastStop = stops.get(stops.size() - 1).getName();
      // Get the first and last stops to instruct users in which direction to travel.
      if ((context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
            == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
        // For stops A, B and C this gives C - A here and A - C in the branch below.
        subtitle = lastStop + " - " + firstStop;  // RTL locales
      } else {
        subtitle = firstStop + " - " + lastStop;  // LTR locales
      }
    }

    NavigationClickListener closeClick = headerModel;
    NoOpClickListener overflowClick = new NoOpClickListener();
    ToolbarBuilder toolbar = ToolbarBuilder.createDefault();

    toolbar.title = title;
    toolbar.priority = 0;
    toolbar.navigationClickListener = closeClick;

    // The logging params carry only the stop event as their client leaf; when the built params
    // fail the check below, an error is reported, not thrown, and the params are used anyway.
    com.google.common.logging.aq stopEvent = com.google.common.logging.aq.ahJ;
    ParamsBuilder2 params = Ue3LoggingParams.builder();
    params.clientLeafVe = stopEvent;
    Ue3LoggingParams loggingParams = params.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    toolbar.visualElement = loggingParams;

    // The toolbar is hidden while isCollapsed is true.
    toolbar.visible = !isZeroStateVisible();

    // Subtitle and overflow listener are set together, so without a loaded station the toolbar
    // shows only the title and has no menu listener.
    if (subtitle != null) {
      toolbar.subtitle = subtitle;
      toolbar.menuClickListener = overflowClick;
    }

    return new ToolbarConfig(toolbar);
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    return visualElement;
  }

  @Override
  public final Integer getLineColor() {
    return selectedIndex;
  }

  /**
   * Whether there is a previous page.
   */
  @Override
  public final Boolean isRouteSelected() {
    // With three stations, only indexes 1 and 2 have a previous page.
    return selectedIndex > 0;
  }

  /**
   * Whether there is a next page.
   */
  @Override
  public final Boolean isHighlighted() {
    // With three stations index 2 has no next page; with no stations this is false at index 0,
    // since 0 < -1 fails.
    return selectedIndex < transitLines.size() - 1;
  }

  /**
   * Selects the previous page.
   */
  @Override
  public final DefaultInstanceHolder getFirstLabel() {
    // On the first page this asks for -1, which selectPage ignores.
    return selectPage(selectedIndex - 1);
  }

  /**
   * Selects the next page.
   */
  @Override
  public final DefaultInstanceHolder getSecondLabel() {
    // On the last page this asks for transitLines.size(), which selectPage ignores.
    return selectPage(selectedIndex + 1);
  }

  /**
   * Each call creates a new pager listener bound to this presenter.
   */
  @Override
  public final au getPageAdapter() {
    return new PagerChangeListener(this);
  }

  @Override
  public final DefaultInstanceHolder getHeaderText() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getTitleText() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Each call flips isExpanded, so two calls leave it as it was, but every call still unbinds the
   * views.
   */
  @Override
  public final DefaultInstanceHolder getSubtitleText() {
    // Toggle the flag and force the view to bind again.
    isExpanded = !isExpanded;
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Name of the selected stop on the current page, or null if there is none.
   */
  @Override
  @f.a.a_2
  public final String getLegacyTitle() {
    // Null unless state is LOADED and the selected station has a selected stop.
    final TransitStationModel transitStation =
        LoadState.LOADED.equals(state) ? transitLines.get(selectedIndex) : null;
    final TransitStopModel stop = transitStation != null
        ? transitStation.getSelectedStop() : null;
    return stop != null ? stop.getName() : null;
  }

  @Override
  public final Boolean isZeroStateVisible() {
    return isCollapsed;
  }

  /**
   * Selects the given page and redraws the line.
   */
  final DefaultInstanceHolder selectPage(int page) {
    // Out-of-range pages leave selectedIndex, the map and the views untouched; with three
    // stations, pages 0 to 2 are accepted and -1 or 3 return at once.
    if (page < 0 || page >= transitLines.size()) {
      return DefaultInstanceHolder.INSTANCE;
    }

    selectedIndex = page;
    // The redraw reads transitLine, so it must be set before any page is selected, as updateRoute
    // dereferences it; unbinding afterwards makes the views read the new index.
    updateRoute(transitLine);
    CurvularViews.unbind(this);

    return DefaultInstanceHolder.INSTANCE;
  }

  public final void updateRoute(CategoricalList line) {
    // Nothing is drawn when line.photos is empty; only its first entry is turned into the
    // Polyline.
    List<TransitTextSpan> photos = line.photos;
    if (!photos.isEmpty()) {
      Polyline velaPolyline = Polyline.fromProto(photos.get(0));

      // Drawing also needs an overlay and mapReady; otherwise the call returns with no change to
      // the map or the camera.
      if (overlay != null && mapReady) {
        // Route details come from the entry at index line.totalCount, falling back to the default
        // details message when that entry has none.
        TransitRouteDetails details = line.entries.get(line.totalCount).details;
        if (details == null) {
          details = TransitRouteDetails.DEFAULT_INSTANCE;
        }
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a supported color name and throws
        // IllegalArgumentException for anything else; the parsed int is also the style cache key.
        int lineColor = Color.parseColor(details.color);

        TransitLineOverlay lineOverlay = overlay;

        // Only its renderer is used, to turn the path request into a LineLayer below.
        final StyleBitmap styleBitmap = new StyleBitmap(lineOverlay.styleCache.map);

        final List<WorldPoint> path = velaPolyline.getPoints();

        // Styles are shared per color: two lines that both parse to 0xFF0000FF reuse one context
        // until clearOverlay releases the cache and clears it.
        RenderContext renderContext = lineOverlay.styleCache.polylines.get(lineColor);
        if (renderContext == null) {
          LabelBitmapFactory styleFactory = lineOverlay.styleCache.map.getStyleCache();
          // On a cache miss, one RouteStep with one RouteStyle at z-index 0 is built; its note
          // carries two layers in this order, a 48-wide layer in argb(255, 100, 0, 0) and then a
          // 32-wide layer in the line color, 16 narrower than the first.
          RouteStepBuilder2 ctx =
              (RouteStepBuilder2) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
          RouteStyleBuilder rsc =
              (RouteStyleBuilder) (bl) RouteStyle.DEFAULT_INSTANCE.a(br.e, null);
          rsc.G();
          RouteStyle routeStyle = (RouteStyle) rsc.b_3;
          routeStyle.bitField0 |= 1;
          routeStyle.zIndex = 0;

          NoteBuilder routeLayerNote = (NoteBuilder) (bl) Note.DEFAULT_INSTANCE.a(br.e, null);
          LayerStyleBuilder ls = (LayerStyleBuilder) (bl) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);
          int maskColor = Color.argb(255, 100, 0, 0);
          ls.G();
          LayerStyle layerStyle = (LayerStyle) ls.b_3;
          layerStyle.bitField0 |= 1;
          layerStyle.color = maskColor;
          ls.G();
          layerStyle = (LayerStyle) ls.b_3;
          layerStyle.bitField0 |= 2;
          layerStyle.width = 48;
          routeLayerNote.G();
          Note note = (Note) routeLayerNote.b_3;
          if (!note.layers.a()) {
            note.layers = bk.a(note.layers);
          }
          note.layers.add((LayerStyle) (bk) ls.L());

          ls = (LayerStyleBuilder) (bl) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);
          ls.G();
          layerStyle = (LayerStyle) ls.b_3;
          layerStyle.bitField0 |= 1;
          layerStyle.color = lineColor;
          ls.G();
          layerStyle = (LayerStyle) ls.b_3;
          layerStyle.bitField0 |= 2;
          layerStyle.width = 32;
          routeLayerNote.G();
          note = (Note) routeLayerNote.b_3;
          if (!note.layers.a()) {
            note.layers = bk.a(note.layers);
          }
          note.layers.add((LayerStyle) (bk) ls.L());

          // Bit 8 records the note on the style; bit 1 was set earlier together with the zero
          // z-index.
          rsc.G();
          routeStyle = (RouteStyle) rsc.b_3;
          routeStyle.note = (Note) (bk) routeLayerNote.L();
          routeStyle.bitField0 |= 8;

          ctx.G();
          RouteStep2 step = (RouteStep2) ctx.b_3;
          if (!step.styles.a()) {
            step.styles = bk.a(step.styles);
          }
          step.styles.add((RouteStyle) (bk) rsc.L());
          // The new context is stored under the color key, so later pages with the same color skip
          // this whole block.
          renderContext = styleFactory.createStyle((RouteStep2) (bk) ctx.L());
          lineOverlay.styleCache.polylines.put(lineColor, renderContext);
        }

        // The request takes every point of the polyline, with both ends in the default end style.
        PathRequestBuilder routeRequest = StyleBitmap.buildPathRequest(
            StyleBitmap.packPoints(path), 0, 0,
            PathEndStyle.DEFAULT, PathEndStyle.DEFAULT, RouteUtils.DEFAULT);

        // The style supplies either a viewport extension, which is copied onto the request, or a
        // zoom; -1 means no zoom, and when neither is present the request carries neither.
        Object viewportType = renderContext.getViewport();
        if (viewportType != null) {
          // Copies the style's extension value into the request.
          bq cameraView = bk.a(PathStyleExtension.viewport);
          if (cameraView.a != routeRequest.a) {
            throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not"
                    + " suppressing any generics type warnings.");
          }
          routeRequest.G();
          bd<bp> extensionsView = routeRequest.a();

          bp type = cameraView.c;
          // Enum-typed extension values are stored as their numeric value, and values of any other
          // type as the object itself.
          extensionsView.a(type, type.e.k == fv.ENUM ? Integer.valueOf(((bv) viewportType).a())
              : viewportType);
        } else if (renderContext.getZoom() != -1) {
          int zoom = renderContext.getZoom();
          routeRequest.G();
          PathRequest requestBuilder = (PathRequest) routeRequest.b_3;
          // Bit 256 marks the zoom as present on the request.
          requestBuilder.bitField0 |= 256;
          requestBuilder.zoom = zoom;
        }

        // A new LineLayer is created on every call, in the WORLD_ENCODING_LAT_LNG_DOUBLE route
        // format.
        LineLayer polyline =
            styleBitmap.renderer.createLine(
                (PathRequest) (bk) routeRequest.L(),
                RouteFormat.WORLD_ENCODING_LAT_LNG_DOUBLE);

        // Only redraw when the line changed.
        if (polyline != lineOverlay.polyline) {
          // Clearing first releases the old line, every cached style and all stop markers, so at
          // most one line and its markers stay on the map.
          lineOverlay.clearOverlay();

          lineOverlay.map.getLayerRegistry().add(polyline);
          lineOverlay.polyline = polyline;

          // Draw the stop points.
          List<Address2> stops = new ArrayList<>();
          // Stops are gathered in route order, first, intermediates, then last, with default
          // instances in place of missing ends, so the list never has fewer than two entries.
          stops.add(details.firstStop == null ? Address2.DEFAULT_INSTANCE : details.firstStop);
          stops.addAll(details.intermediateStops);
          stops.add(details.lastStop == null ? Address2.DEFAULT_INSTANCE : details.lastStop);
          if (stops.size() >= 2) {
            // Snap the stops to the polyline, skipping stops without a location and stops whose
            // id was already placed.
            final VertexTree vectorTree = new VertexTree(velaPolyline);
            final List<LatLng2> markerIds = new ArrayList<>();
            Set<String> pids = new HashSet<>();
            // pids only receives the ids of stops that were snapped, so a repeated id whose first
            // copy found no nearby vertex is still tried, and a stop without bit 1024 is never
            // deduplicated.
            for (int i = 0, size = stops.size(); i < size; i++) {
              final Address2 stop = stops.get(i);
              if ((((stop.bitField0 & 1024) == 1024) && pids.contains(stop.featureId))
                  || ((stop.bitField0 & 64) != 64)) {
                continue;
              }

              CoordinatePair coordinatePair =
                  stop.location != null ? stop.location : CoordinatePair.DEFAULT_INSTANCE;
              LatLng2 latLng = new LatLng2(coordinatePair.latitude, coordinatePair.longitude);
              double latitude = latLng.latitude;
              double longitude = latLng.longitude;
              WorldPoint worldPoint = new WorldPoint();
              worldPoint.setFromLatLng(latitude, longitude);
              // Half of the point's latitude in radians; the snapping radius is scaled by it.
              double halfLatitude =
                  Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
              // The search radius is 150 times this factor, which grows as 1/cos(latitude): at the
              // equator the factor is about 26.82, giving a radius argument of about 4023, and at
              // 60 degrees it doubles to about 53.65, giving about 8047.
              double pixelsPerMeter = 5.36870912E08
                  / (Math.cos(
                      (halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295)
                      * 2.0015115070354454E07);

              // The search spans every vertex, because coords holds x,y pairs: 10 numbers give
              // vertices 0 to 4. A stop with no vertex inside the radius gets null here and no
              // marker.
              PolylinePoint strictPoint = vectorTree.findNearest(worldPoint, 150 * pixelsPerMeter,
                  0, (vectorTree.path.coords.length >> 1) - 1);

              if (strictPoint != null) {
                WorldPoint nearest = strictPoint.position;
                double halfNearestLatitude =
                    Math.atan(Math.exp(nearest.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                // The snapped world point is converted back to degrees, so each marker sits on the
                // drawn line rather than at the stop's own coordinates.
                double finalLat = (halfNearestLatitude + halfNearestLatitude) * 57.29577951308232;
                double finalLon = WorldPoint.toLongitude(nearest.x);
                LatLng2 finalLatLng = new LatLng2(finalLat, finalLon);
                markerIds.add(finalLatLng);
                if ((stop.bitField0 & 1024) == 1024) {
                  pids.add(stop.featureId);
                }
              }
            }

            // Markers are only drawn when at least two stops snapped; with fewer, markers keeps
            // the empty list that clearOverlay left.
            if (markerIds.size() >= 2) {
              eh<MutableCameraConfig> stopMarkers = en.g();
              if (markerIds.size() < 2) {
                throw new IllegalArgumentException();
              }
              final List<RenderableItem> stopPoints = new ArrayList<>();
              // Only the first and last snapped points are START_OR_END: four snapped stops give
              // START_OR_END, INTERMEDIATE, INTERMEDIATE, START_OR_END, even when the route's own
              // first stop was skipped.
              for (int i = 0, size = markerIds.size(); i < size; ++i) {
                StopType stopType =
                    i == 0 || i == size - 1 ? StopType.START_OR_END : StopType.INTERMEDIATE;
                RoutePoint stopPoint = new RoutePoint(
                    markerIds.get(i),
                    lineColor,
                    stopType);

                stopPoints.add(stopPoint);
              }

              for (final RenderableItem renderable : stopPoints) {
                // Each point becomes a marker through the overlay manager at a layer order above
                // the polylines, is added to the map state, and is kept so clearOverlay can remove
                // it later.
                MutableCameraConfig marker =
                    (MutableCameraConfig) renderable.accept(lineOverlay.overlayManager,
                        RenderLayer.POLYLINE_MEASLES
                            .ordinal() + RenderLayer.ORDINAL_OFFSET); // Draw above the polylines
                lineOverlay.map.getMapState().add(marker);

                stopMarkers.b(marker);
              }
              lineOverlay.markers = stopMarkers.a();
            }
          }
        }

        // Fit the camera to the line's bounds.
        Context context = activity;

        // The camera fit runs on every call that reaches this block, even when the line was
        // unchanged and nothing was redrawn.
        BoundingBox bounds = velaPolyline.getBounds();
        Envelope envelope = new Envelope(bounds);
        LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
        // Both envelope corners are converted back to latitude and longitude in the same way as
        // the snapped stops, then each extends the bounds builder, so the result spans the whole
        // line.
        WorldPoint northWest = envelope.min;
        double northWestY =
            Math.atan(Math.exp(northWest.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        LatLng2 northWestLatLng = new LatLng2(
            (northWestY + northWestY) * 57.29577951308232,
            WorldPoint.toLongitude(northWest.x));
        boundsBuilder.extend(northWestLatLng.latitude, northWestLatLng.longitude);
        WorldPoint southEast = envelope.max;
        double southEastY =
            Math.atan(Math.exp(southEast.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        LatLng2 southEastLatLng = new LatLng2(
            (southEastY + southEastY) * 57.29577951308232,
            WorldPoint.toLongitude(southEast.x));
        boundsBuilder.extend(southEastLatLng.latitude, southEastLatLng.longitude);
        LatLngBounds2 relatedBounds = boundsBuilder.build();

        // The camera fits only when the layout's margin rect is at least lineStyle, 50dp, tall in
        // pixels; at a density of 3.0 that is 150 pixels, so a 120-pixel rect leaves the camera
        // where it is.
        Rect currentRect = lineOverlay.slidingLayout.getMarginRect();
        int lineSize = TypedValue.complexToDimensionPixelOffset(
            TransitLineOverlay.lineStyle.value,
            context.getResources().getDisplayMetrics());
        if (currentRect.height() >= lineSize) {
          lineOverlay.mapView.moveCamera(
              CameraUpdateFactory.fitRectBounds(relatedBounds, currentRect), null);
        }
      }
    }
  }

  /**
   * Returns transitLines, one entry per pager page.
   */
  @Override
  public final List getStations() {
    return transitLines;
  }

  @Override
  public final String getLineName() {
    return "Today";
  }
}
