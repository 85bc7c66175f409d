/*
 * Draws the content of a post-trip request on the map and removes it again: route lines styled per
 * travel mode, endpoint markers, maneuver labels, waypoint markers, a location indicator and the
 * satellite layer. Every drawn object is recorded in a list field or in the listener and updater
 * fields so clearRoute can release it. PostTripUpdateTask calls clearRoute first, then the layer,
 * status, waypoint and segment steps, on the supplied executor. Every method is synchronized on
 * the controller. Satellite state and camera are saved to and restored from the shared
 * PostTripState.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.api.LayersManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.OverlayManager;
import com.google.android.apps.gmm.map.model.MapLayerType;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapZoomable;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.model.camera.LabelTexture;
import com.google.android.apps.gmm.map.camera.LineLayer;
import com.google.android.apps.gmm.map.model.camera.Marker;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.model.camera.factory.PolylineFactory;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.route.polyline.MarkerCache;
import com.google.android.apps.gmm.map.route.polyline.NodeType;
import com.google.android.apps.gmm.map.route.polyline.PolylineStyles;
import com.google.android.apps.gmm.map.polyline.RenderableItem;
import com.google.android.apps.gmm.map.route.polyline.RouteNode;
import com.google.android.apps.gmm.map.callout.LegendAnchor;
import com.google.android.apps.gmm.map.callout.MarkerOverlapScorer;
import com.google.android.apps.gmm.map.callout.StepMatcher;
import com.google.android.apps.gmm.map.decoration.RouteStyleKey;
import com.google.android.apps.gmm.map.route.style.RouteStyles;
import com.google.android.apps.gmm.mylocation.marker.ChevronStyle;
import com.google.android.apps.gmm.mylocation.marker.LocationIconProvider;
import com.google.android.apps.gmm.mylocation.marker.LocationIndicatorOverlay;
import com.google.android.apps.gmm.mylocation.marker.OverlayFactory;
import com.google.android.apps.gmm.mylocation.state.LocationState;
import com.google.android.apps.gmm.nav.api.NavState;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripDispatcher;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripRequestBuilder;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripServiceHolder;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripState;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripStateBuilder;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripStateData;
import com.google.android.apps.maps.R;
import com.google.au.proto.TransitTextSpan;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.camera.CameraProto;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.gmm.navigation.proto.Request;
import com.google.maps.gmm.navigation.posttrip.proto.RequestDetailCase;
import com.google.maps.gmm.navigation.proto.Segment;
import com.google.maps.gmm.navigation.proto.Style;
import com.google.maps.gmm.navigation.proto.TravelModes;
import com.google.maps.gmm.navigation.proto.Waypoint;
import com.google.maps.gmm.navigation.posttrip.proto.WaypointLabel;
import com.google.maps.gmm.navigation.posttrip.proto.WaypointMarker;
import com.google.maps.rendering.style.PolylineStyle;
import com.google.maps.rendering.RouteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Renders post-trip UGC content on the map: route lines, endpoint markers, waypoint markers,
 * maneuver labels and a location indicator.
 */
public final class PostTripController {

	/**
	 * Public so PostTripUpdateTask can resume the render-time metric.
	 */
	public final PostTripServiceHolder serviceHolder;

	private final MapController mapView;

	private final Activity activity;

	/**
	 * Public so PostTripMapListener can build a new MapCamera from it; its zoom also drives
	 * indicator scaling.
	 */
	public final MapCamera camera;

	private final PostTripRequestBuilder routeFactory;

	private final PolylineFactory polylineFactory;

	private final LayersManager layerManager;

	/**
	 * Width updater registered by the latest addPolyline; clearRoute takes it out of the
	 * renderer's post-update tasks and resets this to absent.
	 */
	private Optional<PolylineWidthUpdater> pendingPolyline =
			(Optional<PolylineWidthUpdater>) (Optional) Optional.absent();

