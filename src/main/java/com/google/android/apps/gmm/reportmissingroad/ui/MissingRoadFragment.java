/*
 * Runs the map screen where a missing road is traced by panning the map under a crosshair. Its
 * state is the report, an optional camera target and the user's earlier satellite setting. It
 * travels as a MissingRoadDetails proto stored as bytes under "state": newInstance and e(Bundle)
 * write it through saveState, and b(Bundle) reads it back. b(Bundle) then builds the controller,
 * exit dialog and camera request poller. a() prepares the header and footer panels, and e() shows
 * them, forces satellite imagery and starts the camera poll loop. f() restores the satellite
 * setting and crosshair icon, unbinds the panels and resets the poller.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.layout.page.HeaderStyle;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.layout.page.PageConfig;
import com.google.android.apps.gmm.base.style.api.ButtonColorScheme;
import com.google.android.apps.gmm.base.viewmodel.ButtonViewModel;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.base.views.tooltip.Tooltip;
import com.google.android.apps.gmm.base.views.tooltip.TooltipStyle;
import com.google.android.apps.gmm.distancetool.crosshair.CrosshairPicker;
import com.google.android.apps.gmm.layers.state.LayerOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.state.SimpleLayerOverride;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.reportmissingroad.layout.ReportMissingRoadLayout;
import com.google.android.apps.gmm.reportmissingroad.layout.ReportMissingRoadToolbarLayout;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.android.apps.gmm.reportmissingroad.model.proto.MissingRoadDetails;
import com.google.android.apps.gmm.reportmissingroad.model.proto.MissingRoadDetailsBuilder;
import com.google.android.apps.gmm.reportmissingroad.model.proto.MissingRoadRequest;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportFormModel;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportHeaderModel;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.en;
import com.google.common.logging.UiElementValue;
import com.google.maps.proto.EntryPoint;
import com.google.maps.entity.LatLngPoint;
import dagger.Lazy;

public class MissingRoadFragment extends BaseFragment implements ReportStepController, ReportStateListener {

    /**
     * Factory for the exit-confirmation dialog that b(Bundle) builds into reportDialog.
     */
    @f.b.a_2
    public com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory reportProblemDialogs;
    /**
     * Set in b(Bundle); onBackPressed asks it whether leaving must be confirmed.
     */
    private com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog reportDialog;


    @f.b.a_2
    public MissingRoadOverlayFactory missingRoadControllerFactory;
    /**
     * Map overlay drawing the report as a line with points; refreshed in e() and cleared in f().
     */
    private MissingRoadOverlay missingRoadLayer;

    /**
     * Public because CameraPollTask reads its crosshair picker, map controller and executor
     * directly; it is also the view model of both panels while the screen is started.
     */
    public MissingRoadController viewModel;

    @f.b.a_2
    public MissingRoadFragmentFactory components;

    @f.b.a_2
    public PopupLifecycleListener pageViewController;

    @f.b.a_2
    public MissingRoadFactory pollerFactory;
    /**
     * Public because CameraPollTask and CameraStateListener reach it; its timing fields are
     * guarded by its own monitor, which both CameraPollTask and f() lock.
     */
    public MissingRoadRequestController cameraPoller;

    /**
     * Header and footer holders created in a() and bound to viewModel only between e() and f().
     */
    private ViewModelHolder<ReportHeaderModel> topPanel;
    private ViewModelHolder<ReportFormModel> bottomPanel;

    @f.b.a_2
    public com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver cameraPositionState;

    @f.b.a_2
    public Binder2 viewRenderer;

    /**
     * The report being edited; written to saved state and handed to the next step by
     * onSelectionEnd.
     */
    private MissingRoadReport missingRoadState;
    /**
     * The satellite layer setting from before this screen forced it on, restored in f(); null
     * until known. Because it is saved with the state, a restored fragment keeps the original
     * value instead of capturing the forced true.
     */
    private @f.a.a_2 Boolean satelliteLayerState;

    @f.b.a_2
    public com.google.android.apps.gmm.map.camera2.MapCamera mapCamera;
    @f.b.a_2
    public com.google.android.apps.gmm.layers.state.LayersController layerManager;

    @f.b.a_2
    public Lazy<MapController> mapControllerProvider;
    /**
     * Where e() should center the camera; cleared after the first centering, so it is null in any
     * later save.
     */
    private @f.a.a_2 LatLng2 pendingCameraTarget;

    @f.b.a_2
    public CrosshairPicker crosshairView;
    /**
     * Crosshair drawable replaced in e() and put back in f().
     */
    private @f.a.a_2 Drawable savedCrosshairIcon;

    @f.b.a_2
    public com.google.android.apps.gmm.map.model.MapTaskRunner mapEventRegistry;
    /**
     * One instance is posted in e() and passed again in f(); the task reposts itself after each
     * run.
     */
    private final Runnable cameraPollTask = new CameraPollTask(this);

    /**
     * A null location leaves the target bit unset, so b(Bundle) falls back to the camera's current
     * target; no satellite setting is stored yet.
     */
    public static MissingRoadFragment newInstance(@f.a.a_2 LatLng2 location,
                                                  EntryPoint entryPoint) {
        Bundle state = new Bundle();
        saveState(state, new MissingRoadReport(entryPoint), location, null);
        MissingRoadFragment fragment = new MissingRoadFragment();
        fragment.f(state);
        return fragment;
    }

    /**
     * Encodes the state with presence bits: the request always sets 0x1, a target adds 0x2 and a
     * satellite value adds 0x4. b(Bundle) tests these bits to tell an absent value from false or
     * zero. Example: a null target with satellite false gives bitField 0x5 and fromPreviousStep
     * false.
     */
    private static void saveState(Bundle out, MissingRoadReport state,
                                  @f.a.a_2 LatLng2 target,
                                  @f.a.a_2 Boolean satellite) {
        MissingRoadDetailsBuilder stateProto =
                (MissingRoadDetailsBuilder) MissingRoadDetails.DEFAULT_INSTANCE.a(br.e, null);
        bl requestProto = state.toProto();
        stateProto.G();
        MissingRoadDetails details = (MissingRoadDetails) stateProto.b_3;
        details.request = (MissingRoadRequest) requestProto.L();
        details.bitField |= 0x0000000000000001;
        if (target != null) {
            LatLngPoint targetProto = target.toProto();
            stateProto.G();
            MissingRoadDetails targetDetails = (MissingRoadDetails) stateProto.b_3;
            // A target whose proto form is null is rejected rather than stored as absent.
            if (targetProto == null) {
                throw new NullPointerException();
            }
            targetDetails.location = targetProto;
            targetDetails.bitField |= 0x0000000000000002;
        }
        if (satellite != null) {
            boolean satelliteProto = satellite.booleanValue();
            stateProto.G();
            MissingRoadDetails satelliteDetails = (MissingRoadDetails) stateProto.b_3;
            satelliteDetails.bitField |= 0x0000000000000004;
            satelliteDetails.fromPreviousStep = satelliteProto;
        }
        // Bundle.putByteArray replaces any earlier value under "state", so the latest save wins.
        out.putByteArray("state", ((MissingRoadDetails) stateProto.L()).G());
    }

    /**
     * Restores state from the saved bundle when there is one, else from the bundle newInstance
     * set. It then builds the controller, dialog and poller that a(), e() and f() use, so it must
     * run before them.
     */
    @Override
    public final void b(@f.a.a_2 Bundle dataIn) {
        super.b(dataIn);
        Bundle state = k;
        if (dataIn != null) {
            // The camera positions kept by cameraPositionState only come from saved state, never
            // from the arguments.
            cameraPositionState.firstStartCameraPosition =
                    (CameraPosition) dataIn.getSerializable("rap_first_start_camera_position");
            cameraPositionState.stopCameraPosition = (CameraPosition) dataIn.get("rap_stop_camera_position");
            state = dataIn;
        } else {
            state = k;
        }

        MissingRoadDetails stateProto = ProtoParsers.parseFromBundle(
                state, "state",
                (dp) MissingRoadDetails.DEFAULT_INSTANCE.a(br.d, null), null);
        // The chosen bundle must hold a parseable "state" entry; otherwise this throws.
        if (stateProto == null) {
            throw new NullPointerException();
        }
        MissingRoadRequest requestProto = stateProto.request;
        // A missing request yields an empty report built from the default instance.
        if (requestProto == null) {
            requestProto = MissingRoadRequest.DEFAULT_INSTANCE;
        }
        missingRoadState = new MissingRoadReport(requestProto);
        // With bit 2 set, the camera centers on the stored point; a missing point reads as the
        // default instance.
        if ((stateProto.bitField & 2) == 2) {
            LatLngPoint targetProto = stateProto.location;
            if (targetProto == null) {
                targetProto = LatLngPoint.DEFAULT_INSTANCE;
            }
            pendingCameraTarget = new LatLng2(targetProto.latitude, targetProto.longitude);
        } else {
            // With no stored target, the camera centers on wherever it is now.
            pendingCameraTarget = mapCamera.cameraPosition.target;
        }
        // Left null when bit 4 is clear, so e() reads the live layer setting.
        if ((stateProto.bitField & 4) == 4) {
            satelliteLayerState = Boolean.valueOf(stateProto.fromPreviousStep);
        }

        // Created before the controller, which takes the overlay as an argument.
        missingRoadLayer = missingRoadControllerFactory.create(missingRoadState,
                DisplayMode.LINE_AND_POINTS);
        MissingRoadFragmentFactory factory = components;
        // The controller and overlay hold the same report object as missingRoadState, so the exit
        // check and saved state see changes made through them.
        viewModel = new MissingRoadController(
                MissingRoadFragmentFactory.checkNotNull(missingRoadState, 1),
                MissingRoadFragmentFactory.checkNotNull(this, 2),
                MissingRoadFragmentFactory.checkNotNull(missingRoadLayer, 3),
                MissingRoadFragmentFactory.checkNotNull(factory.contextProvider.get(), 4),
                MissingRoadFragmentFactory.checkNotNull(factory.crosshairPickerProvider.get(), 5),
                MissingRoadFragmentFactory.checkNotNull(factory.mapControllerProvider.get(), 6),
                MissingRoadFragmentFactory.checkNotNull(factory.eventBusProvider.get(), 7),
                MissingRoadFragmentFactory.checkNotNull(factory.executorProvider.get(), 8),
                MissingRoadFragmentFactory.checkNotNull(factory.tooltipFactoryProvider.get(), 9),
                MissingRoadFragmentFactory.checkNotNull(factory.clockProvider.get(), 10),
                MissingRoadFragmentFactory.checkNotNull(factory.loggerProvider.get(), 11));
        if (u_3 == null) {
            throw new NullPointerException();
        }
        // Passes the event codes for the dialog's confirm and cancel outcomes.
        reportDialog = reportProblemDialogs.create((android.support.v4.app.z) u_3,
                com.google.common.logging.EventCode.MISSING_ROAD_EXIT_CONFIRM,
                com.google.common.logging.EventCode.MISSING_ROAD_EXIT_CANCEL);
        MissingRoadFactory poller = pollerFactory;
        // The poller keeps a reference to this fragment, plus a clock, map state, scheduler and
        // change threshold.
        cameraPoller = new MissingRoadRequestController(
                MissingRoadFactory.checkNotNull(this, 1),
                MissingRoadFactory.checkNotNull(poller.clockProvider.get(), 2),
                MissingRoadFactory.checkNotNull(poller.mapProvider.get(), 3),
                MissingRoadFactory.checkNotNull(poller.schedulerProvider.get(), 4),
                MissingRoadFactory.checkNotNull(poller.thresholdProvider.get(), 5));
    }

    /**
     * Builds both panels the same way and keeps them in fields. It returns no view because e()
     * hands the panels' views to the page through PageConfig.
     */
    @f.a.a_2
    @Override
    public final View a(
            LayoutInflater inflater, @f.a.a_2 ViewGroup container,
            @f.a.a_2 Bundle savedInstanceState) {
        // Reuse a cached view for the layout when there is one, else inflate a new one.
        Binder2 headerRenderer = viewRenderer;
        ReportMissingRoadToolbarLayout toolbarLayout = new ReportMissingRoadToolbarLayout();
        ViewModelHolder toolbarHolder = headerRenderer.viewCache.take(toolbarLayout);
        if (toolbarHolder != null) {
            // A cached view is reattached before reuse; only a cache miss creates new view
            // properties and a holder.
            headerRenderer.viewAttacher.attach(null, toolbarHolder.properties.view, true);
        }
        if (toolbarHolder == null) {
            ViewProperties properties = headerRenderer.viewFactory.create(toolbarLayout, null, true, true, null);
            toolbarHolder = new ViewModelHolder<>(properties);
            properties.setHolder(toolbarHolder);
        }
        topPanel = toolbarHolder;
        Binder2 formRenderer = viewRenderer;
        ReportMissingRoadLayout formLayout = new ReportMissingRoadLayout();
        ViewModelHolder formHolder = formRenderer.viewCache.take(formLayout);
        if (formHolder != null) {
            formRenderer.viewAttacher.attach(null, formHolder.properties.view, true);
        }
        if (formHolder == null) {
            ViewProperties properties = formRenderer.viewFactory.create(formLayout, null, true, true, null);
            formHolder = new ViewModelHolder<>(properties);
            properties.setHolder(formHolder);
        }
        bottomPanel = formHolder;
        return null;
    }

    /**
     * Shows the screen and starts its live parts; f() undoes the satellite, crosshair, binding,
     * poller, overlay and event-bus steps.
     */
    @Override
    public final void e() {
        super.e();
        cameraPositionState.onStart();
        // First start only: zoom is raised to at least 18, so 15 becomes 18 while 19.5 stays 19.5.
        // The listener refreshes the poller's camera when the move starts or is cancelled.
        if (pendingCameraTarget != null) {
            mapControllerProvider.get().addVisualWithOptions(
                    CameraUpdateFactory.centerZoom(pendingCameraTarget,
                            Math.max(mapCamera.getZoom(), 18.0f)),
                    new CameraStateListener(this));
            // Cleared so later starts skip recentering and just refresh the poller.
            pendingCameraTarget = null;
        } else {
            cameraPoller.refreshCurrentCamera();
        }
        // Captured only once, before the next line forces satellite on. A restored value is kept,
        // so f() puts back the user's setting rather than the forced one.
        if (satelliteLayerState == null) {
            satelliteLayerState = layerManager.getLayerSet().isLayerEnabled(LayerType.SATELLITE);
        }
        layerManager.getLayerSet().setLayerEnabled(LayerType.SATELLITE, true);

        topPanel.setViewModel(viewModel);
        bottomPanel.setViewModel(viewModel);
        // Builds a full-screen page with the custom header on top and the form as footer, with no
        // sliding panel, floating view or action bar.
        PageBuilder pageBuilder = new PageBuilder(this);
        PageConfig page = pageBuilder.config;
        page.headerView = topPanel.properties.view;
        page.headerStyle = HeaderStyle.CUSTOM;
        page.slidingPanel = null;
        page.slidingPanelSet = true;
        if (0 != 0) {
            page.slidingPanelExpanded = true;
        }
        page.floatingView = null;
        page.floatingViewSet = true;
        page.showsActionBar = false;
        page.fullScreen = true;
        page.layoutMode = 1;
        page.footerView = bottomPanel.properties.view;
        page.footerMode = 2;
        // Hides map chrome and the bicycling, traffic and transit layers and turns the my-location
        // mode off, leaving satellite imagery under the crosshair.
        MapViewOptions mapOptions = MapViewOptions.createRenderDisabledTransparentOptions();
        mapOptions.showsCompass = false;
        mapOptions.showsScale = false;
        mapOptions.showsMyLocationButton = false;
        LayerOverride[] layerOverrides = new LayerOverride[3];
        layerOverrides[0] = new SimpleLayerOverride(LayerType.BICYCLING, false, null);
        layerOverrides[1] = new SimpleLayerOverride(LayerType.TRAFFIC, false, null);
        layerOverrides[2] = new SimpleLayerOverride(LayerType.TRANSIT, false, null);
        mapOptions.layerOverrides = layerOverrides;
        mapOptions.myLocationMode = MyLocationMode.NONE;
        pageBuilder.config.mapViewOptions = mapOptions;
        pageViewController.removePopup(pageBuilder.build());

        CrosshairPicker picker = crosshairView;
        // The crosshair view is looked up once and cached on the picker; if it is still null, the
        // icon is left alone.
        if (picker.crosshair == null) {
            picker.crosshair = picker.rootView.findViewById(com.google.android.apps.maps.R.id.floating_crosshairs);
        }
        ImageView crosshair = (ImageView) picker.crosshair;
        if (crosshair != null) {
            savedCrosshairIcon = crosshair.getDrawable();
            android.support.v4.app.y host = z_3;
            // mutate() keeps the tint from spreading to other users of the same drawable resource;
            // -1 is the ARGB value 0xFFFFFFFF, so the icon draws opaque white.
            Drawable locationIcon = (host != null ? (android.support.v4.app.s) host.a : null).getResources()
                    .getDrawable(com.google.android.apps.maps.R.drawable.quantum_ic_location_searching_black_24)
                    .mutate();
            locationIcon.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
            crosshair.setImageDrawable(locationIcon);
        }
        // Starts the camera poll loop; each run of the task posts itself again with a delay.
        mapEventRegistry.post(cameraPollTask);
        mapEventRegistry.postDelayed(cameraPollTask);

        missingRoadLayer.refresh();
        MissingRoadController controller = viewModel;
        // Registered here and unregistered in f(), so events reach the controller only while the
        // screen is started.
        controller.eventBus.register(controller.eventListener);
        // With no points yet, the add-point tip is anchored to the crosshair; it is skipped when
        // the crosshair view is missing, and f() dismisses it.
        if (en.a(controller.report.points).isEmpty()) {
            CrosshairPicker pointPicker = controller.pointPicker;
            if (pointPicker.crosshair == null) {
                pointPicker.crosshair = pointPicker.rootView.findViewById(com.google.android.apps.maps.R.id.floating_crosshairs);
            }
            View anchor = pointPicker.crosshair;
            if (anchor != null) {
                controller.tooltip = controller.tooltipFactory.create(
                        controller.context.getString(com.google.android.apps.maps.R.string.MISSING_ROAD_POLYLINE_ADD_TIP_SUBTITLE),
                        anchor).alignToAnchor().dismissOnTouch().setStyle(TooltipStyle.DEFAULT).show();
            }
        }
        // Primary is white on blue when its parent is enabled, else grey; notifyChanged fires only
        // on a real change, and setSending repeats the same rules.
        PrimaryButtonViewModel primaryButton = controller.primaryButton;
        ButtonColorScheme primaryColors;
        if (primaryButton.parent.enabled) {
            primaryColors = ButtonColorScheme.WHITE_ON_BLUE;
        } else {
            primaryColors = ButtonColorScheme.GREY_ON_LIGHT_BLUE_GREY;
        }
        if (primaryColors != primaryButton.colorScheme) {
            primaryButton.colorScheme = primaryColors;
            primaryButton.notifyChanged();
        }
        // Secondary is blue on white when enabled, grey otherwise.
        ButtonViewModel secondaryButton = controller.secondaryButton;
        ButtonColorScheme secondaryColors;
        if (!secondaryButton.isEnabled()) {
            secondaryColors = ButtonColorScheme.GREY_ON_LIGHT_BLUE_GREY;
        } else {
            secondaryColors = ButtonColorScheme.BLUE_ON_WHITE;
        }
        if (secondaryColors != secondaryButton.colorScheme) {
            secondaryButton.colorScheme = secondaryColors;
            secondaryButton.notifyChanged();
        }
        CurvularViews.unbind(controller);
    }

    /**
     * Reverses the work of e() before handing over to the superclass.
     */
    @Override
    public final void f() {
        // Puts back the setting captured in e(); skipped while no setting is known.
        if (satelliteLayerState != null) {
            layerManager.getLayerSet().setLayerEnabled(LayerType.SATELLITE,
                    satelliteLayerState.booleanValue());
        }
        MissingRoadRequestController poller = cameraPoller;
        // The pending request is handled only on the UI thread, and this assertion checks that.
        ThreadType.UI_THREAD.assertOnThread(true);
        PendingRequest pendingRequest = poller.pendingRequest;
        // An in-flight request is cancelled and dropped, so none stays pending after the screen
        // stops.
        if (pendingRequest != null) {
            pendingRequest.request.cancel();
            poller.pendingRequest = null;
        }
        // Reset under the poller's lock, the same one CameraPollTask holds; a zero
        // lastUpdateMillis makes the task skip its camera check.
        synchronized (poller) {
            poller.lastUpdateMillis = 0L;
            poller.lastCamera = null;
            poller.pendingCamera = null;
        }

        MissingRoadController controller = viewModel;
        Tooltip tooltip = controller.tooltip;
        if (tooltip != null) {
            tooltip.dismiss();
            controller.tooltip = null;
        }
        controller.eventBus.unregister();
        // Unbinding the panels matches the binding done in e().
        topPanel.setViewModel((ReportHeaderModel) null);
        bottomPanel.setViewModel((ReportFormModel) null);
        mapEventRegistry.postToMain(cameraPollTask);
        missingRoadLayer.clear();

        // Only restores an icon that e() replaced; the saved drawable is dropped once restored.
        if (savedCrosshairIcon != null) {
            CrosshairPicker picker = crosshairView;
            if (picker.crosshair == null) {
                picker.crosshair = picker.rootView.findViewById(com.google.android.apps.maps.R.id.floating_crosshairs);
            }
            ImageView crosshair = (ImageView) picker.crosshair;
            if (crosshair != null) {
                crosshair.setImageDrawable(savedCrosshairIcon);
                savedCrosshairIcon = null;
            }
        }
        // cameraPositionState stops before the superclass call, mirroring its start in e().
        cameraPositionState.onStop();
        super.f();
    }

    /**
     * Saves the camera positions and the current state. Since pendingCameraTarget is null once e()
     * has run, a restored fragment centers on the camera's target at restore time.
     */
    @Override
    public final void e(Bundle outState) {
        super.e(outState);
        cameraPositionState.saveState(outState);
        saveState(outState, missingRoadState, pendingCameraTarget, satelliteLayerState);
    }

    @Override
    public final com.google.common.logging.EventCode getLoggingPage() {
        return com.google.common.logging.EventCode.MISSING_ROAD_PAGE;
    }

    /**
     * While active, back is always consumed; confirmExit is told whether any point has been
     * placed.
     */
    @Override
    public final boolean onBackPressed() {
        if (isActive) {
            // Only a false result from confirmExit closes the page here, after hiding the
            // keyboard.
            if (!reportDialog.confirmExit(!en.a(missingRoadState.points).isEmpty())) {
                KeyboardUtil.hideKeyboard(reportDialog.activity, null);
                reportDialog.closePage();
            }
            return true;
        }
        return false;
    }

    @Override
    public final UiElementValue getVisualElementType() {
        return getLoggingPage();
    }

    /**
     * A selection start is handled like a back press, and its result is ignored.
     */
    @Override
    public final void onSelectionStart() {
        onBackPressed();
    }

    /**
     * Only while active: opens the next report step with the same report object.
     */
    @Override
    public final void onSelectionEnd() {
        if (isActive) {
            if (fragmentLauncher == null) {
                throw new NullPointerException();
            }
            ReportMissingRoadFragment next = ReportMissingRoadFragment.newInstance(missingRoadState);
            if (next == null) {
                throw null;
            }
            fragmentLauncher.showFragment(next, next.getFragmentState());
        }
    }

    /**
     * Acts only while active and when the flag actually changes, then recomputes both button color
     * schemes by the same rules as e().
     */
    @Override
    public final void setSending(boolean value) {
        if (isActive) {
            MissingRoadController controller = viewModel;
            if (controller.sending != value) {
                controller.sending = value;
                PrimaryButtonViewModel primaryButton = controller.primaryButton;
                ButtonColorScheme primaryColors;
                if (primaryButton.parent.enabled) {
                    primaryColors = ButtonColorScheme.WHITE_ON_BLUE;
                } else {
                    primaryColors = ButtonColorScheme.GREY_ON_LIGHT_BLUE_GREY;
                }
                if (primaryColors != primaryButton.colorScheme) {
                    primaryButton.colorScheme = primaryColors;
                    primaryButton.notifyChanged();
                }
                ButtonViewModel secondaryButton = controller.secondaryButton;
                ButtonColorScheme secondaryColors;
                if (!secondaryButton.isEnabled()) {
                    secondaryColors = ButtonColorScheme.GREY_ON_LIGHT_BLUE_GREY;
                } else {
                    secondaryColors = ButtonColorScheme.BLUE_ON_WHITE;
                }
                if (secondaryColors != secondaryButton.colorScheme) {
                    secondaryButton.colorScheme = secondaryColors;
                    secondaryButton.notifyChanged();
                }
                CurvularViews.unbind(controller);
            }
        }
    }
}
