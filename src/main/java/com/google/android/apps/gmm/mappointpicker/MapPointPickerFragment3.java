/*
 * Runs a map point picker screen: it reads PickerArgs, prepares a shared PickerPanel view model,
 * converts placemark icons to map markers, and can build a labelled callout at the target point.
 * b() parses the args and builds state and markers, and a() inflates the header, footer and
 * optional content holders; unless deferMapSetup is on, a() also centers the camera and attaches
 * the label. e() binds the panel to every holder, passes a built bottom-sheet page to the sheet
 * controller and registers map listeners; f() removes them and t() stops address lookup and
 * destroys the label. Camera moves reach notifyUserMoved, which lets the current Indicator react
 * and postpones the address refresh.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.geocode.ReverseGeocoder;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.listeners.MapCameraListener;
import com.google.android.apps.gmm.map.camera2.listeners.MapTileListener;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.model.MapLayerType;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LabelStyle;
import com.google.android.apps.gmm.map.camera.LabelStyleBuilder;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.mappointpicker.api.PlacemarkSpec;
import com.google.android.apps.gmm.mappointpicker.api.SelectionChoice;
import com.google.android.apps.gmm.mappointpicker.layout.MapPointPickerLayout;
import com.google.android.apps.gmm.mappointpicker.viewmodel.MapPointPickerViewModel;
import com.google.android.apps.gmm.mylocation.events.LocationEvent;
import com.google.android.apps.gmm.reportaproblem.common.config.FeatureFlags;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.picture.ResourceLoader;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.picture.ResourceSettings;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentHost;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.rendering.proto.CalloutShape;
import com.google.maps.rendering.proto.CalloutStyle;
import com.google.maps.rendering.proto.CalloutStyleBuilder;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.proto.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.proto.FeatureProtoBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.rendering.proto.SectionBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.proto.StepDetailBuilder;
import com.google.maps.rendering.proto.StepItem;
import com.google.maps.rendering.proto.StepItemBuilder;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;
import com.google.maps.rendering.ViewportConfig;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * None of the injected public fields (backgroundExecutor, clock, eventBus, mapView, featureFlags,
 * viewBinder and the rest) is assigned in this class. featureFlags is read without a null check in
 * b(), and viewBinder in a(), so both must be set before those run; mapView alone is null-checked
 * everywhere it is used.
 */
