/*
 * Backs a map screen where the user frames an area inside a fixed on-screen square and then saves
 * it as a followed area or hands it back to the calling fragment. applyResponse stores the
 * service's suggested areas and a picker state, which drive the offline and error texts and the
 * button that moves the camera onto a suggestion. Screen and map bounds are converted through
 * getPickerRect and getVisibleBounds. When a name arrives, onNameChanged either returns an
 * AreaItemModel tied to a pending map snapshot started in onDismissed, or saves through
 * PlaceListService, choosing edit when the picker was built from an existing entry.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.ag.ce;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.defaults.MyLocationButton;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.layout.FollowAreaPickerLayout;
import com.google.android.apps.gmm.localstream.layout.HeaderBinder;
import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.ButtonModel;
import com.google.android.apps.gmm.localstream.model.ItemDetailModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.localstream.model.NameListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapViewport;
import com.google.android.apps.gmm.map.model.MapDataProvider;
import com.google.android.apps.gmm.map.model.MapProjection;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.model.overlay.MapOverlay;
import com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.FutureCallbackAdapter;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelEnvironment;
import com.google.android.libraries.curvular.drawable.BitmapValue;
import com.google.common.base.Function;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.gz;
import com.google.common.collect.ImmutableList;
import com.google.common.util.a.bl;
import com.google.common.util.a.cx;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.gmm.proto.EditSource;
import com.google.maps.gmm.proto.Envelope;
import com.google.maps.gmm.proto.LocationRequest2;
import com.google.maps.gmm.proto.PickerState;
import com.google.maps.gmm.proto.RouteOptions;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * View model of a picker that lets users select an area to follow.
 */
public class FollowAreaPicker implements ItemDetailModel, NameListener, ButtonModel {
    /**
     * Same RGB as strokeColor, but alpha 60 of 255 makes the fill see-through while the stroke's
     * alpha 255 is opaque.
     */
    public static final int fillColor = Color.argb(60, 94, 151, 255);
    public static final int strokeColor = Color.argb(255, 94, 151, 255);
    /**
     * Built on the first getPrimaryAction call and reused after that.
     */
    @Nullable
    private AreaPickerRow viewModel;
    /**
     * Future for the map snapshot, created in onDismissed before the snapshot is requested, so a
     * later onNameChanged can attach its listener to it; null until then.
     */
    @Nullable
    public cx<Bitmap> bitmap;
    @Nullable
    public String areaName;
    /**
     * Guards moveToInitialArea so the camera is positioned once only.
     */
    private boolean initialized = false;
    /** The last known network status. */
    public boolean networkAvailable = true;
    /** Whether there currently is a pending service request. */
    public boolean hasPendingRequest = false;
    /**
     * Set when a name is submitted while the fragment is resumed, and cleared when a name arrives
     * while it is not resumed.
     */
    public boolean isSaving = false;
    /** State of the picker, one of the {@link PickerState} values. */
    public int pickerState = PickerState.EMPTY;
    /** The suggested areas returned from the service, or an empty list. */
    public List<PlaceListItem> selectedAreas = ImmutableList.of();
    /**
     * Can hold a pending service request.
     */
    @Nullable
    public ListenableFuture<RouteOptions> pendingResponse = null;
    /**
     * Overlays that showOverlays and hideOverlays loop over.
     */
    public final List<MapOverlay> mapOverlays = new ArrayList<>();
    public boolean overlaysVisible = false;
    public final Set<HasRouteEntry> listeners = new LinkedHashSet<>();
    private final AreaItemModelFactory factory;
    private final PickerFactory dependencyFactory;
    public final PlaceListService areaService;
    private final FragmentStack fragmentManager;
    public final BaseFragmentActivity context;
    private final Lazy<MapViewport> mapEngineProvider;
    private final Lazy<LocalStreamModel> libraryProvider;
    public final MapController mapView;
    public final ExecutorProvider executorSupplier;
    private final MyLocationButton contentConfig;
    public final ConnectivityChecker networkStatus;
    private final boolean isStateful;
    public final BaseFragment fragment;
    /**
     * Non-null only when built from a LocalStreamEntry; onNameChanged then edits that entry and
     * applyResponse does not auto-fit the camera.
     */
    @Nullable
    public final String initialAreaName;
    @Nullable
    public final PlaceListItem initialArea;

