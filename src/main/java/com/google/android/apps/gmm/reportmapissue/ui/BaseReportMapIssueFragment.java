/*
 * Serves as the base for report-map-issue screens, which subclasses fill in through createModel
 * and createLayoutSpec. createArguments writes the issue model, home camera position and placemark
 * into a bundle, and b(Bundle) reads them back, builds the page and gets the subclass model and
 * layout spec. onCreateView inflates or reuses the view for that spec, e() binds the model and
 * shows the page, and f() unbinds it. The calls must run in that order: onCreateView needs the
 * layout spec from b(Bundle), and e() needs the view holder from onCreateView.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.pages.layout.ContentLayoutMode;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.CameraController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportaproblem.common.support.ProblemCallbacks;
import com.google.android.apps.gmm.reportaproblem.common.support.ProblemConfig;
import com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver;
import com.google.android.apps.gmm.reportmapissue.data.ReportMapIssueModel;
import com.google.android.apps.gmm.reportmapissue.layout.ReportMapIssueLayouts;
import com.google.android.apps.gmm.reportmapissue.model2.IssueBaseModel;
import com.google.android.apps.gmm.reportmapissue.overlay.RoadDirectionalityOverlay;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewResolver;
import com.google.android.libraries.curvular.res.StringResources;
import com.google.maps.proto.UserActionEvent;

import dagger.Lazy;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

public abstract class BaseReportMapIssueFragment<T extends IssueBaseModel> extends FragmentHost implements SheetChangeListener {
    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/reportmapissue/b/o");
    @Inject
    public ReportMapIssuePageFactory attributeControllerFactory;
    public ReportMapIssuePage page;
    public ReportMapIssueModel issueModel;
    @Inject
    public Lazy<MapController> cameraListenerRegistry;
    /**
     * Restored in b(Bundle) under PLACEMARK_KEY, which createArguments writes through
     * cacheSaver.save, and passed to the page factory.
     */
    public ResultCallback<Place> placemark;
    /**
     * Read from k in b(Bundle); g() jumps the camera back to it when routeSnapPolicy is not
     * enabled.
     */
    public CameraPosition homeScreenCameraPosition;
    @Inject
    public ClockProvider bundleSaver;
    @Inject
    public CameraStatePreserver cameraPreserver;
    /**
     * Subclass model from createModel; e() binds it to the view holder, f() unbinds it, and
     * ToolbarAnnouncer reads its header.
     */
    public T dataModel;
    private ViewModelBinder<T> layoutSpec;
    @Inject
    public Lazy<CameraController> locationManager;
    @Inject
    public RoadDirectionalityOverlay roadDirectionalityOverlay;
    @Inject
    public ProblemConfig routeSnapPolicy;
    /**
     * Set by onCreateView; getMapContainer and ToolbarAnnouncer search this view by style.
     */
    public View rootView;
    @Inject
    public PopupLifecycleListener screenStateManager;
    private ViewModelHolder<T> viewHolder;
    @Inject
    public ViewBinder viewRenderer;
    @Inject
    public ViewResolver viewResolver;

    /**
     * Receives the same bundle as b(Bundle), the saved state when present and k otherwise; a null
     * result makes b(Bundle) throw NullPointerException.
     */
    protected abstract T createModel(Bundle bundle);

    /**
     * Called after createModel; a null result makes b(Bundle) throw NullPointerException.
     */
    protected abstract ViewModelBinder<T> createLayoutSpec();

    @Override
    public final void onSuggestionClick(AliasSuggestion aliasSuggestion, @Nullable AliasSuggestion previousSuggestion, UserActionEvent event, @Nullable SuggestLogEvent logEventInformation) {
        // Always throws, so this screen never handles suggestion clicks.
        throw new UnsupportedOperationException("onSuggestionClick not implemented. ");
    }

    public BaseReportMapIssueFragment() {
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        ViewResolver resolver = this.viewResolver;
        ViewModelBinder<T> viewModelBinder = this.layoutSpec;
        // A holder already registered for this layout spec is reused: its existing view is
        // attached to the container, and nothing is inflated.
        ViewModelHolder holder = resolver.registry.lookup(viewModelBinder);
        if (holder != null) {
            resolver.viewFactory.attach(container, holder.properties.view, false);
        } else {
            // Otherwise a new binding is inflated for the spec, wrapped in a new holder, and told
            // which holder owns it.
            ViewProperties bindingContext = resolver.inflater.inflate(viewModelBinder, container, false, true, null);
            holder = new ViewModelHolder(bindingContext);
            bindingContext.onHolderAttached(holder);
        }
        this.viewHolder = holder;
        ViewModelHolder<T> binder = this.viewHolder;
        if (binder == null) {
            throw new NullPointerException();
        }
        this.rootView = binder.properties.view;
        return null;
    }

    // Reads the placemark, camera position and model from the arguments or the saved state.
    @Override
    public final void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // The saved state wins over k; when both are null the method throws NullPointerException.
        Bundle args = savedInstanceState == null ? this.k : savedInstanceState;
        if (args == null) {
            throw new NullPointerException();
        }
        try {
            // The placemark and camera position are always read from k, even when a saved state
            // exists; only the model keys use args.
            ResultCallback<Place> restoredPlacemark = this.bundleSaver.restore(Place.class, this.k, "PLACEMARK_KEY");
            if (restoredPlacemark == null) {
                throw new NullPointerException();
            }
            this.placemark = restoredPlacemark;
        } catch (IOException e) {
            // The exception's cause is used when it has one, otherwise the IOException itself; the
            // RuntimeException wraps that same throwable.
            Throwable cause;
            if (e.getCause() != null) {
                cause = e.getCause();
            } else {
                cause = e;
            }
            com.google.common.a.cz.a(cause);
            throw new RuntimeException(e.getCause() != null ? e.getCause() : cause);
        }
        // Must be present, as createArguments stores it; a missing value throws
        // NullPointerException.
        CameraPosition cameraPosition = (CameraPosition) this.k.getSerializable("HOME_SCREEN_CAMERA_POSITION_KEY");
        if (cameraPosition == null) {
            throw new NullPointerException();
        }
        this.homeScreenCameraPosition = cameraPosition;
        // After e(Bundle) has run this comes from the saved state, so a recreated fragment gets
        // the latest model instead of the one from createArguments.
        Object obj = args.getSerializable("MODEL_KEY");
        if (obj == null) {
            throw new NullPointerException();
        }
        this.issueModel = (ReportMapIssueModel) obj;
        String attributeSelectionTitle = i().getString(com.google.android.apps.maps.R.string.RAP_ROAD_ATTRIBUTE_SELECTION_TITLE);
        this.page = this.attributeControllerFactory.create(this, this.issueModel, this.placemark, new ProblemCallbacks(this), this.homeScreenCameraPosition, attributeSelectionTitle, null);
        // True only when a saved state exists and routeSnapPolicy is enabled, so the camera
        // positions are restored only then.
        if (!(savedInstanceState == null || !this.routeSnapPolicy.enabled)) {
            CameraStatePreserver cameraStatePreserver = this.cameraPreserver;
            cameraStatePreserver.firstStartCameraPosition = (CameraPosition) savedInstanceState.getSerializable("rap_first_start_camera_position");
            cameraStatePreserver.stopCameraPosition = (CameraPosition) savedInstanceState.get("rap_stop_camera_position");
        }
        // The subclass model is built after the page, from args.
        T model = createModel(args);
        if (model == null) {
            throw new NullPointerException();
        }
        this.dataModel = model;
        ViewModelBinder<T> layoutSpec = createLayoutSpec();
        if (layoutSpec == null) {
            throw new NullPointerException();
        }
        this.layoutSpec = layoutSpec;
    }

    /**
     * Writes exactly the keys that b(Bundle) reads; the placemark goes through cacheSaver so that
     * bundleSaver.restore can read it back under the same key.
     */
    protected static Bundle createArguments(ReportMapIssueModel reportIssueModel, ResultCallback<Place> placeRequest, ClockProvider cacheSaver, CameraPosition homeScreenCameraPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MODEL_KEY", reportIssueModel);
        bundle.putSerializable("HOME_SCREEN_CAMERA_POSITION_KEY", homeScreenCameraPosition);
        cacheSaver.save(bundle, "PLACEMARK_KEY", placeRequest);
        return bundle;
    }

    // Binds the view model and shows the page with its bottom sheet.
    @Override
    public final void e() {
        super.e();
        // Paired with the stop call in f(), under the same flag.
        if (this.routeSnapPolicy.enabled) {
            this.cameraPreserver.start();
        }
        // Needs the holder that onCreateView stored; if onCreateView has not run, this line throws
        // NullPointerException before the later check.
        this.viewHolder.setViewModel(this.dataModel);
        PopupLifecycleListener popupLifecycleListener = this.screenStateManager;
        PageBuilder pageVisuals = new PageBuilder(this);
        // On show, the page runs ToolbarAnnouncer, which announces the model header for
        // accessibility.
        pageVisuals.state.onShowCallback = new ToolbarAnnouncer(this);
        ViewModelHolder<T> holder = this.viewHolder;
        if (holder == null) {
            throw new NullPointerException();
        }
        View contentView = holder.properties.view;
        BottomSheetState bottomSheetState = pageVisuals.state;
        bottomSheetState.contentView = contentView;
        // showContent is set whether or not the view exists, but hasContent only when it is
        // non-null.
        bottomSheetState.showContent = true;
        if (contentView != null) {
            bottomSheetState.hasContent = true;
        }
        bottomSheetState.contentMode = ContentLayoutMode.STANDARD;
        bottomSheetState.statusBarView = null;
        bottomSheetState.isAnimating = true;
        // Sheet changes come back to onSheetChanged.
        pageVisuals.state.stateListener = this;
        MapViewOptions defaultLayers = MapViewOptions.createDefault().withDefaultLayers();
        pageVisuals.state.mapOptions = defaultLayers;
        // The built page is passed to screenStateManager.removePopup.
        popupLifecycleListener.removePopup(pageVisuals.build());
    }

    @Override
    public final void onSheetChanged(BottomSheetState newState) {
        // Highlights are redrawn only when aF is true and the page's model has highlightsEnabled
        // set. A null page model throws NullPointerException. The flag is read from the page's
        // model, while updateMapContainer draws from this.issueModel.
        if (aF) {
            ReportMapIssueModel pageModel = this.page.issueModel;
            if (pageModel == null) {
                throw new NullPointerException();
            }
            if (Boolean.valueOf(pageModel.highlightsEnabled)) {
                updateMapContainer();
            }
        }
    }

    @Override
    public void updateMapContainer() {
        // Draws the highlights into the map container when getMapContainer finds one, and passes
        // absent otherwise.
        this.roadDirectionalityOverlay.showHighlights(this.issueModel, getMapContainer());
    }

    public final com.google.common.base.Optional<MapViewContainer> getMapContainer() {
        // Returns absent when no MapViewContainer with MAP_VIEW_STYLE is found under rootView.
        MapViewContainer mapViewContainer = CurvularViews.findView(this.rootView, ReportMapIssueLayouts.MAP_VIEW_STYLE, MapViewContainer.class);
        return mapViewContainer != null ? com.google.common.base.Optional.of(mapViewContainer)
                : (com.google.common.base.Optional<MapViewContainer>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
    }

    @Override
    public final void onDetach() {
    }

    /**
     * Builds a toolbar with the given title and the back button string as its navigation style;
     * visible is false and maxWidth has the fixed value 2.
     */
    static ToolbarBuilder createToolbar(String title) {
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.title = title;
        toolbarBuilder.navigationStyle = StringResources.of(com.google.android.apps.maps.R.string.BACK_BUTTON);
        toolbarBuilder.visible = false;
        toolbarBuilder.maxWidth = Integer.valueOf(2);
        return toolbarBuilder;
    }

    // Saves the model and, when enabled, the preserved camera state.
    @Override
    public void e(Bundle bundle) {
        super.e(bundle);
        // Written under the MODEL_KEY that b(Bundle) reads from the saved state.
        bundle.putSerializable("MODEL_KEY", this.issueModel);
        if (this.routeSnapPolicy.enabled) {
            this.cameraPreserver.save(bundle);
        }
    }

    // Unbinds the view model.
    @Override
    public final void f() {
        // Stops the preserver started in e() before the model is unbound and before super.f()
        // runs.
        if (this.routeSnapPolicy.enabled) {
            this.cameraPreserver.stop();
        }
        // Binding null detaches dataModel from the view until e() binds it again.
        this.viewHolder.setViewModel(null);
        super.f();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    // Removes the overlays and moves the camera back to the home screen position.
    @Override
    public void g() {
        this.roadDirectionalityOverlay.removeOverlays();
        // With routeSnapPolicy enabled the camera is left alone; otherwise it jumps to the home
        // position with no animation, because durationMillis is 0.
        if (!this.routeSnapPolicy.enabled) {
            MapController mapController = this.cameraListenerRegistry.get();
            CameraUpdate cameraUpdate = CameraUpdateFactory.setCamera(this.homeScreenCameraPosition);
            cameraUpdate.durationMillis = 0;
            mapController.addVisualWithOptions(cameraUpdate, null);
        }
        super.g();
    }

    @Override
    public void t() {
        // Destroys the page built in b(Bundle) before super.t() runs.
        this.page.destroy();
        super.t();
    }
}