public class MapPointPickerFragment3 extends BaseFragment {
    /**
     * Four seconds converted to milliseconds, which is 4000.
     */
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(4L);
    /**
     * This and BODY1_TEXT_APPEARANCE get their style resource ids once, in the static block below.
     */
    public static final int BODY2_TEXT_APPEARANCE;
    public static final int BODY1_TEXT_APPEARANCE;
    /**
     * A single shared DefaultIndicator; it stays as currentBehavior unless b() installs a hint
     * indicator.
     */
    private static final Indicator DEFAULT_STATE;
    /**
     * A LayoutProvider used when the args carry no SelectionChoice; it must supply the main
     * layout, the optional auxiliary layout and the content behavior that a() and e() ask for.
     */
    private static final SelectionChoice DEFAULT_SELECTION;
    /**
     * Holds the picker layout inflated in a(); e() uses its root as the sheet footer.
     */
    private ViewModelHolder<MapPointPickerViewModel> pointPickerView;
    @f.a.a_2
    private ViewModelHolder<ListItem> auxiliaryView;
    @f.b.a_2
    public Executor backgroundExecutor;
    @f.a.a_2
    private aq loggingElement;
    private SelectionChoice selectedChoice;
    @f.a.a_2
    private List<MapMarker> overlayPlacemarks;
    @f.b.a_2
    public Clock clock;
    @f.b.a_2
    public DefaultBase viewFactory;
    @f.b.a_2
    public EventBus eventBus;
    @f.b.a_2
    public FragmentStack fragmentController;
    @f.b.a_2
    public ReverseGeocoder handler;
    /**
     * Header holder inflated from the selection choice's main layout; e() uses its root as the
     * sheet header.
     */
    public ViewModelHolder<ListItem> mainView;
    @f.a.a_2
    public LatLng2 targetPoint;
    @f.b.a_2
    public MapController mapView;
    /**
     * View model shared by the main, auxiliary and picker holders; it is built from the same args
     * the fragment reads.
     */
    public PickerPanel state;
    @f.b.a_2
    public MarkerManager overlayManager;
    @f.b.a_2
    public FeatureFlags featureFlags;
    @f.b.a_2
    public PopupLifecycleListener sheetController;
    @f.b.a_2
    public Binder2 viewBinder;
    /**
     * Label built by addPointMarker. addOverlay and removeOverlay attach and detach it on the
     * map's label manager, and t() destroys its record.
     */
    @f.a.a_2
    private AnchoredLabel overlayItem;
    /**
     * Assigned only in addPointMarker, together with overlayItem, so it is non-null only once a
     * label has been built.
     */
    @f.a.a_2
    private MapTileListener mapListener;
    @f.a.a_2
    private String pointName;
    /**
     * Read by centerOnTarget to choose the camera update's duration.
     */
    public boolean disableZoom;
    /**
     * Copied from the args; each e() copies it into the panel's followLocation and registers
     * touchListener when it is true.
     */
    private boolean trackingEnabled = false;
    /**
     * When true, e() registers tapListener and f() removes it, and b() may install a hint
     * indicator.
     */
    public boolean showLabel = false;
    /**
     * userMoved and finished are reset to false on every e(); notifyUserMoved sets userMoved.
     */
    public boolean userMoved = false;
    public boolean finished = false;
    /**
     * Receives onUserMoved from notifyUserMoved; replaced in b() by a hint indicator when a hint
     * applies.
     */
    public Indicator currentBehavior = DEFAULT_STATE;
    /**
     * The three listeners are created once per fragment, so f() removes the very objects e()
     * added.
     */
    private final MapTileListener touchListener = new ViewportChangeListener(this);
    private final MapCameraListener gestureListener = new UserMoveListener(this);
    private final MapTileListener tapListener = new MapIdleListener(this);
    @f.a.a_2
    public MapPointController cameraIdleTask = null;
    /**
     * Registered with the event bus for LocationEvent in a(Activity) and unregistered in bh_().
     */
    private final PickerHolder eventSubscriber = new PickerHolder(this);

    static {
        // Resource ids are compile-time values from the app's R class, read once when the class
        // loads.
        BODY2_TEXT_APPEARANCE = com.google.android.apps.maps.R.style.TextAppearance_GoogleMaterial_Body2;
        BODY1_TEXT_APPEARANCE = com.google.android.apps.maps.R.style.TextAppearance_GoogleMaterial_Body1;
        DEFAULT_STATE = new DefaultIndicator();
        DEFAULT_SELECTION = new LayoutProvider();
    }

    /**
     * Stores the args under the key "args", the same key that b() and a() read back; PickerArgs is
     * accepted by putSerializable, so it is Serializable.
     */
    public static MapPointPickerFragment3 newInstance(PickerArgs args) {
        Bundle extras = new Bundle();
        extras.putSerializable("args", args);
        MapPointPickerFragment3 frag = new MapPointPickerFragment3();
        frag.f(extras);
        return frag;
    }