    /**
     * @param initialArea The followed area to edit, with its name.
     */
    public FollowAreaPicker(
            AreaItemModelFactory factory,
            ViewModelEnvironment environment,
            PickerFactory dependencyFactory,
            PlaceListService mapsDRouteStoreApiService,
            FragmentStack fragmentManager,
            BaseFragmentActivity context,
            Lazy<MapViewport> mapEngineProvider,
            Lazy<LocalStreamModel> libraryProvider,
            MapController mapView,
            ExecutorProvider executorSupplier,
            MyLocationButton contentConfig,
            ConnectivityChecker networkStatus,
            boolean isStateful,
            BaseFragment fragment,
            LocalStreamEntry initialArea) {
        // Keeps both the entry's name and area, so onNameChanged saves through editArea rather
        // than addArea.
        this.factory = factory;
        this.dependencyFactory = dependencyFactory;
        this.areaService = mapsDRouteStoreApiService;
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.mapEngineProvider = mapEngineProvider;
        this.libraryProvider = libraryProvider;
        this.mapView = mapView;
        this.executorSupplier = executorSupplier;
        this.contentConfig = contentConfig;
        this.networkStatus = networkStatus;
        this.isStateful = isStateful;
        this.fragment = fragment;
        this.initialAreaName = initialArea.getName();
        this.initialArea = initialArea.getArea();
    }

    /**
     * @param initialArea The area to show first, or null to keep the current map position.
     */
    public FollowAreaPicker(
            AreaItemModelFactory factory,
            ViewModelEnvironment environment,
            PickerFactory dependencyFactory,
            PlaceListService mapsDRouteStoreApiService,
            FragmentStack fragmentManager,
            BaseFragmentActivity context,
            Lazy<MapViewport> mapEngineProvider,
            Lazy<LocalStreamModel> libraryProvider,
            MapController mapView,
            ExecutorProvider executorSupplier,
            MyLocationButton contentConfig,
            ConnectivityChecker networkStatus,
            boolean isStateful,
            BaseFragment fragment,
            @Nullable PlaceListItem initialArea) {
        // With no initial name, a save in the non-stateful path goes through addArea.
        this.factory = factory;
        this.dependencyFactory = dependencyFactory;
        this.areaService = mapsDRouteStoreApiService;
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.mapEngineProvider = mapEngineProvider;
        this.libraryProvider = libraryProvider;
        this.mapView = mapView;
        this.executorSupplier = executorSupplier;
        this.contentConfig = contentConfig;
        this.networkStatus = networkStatus;
        this.isStateful = isStateful;
        this.fragment = fragment;
        this.initialAreaName = null;
        this.initialArea = initialArea;
    }

    /**
     * Centers the map camera to the initial area. If the initial area is null, centers the map
     * camera on the current location of the map.
     *
     * <p>Only the first call has an effect.
     */
    public final void moveToInitialArea() {
        // The flag is set before the camera moves, so any later call does nothing.
        if (!initialized) {
            initialized = true;
            PlaceListItem initialArea = this.initialArea;
            if (initialArea == null) {
                MapController mapView = this.mapView;
                // Without an area, the update uses the camera's current target and zoom, so the
                // view keeps its place; durationMillis 0 is the value moveCameraTo uses when not
                // animating.
                CameraUpdate update =
                        CameraUpdateFactory.centerZoomNoRect(
                                mapView.mapRendererProvider.get().getCamera().position.target,
                                this.mapView.mapRendererProvider.get().getCamera().position.zoom);
                update.durationMillis = 0;
                mapView.moveCamera(update, null);
            } else {
                // Fits the saved area into the picker square.
                moveCameraTo(initialArea.getBounds(), false /* animate */);
            }
        }
    }

    final void hideOverlays() {
        // The loop runs only while overlaysVisible is false; neither this method nor showOverlays
        // changes that flag.
        if (!overlaysVisible) {
            MapDataProvider mapDataProvider = mapView.mapRendererProvider.get().getMapDataProvider();
            for (MapOverlay mapOverlay : mapOverlays) {
                mapDataProvider.getOverlayManager().hide(mapOverlay);
            }
        }
    }

    public final void showOverlays() {
        // Called from onDismissed before the snapshot request, so the overlays are visible when
        // the snapshot is taken.
        MapDataProvider mapDataProvider = mapView.mapRendererProvider.get().getMapDataProvider();
        for (MapOverlay mapOverlay : mapOverlays) {
            mapDataProvider.getOverlayManager().show(mapOverlay);
        }
    }

    @Override
    public final ItemStyle getIcon() {
        return contentConfig;
    }