	private final MarkerCache markerFactory;

	private final MarkerManager mapModel;

	private final PostTripDispatcher dispatcher;

	/**
	 * Decoded once from the zoomable's resource id and used as the icon of visible waypoint
	 * markers.
	 */
	private final Bitmap markerBitmap;

	private final LocationIconProvider locationIconProvider;

	public final LocationIndicatorOverlay locationOverlay;

	/**
	 * Camera listener that keeps the location indicator attached, or null before
	 * showLocationMarker first runs.
	 */
	@f.a.a_2
	private MapTileListener overlay;

	/**
	 * Endpoint markers from addPolyline, shared by reference with each PolylineWidthUpdater.
	 */
	private final List<Marker> markers = new ArrayList<>();

	private final List<LineLayer> routeLines = new ArrayList<>();

	private final List<AnchoredLabel> maneuvers = new ArrayList<>();

	/**
	 * Every style created for route lines and maneuver labels; each is released through the
	 * scene's style factory in clearRoute.
	 */
	private final List<RenderContext> dots = new ArrayList<>();

	private final PostTripState state;

	private final Executor executor;

	@f.b.a_2
	public PostTripController(Activity a, MapController v, MarkerManager model,
			MapZoomable zoomable, MarkerCache markerFactory, MapCamera camera,
			LayersManager layerManager, PostTripState state, com.google.android.libraries.d.a_2 clock,
			Executor executor, PostTripRequestBuilder routeFactory,
			PostTripServiceHolder serviceHolder, PostTripDispatcher dispatcher) {
		this.state = state;
		this.mapView = v;
		this.mapModel = model;
		this.markerFactory = markerFactory;
		this.camera = camera;
		this.layerManager = layerManager;
		this.executor = executor;
		this.routeFactory = routeFactory;
		this.activity = a;
		// Read from the renderer once, at construction.
		this.polylineFactory = v.mapRendererProvider.get().getRenderer().getPolylineFactory();

		int resId = zoomable.getResourceId();
		this.markerBitmap = BitmapFactory.decodeResource(a.getResources(), resId);

		this.locationIconProvider = new LocationIconProvider(a.getResources(), this.polylineFactory);
		this.locationOverlay = new LocationIndicatorOverlay(a.getResources(),
				new OverlayFactory(ChevronStyle.DEFAULT_STYLE, this.locationIconProvider),
				false, null, false,
				NavState.DEFAULT, executor, clock, null, false);
		this.serviceHolder = serviceHolder;
		this.dispatcher = dispatcher;
	}

	/**
	 * Saves whether the satellite layer is currently enabled into the post-trip state.
	 */
	synchronized void syncSatelliteLayer() {
		boolean isSatellite = layerManager.getLayerSet().isLayerEnabled(LayerType.SATELLITE);
		PostTripStateBuilder builder = state.builder;
		// copyOnWrite must run before builder.instance is written, so the change goes into the
		// builder's own instance; flag 4 in bitField0 is set together with satelliteEnabled.
		builder.copyOnWrite();
		PostTripStateData data = (PostTripStateData) builder.instance;
		data.bitField0 |= 4;
		data.satelliteEnabled = isSatellite;
	}

	/**
	 * Resets the marker cache, the location overlay and the location icon caches.
	 */
	synchronized void reset() {
		this.markerFactory.reset();
		this.locationOverlay.restore();
		this.locationIconProvider.clearCaches();
	}

	/**
	 * Restores the saved satellite layer state and camera, then clears the route from the map.
	 */
	public synchronized void applyLayerSettings() {
		LayerSet layerSet = layerManager.getLayerSet();
		boolean satelliteEnabled = ((PostTripStateData) state.builder.instance).satelliteEnabled;
		layerSet.setLayerStates(new LayerState[] {
				new LayerStateOverride(LayerType.SATELLITE, satelliteEnabled, null)});
		// A missing saved camera falls back to the default camera proto.
		CameraProto place = ((PostTripStateData) state.builder.instance).camera;
		CameraUpdate update = CameraUpdateFactory.setCamera(
				CameraPosition.fromProto(place == null ? CameraProto.DEFAULT_INSTANCE : place));
		// Zero duration makes the camera jump instead of animating.
		update.durationMillis = 0;
		mapView.addVisualWithOptions(update, null);
		clearRoute();
	}

