/*
 * Hosts the map point picker. The user confirms either one of up to six places suggested from
 * location history near the camera target, or a dropped pin at that target. b reads the PickerArgs
 * and creates the shared listeners and presenters. a obtains the carousel and picker views. e
 * wires the camera listener, location handler and bottom sheet, loads suggestions and shows the
 * page. f and g undo that work in turn. Camera changes, location events, the reset task and e all
 * use the same steps: call showPlaces with an empty list, call fetchVisits, and clear
 * selectedPlace. PlaceListListener passes the results back into showPlaces. The helper classes
 * share state through the public selectedPlace, cameraMoving and bottomSheetView fields.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placecarousel.PlaceCardBuilder;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselMarkers;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.home.views.HomeBottomSheetView;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.AnimationFlags;
import com.google.android.apps.gmm.map.camera2.LocationOverlay;
import com.google.android.apps.gmm.map.camera2.listeners.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.mappointpicker.layout.PickerLayoutModel;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerModel;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerStates;
import com.google.android.apps.gmm.mappointpicker.viewmodelimpl.DroppedPinCarouselItem;
import com.google.android.apps.gmm.mappointpicker.viewmodelimpl.PickerPresenter;
import com.google.android.apps.gmm.mappointpicker.viewmodelimpl.PinPromptModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitFetcher;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.events.LocationEvent;
import com.google.android.apps.gmm.shared.display.DisplayConfig;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;
import com.google.common.c.cb;
import com.google.common.c.cj;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.ii;
import com.google.common.c.nk;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Lets the user pick a point on the map, suggesting nearby places from location history.
 */
public class MapPointPickerFragment2 extends BaseFragment {
	@Inject
	public EventBus eventBus;
	@Inject
	public ViewFactory viewFactory;
	@Inject
	public PlaceCardBuilder carouselHelper;
	@Inject
	public VisitFetcher locationHistoryFetcher;
	@Inject
	public PopupLifecycleListener viewPresenter;
	@Inject
	public FragmentStack fragmentNavigator;
	@Inject
	public Binder2 viewBinder;
	@Inject
	public Lazy<MapController> mapViewProvider;
	@Inject
	public Lazy<MyLocationHost> myLocationProvider;
	@Inject
	public EventLogger ueLogger;
	@Inject
	public Clock clock;
	@Inject
	public LocationProvider locationProvider;
	/**
	 * Taken from PickerArgs in b. getLoggingVe throws while it is still null.
	 */
	@Nullable
	private EventCode loggingType;
	/**
	 * Set in e from the picker view. It is null before the first e, and updatePeekHeight skips its
	 * work in that case.
	 */
	public com.google.android.apps.gmm.home.views.HomeBottomSheetView bottomSheetView;
	private ViewModelHolder<ViewHolderItem> placeCarouselView;
	private ViewModelHolder<PickerModel> pinPickerView;
	private View floatingPinView;
	private PickerPresenter pinPickerModel;
	private MapTileListener cameraListener;
	private PlaceCarouselMarkers carouselController;
	/**
	 * Header item bound to the carousel view: a PinPromptModel holding the title, the hint and the
	 * shared PickerPlaceListener.
	 */
	private ViewHolderItem selectedPlaceState;
	/**
	 * Set by PlaceCarouselListener on click or focus. Cleared by resets, location events and
	 * camera moves of 10 m or more. showPlaces always lists it first.
	 */
	@Nullable
	public Place selectedPlace;
	/**
	 * True between a carousel-driven move's start and its finish or reset. While true,
	 * CameraMoveListener keeps the selection.
	 */
	public boolean cameraMoving = false;

	/**
	 * The arguments are stored under "args", the key b reads back.
	 */
	public static MapPointPickerFragment2 newInstance(PickerArgs arguments) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("args", arguments);

