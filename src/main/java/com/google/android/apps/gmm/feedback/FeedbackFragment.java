/*
 * Shows a send-feedback page listing feedback choices. Each choice is a FeedbackItem whose
 * runnable holds this fragment and reads its injected providers and its isShake, entryPoint and
 * placemarkRef fields. The static factories pack the shake flag, the report state name and an
 * optional place callback into an argument bundle. b reads them back, builds the toolbar config
 * and the items, and wraps both in feedbackModel. onCreateView makes the view holder kept in
 * binding, e binds feedbackModel and registers the page, and f clears it. e and f need
 * onCreateView to have set binding.
 */
package com.google.android.apps.gmm.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.addaplace.api.AddAPlaceManager;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layout.api.PageManager;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.feedback.api.FeedbackLauncher;
import com.google.android.apps.gmm.feedback.api.FeedbackReportState;
import com.google.android.apps.gmm.feedback.layout.FeedbackLayout;
import com.google.android.apps.gmm.feedback.ui.FeedbackItem;
import com.google.android.apps.gmm.feedback.viewmodel.FeedbackPageViewModel;
import com.google.android.apps.gmm.feedback.viewmodel.FeedbackPageViewModelImpl;
import com.google.android.apps.gmm.map.engine.MapEngine;
import com.google.android.apps.gmm.persistence.BundleSerializer;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.reportmapissue.api.ReportMapIssueLauncher;
import com.google.android.apps.gmm.reportmissingroad.api.ReportMissingRoadLauncher;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.config.ClientParameters;
import com.google.android.apps.gmm.startpage.api.StartPageController;
import com.google.android.apps.gmm.util.metrics.api.MetricsService;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

import dagger.Lazy;

public class FeedbackFragment extends BaseFragment {

    /**
     * Argument keys shared by buildArguments, which writes them, and b, which reads them back.
     */
    private static final String REPORT_STATE_KEY = "report_state";
    private static final String IS_SHAKE_KEY = "is_shake";
    private static final String PLACEMARK_KEY = "placemark";

    static {
        FeedbackFragment.class.getSimpleName();
    }

    /**
     * Place callback restored from the arguments in b and passed to the map-issue submit page by
     * SubmitReportRunnable; it stays null if reading it throws IOException on a fresh fragment.
     */
    @Nullable
    public ResultCallback<Place> placemarkRef;

    @Inject
    public ClientParameters ugcParameters;

    @Inject
    public dh viewFactory;

    @Inject
    public PageManager dialogManager;

    @Inject
    public Lazy<FeedbackLauncher> feedbackLoggerProvider;

    @Inject
    public Lazy<ReportMissingRoadLauncher> reportMissingRoadProvider;

    @Inject
    public Lazy<ReportMapIssueLauncher> reportMapIssueProvider;

    @Inject
    public EventBus eventBus;

    @Inject
    public Lazy<AddAPlaceManager> addAPlaceManagerProvider;

    @Inject
    public Lazy<StartPageController> startPageProvider;

    @Inject
    public Lazy<MetricsService> clearcutLoggerProvider;

    /**
     * Reads the place callback out of the arguments in b; the factories write it with the
     * BundleSerializer passed to them.
     */
    @Inject
    public BundleSerializer activityController;

    @Inject
    public Lazy<MapEngine> mapEngineProvider;

    @Nullable
    private FeedbackPageViewModelImpl feedbackModel;

    @Nullable
    private dg<FeedbackPageViewModel> binding;
    /**
     * Set in b from the arguments; the runnables tag their flows PHONE_SHAKE rather than
     * DRAWER_MENU when it is true, and in SubmitReportRunnable it takes precedence over the report
     * state.
     */
    public boolean isShake;
    /**
     * Holds the FeedbackReportState from the arguments despite its name; it hides the
     * wrong-information item for two states and steers SubmitReportRunnable's choices.
     */
    public FeedbackReportState entryPoint;

    /**
     * Both factories delegate to buildArguments; this one supplies no place callback.
     */
    public static FeedbackFragment newInstance(BundleSerializer clock,
            boolean isShake, FeedbackReportState state) {
        return buildArguments(clock, isShake, state, null);
    }