	/**
	 * Applies {@code event} to the map on {@code executor} once the map is ready to render.
	 */
	public synchronized void scheduleUpdate(Request event, final LatLngBounds2 location) {
		// The task runs only after renderReady fires, on executor, and replaces whatever content
		// is on the map.
		PostTripUpdateTask task = new PostTripUpdateTask(this, event, location);
		mapView.renderReady.addListener(task, executor);
	}


	/**
	 * Removes all route lines, labels, markers and the location indicator from the map.
	 */
	synchronized void clearRoute() {
		// Stops the indicator from being re-attached on camera changes.
		if (null != this.overlay) {
			mapView.removeTileListener(overlay);
		}
		// Line layers are released here; their styles are in dots and are released below.
		for (LineLayer layer : routeLines) {
			layer.release();
		}
		routeLines.clear();
		for (AnchoredLabel label : maneuvers) {
			mapView.mapRendererProvider.get().getRenderer().getOverlayManager().removeLabel(label);
		}
		maneuvers.clear();
		for (RenderContext style : dots) {
			mapView.mapRendererProvider.get().getRenderer().getScene().getStyleFactory().release(style);
		}
		dots.clear();
		// Removes the waypoint markers added through showMarkers.
		mapModel.removeAllMarkers();
		// Endpoint markers go back to the cache; the list is cleared in place because width
		// updaters hold this same list.
		if (!markers.isEmpty()) {
			markerFactory.removeMarkers(markers);
			markers.clear();
		}
		// Resets the indicator to a new default LocationState on the shared camera.
		locationOverlay.attachTo(new LocationState(), camera);
		// Removes the width updater recorded by the latest addPolyline.
		if (pendingPolyline.isPresent()) {
			mapView.rendererProvider.get().postUpdateTasks.remove(
					pendingPolyline.get());
			pendingPolyline = (Optional<PolylineWidthUpdater>) (Optional) Optional.absent();
		}
	}

	/**
	 * Adds the requested endpoint markers for the line from {@code p0} to {@code p1} and keeps
	 * their size in step with the camera zoom.
	 */
	private synchronized void addPolyline(WorldPoint p0, WorldPoint p1, boolean hidden,
			boolean highlighted) {
		// With a two-point path the MIDDLE loop adds nothing and index 1 is the END node.
		List<LatLng2> path = en.a(p0.toLatLng(), p1.toLatLng());
		// Fewer than two points would leave no separate start and end node.
		if (path.size() < 2) {
			throw new IllegalArgumentException();
		}
		List<RenderableItem> nodeLayers = new ArrayList<>();
		nodeLayers.add(new RouteNode(path.get(0), NodeType.START));
		for (int i = 1; i < path.size() - 1; ++i) {
			nodeLayers.add(new RouteNode(path.get(i), NodeType.MIDDLE));
		}
		nodeLayers.add(new RouteNode(path.get(path.size() - 1), NodeType.END));

		// hidden adds the marker of the START node and highlighted the marker of the node at index
		// 1, both in the measles render layer shifted by ORDINAL_OFFSET.
		if (hidden) {
			markers.add((Marker) nodeLayers.get(0).createMarker(markerFactory,
					RenderLayer.POLYLINE_MEASLES.ordinal() + RenderLayer.ORDINAL_OFFSET));
		}
		if (highlighted) {
			markers.add((Marker) nodeLayers.get(1).createMarker(markerFactory,
					RenderLayer.POLYLINE_MEASLES.ordinal() + RenderLayer.ORDINAL_OFFSET));
		}

		// Given the live markers list, so it also resizes markers added by other segments.
		PolylineWidthUpdater updater = new PolylineWidthUpdater(markers, camera);
		pendingPolyline = Optional.of(updater);
		// pendingPolyline keeps the handle so clearRoute can remove this task again.
		mapView.rendererProvider.get().postUpdateTasks.add(
				pendingPolyline.get());
	}

