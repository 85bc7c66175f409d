/*
 * Shows the missing-road report form over the map and keeps its state across recreation. The
 * report, and which prompt field has focus, are written as a MissingRoadSubmission proto under the
 * "state" key: newInstance writes it into the arguments and onSaveInstanceState into the saved
 * bundle. onCreate parses that proto back, builds the MissingRoadPresenter, and draws either one
 * marker or a line overlay, depending on the number of points. e() sets up the page, moves the
 * camera and restores prompt focus. onSheetChanged fits the camera to the points, and f, g and t
 * release the overlay, view binding and marker.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.chrome.api.PageController;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.chrome.state.PageState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapViewport;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportaproblem.common.support.FeedbackSubmitRunnable;
import com.google.android.apps.gmm.reportaproblem.common.support.PromptState;
import com.google.android.apps.gmm.reportaproblem.common.support.PromptType;
import com.google.android.apps.gmm.reportaproblem.common.support.ReportProblemFlags;
import com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver;
import com.google.android.apps.gmm.reportmissingroad.layout.ReportMainLayout;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.android.apps.gmm.reportmissingroad.model.proto.MissingRoadRequest;
import com.google.android.apps.gmm.reportmissingroad.model.proto.MissingRoadSubmission;
import com.google.android.apps.gmm.reportmissingroad.model.proto.MissingRoadSubmissionBuilder;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportMainModel;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.dk;

import f.annotation.Nullable;
import f.provide.Inject;
import f.provide.Provider;

import java.util.List;

public class ReportMissingRoadFragment
extends BaseFragment
implements SheetChangeListener {
    @Inject
    public CameraStatePreserver cameraState;
    @Inject
    public MarkerManager markerManager;
    /**
     * Holds the marker handle for a single-point report, so t() can remove it. It is null for
     * multi-point reports or when addMarkers returned an empty list.
     */
    @Nullable
    private MapOptions selectedFeature;
    @Inject
    public MapController cameraUpdater;
    @Inject
    public Provider<FeedbackManager> feedbackProvider;
    @Inject
    public PromptState promptState;
    @Inject
    public MissingRoadOverlayFactory pathOverlayFactory;
    /**
     * Set in onCreate only when the report does not have exactly one point. e() uses its null-ness
     * to choose between centering on a single point and showing the path.
     */
    private MissingRoadOverlay overlay;
    @Inject
    public ReportProblemFlags reportProblemFlags;
    /**
     * The prompt field to focus on the next e(). It is read from saved state in onCreate and
     * cleared once e() has applied it.
     */
    @Nullable
    private PromptType pendingPromptType;
    @Nullable
    private MissingRoadReport reportModel;
    @Nullable
    private MissingRoadPresenter viewModel;
    @Nullable
    private dg<ReportMainModel> viewHolder;
    @Inject
    public ConnectivityMonitor feedbackCoordinator;
    @Inject
    public MissingRoadReportFactory presenterComponents;
    @Inject
    public ExecutorProvider backgroundTasks;
    @Inject
    public bg viewFactory;
    @Inject
    public MapViewport mapController;
    @Inject
    public dh layoutEngine;
    @Inject
    public PageController pageController;

    /**
     * Rejects reports with no points, because e() reads the first point when no overlay exists. A
     * fresh fragment starts with the NAME prompt focused.
     */
    public static ReportMissingRoadFragment newInstance(MissingRoadReport missingRoadReport) {
        if (en.a(missingRoadReport.points).isEmpty()) {
            throw new IllegalArgumentException(String.valueOf("model must contain at least one point"));
        }
        Bundle bundle = new Bundle();
        ReportMissingRoadFragment.saveState(bundle, missingRoadReport, PromptType.NAME);
        ReportMissingRoadFragment reportMissingRoadFragment = new ReportMissingRoadFragment();
        reportMissingRoadFragment.setArguments(bundle);
        return reportMissingRoadFragment;
    }

    /**
     * Stores the report in the submission's request field, with presence bit 1. The status field,
     * with bit 2, is written only when a prompt type is given, so onCreate can tell "no prompt"
     * apart from any status code.
     */
    private static void saveState(Bundle bundle, MissingRoadReport missingRoadReport, @Nullable PromptType promptType) {
        MissingRoadSubmissionBuilder submissionBuilder = (MissingRoadSubmissionBuilder) (bl) MissingRoadSubmission.DEFAULT_INSTANCE.a(br.e, null);
        bl requestBuilder = missingRoadReport.toProto();
        submissionBuilder.G();
        MissingRoadSubmission missingRoadSubmission = (MissingRoadSubmission) submissionBuilder.b_3;
        missingRoadSubmission.request = (MissingRoadRequest) (bk) requestBuilder.L();
        missingRoadSubmission.bitField |= 1;
        if (promptType != null) {
            int code = promptType.code;
            submissionBuilder.G();
            MissingRoadSubmission promptSubmission = (MissingRoadSubmission) submissionBuilder.b_3;
            promptSubmission.bitField |= 2;
            promptSubmission.status = code;
        }
        bundle.putByteArray("state", ((MissingRoadSubmission) (bk) submissionBuilder.L()).G());
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // When no saved bundle exists, the proto is parsed from k instead. A null parse result
        // fails with the NullPointerException below.
        MissingRoadSubmission missingRoadSubmission = ProtoParsers.parseFromBundle(bundle == null ? k : bundle, "state", (dp) MissingRoadSubmission.DEFAULT_INSTANCE.a(br.d, null), null);
        if (missingRoadSubmission == null) {
            throw new NullPointerException();
        }
        MissingRoadRequest missingRoadRequest = missingRoadSubmission.request;
        // A missing request becomes the default instance, so the report is rebuilt from an empty
        // request rather than failing.
        if (missingRoadRequest == null) {
            missingRoadRequest = MissingRoadRequest.DEFAULT_INSTANCE;
        }
        this.reportModel = new MissingRoadReport(missingRoadRequest);
        // Bit 2 is set only when saveState received a prompt type. Otherwise pendingPromptType
        // stays null and no field is refocused.
        if ((missingRoadSubmission.bitField & 2) == 2) {
            this.pendingPromptType = PromptType.forNumber(missingRoadSubmission.status);
        }
        this.feedbackProvider.get().setShowingFeedback(true);
        MissingRoadReportFactory missingRoadReportFactory = this.presenterComponents;
        MissingRoadReport missingRoadReport = this.reportModel;
        if (missingRoadReport == null) {
            throw new NullPointerException();
        }
        PromptState promptState = this.promptState;
        // Every argument except mapIssueReporter passes through checkArgumentNotNull. That
        // includes the report and the shared promptState, which e() and onSaveInstanceState also
        // use.
        this.viewModel = new MissingRoadPresenter(missingRoadReportFactory.mapIssueReporter, MissingRoadReportFactory.checkArgumentNotNull(missingRoadReportFactory.missingRoadModel.get(), 2), MissingRoadReportFactory.checkArgumentNotNull(missingRoadReportFactory.problemReporter.get(), 3), MissingRoadReportFactory.checkArgumentNotNull(missingRoadReportFactory.fragmentManager.get(), 4), MissingRoadReportFactory.checkArgumentNotNull(missingRoadReportFactory.dialogManager.get(), 5), MissingRoadReportFactory.checkArgumentNotNull(missingRoadReportFactory.viewBinder.get(), 6), MissingRoadReportFactory.checkArgumentNotNull(missingRoadReportFactory.context.get(), 7), MissingRoadReportFactory.checkArgumentNotNull(missingRoadReportFactory.listener.get(), 8), MissingRoadReportFactory.checkArgumentNotNull(missingRoadReport, 9), MissingRoadReportFactory.checkArgumentNotNull(promptState, 10));
        MissingRoadReport missingRoadReport2 = this.reportModel;
        if (missingRoadReport2 == null) {
            throw new NullPointerException();
        }
        List list = en.a(missingRoadReport2.points);
        // A one-point report is drawn as a single marker whose handle is kept. Any other count,
        // including a restored empty request, gets a line-only path overlay.
        if (list.size() == 1) {
            List list2 = this.markerManager.addMarkers(en.a(MapMarker.create((LatLng2) list.get(0))), true);
            this.selectedFeature = !list2.isEmpty() ? (MapOptions) list2.get(0) : null;
        } else {
            MissingRoadOverlayFactory missingRoadOverlayFactory = this.pathOverlayFactory;
            MissingRoadReport missingRoadReport3 = this.reportModel;
            if (missingRoadReport3 == null) {
                throw new NullPointerException();
            }
            this.overlay = missingRoadOverlayFactory.create(missingRoadReport3, DisplayMode.LINE_ONLY);
        }
        // Saved camera positions are restored only when the flag is on and the fragment is being
        // recreated. On first creation the bundle is null.
        if (this.reportProblemFlags.enabled && bundle != null) {
            CameraStatePreserver cameraStatePreserver = this.cameraState;
            cameraStatePreserver.firstStartCamera = (CameraPosition) bundle.getSerializable("rap_first_start_camera_position");
            cameraStatePreserver.stopCamera = (CameraPosition) bundle.get("rap_stop_camera_position");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        dh layoutEngine = this.layoutEngine;
        ReportMainLayout reportMainLayout = new ReportMainLayout();
        // Reuse a cached view for this layout if there is one, otherwise inflate a new one.
        dg reusedHolder = layoutEngine.d.a(reportMainLayout);
        if (reusedHolder != null) {
            layoutEngine.c.a(null, reusedHolder.a.g, true);
        }
        if (reusedHolder == null) {
            cy inflatedView = layoutEngine.b.a(reportMainLayout, null, true, true, null);
            reusedHolder = new dg<>(inflatedView);
            inflatedView.a(reusedHolder);
        }
        // The holder is kept so that onSheetChanged can look up the map container and g() can
        // unbind it.
        this.viewHolder = reusedHolder;
        dg<ReportMainModel> holder = this.viewHolder;
        MissingRoadPresenter missingRoadPresenter = this.viewModel;
        if (missingRoadPresenter == null) {
            throw new NullPointerException();
        }
        // Binds the presenter as the layout's ReportMainModel. onCreate must have run first, or
        // the null check above throws.
        holder.a((ReportMainModel) missingRoadPresenter);
        dg<ReportMainModel> boundHolder = this.viewHolder;
        if (boundHolder == null) {
            throw new NullPointerException();
        }
        return boundHolder.a.g;
    }

    @Override
    public final void e() {
        super.e();
        ConnectivityMonitor connectivityMonitor = this.feedbackCoordinator;
        // Registers this fragment with the connectivity monitor's event handlers each time this
        // method runs.
        connectivityMonitor.clock.toaster.register(this, connectivityMonitor.eventHandlers);
        if (this.reportProblemFlags.enabled) {
            this.cameraState.onStart();
        }
        PageBuilder pageBuilder = new PageBuilder(this);
        PageState pageState = pageBuilder.state;
        // The page hides the header and toolbar, uses this fragment's view as a scrollable
        // overlay, and makes this fragment the sheet delegate.
        pageState.headerView = null;
        pageState.headerHidden = true;
        pageState.toolbarVisible = false;
        View view = this.getView();
        PageState overlayState = pageBuilder.state;
        overlayState.overlayView = view;
        overlayState.hasStateChanged = true;
        if (view != null) {
            overlayState.isScrollable = true;
        }
        pageBuilder.state.sheetDelegate = this;
        MissingRoadOverlay missingRoadOverlay = this.overlay;
        // Single-point report: the camera centers on the point at zoom 17. When the flag is on,
        // the move is instant because its duration is set to 0.
        if (missingRoadOverlay == null) {
            MissingRoadReport missingRoadReport = this.reportModel;
            if (missingRoadReport == null) {
                throw new NullPointerException();
            }
            CameraUpdate cameraUpdate = CameraUpdateFactory.centerZoom((LatLng2) en.a(missingRoadReport.points).get(0), 17.0f);
            if (this.reportProblemFlags.enabled) {
                cameraUpdate.durationMillis = 0;
            }
            this.cameraUpdater.moveCamera(cameraUpdate);
        } else {
            // Path report: the overlay is redrawn, and this fragment becomes the state listener so
            // onSheetChanged can fit the camera. The satellite layer is forced on, bicycling,
            // traffic and transit are forced off, and the my-location display is disabled.
            missingRoadOverlay.refresh();
            pageBuilder.state.stateListener = this;
            MapViewOptions mapViewOptions = MapViewOptions.createDefault();
            LayerState[] arrlayerState = new LayerState[4];
            LayerType layerType = LayerType.SATELLITE;
            arrlayerState[0] = new LayerStateOverride(layerType, true, null);
            LayerType bicyclingType = LayerType.BICYCLING;
            arrlayerState[1] = new LayerStateOverride(bicyclingType, false, null);
            LayerType trafficType = LayerType.TRAFFIC;
            arrlayerState[2] = new LayerStateOverride(trafficType, false, null);
            LayerType transitType = LayerType.TRANSIT;
            arrlayerState[3] = new LayerStateOverride(transitType, false, null);
            mapViewOptions.layers = arrlayerState;
            mapViewOptions.locationMode = MyLocationMode.NONE;
            pageBuilder.state.mapOptions = mapViewOptions;
        }
        this.pageController.apply(pageBuilder.build());
        // Restores focus to the name or notes field, and otherwise clears focus. Clearing
        // pendingPromptType afterwards means later runs of e() leave the user's focus alone.
        if (this.pendingPromptType == PromptType.NAME) {
            this.promptState.focus(ReportMainModel.headerStyle);
        } else if (this.pendingPromptType == PromptType.OTHER_NOTES) {
            this.promptState.focus(ReportMainModel.commentStyle);
        } else {
            this.promptState.focusedStyle = null;
        }
        this.pendingPromptType = null;
    }

    @Override
    public final void onSheetChanged(PageState pageState) {
        dg<ReportMainModel> holder = this.viewHolder;
        if (holder == null) {
            throw new NullPointerException();
        }
        // If no MapViewContainer is found in the card view, the camera is left where it is.
        MapViewContainer container = ed.a(holder.a.g, ReportMainModel.cardStyle, MapViewContainer.class);
        if (container != null) {
            MissingRoadReport missingRoadReport = this.reportModel;
            if (missingRoadReport == null) {
                throw new NullPointerException();
            }
            List list = en.a(missingRoadReport.points);
            LatLngBoundsBuilder latLngBoundsBuilder = new LatLngBoundsBuilder();
            for (LatLng2 point : (List<LatLng2>) list) {
                latLngBoundsBuilder.extend(point.latitude, point.longitude);
            }
            LatLngBounds2 latLngBounds2 = latLngBoundsBuilder.build();
            // Fits the points' bounds into 80 percent of the container, leaving a margin. For
            // example, a 1000 by 500 pixel container fits the path into 800 by 400 pixels, and the
            // camera then centers on the bounds' center.
            double zoom = GeoMath.zoomForBounds(latLngBounds2, (int) (container.getHeight() * 0.8f), (int) (container.getWidth() * 0.8f), this.mapController.viewportShape);
            MapController mapController = this.cameraUpdater;
            CameraUpdate cameraUpdate = CameraUpdateFactory.centerZoom(latLngBounds2.getCenter(), (float) zoom);
            cameraUpdate.durationMillis = 0;
            mapController.moveCamera(cameraUpdate);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ck focusedStyle = this.promptState.focusedStyle;
        // Converts the focused style back into a prompt type: header becomes NAME and comment
        // becomes OTHER_NOTES. Anything else becomes null, so saveState writes no status and
        // nothing is refocused on restore.
        PromptType promptType = focusedStyle == ReportMainModel.headerStyle ? PromptType.NAME : (focusedStyle == ReportMainModel.commentStyle ? PromptType.OTHER_NOTES : null);
        MissingRoadReport missingRoadReport = this.reportModel;
        if (missingRoadReport == null) {
            throw new NullPointerException();
        }
        ReportMissingRoadFragment.saveState(bundle, missingRoadReport, promptType);
        if (this.reportProblemFlags.enabled) {
            // Camera positions are saved only under the same flag that onCreate checks before
            // reading them back.
            this.cameraState.saveState(bundle);
        }
    }

    @Override
    public final void f() {
        if (this.reportProblemFlags.enabled) {
            // Stops camera tracking and clears the path overlay before the superclass handles the
            // stop.
            this.cameraState.onStop();
        }
        MissingRoadOverlay missingRoadOverlay = this.overlay;
        if (missingRoadOverlay != null) {
            missingRoadOverlay.clear();
        }
        super.f();
    }

    @Override
    public final void g() {
        dg<ReportMainModel> holder = this.viewHolder;
        if (holder != null) {
            // Detaches the presenter from the view before the holder reference is dropped. After
            // this, onSheetChanged would throw until onCreateView runs again.
            holder.a((ReportMainModel) null);
            this.viewHolder = null;
        }
        super.g();
    }

    @Override
    public final void t() {
        MapOptions selectedFeature = this.selectedFeature;
        if (selectedFeature != null) {
            // Removes the marker placed for a single-point report. Multi-point reports have no
            // marker here.
            this.markerManager.removeMarker(selectedFeature);
        }
        ExecutorProvider executorProvider = this.backgroundTasks;
        FeedbackManager feedbackManager = this.feedbackProvider.get();
        // Schedules a FeedbackSubmitRunnable on the background thread pool after
        // FeedbackSubmitRunnable.DELAY, using the feedback manager that onCreate marked as
        // showing.
        executorProvider.execute(new FeedbackSubmitRunnable(feedbackManager), ThreadType.BACKGROUND_THREADPOOL,
                FeedbackSubmitRunnable.DELAY);
        super.t();
    }

    @Override
    public final com.google.common.logging.aq getVeType() {
        return com.google.common.logging.aq.Xx;
    }

    @Override
    public final boolean hasUnsavedEdits() {
        MissingRoadPresenter missingRoadPresenter = this.viewModel;
        if (missingRoadPresenter != null) {
            ReportProblemDialog reportProblemDialog = missingRoadPresenter.reportSession;
            ProblemField problemField = missingRoadPresenter.nameSection.field;
            // Edited when the name differs from its original value or notes were entered.
            boolean bl2 = !problemField.defaultText.contentEquals(problemField.text.replace("\u200b", "").trim())
                    || !bf.a(missingRoadPresenter.notesSection.text);
            // Returns true only when confirmExit returns true for this edited flag. A fragment
            // without a presenter always returns false.
            if (reportProblemDialog.confirmExit(bl2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void announceScreenTitle(View view) {
        if (aF) {
            view.announceForAccessibility(this.z_3.b.getString(MissingRoadPresenter.getTitleResId()));
        }
    }

    @Override
    public final dk getVisualElementType() {
        // Reports the same visual element type as getVeType.
        return this.getVeType();
    }
}