    @Override
    public void b(@f.a.a_2 Bundle state) {
        // Without args nothing can be built, so the fragment logs, asks the FragmentStack to
        // dismiss it and returns before super.b runs.
        PickerArgs args = (PickerArgs) this.k.getSerializable("args");
        if (args == null) {
            Logger.error("Cannot create fragment, no args found.");
            FragmentStack.dismiss(this);
            return;
        }
        // Stored before super.b(state) runs, so getLoggingVe does not throw if it is called from
        // there.
        this.loggingElement = args.getLoggingVe();
        super.b(state);
        this.targetPoint = args.getTargetPoint();
        this.disableZoom = args.isZoomDisabled();
        this.pointName = args.getPointName();
        this.trackingEnabled = args.isTrackingEnabled();
        this.showLabel = args.isLabelShown();
        // The panel gets the fragment and the args, so it reads the same flags that are copied
        // into fields here.
        this.state = new PickerPanel(this, args);
        Optional<SelectionChoice> selBuilder = args.getSelectionChoice();
        // Example: args with no selection choice give an absent Optional, so DEFAULT_SELECTION
        // supplies the layouts.
        this.selectedChoice = selBuilder.isPresent() ? selBuilder.get() : DEFAULT_SELECTION;
        // Without deferred setup the label is built here when a target and a non-empty name exist;
        // addPointMarker also needs mapView, or it does nothing. With deferred setup, e() builds
        // it instead.
        if (!this.featureFlags.deferMapSetup && this.targetPoint != null && !TextUtils.isEmpty(this.pointName)) {
            addPointMarker();
        }
        List<PlacemarkSpec> markers = args.getPlacemarks();
        eh builder = en.g();
        // Each placemark becomes a clickable PLACEMARK-layer marker at its location. Its icon is
        // the drawable's own bitmap when it is a BitmapDrawable; any other drawable is rendered at
        // its intrinsic width and height in ARGB_8888.
        for (PlacemarkSpec placemarkSpec : markers) {
            int des = placemarkSpec.getIconResource();
            // The context comes from z_3 when that is non-null; loadDrawable falls back to the
            // resource cache when the platform lookup returns null.
            Drawable drawable = loadDrawable(des, this.z_3 != null ? this.z_3.b : null);
            Bitmap image = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : BitmapUtils.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            builder.b(MapMarker.create(placemarkSpec.getLocation(), true, MapLayerType.PLACEMARK, image));
        }
        this.overlayPlacemarks = (en) builder.a();
        String text = args.getHintText();
        // A hint replaces the default indicator only when labels are shown and hint text exists.
        // Example: showLabel true, text "Drag the map" and not delayed gives a ToastIndicator
        // carrying that text; delayed gives a DelayedIndicator, which receives no text.
        if (this.showLabel && text != null) {
            if (args.isHintDelayed()) {
                this.currentBehavior = new DelayedIndicator(this);
            } else {
                this.currentBehavior = new ToastIndicator(this, text);
            }
        }
    }