	/**
	 * Builds a maneuver label from the two textures made for data and hands it to the overlay
	 * manager. The line gives the anchor, and the matcher gets the lines of every segment. Both
	 * textures go into dots and the label into maneuvers, so clearRoute can release them.
	 */
	private synchronized void addManeuver(Style data, List<Polyline> lines, Polyline line) {
		LabelTexture marker0 = routeFactory.buildUploadRequest(data);
		LabelTexture marker1 = routeFactory.buildRoundedRequest(data);
		dots.add(marker0);
		dots.add(marker1);
		AnchoredLabel label = routeFactory.buildMapItemRequest(data, marker0, marker1);
		maneuvers.add(label);
		OverlayManager overlay = mapView.mapRendererProvider.get().getRenderer().getOverlayManager();
		LegendAnchor anchor = new LegendAnchor(line);
		StepMatcher matcher = new StepMatcher(
				true, anchor, lines, new MarkerOverlapScorer(new Rect(),
						en.c()));
		overlay.addLabel(label, matcher,
				FeatureKind.POST_TRIP_UGC_MANEUVER,
				0,
				PostTripRequestBuilder.CORNERS);
	}

	private synchronized void showLocationMarker(Waypoint diff, LatLngBounds2 location) {
		WaypointLabel label = diff.label;
		// A missing label or location falls back to the default instances, so point then comes
		// from their default coordinates.
		if (label == null) {
			label = WaypointLabel.DEFAULT_INSTANCE;
		}
		LatLngPoint position = label.location;
		if (position == null) {
			position = LatLngPoint.DEFAULT_INSTANCE;
		}
		LatLng2 point = new LatLng2(position.latitude, position.longitude);
		WorldPoint mapPoint;
		if (point != null) {
			mapPoint = new WorldPoint();
			mapPoint.setLatLng(point.latitude, point.longitude);
		} else {
			mapPoint = null;
		}
		float angle = label.weight;
		// Offset is 2.5 * 16 = 40, and the label weight is used as the angle.
		CameraUpdate update = CameraUpdateFactory.fitWithOffset(location, 2.5f * 16.0f,
				angle);
		update.durationMillis = 0;
		dispatcher.mapData.addVisual(update);

		LocationState config = new LocationState(mapPoint, angle,
				5, true);
		config.opacity = 1.0f;
		// Indicator bearing is the negated angle, with hasBearing set so it is used.
		config.bearing = -angle;
		config.hasBearing = true;
		// Worked: zoom 12 gives 0.33, zoom 16 gives 0.58, zoom 17.28 gives 0.66; the value is
		// passed with bounds 0.33 and 0.66.
		float zoomValue = (camera.position.zoom + -12.0f) / 16.0f
				+ 0.33f;
		config.scale = com.google.common.q.e_2.a(zoomValue, 0.33f, 0.66f);
		// Without presence flag 2 the overlay keeps whatever caption it had before.
		if ((diff.index & 2) == 2) {  // position message is set
			Style style = diff.position;
			this.locationOverlay.text = (style == null ? Style.DEFAULT_INSTANCE : style).caption;
		}

		this.locationOverlay.attachTo(config, new MapCamera(camera));
		// An earlier listener is removed before the new one is installed, so only one re-attaches
		// the indicator.
		if (null != this.overlay) {
			mapView.removeTileListener(overlay);
		}
		overlay = new PostTripMapListener(this, config);

		mapView.addTileListener(overlay);
		// Recomputes config.scale with the same formula when the renderer runs its post-update
		// tasks.
		ZoomScaleUpdater updater = new ZoomScaleUpdater(config, camera);
		mapView.rendererProvider.get().postUpdateTasks.add(updater);
	}