    @Override
    public final LocalStreamBadge getPrimaryAction() {
        // The row gets the factory's two providers plus this picker; the numbers 1 to 3 tag each
        // argument for checkNotNull.
        if (viewModel == null) {
            PickerFactory dependencyFactory = this.dependencyFactory;
            viewModel =
                    new AreaPickerRow(
                            PickerFactory.checkNotNull(dependencyFactory.firstDependencyProvider.get(), 1),
                            PickerFactory.checkNotNull(dependencyFactory.secondDependencyProvider.get(), 2),
                            PickerFactory.checkNotNull(this, 3));
        }
        return viewModel;
    }

    @Override
    public final CharSequence getTitle() {
        // Offline wins over any picker state. Otherwise the switch uses pickerState - 1: a state
        // of 3 gives case 2, the unsupported-country text, a state of 4 gives the too-small text,
        // and any state outside 3 to 6 gives an empty title.
        if (!networkAvailable) {
            return context.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_OFFLINE_ERROR_TEXT);
        }
        switch (pickerState - 1) {
            case 2:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_UNSUPPORTED_COUNTRY_ERROR_TEXT);
            case 3:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_TOO_SMALL_ERROR_TEXT);
            case 4:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_TOO_BIG_ERROR_TEXT);
            case 5:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_LOW_DENSITY_ERROR_TEXT);
            default:
                return "";
        }
    }

    @Override
    public final CharSequence getSubtitle() {
        // Offline leaves this empty, as the title alone carries the offline message; the cases
        // follow the same pickerState - 1 mapping as getTitle.
        if (!networkAvailable) {
            return "";
        }
        switch (pickerState - 1) {
            case 2:
                return context.getString(
                        R.string
                                .LOCALSTREAM_FOLLOW_AREA_PICKER_UNSUPPORTED_COUNTRY_ERROR_ACTION_SUGGESTION_TEXT);
            case 3:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_TOO_SMALL_ERROR_ACTION_SUGGESTION_TEXT);
            case 4:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_TOO_BIG_ERROR_ACTION_SUGGESTION_TEXT);
            case 5:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_LOW_DENSITY_ERROR_ACTION_SUGGESTION_TEXT);
            default:
                return "";
        }
    }

    @Override
    public final CharSequence getDescription() {
        // Same offline rule and pickerState - 1 mapping as getSubtitle, returning the action text
        // for each case.
        if (!networkAvailable) {
            return "";
        }
        switch (pickerState - 1) {
            case 2:
                return context.getString(
                        R.string
                                .LOCALSTREAM_FOLLOW_AREA_PICKER_UNSUPPORTED_COUNTRY_ERROR_ACTION_TEXT);
            case 3:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_TOO_SMALL_ERROR_ACTION_TEXT);
            case 4:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_TOO_BIG_ERROR_ACTION_TEXT);
            case 5:
                return context.getString(
                        R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_TOO_BIG_ERROR_ACTION_TEXT);
            default:
                return "";
        }
    }

    @Override
    public final Boolean isEnabled() {
        // By Java precedence this reads (neither EMPTY nor VALID) or offline, so it is true in any
        // error state or when the network is down.
        return pickerState != PickerState.EMPTY && pickerState != PickerState.VALID
                || !networkAvailable;
    }

    @Override
    public final Boolean isVisible() {
        // Also needs at least one suggested area, so updateSelectedArea can always read
        // selectedAreas.get(0) once this is true.
        return isEnabled() && !selectedAreas.isEmpty();
    }

    @Override
    public final DefaultInstanceHolder getOnClick() {
        // The click moves the camera before the holder instance is returned.
        updateSelectedArea();
        return DefaultInstanceHolder.INSTANCE;
    }

    private final void updateSelectedArea() {
        // Does nothing unless isVisible holds, so the picker is enabled and has at least one
        // suggestion.
        if (isVisible()) {
            LatLngBounds2 bounds;
            if (selectedAreas.isEmpty()) {
                bounds = getVisibleBounds();
            } else {
                // Case 3 is pickerState 4, the state with the too-small texts; every other state
                // jumps straight to the first suggestion's bounds.
                switch (pickerState - 1) {
                    case 3:
                        // Grows the visible area to cover the suggested area, unless that gets
                        // more than three times as large.
                        bounds = getVisibleBounds();
                        if (!selectedAreas.isEmpty()) {
                            LatLngBounds2 suggestedBounds = selectedAreas.get(0).getBounds();
                            // Adds the suggestion's northwest corner (its north latitude, west
                            // longitude) to the visible bounds, and the next step adds its
                            // southeast corner.
                            LatLngBounds2 withNorthwest =
                                    bounds.including(
                                            new LatLng2(
                                                    suggestedBounds.northeast.latitude,
                                                    suggestedBounds.southwest.longitude));
                            LatLngBounds2 suggestedBounds2 = selectedAreas.get(0).getBounds();
                            LatLngBounds2 grownBounds =
                                    withNorthwest.including(
                                            new LatLng2(
                                                    suggestedBounds2.southwest.latitude,
                                                    suggestedBounds2.northeast.longitude));
                            // If growing more than triples the visible area, the first
                            // suggestion's own bounds are used instead; with a visible area of 1
                            // unit, a grown area of 3 is kept and 3.5 is replaced.
                            if (!(grownBounds.area() <= bounds.area() * 3.0)) {
                                grownBounds = selectedAreas.get(0).getBounds();
                            }
                            // Pads the result by 0.0005 degrees on each side: grown bounds with
                            // corners (11, 20) and (10, 21) become corners (11.0005, 19.9995) and
                            // (9.9995, 21.0005).
                            bounds =
                                    new LatLngBoundsBuilder()
                                            .extend(
                                                    new LatLng2(grownBounds.northeast.latitude, grownBounds.southwest.longitude).latitude + 0.0005,
                                                    new LatLng2(grownBounds.northeast.latitude, grownBounds.southwest.longitude).longitude + -0.0005)
                                            .extend(
                                                    new LatLng2(grownBounds.southwest.latitude, grownBounds.northeast.longitude).latitude + -0.0005,
                                                    new LatLng2(grownBounds.southwest.latitude, grownBounds.northeast.longitude).longitude + 0.0005)
                                            .build();
                        }
                        break;
                    default:
                        bounds = selectedAreas.get(0).getBounds();
                        break;
                }
            }
            // After the animated move the state becomes VALID, which makes isEnabled and isVisible
            // false unless the device is offline.
            moveCameraTo(bounds, true);
            areaName = selectedAreas.get(0).getName();
            pickerState = PickerState.VALID;
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final void onDismissed() {
        // Only the stateful path captures a snapshot, as only it hands a picture back with the
        // result.
        if (isStateful) {
            // A new future is assigned before the request, so onNameChanged always reads the one
            // for the latest dismissal.
            bitmap = new cx<>();
            // The rect is measured now, before the overlays are shown, and is passed to
            // SnapshotCallback with this picker.
            Rect rect = getPickerRect();
            showOverlays();
            CurvularViews.unbind(this);
            mapView.mapRendererProvider.get().getMapDataProvider().getSnapshotter()
                    .requestSnapshot(new SnapshotCallback(this, rect));
        }
    }

    @Override
    public final void onNameChanged(String name) {
        // A name is only acted on while the fragment is resumed; otherwise any saving flag left
        // set is cleared in the last branch.
        if (fragment.resumed) {
            if (!isSaving) {
                isSaving = true;
                CurvularViews.unbind(this);
            }
            // The saved area is whatever currently fills the picker square, marked as
            // user-defined, with the given name.
            PlaceListItem area =
                    PlaceListItem.create(name, getVisibleBounds(), EditSource.USER_DEFINED, null);
            // Stateful pickers return the area to the caller instead of saving it through the
            // service.
            if (this.isStateful) {
                AreaItemModelFactory factory = this.factory;
                AreaItemModel areaItemModel =
                        new AreaItemModel(
                                AreaItemModelFactory.checkNotNull(factory.firstDependencyProvider.get(), 1),
                                AreaItemModelFactory.checkNotNull(factory.secondDependencyProvider.get(), 2),
                                AreaItemModelFactory.checkNotNull(factory.thirdDependencyProvider.get(), 3),
                                AreaItemModelFactory.checkNotNull(factory.fourthDependencyProvider.get(), 4),
                                AreaItemModelFactory.checkNotNull(area, 5));
                // Without a snapshot future, the model is returned with no bitmap; with one, the
                // picture is filled in once the future completes.
                ListenableFuture<Bitmap> bitmapFuture = bitmap;
                if (bitmapFuture != null) {
                    ResultCallback<Bitmap> resultCallback =
                            snapshot -> {
                                // Stores the snapshot on the model, then tells its listener, if
                                // one is set, so the row can redraw.
                                areaItemModel.bitmapValue =
                                        new BitmapValue(new Object[] {snapshot}, snapshot);
                                AreaItemListener listener = areaItemModel.listener;
                                if (listener != null) {
                                    listener.onChanged();
                                }
                            };
                    FutureCallbackAdapter<Bitmap> callbackAdapter =
                            new FutureCallbackAdapter<>(resultCallback);
                    Executor executor = executorSupplier.getExecutor();
                    // The listener is built from the future and the callback adapter and runs on
                    // the executor from executorSupplier.
                    bitmapFuture.addListener(new bl<>(bitmapFuture, callbackAdapter), executor);
                }
                // The result is set before the fragment is popped, so it is in place when the
                // fragment closes.
                fragment.setResult(areaItemModel);
                closeFragment();
            } else {
                String initialAreaName = this.initialAreaName;
                ListenableFuture saveFuture;
                /** If editing. */
                if (initialAreaName != null) {
                    PlaceListService areaService = this.areaService;
                    PlaceListItem initialArea = this.initialArea;
                    if (initialArea == null) {
                        throw new NullPointerException();
                    }
                    // Passes the old entry, rebuilt from the stored name and area, together with
                    // the new area.
                    saveFuture =
                            areaService.editArea(LocalStreamEntry.of(initialAreaName, initialArea), area);
                } else {
                    saveFuture = this.areaService.addArea(area);
                }
                SaveAreaCallback saveAreaCallback = new SaveAreaCallback(this);
                Executor executor = executorSupplier.getExecutor();
                // SaveAreaCallback receives this picker and handles the save result on the
                // executor from executorSupplier.
                saveFuture.addListener(new bl<>(saveFuture, saveAreaCallback), executor);
            }
        } else if (isSaving) {
            isSaving = false;
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        // Closes the picker without saving.
        closeFragment();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getLabel() {
        return context.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_HEADER_TEXT);
    }

    private final void moveCameraTo(LatLngBounds2 bounds, boolean animate) {
        MapController mapView = this.mapView;
        CameraUpdate update = CameraUpdateFactory.fitRectBounds(bounds, getPickerRect());
        // animate passes -1 and otherwise 0, matching the 0 that moveToInitialArea uses for an
        // instant move.
        update.durationMillis = animate ? -1 : 0;
        mapView.moveCamera(update, null);
    }

    final void closeFragment() {
        BaseFragment fragment = this.fragment;
        // Popping and refreshing happen only while the fragment is resumed, so a second call after
        // it has closed does nothing.
        if (fragment.resumed) {
            FragmentStack.popTopFragmentImmediately(fragment);
            libraryProvider.get().refreshLibrary();
        }
    }

    public final LatLngBounds2 getVisibleBounds() {
        MapController mapController = this.mapView;
        // The refresh is done before the projection is read.
        mapController.mapRendererProvider.get().getDynamicEntity().refresh();
        MapProjection mapProjection = mapController.mapRendererProvider.get().getProjection();
        Rect rect = getPickerRect();
        // Projects the square's bottom-left and top-right screen corners to map coordinates; a
        // null from toWorld throws at once, so callers always get complete bounds.
        LatLng2 southwest = mapProjection.toWorld(new Point(rect.left, rect.bottom));
        if (southwest == null) {
            throw new NullPointerException();
        }
        LatLng2 northeast = mapProjection.toWorld(new Point(rect.right, rect.top));
        if (northeast == null) {
            throw new NullPointerException();
        }
        LatLngBoundsBuilder latlngboundsbuilder = new LatLngBoundsBuilder();
        latlngboundsbuilder.extend(southwest.latitude, southwest.longitude);
        latlngboundsbuilder.extend(northeast.latitude, northeast.longitude);
        return latlngboundsbuilder.build();
    }

    private final Rect getPickerRect() {
        // The side length serves as both width and height, so the rect is a square.
        int width = FollowAreaPickerLayout.mapPaddingStyle.toPixels(context);
        int height = HeaderBinder.cardBackground.toPixels(context);
        int fabSize = FollowAreaPickerLayout.fabSizeDp.toPixels(context);
        // Centers horizontally and places the top below the header plus the FAB size: map width
        // 1080 and side 800 give left 140, and header 200 plus FAB 56 give rect (140, 256, 940,
        // 1056).
        int left = (int) ((mapEngineProvider.get().width - width) / 2.0F);
        int top = height + fabSize;
        Rect rect = new Rect(left, top, left + width, width + top);
        return rect;
    }

    /** Returns the area of the intersection of both bounds divided by the area of their union. */
    public static double computeOverlapRatio(LatLngBounds2 bounds1, LatLngBounds2 bounds2) {
        // Stays null when the boxes do not meet, which gives a ratio of 0.
        LatLngBounds2 overlap = null;

        if (bounds1 == null) {
            throw new NullPointerException();
        }

        if (bounds2 == null) {
            throw new NullPointerException();
        }

        // Latitudes overlap unless one box lies wholly north or south of the other.
        if (!(bounds1.northeast.latitude < bounds2.southwest.latitude)) {
            double south1 = bounds1.southwest.latitude;
            LatLng2 northeast2 = bounds2.northeast;

            // Longitudes overlap when a west or east edge of either box falls inside the other;
            // containsLongitude does the tests, so a box that crosses the antimeridian is handled
            // as well as that method handles it.
            if (!(south1 > northeast2.latitude)
                    && (bounds1.containsLongitude(northeast2.longitude)
                    || bounds1.containsLongitude(bounds2.southwest.longitude)
                    || bounds2.containsLongitude(bounds1.northeast.longitude)
                    || bounds2.containsLongitude(bounds1.southwest.longitude))) {
                double south = Math.max(bounds1.southwest.latitude, bounds2.southwest.latitude);
                double north = Math.min(bounds1.northeast.latitude, bounds2.northeast.latitude);
                // Takes the inner edge on each side: bounds2's west edge if it lies inside
                // bounds1, else bounds1's west edge, and the same for the east.
                double west = bounds1.containsLongitude(bounds2.southwest.longitude)
                        ? bounds2.southwest.longitude : bounds1.southwest.longitude;
                double east = bounds1.containsLongitude(bounds2.northeast.longitude)
                        ? bounds2.northeast.longitude : bounds1.northeast.longitude;
                overlap = new LatLngBounds2(new LatLng2(south, west), new LatLng2(north, east));
            }
        }

        double area1 = 0.0D;
        if (overlap != null) {
            area1 = overlap.area();
        }

        // Intersection over union: two boxes of area A sharing A/4 give (A/4) / (2A - A/4) = 1/7;
        // identical boxes give 1.
        return area1 / (bounds1.area() + bounds2.area() - area1);
    }

    /**
     * Processes the response from the service.
     */
    public final void applyResponse(RouteOptions response) {
        // Clears the pending flag first, whatever the response holds.
        hasPendingRequest = false;
        ce<Envelope> envelopes = response.envelopes;
        cr envelopeIterable;
        if (envelopes instanceof cr) {
            envelopeIterable = (cr) envelopes;
        } else {
            envelopeIterable = new cs(envelopes, envelopes);
        }
        // Turns each Envelope into a PlaceListItem, using the default LocationRequest2 when the
        // envelope has no location.
        Function<Envelope, PlaceListItem> myCallback =
                (Envelope routeEnvelope) -> {
                    LocationRequest2 location = routeEnvelope.location;
                    return PlaceListItem.fromProto(
                            location == null ? LocationRequest2.DEFAULT_INSTANCE : location);
                };
        Iterable iterable = (Iterable) envelopeIterable.a.or(envelopeIterable);
        if (iterable == null) {
            throw new NullPointerException();
        }
        if (myCallback == null) {
            throw new NullPointerException();
        }
        cr transformed = (cr) new gz(iterable, myCallback);
        // Keeps an immutable copy of the suggestions; an empty response leaves isVisible false.
        selectedAreas = ImmutableList.copyOf((Iterable) transformed.a.or(transformed));
        // Read before pickerState is overwritten: the camera jumps only on the first result of a
        // new area, while the old state is still EMPTY.
        boolean shouldUpdate = initialAreaName == null && pickerState == PickerState.EMPTY;
        int newState = PickerState.forNumber(response.maxRoutes);
        // A state number of 0 from maxRoutes falls back to EMPTY.
        pickerState = newState == 0 ? PickerState.EMPTY : newState;

        LocationRequest2 locationRequest2 = response.request;
        // The area name comes from the response's request, or from the default LocationRequest2
        // when that is unset.
        areaName = PlaceListItem.fromProto(
                locationRequest2 == null ? LocationRequest2.DEFAULT_INSTANCE : locationRequest2).getName();
        if (shouldUpdate) {
            // Calls updateSelectedArea only when shouldUpdate holds, and it still does nothing
            // unless the new state and suggestions make isVisible true.
            updateSelectedArea();
        }
        CurvularViews.unbind(this);
    }
}