    @Override
    @f.a.a_2
    public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedState) {
        // The picker layout is inflated first, so pointPickerView exists before e() binds it.
        this.pointPickerView = this.viewBinder.inflate(new MapPointPickerLayout(), null);
        // Without deferred setup, the camera is centered and the label attached as soon as a map
        // controller exists. With deferred setup, only targetPoint is restored from the args,
        // undoing the null that an earlier e() may have set, and the map work waits for e().
        if (!this.featureFlags.deferMapSetup) {
            MapController controller = this.mapView;
            if (controller != null) {
                centerOnTarget(controller);
                // addOverlay does nothing unless b() already built overlayItem.
                addOverlay();
            }
        } else {
            PickerArgs args = (PickerArgs) this.k.getSerializable("args");
            if (args == null) {
                throw new NullPointerException();
            }
            this.targetPoint = args.getTargetPoint();
        }
        // Main and auxiliary layouts come from the selection choice, so a custom choice changes
        // the sheet header and content without changes to this class.
        this.mainView = this.viewBinder.inflate(this.selectedChoice.getMainLayout(), null);
        ViewModelBinder auxiliaryLayout = this.selectedChoice.getAuxiliaryLayout();
        if (auxiliaryLayout != null) {
            this.auxiliaryView = this.viewBinder.inflate(auxiliaryLayout, null);
        }
        // The holders are not attached to the returned view here; e() places their roots into the
        // sheet page.
        return super.a(inflater, container, savedState);
    }

    /**
     * Queues a zoom-16 camera update toward targetPoint on the given controller; does nothing when
     * there is no target.
     */
    public void centerOnTarget(MapController controller) {
        if (this.targetPoint != null) {
            if (this.targetPoint == null) {
                throw new NullPointerException();
            }
            CameraUpdate movement = CameraUpdateFactory.newLatLngZoom(this.targetPoint, 16.0f);
            // The duration is -1 when zoom is disabled and 0 otherwise; the controller receives
            // either value unchanged.
            movement.durationMillis = this.disableZoom ? -1 : 0;
            controller.addVisual(movement);
        }
    }

    @Override
    public boolean onBackPressed() {
        ParentFragmentHost host;
        boolean result = false;
        Object ancestor = this.I;
        if (ancestor != null) {
            if (!(ancestor instanceof ParentFragmentHost)) {
                host = null;
            } else {
                host = (ParentFragmentHost) ancestor;
            }
        } else {
            host = null;
        }
        if (host != null && host.toggleModeForFragment(this)) {
            result = true;
        } else {
            // Cleared before delegating, so the listener is detached even when the base handler
            // returns false.
            setListener2((FragmentCallbacks) null);
            if (super.onBackPressed()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void e() {
        super.e();
        this.finished = false;
        this.userMoved = false;
        PickerPanel panel = this.state;
        // followLocation is reset from trackingEnabled on every e(), so a change made while bound
        // is discarded the next time the picker is shown.
        panel.followLocation = this.trackingEnabled;
        MapPointPickerFragment3 owner = panel.fragment;
        CurvularViews.unbind(panel);
        this.mainView.setViewModel(this.state);
        ViewModelHolder<ListItem> avHolder = this.auxiliaryView;
        if (avHolder != null) {
            avHolder.setViewModel(this.state);
        }
        this.pointPickerView.setViewModel(this.state);
        // Map background, indoor view and compass are turned off for this page.
        MapViewOptions options = MapViewOptions.createDefault();
        options.backgroundEnabled = false;
        options.showIndoor = false;
        options.showCompass = false;
        // The page shows the main view as a collapsed header with no animation and the picker view
        // as the footer. It has a fixed, scrollable layout, header and footer mode 2, and no title
        // or overlay view.
        PageBuilder builder = new PageBuilder();
        builder.sheetState.mapOptions = options;
        builder.sheetState.headerView = this.mainView.viewTree.rootView;
        builder.sheetState.headerState = BottomSheetState.COLLAPSED;
        builder.sheetState.animated = false;
        builder.sheetState.titleView = null;
        builder.sheetState.fixedLayout = true;
        builder.sheetState.headerMode = 2;
        builder.sheetState.footerMode = 2;
        builder.sheetState.overlayView = null;
        builder.sheetState.scrollable = true;
        if (0 != 0) {
            builder.sheetState.tilted = true;
        }
        builder.sheetState.footerView = this.pointPickerView.viewTree.rootView;
        // Expansion is 2 when a subclass makes isFullscreenOnly return true, and 1 with the
        // default here.
        builder.sheetState.initialExpansion = isFullscreenOnly() ? 2 : 1;
        ViewModelHolder<ListItem> contentHolder = this.auxiliaryView;
        // Content is set only when an auxiliary holder exists, using the choice's content
        // behavior.
        if (contentHolder != null) {
            builder.setContent(contentHolder.viewTree.rootView, this.selectedChoice.getContentBehavior(), null);
        }
        // The page is handed to sheetController.removePopup once per e().
        this.sheetController.removePopup(builder.build());
        // All map work below needs a controller. Without one the sheet is still shown, but no
        // marker, label, listener or address lookup is set up.
        if (this.mapView != null) {
            // With deferred setup the label is built here if a name exists, then the camera is
            // centered and the label attached. Clearing targetPoint afterwards means a repeated
            // e() finds no target, so addPointMarker and centerOnTarget do nothing until a()
            // reloads it.
            if (this.featureFlags.deferMapSetup) {
                if (!TextUtils.isEmpty(this.pointName)) {
                    addPointMarker();
                }
                centerOnTarget(this.mapView);
                addOverlay();
                this.targetPoint = null;
            }
            MapTileListener listener = this.mapListener;
            // Only present when a label was built, since it is created in addPointMarker.
            if (listener != null) {
                this.mapView.addTileListener(listener);
            }
            List<MapMarker> markers = this.overlayPlacemarks;
            if (markers != null) {
                this.overlayManager.addMarkers(markers, true);
            } else {
                this.overlayManager.removeAllMarkers();
            }
            // touchListener and tapListener are registered only under the same flags that f()
            // checks when removing them.
            if (this.trackingEnabled) {
                this.mapView.addTileListener(this.touchListener);
            }
            if (this.showLabel) {
                this.mapView.addTileListener(this.tapListener);
            }
            this.mapView.addEventListener(this.gestureListener);
            // A new MapPointController is created on each e() with lookup enabled. Its camera
            // listener is added to the data provider, and t() removes it again. Any pending
            // refresh is removed before posting a new one 1000 ms later, so only one refresh is
            // queued.
            if (this.state.args.isAddressLookupEnabled()) {
                this.cameraIdleTask = new MapPointController(this.handler, this.backgroundExecutor, new ViewSupplier(this), new MapSupplier(this), new ViewRefresher(this));
                this.mapView.getDataProvider().addListener(this.cameraIdleTask.cameraListener);
                MapPointController controller = this.cameraIdleTask;
                controller.handler.removeCallbacks(controller.refreshTask);
                controller.handler.postDelayed(controller.refreshTask, 1000L);
            }
        }
    }

    @Override
    public void f() {
        this.mainView.setViewModel((ListItem) null);
        ViewModelHolder<ListItem> avHolder = this.auxiliaryView;
        if (avHolder != null) {
            avHolder.setViewModel((ListItem) null);
        }
        this.pointPickerView.setViewModel((MapPointPickerViewModel) null);
        MapController controller = this.mapView;
        if (controller != null) {
            controller.removeEventListener(this.gestureListener);
            if (this.showLabel) {
                this.mapView.removeTileListener(this.tapListener);
            }
            if (this.trackingEnabled) {
                this.mapView.removeTileListener(this.touchListener);
            }
            MapTileListener body = this.mapListener;
            if (body != null) {
                this.mapView.removeTileListener(body);
            }
            this.overlayManager.removeAllMarkers();
        }
        // Called outside the controller check because removeOverlay makes its own checks for the
        // label and the controller.
        removeOverlay();
        super.f();
    }

    @Override
    public void t() {
        MapPointController controller = this.cameraIdleTask;
        if (controller != null) {
            MapController map = this.mapView;
            if (map != null) {
                map.getDataProvider().removeListener(controller.cameraListener);
                controller.lookupRequest.cancel();
                ReverseGeocoder geocoder = controller.geocoder;
                geocoder.mainHandler.removeCallbacks(geocoder.pendingTask);
                geocoder.stopped = true;
            }
        }
        MapController map = this.mapView;
        if (map != null && this.overlayItem != null) {
            LabelManager labelManager = map.getDataProvider().getLabelManager();
            AnchoredLabel label = this.overlayItem;
            if (label == null) {
                throw new NullPointerException();
            }
            labelManager.destroyRecord(label);
        }
        super.t();
    }

    @Override
    public final void a(Activity activity) {
        super.a(activity);
        EventBus bus = this.eventBus;
        PickerHolder subscriber = this.eventSubscriber;
        fn subscriptions = new gf<>();
        subscriptions.a(LocationEvent.class,
                new PickerCallback(LocationEvent.class, subscriber, ThreadType.UI_THREAD));
        bus.register(subscriber, (ge) subscriptions.a());
    }

    @Override
    public final void bh_() {
        this.eventBus.unregister(this.eventSubscriber);
        super.bh_();
    }

    /**
     * Marks the move, lets the current Indicator react, and pushes back the address refresh. Each
     * call cancels the pending refresh and posts a new one 1000 ms ahead, so the lookup runs only
     * after a second without moves. Example: moves at 0 ms and 600 ms give one refresh at 1600 ms.
     */
    public void notifyUserMoved() {
        this.userMoved = true;
        this.currentBehavior.onUserMoved();
        MapPointController controller = this.cameraIdleTask;
        if (controller != null) {
            controller.handler.removeCallbacks(controller.refreshTask);
            controller.handler.postDelayed(controller.refreshTask, 1000L);
        }
    }

    @Override
    public aq getLoggingVe() {
        aq element = this.loggingElement;
        if (element == null) {
            throw new NullPointerException();
        }
        return element;
    }

    public PickerPanel getState() {
        return this.state;
    }

    /** Builds the labelled marker shown at the target point. */
    private void addPointMarker() {
        // Does nothing unless a map controller, a point name and a target all exist; overlayItem
        // and mapListener then keep their earlier values.
        MapController controller = this.mapView;
        if (controller != null && this.pointName != null && this.targetPoint != null) {
            MapObjectFactory factory = controller.getDataProvider().getMapObjectFactory();
            String text = this.pointName;
            if (text == null) {
                throw new NullPointerException();
            }
            LatLng2 target = this.targetPoint;
            if (target == null) {
                throw new NullPointerException();
            }
            WorldPoint point;
            // The target's latitude and longitude become a WorldPoint, and GeoEncoder turns that
            // point into the viewport config later stored in the StepDetail.
            if (target != null) {
                double latitude = target.latitude;
                double longitude = target.longitude;
                point = new WorldPoint();
                point.setLatLng(latitude, longitude);
            } else {
                point = null;
            }
            ViewportConfig cfg = GeoEncoder.encode(point);
            LabelBitmapFactory helper = factory.getStyleCache();
            // First style request: a one-item RouteStep2 whose item has kind 0 and a section with
            // a fixed color and traffic info (capacity 14, congestion 8). The style cache turns it
            // into marker1, whose priority becomes the text element's index.
            RouteStepBuilder2 stepBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
            StepItemBuilder itemBuilder = (StepItemBuilder) StepItem.DEFAULT_INSTANCE.a(br.e, null);
            itemBuilder.G();
            StepItem stepItem = (StepItem) itemBuilder.b_3;
            // Each field write here sets the field's bit in bitField together with the value, for
            // example bit 1 with kind and bit 4 with detail.
            stepItem.bitField |= 1;
            stepItem.kind = 0;
            SectionBuilder sectionBuilder = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);
            sectionBuilder.G();
            Section section = (Section) sectionBuilder.b_3;
            section.bitField |= 1;
            section.color = -9211021;
            TrafficInfoBuilder trafficBuilder = (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
            trafficBuilder.G();
            TrafficInfo trafficInfo = (TrafficInfo) trafficBuilder.b_3;
            trafficInfo.bitField |= 1;
            trafficInfo.capacity = 14;
            trafficBuilder.G();
            TrafficInfo trafficInfo2 = (TrafficInfo) trafficBuilder.b_3;
            trafficInfo2.bitField |= 2;
            trafficInfo2.congestion = 8;
            sectionBuilder.G();
            Section section2 = (Section) sectionBuilder.b_3;
            section2.traffic = (TrafficInfo) trafficBuilder.L();
            section2.bitField |= 4;
            itemBuilder.G();
            StepItem stepItem2 = (StepItem) itemBuilder.b_3;
            stepItem2.detail = (Section) sectionBuilder.L();
            stepItem2.bitField |= 4;
            stepBuilder.G();
            RouteStep2 routeStep = (RouteStep2) stepBuilder.b_3;
            if (!routeStep.alternatives.a()) {
                routeStep.alternatives = bk.a(routeStep.alternatives);
            }
            routeStep.alternatives.add((StepItem) itemBuilder.L());
            Marker marker1 = helper.createStyle((RouteStep2) stepBuilder.L());
            // Second style request: the same one-item shape, but its section carries a
            // rounded-rect callout anchored at the bottom. The callout has z-order -1, stroke
            // width 4, padding 12, corner radius 12, arrow size 8, and fixed fill and stroke
            // values. The resulting marker2 supplies the layout's zIndex.
            RouteStepBuilder2 stepBuilder2 = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
            StepItemBuilder itemBuilder2 = (StepItemBuilder) StepItem.DEFAULT_INSTANCE.a(br.e, null);
            itemBuilder2.G();
            StepItem stepItem3 = (StepItem) itemBuilder2.b_3;
            stepItem3.bitField |= 1;
            stepItem3.kind = 0;
            SectionBuilder sectionBuilder2 = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);
            CalloutStyleBuilder calloutBuilder = (CalloutStyleBuilder) CalloutStyle.DEFAULT_INSTANCE.a(br.e, null);
            calloutBuilder.G();
            CalloutStyle calloutStyle = (CalloutStyle) calloutBuilder.b_3;
            calloutStyle.bitField |= 4;
            calloutStyle.zOrder = -1;
            CalloutShape shape = CalloutShape.ROUNDED_RECT;
            calloutBuilder.G();
            CalloutStyle calloutStyle2 = (CalloutStyle) calloutBuilder.b_3;
            if (shape == null) {
                throw new NullPointerException();
            }
            calloutStyle2.bitField |= 0x800;
            calloutStyle2.shape = shape.number;
            calloutBuilder.G();
            CalloutStyle calloutStyle3 = (CalloutStyle) calloutBuilder.b_3;
            calloutStyle3.bitField |= 0x400;
            calloutStyle3.strokeWidth = 4;
            calloutBuilder.G();
            CalloutStyle calloutStyle4 = (CalloutStyle) calloutBuilder.b_3;
            calloutStyle4.bitField |= 8;
            calloutStyle4.padding = 12;
            CalloutStyleProto anchor = CalloutStyleProto.BOTTOM;
            calloutBuilder.G();
            CalloutStyle calloutStyle5 = (CalloutStyle) calloutBuilder.b_3;
            if (anchor == null) {
                throw new NullPointerException();
            }
            if (!calloutStyle5.anchors.a()) {
                calloutStyle5.anchors = bk.a(calloutStyle5.anchors);
            }
            calloutStyle5.anchors.d(anchor.value);
            calloutBuilder.G();
            CalloutStyle calloutStyle6 = (CalloutStyle) calloutBuilder.b_3;
            calloutStyle6.bitField |= 0x2000;
            calloutStyle6.cornerRadius = 12.0f;
            calloutBuilder.G();
            CalloutStyle calloutStyle7 = (CalloutStyle) calloutBuilder.b_3;
            calloutStyle7.bitField |= 0x4000;
            calloutStyle7.arrowSize = 8.0f;
            calloutBuilder.G();
            CalloutStyle calloutStyle8 = (CalloutStyle) calloutBuilder.b_3;
            calloutStyle8.bitField |= 0x100;
            calloutStyle8.fillColor = 1721671326;
            calloutBuilder.G();
            CalloutStyle calloutStyle9 = (CalloutStyle) calloutBuilder.b_3;
            calloutStyle9.bitField |= 0x200;
            calloutStyle9.strokeColor = 4;
            calloutBuilder.G();
            CalloutStyle calloutStyle10 = (CalloutStyle) calloutBuilder.b_3;
            calloutStyle10.bitField |= 0x40;
            calloutStyle10.alpha = 2;
            calloutBuilder.G();
            CalloutStyle calloutStyle11 = (CalloutStyle) calloutBuilder.b_3;
            calloutStyle11.bitField |= 0x80;
            calloutStyle11.opacity = 2;
            sectionBuilder2.G();
            Section section3 = (Section) sectionBuilder2.b_3;
            section3.callout = (CalloutStyle) calloutBuilder.L();
            section3.bitField |= 8;
            itemBuilder2.G();
            StepItem stepItem4 = (StepItem) itemBuilder2.b_3;
            stepItem4.detail = (Section) sectionBuilder2.L();
            stepItem4.bitField |= 4;
            stepBuilder2.G();
            RouteStep2 routeStep2 = (RouteStep2) stepBuilder2.b_3;
            if (!routeStep2.alternatives.a()) {
                routeStep2.alternatives = bk.a(routeStep2.alternatives);
            }
            routeStep2.alternatives.add((StepItem) itemBuilder2.L());
            Marker marker2 = helper.createStyle((RouteStep2) stepBuilder2.L());
            // The feature that becomes the label: one layout element holding the point name and
            // marker1's priority, a zIndex from marker2's priority, and a detail with the encoded
            // viewport and a bottom anchor.
            LabelManager labelManager = factory.getGeometryCache();
            FeatureProtoBuilder featureBuilder = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
            FeatureLayoutBuilder layoutBuilder = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
            FeatureLayoutElementBuilder elementBuilder = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
            elementBuilder.G();
            FeatureLayoutElement featureLayoutElement = (FeatureLayoutElement) elementBuilder.b_3;
            if (text == null) {
                throw new NullPointerException();
            }
            featureLayoutElement.bitField |= 1;
            featureLayoutElement.name = text;
            int idx = marker1.getPriority();
            elementBuilder.G();
            FeatureLayoutElement featureLayoutElement2 = (FeatureLayoutElement) elementBuilder.b_3;
            featureLayoutElement2.bitField |= 2;
            featureLayoutElement2.index = idx;
            layoutBuilder.G();
            FeatureLayout featureLayout = (FeatureLayout) layoutBuilder.b_3;
            if (!featureLayout.elements.a()) {
                featureLayout.elements = bk.a(featureLayout.elements);
            }
            featureLayout.elements.add((FeatureLayoutElement) elementBuilder.L());
            int idx2 = marker2.getPriority();
            layoutBuilder.G();
            FeatureLayout featureLayout2 = (FeatureLayout) layoutBuilder.b_3;
            featureLayout2.bitField |= 1;
            featureLayout2.zIndex = idx2;
            featureBuilder.G();
            FeatureProto featureProto = (FeatureProto) featureBuilder.b_3;
            featureProto.layout = (FeatureLayout) layoutBuilder.L();
            featureProto.bitField |= 1;
            StepDetailBuilder detailBuilder = (StepDetailBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
            detailBuilder.G();
            StepDetail stepReq = (StepDetail) detailBuilder.b_3;
            if (cfg == null) {
                throw new NullPointerException();
            }
            stepReq.viewport = cfg;
            stepReq.bitField |= 1;
            CalloutStyleProto anchor2 = CalloutStyleProto.BOTTOM;
            detailBuilder.G();
            StepDetail stepReq2 = (StepDetail) detailBuilder.b_3;
            if (anchor2 == null) {
                throw new NullPointerException();
            }
            stepReq2.bitField |= 2;
            stepReq2.anchor = anchor2.value;
            featureBuilder.G();
            FeatureProto featureProto2 = (FeatureProto) featureBuilder.b_3;
            featureProto2.detail = (StepDetail) detailBuilder.L();
            featureProto2.bitField |= 4;
            bq ext = LabelExtensions.STYLE_EXTENSION;
            // A label style with opacity 144.0 is built to be attached to the feature as an
            // extension.
            LabelStyleBuilder styleBuilder = (LabelStyleBuilder) LabelStyle.DEFAULT_INSTANCE.a(br.e, null);
            styleBuilder.G();
            LabelStyle labelStyle = (LabelStyle) styleBuilder.b_3;
            labelStyle.bitField |= 1;
            labelStyle.opacity = 144.0f;
            Object value = (LabelStyle) styleBuilder.L();
            // Attach the label style as a proto extension of the feature.
            bq checkIsLite = bk.a(ext);
            // The extension must belong to the same message type as featureBuilder; a mismatch
            // throws IllegalArgumentException instead of storing the value.
            if (checkIsLite.a != featureBuilder.a) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            featureBuilder.G();
            bd<bp> extensions = featureBuilder.a();
            bp descriptor = checkIsLite.c;
            extensions.a(descriptor, descriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) value).a()) : value);
            // The label manager places the finished feature using lat/lng E7 world encoding. The
            // returned label is updated, stored as overlayItem, and paired with a new
            // CenterCheckListener that e() registers later.
            AnchoredLabel label = labelManager.findPlacement((FeatureProto) featureBuilder.L(), RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
            label.update();
            this.overlayItem = label;
            this.mapListener = new CenterCheckListener(this);
        }
    }

    /**
     * Adds the built label to the live map's label manager; does nothing without a label or a map
     * controller. removeOverlay, called from f(), reverses it.
     */
    final void addOverlay() {
        if (this.overlayItem != null) {
            MapController controller = this.mapView;
            if (controller != null) {
                LabelManager labelManager = controller.getDataProvider().getLabelManager();
                AnchoredLabel label = this.overlayItem;
                if (label == null) {
                    throw new NullPointerException();
                }
                labelManager.addRecord(label);
            }
        }
    }

    /**
     * Removes the label record from the map's label manager; does nothing without a label or a map
     * controller, and t() later destroys the record.
     */
    final void removeOverlay() {
        if (this.overlayItem != null) {
            MapController controller = this.mapView;
            if (controller != null) {
                LabelManager labelManager = controller.getDataProvider().getLabelManager();
                AnchoredLabel label = this.overlayItem;
                if (label == null) {
                    throw new NullPointerException();
                }
                labelManager.removeRecord(label);
            }
        }
    }

    /**
     * Wraps a resource id in an IconDrawableProvider, passing the id twice: boxed in a one-element
     * Object array and as the int.
     */
    static DrawableValue createIconBinding(int resId) {
        return new IconDrawableProvider(new Object[]{resId}, resId);
    }

    /**
     * Tries the support-library lookup first. If it returns null, the picture comes from the
     * ResourceSettings component's provider cache, loaded with a ResourceLoader for the id and the
     * default options.
     */
    static Drawable loadDrawable(int res, Context ctx) {
        Drawable drawable = android.support.v4.a.c_2.a(ctx, res);
        if (drawable == null) {
            ResourceHolder holder = ComponentFactoryHolder.componentFactory.getComponent(ResourceSettings.class)
                    .resourceHolder();
            DefaultOptions options = DefaultOptions.DEFAULT;
            ResourceDrawableProvider provider = holder.provider;
            drawable = holder.getDrawable(provider.cache.getPicture(res, new ResourceLoader(provider, res)), options);
        }
        return drawable;
    }

    @Override
    public dk getLoggingElement() {
        return getLoggingVe();
    }

    /**
     * Subclasses can override this; returning true makes e() start the sheet at expansion 2
     * instead of 1.
     */
    protected boolean isFullscreenOnly() {
        return false;
    }
}