	private synchronized void clearLocationMarker(LatLngBounds2 location) {
		// Fits the camera to location with no offset or angle; used for every status except the
		// waypoint case.
		CameraUpdate update = CameraUpdateFactory.fitWithOffset(location, 0.0f, 0.0f);
		update.durationMillis = 0;
		dispatcher.mapData.addVisual(update);
	}

	/**
	 * Moves the camera for {@code event}, showing the location marker when it carries a waypoint.
	 */
	synchronized void applyStatus(Request event, LatLngBounds2 location) {
		// A zero case value throws a NullPointerException through throw null; other values are
		// shifted down by one, so case value 11 reaches the waypoint branch.
		int detailCase = RequestDetailCase.toValue(event.status);
		if (detailCase == 0) {
			throw null;
		}
		switch (detailCase - 1) {
			case 10:
				// The detail is cast to Waypoint only when status is 10; otherwise the default
				// waypoint is shown.
				showLocationMarker(event.status == 10 ? (Waypoint) event.detail : Waypoint.DEFAULT_INSTANCE, location);
				break;
			default:
				clearLocationMarker(location);
				break;
		}
	}

	private synchronized void showMarkers(List<MapMarker> waypoints) {
		mapModel.addMarkers(waypoints, false);
	}

	/**
	 * Adds the waypoint map markers in {@code event} to the map.
	 */
	synchronized void addWaypointMarkers(Request event) {
		List<MapMarker> defs = new ArrayList<>();
		// Each waypoint yields a plain marker at its position, plus a second marker with
		// markerBitmap on the marker layer when visible; a missing position uses the default
		// point.
		for (WaypointMarker marker : event.markers) {
			LatLngPoint position = marker.position;
			if (position == null) {
				position = LatLngPoint.DEFAULT_INSTANCE;
			}
			LatLng2 point = new LatLng2(position.latitude, position.longitude);
			defs.add(MapMarker.create(point));
			if (marker.visible) {
				defs.add(MapMarker.create(point,
						false, MapLayerType.LAYER_MARKERS, markerBitmap));
			}
		}
		// An empty list skips showMarkers entirely.
		if (!defs.isEmpty()) {
			showMarkers(defs);
		}
	}

	/**
	 * Draws one segment: its line styled by travel mode, endpoint markers when the line has at
	 * least two points, and a maneuver label when the segment carries one.
	 */
	private synchronized void addRoute(Segment segment, List<Polyline> lines) {
		TransitTextSpan icon = segment.icon;
		Polyline line = Polyline.fromProto(icon == null ? TransitTextSpan.DEFAULT_INSTANCE : icon);
		// A mode of 0 is replaced by TravelModes.DEFAULT, since createRouteLine throws on zero.
		int mode = TravelModes.toValue(segment.scale);
		createRouteLine(activity.getResources(), line, mode == 0 ? TravelModes.DEFAULT : mode);
		// coords holds x,y pairs, so length >> 1 is the point count; for 6 coords that is 3
		// points, with the first at coords[0..1] and the last at coords[4..5].
		if (line.coords.length >> 1 >= 2) {
			WorldPoint p0 = new WorldPoint(line.coords[0],
					line.coords[1], 0);
			WorldPoint p1 = new WorldPoint(line.coords[line.coords.length - 2],
					line.coords[line.coords.length - 2 + 1], 0);
			addPolyline(p0, p1, segment.hidden, segment.highlighted);
		}
		// Flag 2 in mode marks a maneuver style. A style with flag 2 in size anchors the label on
		// its own icon polyline instead of the segment line.
		if ((segment.mode & 2) == 2) {
			Style maneuver = segment.style;
			if (maneuver == null) {
				maneuver = Style.DEFAULT_INSTANCE;
			}
			Polyline sub = line;
			if ((maneuver.size & 2) == 2) {
				TransitTextSpan maneuverIcon = maneuver.icon;
				sub = Polyline.fromProto(
						maneuverIcon == null ? TransitTextSpan.DEFAULT_INSTANCE : maneuverIcon);
			}
			addManeuver(maneuver, lines, sub);
		}
	}

