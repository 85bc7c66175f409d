/*
 * Turns the caller-supplied commute routes into map callouts, one label feature per route built
 * from a car icon, a spacer and the route's text, each styled by a line marker in the route's
 * delay color. refreshRoutes is the single entry point: once rendering is ready it compares routes
 * with the list last drawn and rebuilds every label when they differ, and it tears everything down
 * when the board is inactive or the route list is empty. Icon and marker resources are cached in
 * RouteOverlayCache and released on teardown. Each label gets a FirstRouteDisplayListener that
 * logs its first accepted placement and a RouteRequestCallback that starts a drive directions
 * request.
 */
package com.google.android.apps.gmm.directions.commute.board.route;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.routes.DelayColors;
import com.google.android.apps.gmm.directions.transit.request.TransitRequestBuilder;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.callout.LegendAnchor;
import com.google.android.apps.gmm.map.callout.MarkerOverlapScorer;
import com.google.android.apps.gmm.map.callout.StepMatcher;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.core.overlay.BitmapIcon;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelStyle;
import com.google.android.apps.gmm.map.camera.LabelStyleBuilder;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.maps.rendering.style.AnchorPosition;
import com.google.maps.rendering.style.CalloutStyleProto;
import com.google.maps.rendering.style.CalloutStyleProtoBuilder;
import com.google.maps.rendering.style.CoordinateEncoding;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.style.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.style.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.style.FeatureProtoBuilder;
import com.google.maps.rendering.RouteStep2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/** Shows the commute routes as route duration callouts on the map. */
public final class CommuteBoardController {

  /**
   * Map whose renderer supplies the overlay manager, feature factory and label bitmap factory used
   * below.
   */
  private final MapController mapView;
  public final DirectionsApi directionsService;
  public final RouteStepLocator resources;
  private final RouteOverlayCache overlayCache;
  public final ServerParameters networkConfig;
  public final EventLogger eventLogger;
  public final Executor executor;

  @f.a.a_2
  public Route selectedRoute;

  public boolean active;
  /**
   * Routes to show; refreshRoutes compares this with displayedRoutes by equals, so assigning an
   * equal list causes no redraw.
   */
  public List<TransitStepModel> routes = en.c();
  /**
   * Routes the current labels were built from; reset on teardown so that a later non-empty routes
   * list is drawn again.
   */
  private List<TransitStepModel> displayedRoutes = en.c();
  /**
   * Labels currently on the map, kept so clearOverlays can remove each one from both the overlay
   * manager and the feature factory.
   */
  private List<AnchoredLabel> overlays = en.c();

  @f.b.a_2
  public CommuteBoardController(
      Application app,
      MapController mapView,
      DirectionsApi directionsService,
      ServerParameters networkConfig,
      EventLogger eventLogger,
      Executor executor) {
    // Builds its own overlay cache on the same map controller and a RouteStepLocator from the
    // app's resources, then delegates to the private constructor, which only stores fields.
    this(
        mapView,
        directionsService,
        new RouteOverlayCache(app, mapView),
        new RouteStepLocator(app.getResources()),
        networkConfig,
        eventLogger,
        executor);
  }

  private CommuteBoardController(
      MapController mapView,
      DirectionsApi directionsService,
      RouteOverlayCache overlayCache,
      RouteStepLocator resources,
      ServerParameters networkConfig,
      EventLogger eventLogger,
      Executor executor) {
    this.mapView = mapView;
    this.directionsService = directionsService;
    this.resources = resources;
    this.overlayCache = overlayCache;
    this.networkConfig = networkConfig;
    this.eventLogger = eventLogger;
    this.executor = executor;
  }