		MapPointPickerFragment2 fragment = new MapPointPickerFragment2();
		fragment.f(bundle);
		return fragment;
	}

	@Override
	public final void b(@Nullable Bundle savedInstanceState) {
		PickerArgs arguments = (PickerArgs) k.getSerializable("args");
		this.loggingType = arguments.getLoggingVe();
		super.b(savedInstanceState);
		// A single listener serves both the prompt model and the presenter, so both finish the
		// picker the same way.
		PickerPlaceListener pickerListener = new PickerPlaceListener(this);
		this.cameraListener = new CameraMoveListener(this);
		this.carouselController = this.carouselHelper.createCarousel(new PlaceCarouselListener(this), true, EventCode.MAP_POINT_PICKER_CAROUSEL, EventCode.MAP_POINT_PICKER_CAROUSEL);
		this.selectedPlaceState = new PinPromptModel(arguments.getTitle(), arguments.getHintText(), pickerListener);
		android.support.v4.app.s activity = this.z_3 == null ? null : (android.support.v4.app.s) this.z_3.a;
		// The presenter gets SelectionResetTask as its Runnable, which reloads suggestions at the
		// camera target and clears the selection.
		this.pinPickerModel = new PickerPresenter(activity, pickerListener, this.carouselController, new SelectionResetTask(this));
	}

	@Nullable
	@Override
	public final View a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Binder2 viewBinder = this.viewBinder;
		ToolbarLayout layout = new ToolbarLayout();
		// A cached view for this layout is reused if one exists, after being reparented with a
		// null parent. Otherwise a new presenter and holder are created and linked to each other.
		ViewModelHolder<ViewHolderItem> holder = viewBinder.viewCache.take(layout);
		if (holder != null) {
			viewBinder.viewHierarchy.reparent(null, holder.presenter.view, true);
		}
		if (holder == null) {
			ItemPresenter itemPresenter = viewBinder.presenterFactory.create(layout, null, true, true, null);
			holder = new ViewModelHolder<>(itemPresenter);
			itemPresenter.setHolder(holder);
		}
		this.placeCarouselView = holder;
		PickerLayoutModel pickerLayout = new PickerLayoutModel();
		// The same take-or-create steps are used for the picker layout.
		ViewModelHolder<PickerModel> holder2 = viewBinder.viewCache.take(pickerLayout);
		if (holder2 != null) {
			viewBinder.viewHierarchy.reparent(null, holder2.presenter.view, true);
		}
		if (holder2 == null) {
			ItemPresenter itemPresenter = viewBinder.presenterFactory.create(pickerLayout, null, true, true, null);
			holder2 = new ViewModelHolder<>(itemPresenter);
			itemPresenter.setHolder(holder2);
		}
		this.pinPickerView = holder2;
		// Inflated without a parent. e later places it as the page's center overlay.
		this.floatingPinView = inflater.inflate(com.google.android.apps.maps.R.layout.floating_pin_layout, null);
		return super.a(inflater, container, savedInstanceState);
	}

	@Override
	public final void e() {
		super.e();
		// The camera listener added here is removed in f, so camera changes refetch visits only
		// between e and f.
		this.carouselController.start();
		this.mapViewProvider.get().addTileListener(this.cameraListener);
		fn events = new gf();
		// LocationEvent is dispatched to MyLocationEventHandler on the UI thread, with this
		// fragment as its payload.
		events.a(LocationEvent.class, new MyLocationEventHandler(LocationEvent.class, this, ThreadType.UI_THREAD));
		this.eventBus.registerHandlers(this, (ge) events.a());
		this.placeCarouselView.bind(this.selectedPlaceState);
		this.pinPickerView.bind(this.pinPickerModel);
		// The bottom sheet is the picker view itself. It must be assigned before updatePeekHeight
		// and before the listener is attached.
		this.bottomSheetView = (HomeBottomSheetView) this.pinPickerView.presenter.view;
		updatePeekHeight();
		BottomSheetStateListener peekStateListener = new BottomSheetStateListener(this);
		this.bottomSheetView.listeners.add(peekStateListener);
		this.myLocationProvider.get().locationController().setCameraBounds(CameraBounds.DEFAULT);
		// Animates from the current camera to the same target, zoom, tilt and bearing with default
		// bounds, over 0 ms, so the bounds change at once.
		AnimationFlags locationOverlay = new LocationOverlay(clock);
		CameraPosition cameraPosition = this.mapViewProvider.get().getCameraPosition();
		CameraPositionBuilder cpb = CameraPosition.toBuilder(cameraPosition);
		cpb.bounds = CameraBounds.DEFAULT;
		locationOverlay.setCameraPositions(cameraPosition, new CameraPosition(cpb.target, cpb.zoom, cpb.tilt, cpb.bearing, cpb.bounds));
		locationOverlay.setDuration(0L);
		this.mapViewProvider.get().addLayer(locationOverlay);
		CameraPosition cameraPosition2 = this.mapViewProvider.get().getCameraPosition();
		LatLng2 mapLocation = cameraPosition2 != null ? cameraPosition2.target : null;
		// Initial load: with no camera position yet, no suggestions are fetched until a camera
		// change arrives.
		if (mapLocation != null) {
			showPlaces(Collections.emptyList(), PickerStates.STATE_IDLE);
			this.locationHistoryFetcher.fetchVisits(mapLocation, new PlaceListListener(this));
			this.selectedPlace = null;
		}

		MapViewOptions options = MapViewOptions.createDefault();
		options.visible = false;
		options.showLayersButton = false;
		options.showCompassButton = false;
		PageBuilder page = new PageBuilder();
		BottomSheetState sheetState = page.state;
		sheetState.mapViewOptions = options;
		sheetState.headerView = this.placeCarouselView.presenter.view;
		sheetState.headerAnimation = AnimationStates.STATE_IDLE;
		sheetState.headerHeight = BelowShadowLayout.shadowStyle.getPixelSize(this.z_3 == null ? null : (android.support.v4.app.s) this.z_3.a);
		sheetState.showSearchBar = false;
		sheetState.pageTitle = null;
		sheetState.floatingHeader = true;
		sheetState.mapMode = 2;
		sheetState.compassMode = 2;
		sheetState.mapOverlay = null;
		sheetState.showMyLocationButton = true;
		if (false) {
			sheetState.expandedByDefault = true;
		}
		sheetState.centerOverlayView = this.floatingPinView;
		sheetState.bottomSheet = this.bottomSheetView;
		// Peek height is set only when resumed. It is the smaller of the current and maximum
		// exposure; for example, exposure 600 px with a maximum of 500 px gives 500.
		if (this.resumed && this.bottomSheetView != null) {
			int tabletPeekDps = Math.min(this.bottomSheetView.exposurePixels, this.bottomSheetView.getMaxExposurePixels());
			sheetState.bottomSheetPeekHeight = tabletPeekDps;
		}

		// The page is shown with the carousel as floating header, the pin as center overlay and
		// the picker as bottom sheet.
		this.viewPresenter.show(page.build());
	}

	@Override
	public final void f() {
		// Unbinding the header and removing the camera listener stop updates while paused. Both
		// are restored by the next e.
		this.placeCarouselView.bind((ViewHolderItem) null);
		this.mapViewProvider.get().removeTileListener(this.cameraListener);
		this.eventBus.postQuietly(this);
		this.carouselController.stop();
		super.f();
	}


	@Override
	public final void g() {
		// Release follows the stop done in f.
		this.carouselController.release();
		super.g();
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Orientation changes the minimum exposure, so it is recomputed after each configuration
		// change.
		updatePeekHeight();
	}

	@Override
	public final EventCode getLoggingVe() {
		if (this.loggingType == null) {
			throw new NullPointerException();
		}
		return this.loggingType;
	}

	@Override
	public final boolean onBackPressed() {
		// Callbacks are cleared before popping, in the same order PickerPlaceListener uses after
		// it delivers a result. Returning true consumes the back press.
		setCallbacks((FragmentCallbacks) null);
		FragmentStack.popTopFragment(this);
		return true;
	}

	private void updatePeekHeight() {
		if (this.bottomSheetView != null) {
			Context context = this.z_3 == null ? null : (android.support.v4.app.s) this.z_3.a;
			// The minimum exposure is 180 dp in portrait and 136 dp in landscape, converted to
			// pixels. For example, portrait at density 2.0 gives 360 px, and landscape at density
			// 3.0 gives 408 px. The sheet is also set to that exposure.
			int minExposedDps = !DisplayConfig.of(this.z_3 == null ? null : (android.support.v4.app.s) this.z_3.a).landscape ? 180 : 136;
			float density = context.getResources().getDisplayMetrics().density;
			int mapExposurePx = Math.round(minExposedDps * density);
			this.bottomSheetView.setMinExposurePixels(mapExposurePx);
			this.bottomSheetView.setExposure(mapExposurePx, false, true);
		}
	}

	@Override
	public final UiElementValue getLoggingElement() {
		// Uses the same VE as getLoggingVe, so it throws under the same condition.
		return getLoggingVe();
	}

	final void showPlaces(List<SegmentDetail> locations, int pickerState) {
		// At most the first six visits are kept; for example, ten visits become the first six.
		List<SegmentDetail> subList = locations.size() > 6 ? locations.subList(0, Math.min(6, locations.size())) : locations;
		// Each visit becomes a Place; a visit without a location uses the default RouteDetails.
		List places = ii.a(subList, segment -> {
			PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
			RouteDetails location = segment.location;
			return placeBuilder.applyEntity(location == null ? RouteDetails.DEFAULT_INSTANCE : location).build();
		});
		List<Place> itemPlaces = new ArrayList();
		Place selectedPlace = this.selectedPlace;
		if (selectedPlace != null) itemPlaces.add(selectedPlace);
		Iterator iterator = places.iterator();
		Place place;
		Place selectedPlace2;
		// The selected place stays first; matching suggestions are skipped, at most six in total.
		while (iterator.hasNext()) {
			place = (Place) iterator.next();
			selectedPlace2 = this.selectedPlace;
			// A suggestion is skipped only when both its feature id and its coordinates equal the
			// selection's; two null coordinates count as equal. With no selection, every
			// suggestion is kept.
			if (selectedPlace2 == null || (!selectedPlace2.getFeatureId().equals(place.getFeatureId())) || (selectedPlace2.getLatLng() == null ? place.getLatLng() != null : !selectedPlace2.getLatLng().equals(place.getLatLng()))) {
				itemPlaces.add(place);
			}
			// The cap includes the selection. For example, a selection plus seven suggestions
			// yields the selection and the first five non-matching suggestions.
			if (itemPlaces.size() >= 6) break;
		}
		PickerPresenter picker = this.pinPickerModel;
		int i = 0;
		// Items are rebuilt from scratch. Each DroppedPinCarouselItem takes the stored state for
		// its place from itemStates.
		picker.items = new ArrayList();
		i = 0;
		int size = itemPlaces.size();
		while (i < size) {
			place = (Place) itemPlaces.get(i);
			picker.items.add(new DroppedPinCarouselItem(picker.itemListener, place, picker.itemStates.stateFor(place)));
			i++;
		}
		// The caller's picker state is applied. It is STATE_IDLE while loading, STATE_SELECTING
		// with results and STATE_CONFIRMING after a failed fetch.
		picker.state = pickerState;
		CurvularViews.unbind(picker);
		if (this.carouselController != null) {
			PlaceCarouselMarkers carouselController = this.carouselController;
			// The carousel gets the same places in the same order as the presenter items.
			// carouselController is null only before b runs.
			carouselController.setPlaceCards(en.a(itemPlaces), cb.a(nk.c(Integer.valueOf(0), Integer.valueOf(itemPlaces.size())), cj.b).f(), false);
		}
	}
}