	/**
	 * Puts the polyline for each route segment in {@code event} onto the map.
	 */
	synchronized void addSegments(Request event) {
		// All segment polylines are built first, so every maneuver label gets the complete list of
		// lines.
		List<Polyline> icons = new ArrayList<>();
		for (Segment segment : event.segments) {
			TransitTextSpan icon = segment.icon;
			if (icon == null) {
				icon = TransitTextSpan.DEFAULT_INSTANCE;
			}
			icons.add(Polyline.fromProto(icon));
		}
		for (Segment segment : event.segments) {
			addRoute(segment, icons);
		}
	}

	private synchronized void createRouteLine(Resources res, Polyline line,
			int mode) {
		LabelBitmapFactory manager = mapView.mapRendererProvider.get().getRenderer().getScene().getStyleFactory();
		// A zero mode throws a NullPointerException through throw null.
		if (mode == 0) {
			throw null;
		}
		RenderContext dot;
		// Cases are mode - 1. Mode 3 uses the alternate freeflow style, 4 walking dots, 5
		// alternate walking dots in the deactivated-with-stamps layer, 6 the second-leg style and
		// 7 dimmed walking dots. Any other mode, such as 1 or 2, uses the selected style.
		switch (mode - 1) {
			case 2:
				dot = manager
						.createStyle(RouteStyles.normalStyles
								.get(RouteStyleKey.ALTERNATE_FREEFLOW));
				break;
			case 3:
				dot = PolylineStyles.buildPolylineStyle(res, R.drawable.blue_walking_dot,
						manager,
						RenderLayer.POLYLINE);
				break;
			case 4:
				dot = PolylineStyles.buildPolylineStyle(res,
						R.drawable.blue_walking_alternate_dot, manager, RenderLayer.POLYLINE_DEACTIVATED_WITH_STAMPS);
				break;
			case 5:
				dot = manager.createStyle(
						RouteStyles.normalStyles.get(RouteStyleKey.SECONDLEG_FREEFLOW));
				break;
			case 6:
				dot = PolylineStyles.buildPolylineStyle(res, R.drawable.blue_walking_dot_dim,
						manager,
						RenderLayer.POLYLINE_DIMMED);
				break;
			default:
				dot = manager.createStyle(
						RouteStyles.normalStyles.get(RouteStyleKey.SELECTED_FREEFLOW));
				break;
		}
		LineLayer handle = polylineFactory.createPolyline(line.getVertices(), dot,
				PolylineStyle.DEFAULT, PolylineStyle.DEFAULT, RouteUtils.DEFAULT);
		// Both handle and style are recorded so clearRoute can release them.
		mapView.mapRendererProvider.get().getRenderer().getScene().getLineLayerManager().addLineLayer(handle);
		this.routeLines.add(handle);
		this.dots.add(dot);
	}

	/**
	 * Enables the satellite layer for layer mode 3 and disables it for every other mode.
	 */
	synchronized void setSatelliteLayer(int kind) {
		// A zero kind throws a NullPointerException through throw null; other kinds are shifted
		// down by one before the switch.
		if (kind == 0) {
			throw null;
		}
		switch (kind - 1) {
			case 2:
				layerManager.getLayerSet().setLayerStates(new LayerState[] {
						new LayerStateOverride(LayerType.SATELLITE,
								true, null)});
				break;
			default:
				layerManager.getLayerSet().setLayerStates(new LayerState[] {
						new LayerStateOverride(LayerType.SATELLITE,
								false, null)});
				break;
		}
	}
}