  /**
   * Brings the map in line with active and routes. An inactive board, or an active one with no
   * routes, removes the labels and releases the cached icon and markers if anything was drawn. If
   * rendering is not ready, nothing happens. An active board with a changed list removes the old
   * labels and adds one callout per route. Example: routes [A, B] drawn, then set to an equal [A,
   * B], leaves the labels untouched; then set to [A], removes both labels and builds one.
   */
  public void refreshRoutes() {
    if (!active) {
      // Teardown runs only if something was drawn; the release calls mirror the lazy creation in
      // the build path, and nulling the cache fields makes the next build create them again.
      if (!displayedRoutes.isEmpty()) {
        clearOverlays();
        RouteOverlayCache cache = overlayCache;
        LabelBitmapFactory bitmapFactory =
            cache.mapView.mapRendererProvider.get().getRenderContext().getLabelBitmapFactory();
        BitmapIcon icon = cache.selectedMarker;
        if (icon != null) {
          bitmapFactory.releaseIcon(icon);
          cache.selectedMarker = null;
        }
        Marker routeLine = cache.routeLine;
        if (routeLine != null) {
          bitmapFactory.releaseMarker(routeLine);
          cache.routeLine = null;
        }
        // Releases every per-color line marker created by routeLineForColor before the array is
        // cleared, so none carry over to the next build.
        for (int i = 0; i < cache.routeLinesByColor.size(); i++) {
          int color = cache.routeLinesByColor.keyAt(i);
          bitmapFactory.releaseMarker(cache.routeLinesByColor.get(color));
        }
        cache.routeLinesByColor.clear();
        displayedRoutes = en.c();
      }
      return;
    }
    // Until the renderer reports readiness nothing is built or torn down and displayedRoutes stays
    // as it was, so only a later call after readiness applies the change.
    if (mapView.renderReady.isDone()) {
      if (routes.isEmpty()) {
        if (!displayedRoutes.isEmpty()) {
          clearOverlays();
          RouteOverlayCache cache = overlayCache;
          LabelBitmapFactory bitmapFactory =
              cache.mapView.mapRendererProvider.get().getRenderContext().getLabelBitmapFactory();
          BitmapIcon icon = cache.selectedMarker;
          if (icon != null) {
            bitmapFactory.releaseIcon(icon);
            cache.selectedMarker = null;
          }
          Marker routeLine = cache.routeLine;
          if (routeLine != null) {
            bitmapFactory.releaseMarker(routeLine);
            cache.routeLine = null;
          }
          for (int i = 0; i < cache.routeLinesByColor.size(); i++) {
            int color = cache.routeLinesByColor.keyAt(i);
            bitmapFactory.releaseMarker(cache.routeLinesByColor.get(color));
          }
          cache.routeLinesByColor.clear();
          displayedRoutes = en.c();
        }
        return;
      }
      // Any difference rebuilds all labels; there is no per-route update.
      if (!routes.equals(displayedRoutes)) {
        clearOverlays();

        // The new labels are collected locally and replace the overlays field only after the loop.
        eh<AnchoredLabel> overlays = en.g();

        for (TransitStepModel route : routes) {
          // Each route gets its own matcher over its path, wrapped in a fresh
          // FirstRouteDisplayListener, so the impression flag starts over on every rebuild.
          LegendAnchor anchor = new LegendAnchor(route.getPath());
          en<Polyline> polylines = en.c();
          MarkerOverlapScorer scorer = new MarkerOverlapScorer(new Rect(), en.c());
          StepMatcher stepMatcher = new StepMatcher(false, anchor, polylines, scorer);

          FirstRouteDisplayListener labelFilter = new FirstRouteDisplayListener(this, stepMatcher);

          RouteOverlayCache cache = overlayCache;
          FeatureLayoutBuilder layoutBuilder =
              (FeatureLayoutBuilder) (bl) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
          // The delay color is later passed to Resources.getColor inside routeLineForColor, so it
          // acts as a color resource id; 0 selects the ROUTE_COLOR marker instead.
          int delayColor = DelayColors.delayColorFor(route.getStepDetails());
          Marker routeLine;
          if (delayColor != 0) {
            routeLine = cache.routeLineForColor(delayColor);
          } else {
            routeLine = cache.routeLineForColor(RouteOverlayCache.ROUTE_COLOR);
          }

          // Car icon element.
          FeatureLayoutElementBuilder iconBuilder =
              (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
          // The car icon bitmap is created once and shared by every route label until teardown
          // releases it.
          if (cache.selectedMarker == null) {
            Drawable drawable =
                b_2.c(R.drawable.quantum_ic_directions_car_black_18).a(cache.context);
            Bitmap bitmap =
                BitmapUtils.toBitmap(
                    drawable,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            cache.selectedMarker =
                cache.mapView.mapRendererProvider.get().getRenderContext().getLabelBitmapFactory()
                    .createIcon(bitmap);
          }
          int iconId = cache.selectedMarker.getId();
          iconBuilder.G();
          FeatureLayoutElement iconElement = (FeatureLayoutElement) iconBuilder.b_3;
          iconElement.bitField0_ |= 2;
          iconElement.iconId = iconId;
          FeatureLayoutElement icon = (FeatureLayoutElement) (bk) iconBuilder.L();

          // Spacer element.
          FeatureLayoutElementBuilder spacerBuilder =
              (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
          spacerBuilder.G();
          FeatureLayoutElement spacerText = (FeatureLayoutElement) spacerBuilder.b_3;
          // Each write sets the presence bit of the field it fills, 1 for text and 2 for icon id,
          // so the spacer carries both a single space and the route line icon.
          spacerText.bitField0_ |= 1;
          spacerText.text = " ";
          int spacerIconId = routeLine.getId();
          spacerBuilder.G();
          FeatureLayoutElement spacerIcon = (FeatureLayoutElement) spacerBuilder.b_3;
          spacerIcon.bitField0_ |= 2;
          spacerIcon.iconId = spacerIconId;
          FeatureLayoutElement spacer = (FeatureLayoutElement) (bk) spacerBuilder.L();

          // Route label element.
          FeatureLayoutElementBuilder labelBuilder =
              (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
          String labelText = route.getLabel();
          labelBuilder.G();
          FeatureLayoutElement labelTextElement = (FeatureLayoutElement) labelBuilder.b_3;
          // A route with a null label throws NullPointerException here, ending the refresh partway
          // through the loop.
          if (labelText == null) {
            throw new NullPointerException();
          }
          labelTextElement.bitField0_ |= 1;
          labelTextElement.text = labelText;
          int labelIconId = routeLine.getId();
          labelBuilder.G();
          FeatureLayoutElement labelIcon = (FeatureLayoutElement) labelBuilder.b_3;
          labelIcon.bitField0_ |= 2;
          labelIcon.iconId = labelIconId;

          // Element order is car icon, spacer, then route text.
          List<FeatureLayoutElement> elements =
              en.a(icon, spacer, (FeatureLayoutElement) (bk) labelBuilder.L());
          // Right-to-left layouts list the elements in reverse order.
          if ((cache.context.getResources().getConfiguration().screenLayout & 0xc0) == 128) {
            elements = ii.a(elements);
            Collections.reverse(elements);
          }
          for (FeatureLayoutElement element : elements) {
            layoutBuilder.G();
            FeatureLayout layout = (FeatureLayout) layoutBuilder.b_3;
            if (element == null) {
              throw new NullPointerException();
            }
            if (!layout.elements.a()) {
              layout.elements = bk.a(layout.elements);
            }
            layout.elements.add(element);
          }

          FeatureProtoBuilder featureBuilder =
              (FeatureProtoBuilder) (bl) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
          // The shared style marker is created on first use; its id becomes the styleId of every
          // route label's layout.
          if (cache.routeLine == null) {
            RouteStep2 style = TransitRequestBuilder.buildTransitRoute(5, 3);
            cache.routeLine =
                cache.mapView.mapRendererProvider.get().getRenderContext().getLabelBitmapFactory()
                    .create(style);
          }
          int styleId = cache.routeLine.getId();
          layoutBuilder.G();
          FeatureLayout layout = (FeatureLayout) layoutBuilder.b_3;
          layout.bitField0_ |= 1;
          layout.styleId = styleId;
          featureBuilder.G();
          FeatureProto featureLayout = (FeatureProto) featureBuilder.b_3;
          featureLayout.layout = (FeatureLayout) (bk) layoutBuilder.L();
          featureLayout.bitField0_ |= 1;
          featureBuilder.G();
          FeatureProto featurePriority = (FeatureProto) featureBuilder.b_3;
          featurePriority.bitField0_ |= 0x40;
          // Priority is 32767, the largest value a Java short can hold.
          featurePriority.priority = 32767;
          featureBuilder.G();
          FeatureProto featureMode = (FeatureProto) featureBuilder.b_3;
          featureMode.bitField0_ |= 0x20;
          featureMode.mode = 3;

          // Attaches the label style through its extension.
          bq extension = LabelExtensions.labelStyle;
          LabelStyleBuilder styleBuilder =
              (LabelStyleBuilder) (bl) LabelStyle.DEFAULT_INSTANCE.a(br.e, null);
          styleBuilder.G();
          LabelStyle labelStyle = (LabelStyle) styleBuilder.b_3;
          labelStyle.bitField0_ |= 4;
          labelStyle.enabled = true;
          Object extensionValue = (LabelStyle) (bk) styleBuilder.L();
          // The extension must belong to the feature message type; otherwise this throws
          // IllegalArgumentException before anything is stored.
          bq checkedExtension = bk.a(extension);
          if (checkedExtension.a != featureBuilder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          featureBuilder.G();
          bd<bp> extensions = featureBuilder.a();
          bp descriptor = checkedExtension.c;
          // An extension whose descriptor reports an ENUM type has its value converted before
          // storing.
          if (descriptor.e.k == fv.ENUM) {
            extensionValue = ((bv) extensionValue).a();
          }
          extensions.a(descriptor, extensionValue);

          CalloutStyleProtoBuilder calloutBuilder =
              (CalloutStyleProtoBuilder) (bl) CalloutStyleProto.DEFAULT_INSTANCE.a(br.e, null);
          // The first anchor position styles the callout, while the full anchorPositions list is
          // passed to addLabel below; a null first entry throws NullPointerException.
          com.google.maps.rendering.CalloutStyleProto anchorPosition = TransitRequestBuilder.anchorPositions.get(0);
          calloutBuilder.G();
          CalloutStyleProto callout = (CalloutStyleProto) calloutBuilder.b_3;
          if (anchorPosition == null) {
            throw new NullPointerException();
          }
          callout.bitField0_ |= 2;
          callout.anchorPosition = anchorPosition.value;
          featureBuilder.G();
          FeatureProto featureCallout = (FeatureProto) featureBuilder.b_3;
          featureCallout.calloutStyle = (CalloutStyleProto) (bk) calloutBuilder.L();
          featureCallout.bitField0_ |= 4;

          AnchoredLabel overlay =
              cache.mapView.mapRendererProvider.get().getRenderContext().getFeatureFactory()
                  .createLabel(
                      (FeatureProto) (bk) featureBuilder.L(),
                      CoordinateEncoding.WORLD_ENCODING_LAT_LNG_E7);
          // Tapping through to this listener starts a drive directions request for this route; see
          // RouteRequestCallback.
          overlay.addListener(new RouteRequestCallback(this, route));
          overlays.b(overlay);

          // The label is added with the wrapping filter, so placement decisions go through
          // StepMatcher and the first acceptance logs an impression.
          mapView.mapRendererProvider
                  .get()
                  .getRenderContext()
                  .getOverlayManager()
                  .addLabel(
                          overlay,
                          labelFilter,
                          FeatureKind.ROUTE_DURATION,
                          0,
              TransitRequestBuilder.anchorPositions);
        }

        // Recording displayedRoutes last makes an equal routes list a no-op on the next call.
        this.overlays = (en) overlays.a();
        displayedRoutes = routes;
      }
    }
  }

  /**
   * Removes each label from both the overlay manager and the feature factory, then resets the
   * list, so a second call in a row removes nothing.
   */
  private void clearOverlays() {
    for (AnchoredLabel overlay : overlays) {
      mapView.mapRendererProvider
          .get()
          .getRenderContext()
          .getOverlayManager()
          .removeLabel(overlay);

      mapView.mapRendererProvider
          .get()
          .getRenderContext()
          .getFeatureFactory()
          .removeLabel(overlay);
    }
    overlays = en.c();
  }

}