    public static FeedbackFragment newInstance(BundleSerializer clock,
            boolean isShake, FeedbackReportState state,
            @Nullable ResultCallback<Place> placemarkCallback) {
        return buildArguments(clock, isShake, state, placemarkCallback);
    }

    private static FeedbackFragment buildArguments(BundleSerializer clock,
            boolean isShake, FeedbackReportState state,
            @Nullable ResultCallback<Place> placemarkCallback) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(IS_SHAKE_KEY, isShake);
        // The state is stored as its enum name and turned back into a constant by
        // FeedbackReportState.fromName in b.
        arguments.putString(REPORT_STATE_KEY, state.name());
        // The placemark key is written only for a non-null callback.
        if (placemarkCallback != null) {
            clock.putCallback(arguments, PLACEMARK_KEY, placemarkCallback);
        }
        fragment.f(arguments);
        return fragment;
    }

    @Override
    public final void inject() {
        ((FeedbackComponent) FragmentInjectUtil
                .findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
        Bundle arguments = this.k;
        // Restores the flag and state that buildArguments stored under the shared keys.
        isShake = arguments.getBoolean(IS_SHAKE_KEY);
        entryPoint = FeedbackReportState.fromName(arguments.getString(REPORT_STATE_KEY));
        try {
            placemarkRef = activityController.getCallback(Place.class, arguments, PLACEMARK_KEY);
        } catch (IOException e) {
            // Do nothing with the exception.
        }

        android.support.v4.app.y host = this.z_3;
        // Host activity, or null when z_3 is null; it is the context given to the toolbar config
        // and to every FeedbackItem.
        android.support.v4.app.s activity = host != null ? (android.support.v4.app.s) host.a : null;

        ToolbarConfig config = ToolbarConfig.createLegacy(activity,
                i().getString(R.string.SEND_FEEDBACK));

        // FeedbackItems are created in this sequence: add-a-place if enabled, missing road, wrong
        // information unless the state excludes it, your location, then opinions.
        eh feedbackItems = new eo();

        // Add-a-place appears only when the UGC parameters enable it; while the add-a-place
        // manager reports no unsaved changes, its title and description use the NO_ADDRESS
        // strings.
        if (ugcParameters.getUgcParameters().addAPlaceEnabled) {
            feedbackItems.b(new FeedbackItem(activity, new AddAPlaceRunnable(this),
                    !addAPlaceManagerProvider.get().hasUnsavedChanges() ?
                            R.string.FEEDBACK_TYPE_MISSING_PLACE_NO_ADDRESS :
                            R.string.FEEDBACK_TYPE_MISSING_PLACE,
                    !addAPlaceManagerProvider.get().hasUnsavedChanges() ?
                            R.string.FEEDBACK_TYPE_MISSING_PLACE_NO_ADDRESS_DESCRIPTION :
                            R.string.FEEDBACK_TYPE_MISSING_PLACE_DESCRIPTION,
                    b_2.a(
                            R.drawable.ic_qu_place,
                            b_2.a(R.color.qu_grey_700)),
                    aq.acP));
        }

        // Missing road is offered in every case.
        feedbackItems.b(new FeedbackItem(activity, new MissingRoadRunnable(this),
                R.string.FEEDBACK_TYPE_MISSING_ROAD,
                R.string.FEEDBACK_TYPE_MISSING_ROAD_DESCRIPTION,
                b_2.a(R.drawable.road_distance,
                        b_2.a(R.color.qu_grey_700)),
                aq.acR));

        // The wrong-information item is not offered from Street View or the RMI feature picker.
        if (entryPoint != FeedbackReportState.STREETVIEW
                && entryPoint != FeedbackReportState.RMI_FEATURE_PICKER) {
            feedbackItems.b(new FeedbackItem(activity, new SubmitReportRunnable(this),
                    R.string.FEEDBACK_TYPE_WRONG_INFORMATION,
                    R.string.FEEDBACK_TYPE_WRONG_INFORMATION_DESCRIPTION,
                    b_2
                            .a(R.drawable.ic_qu_map,
                                    b_2.a(R.color.qu_grey_700)),
                    aq.acQ));
        }

        // Unlike the other items, the your-location icon is built with b_2.c and carries no colour
        // resource.
        eh afterLogging = feedbackItems
                .b(new FeedbackItem(activity, new ExploreHereRunnable(this),
                        R.string.FEEDBACK_TYPE_YOUR_LOCATION,
                        R.string.FEEDBACK_TYPE_YOUR_LOCATION_DESCRIPTION,
                        b_2.c(R.drawable.ic_qu_explore_here),
                        aq.acU));

        afterLogging.b(new FeedbackItem(activity, new OpinionsRunnable(this),
                R.string.FEEDBACK_TYPE_YOUR_OPINIONS,
                R.string.FEEDBACK_TYPE_YOUR_OPINIONS_DESCRIPTION,
                b_2.a(R.drawable.ic_qu_app_feedback,
                        b_2.a(R.color.qu_grey_700)),
                aq.acT));

        startPageProvider.get().isVisible();

        // The toolbar config and collected items become the model that e binds to the view and f
        // clears.
        feedbackModel = new FeedbackPageViewModelImpl(config, (en) feedbackItems.a());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        dh factory = this.viewFactory;
        FeedbackLayout layout = new FeedbackLayout();
        // Reuses a recycled view for the layout when one is available, otherwise inflates a new one.
        dg holder = factory.d.a(layout);
        // Both branches leave holder non-null: a recycled holder is passed with the container to
        // factory.c, otherwise a new holder wraps a freshly inflated view and is handed back to
        // that view.
        if (holder != null) {
            factory.c.a(container, holder.a.g, true);
        }
        if (holder == null) {
            cy inflated = factory.b.a(layout, container, true, true, null);
            holder = new dg<>(inflated);
            inflated.a(holder);
        }
        // Kept for e and f, which throw NullPointerException if this method has not set it.
        binding = holder;
        return binding.a.g;
    }

    @Override
    public final void e() {
        super.e();
        // Binding and page setup happen only once the fragment has a view.
        View view = q();
        if (view != null) {
            if (binding == null) {
                throw new NullPointerException();
            }
            // Pairs the holder with feedbackModel; f makes the same call with null.
            binding.a(feedbackModel);
            android.support.v4.app.y host = this.z_3;
            view.setContentDescription((host != null ? (android.support.v4.app.s) host.a : null)
                    .getString(R.string.ACCESSIBILITY_FRAGMENT_TRANSITION_SEND_FEEDBACK));
            this.aD = view;
            // The page is described with no overlay, marked as explicitly set, and with this view
            // as visible content owned by this fragment; the built state is then given to
            // dialogManager.removePopup.
            PageBuilder pageBuilder = new PageBuilder(this);
            BottomSheetState overlayState = pageBuilder.state;
            overlayState.overlayView = null;
            overlayState.overlayViewSet = true;
            BottomSheetState contentState = pageBuilder.state;
            contentState.contentView = view;
            contentState.contentViewSet = true;
            if (view != null) {
                contentState.contentViewVisible = true;
            }
            pageBuilder.state.fragment = this;
            BottomSheetState oldState = pageBuilder.build();
            dialogManager.removePopup(oldState);
        }
    }

    @Override
    public final void f() {
        if (binding == null) {
            throw new NullPointerException();
        }
        // Clears the model from the binding before the superclass call, reversing the binding done
        // in e.
        binding.a((FeedbackPageViewModel) null);
        super.f();
    }

    @Override
    public final void t() {
        android.support.v4.app.y host = this.z_3;
        // INACTIVE is posted only when the activity is not being recreated for a configuration
        // change such as a rotation, so a rebuild does not end the feedback state.
        if (!(host != null ? (android.support.v4.app.s) host.a : null).isChangingConfigurations()) {
            eventBus.post(new FeedbackStateEvent(FeedbackState.INACTIVE, null));
        }
        super.t();
    }

    /**
     * Both visual element getters report the same aq constant.
     */
    @Override
    public final aq getVisualElementType() {
        return aq.acO;
    }

    @Override
    public final dk getVisualElement() {
        return getVisualElementType();
    }
}
