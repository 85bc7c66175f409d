/*
 * Backs the route issue summary screen. It supplies the heading texts and the extent question,
 * builds the toolbar with a cancel button and a submit action, and starts submission. Both toolbar
 * clicks go to the ReportIssueCallback; the fragment answers a confirm by calling submit, which
 * runs SubmitRunnable2 to build a request from the chosen extent and send it. The ExtentSelector
 * is owned here and shared with the fragment, which saves and restores its index. ratingState
 * holds a PresenterRefreshListener that updates the map container and unbinds this presenter.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.util.ViewActions;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.reportaproblem.common.state.ListenerHolder;
import com.google.android.apps.gmm.reportmapissue.model.ExtentOption;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.RouteIssueReport;
import com.google.android.apps.gmm.reportmapissue.overlay.OverlayCallback;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView;
import com.google.android.apps.gmm.reportmapissue.presenter.SubmissionSender;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSectionList;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSectionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public class MapIssuePresenter implements IssueSectionModel {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/reportmapissue/b/fr");
    public final OverlayCallback mapSelector;
    public final RouteIssueReport model;
    public final ReportIssueModel routeModel;
    public final ReportIssueCallback listener;
    public final SubmissionSender submissionSender;
    public final ReportMapIssueView messageSink;
    public final DefaultBase viewBinder;
    public final MapIssueRequestBuilder reportSender;
    public final ExtentSelector extentSelector;
    /**
     * Holds a PresenterRefreshListener bound to this presenter. The fragment clears its listener
     * in t().
     */
    public final ListenerHolder ratingState = new ListenerHolder(new PresenterRefreshListener(this));
    private final Lockable fragmentHost;
    private final android.support.v4.app.s activity;
    private final ReportMapIssueNavigator actions;

    MapIssuePresenter(OverlayCallback mapSelector,
                      RouteIssueReport model,
                      ReportIssueModel routeModel,
                      Lockable fragmentHost,
                      ReportIssueCallback listener,
                      android.support.v4.app.s activity,
                      ViewController viewController,
                      ExtentSelectorFactory extentSelectorFactory,
                      ReportMapIssueNavigator actions,
                      ReportMapIssueControllerFactory2 controllerFactory,
                      ReportMapIssueView messageSink,
                      MapIssueRequestBuilder reportSender,
                      DefaultBase viewBinder) {
        this.mapSelector = mapSelector;
        this.model = model;
        this.routeModel = routeModel;
        this.listener = listener;
        this.fragmentHost = fragmentHost;
        this.activity = activity;
        this.actions = actions;
        // Builds the selector directly from the factory's providers, applying the same null checks
        // the factory uses, with argument indices 1 and 2.
        this.extentSelector = new ExtentSelector(
                ExtentSelectorFactory.checkNotNull(extentSelectorFactory.activityProvider.get(), 1),
                ExtentSelectorFactory.checkNotNull(extentSelectorFactory.viewBinderProvider.get(), 2));
        this.messageSink = messageSink;
        this.reportSender = reportSender;
        this.viewBinder = viewBinder;
        // Created with the same messageSink that SubmitRunnable2 later uses to show sending
        // progress.
        this.submissionSender = controllerFactory.createController(messageSink);
        // Registers the selector and ratingState with CurvularViews.cleanups after every field is
        // set.
        CurvularViews.cleanups.register(this.extentSelector, this.ratingState);
    }

    @Override
    public final ToolbarConfig onClose() {
        ToolbarBuilder config = new ToolbarBuilder();
        config.title = this.activity.getString(R.string.RAP_ROAD_NAME_SUMMARY_TITLE);
        EventCode toolbarVe = EventCode.ROAD_NAME_SUMMARY_TOOLBAR;
        ParamsBuilder2 toolbarParamsBuilder = Ue3LoggingParams.builder();
        toolbarParamsBuilder.clientLeafVe = toolbarVe;
        Ue3LoggingParams toolbarParams = toolbarParamsBuilder.build();
        // The check only logs, and toolbarParams is used either way. clientLeafVe was just set
        // from a constant, so the message needs that constant to be null.
        if (bf.a(toolbarParams.serverEi) && bf.a(toolbarParams.serverVed) && toolbarParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        config.loggingParams = toolbarParams;
        config.visible = false;
        config.maxWidth = 2;
        config.navigationClickListener = new CancelClickListener(this);

        String actionTitle = this.activity.getString(R.string.REPORT_MAP_ISSUE_SUBMIT);
        ActionButtonBuilder action = new ActionButtonBuilder();
        action.title = actionTitle;
        EventCode actionVe = EventCode.ROAD_NAME_SUMMARY_SUBMIT;
        ParamsBuilder2 actionParamsBuilder = Ue3LoggingParams.builder();
        actionParamsBuilder.clientLeafVe = actionVe;
        Ue3LoggingParams actionParams = actionParamsBuilder.build();
        if (bf.a(actionParams.serverEi) && bf.a(actionParams.serverVed) && actionParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        action.loggingParams = actionParams;
        action.text = actionTitle;
        action.index = 2;
        // A click calls listener.onConfirm; the fragment answers that by calling submit on this
        // presenter.
        action.onClick = new SubmitClickListener2(this);
        // Hidden until an extent other than UNKNOWN is chosen, so a fresh screen with nothing
        // selected offers no submit.
        action.visible = !this.extentSelector.selectedExtent.equals(ExtentOption.UNKNOWN);
        ActionButtonModel actionButton = new ActionButtonModel(action);
        config.actionButtons.add(actionButton);
        return new ToolbarConfig(config);
    }

    @Override
    public final CharSequence getHeading() {
        return this.model.getRoadInfo().roadTitle;
    }

    @Override
    public final CharSequence getSubheading() {
        // Removes zero-width spaces (U+200B) and then trims surrounding whitespace. A name made of
        // a zero-width space, a blank and "Main St" is shown as "Main St".
        return this.model.getRoadInfo().roadName.replace("\u200b", "").trim();
    }

    @Override
    public final CharSequence getHint() {
        return this.activity.getString(R.string.ROAD_RAP_NAME_SUMMARY_HELP_TEXT);
    }

    @Override
    public final CharSequence getLabel() {
        return this.actions.getTitle();
    }

    /**
     * Runs SubmitRunnable2 through ViewActions.runWith only while fragmentHost.isLocked() returns
     * true. Otherwise it only logs a message and sends nothing.
     */
    final void submit() {
        if (this.fragmentHost.isLocked()) {
            ViewActions.runWith(this.activity, new SubmitRunnable2(this));
        } else {
            Logger.logMessage("Attempting to submit when activity is in background. Should not happen.");
        }
    }

    @Override
    public final IssueSectionList getQuestionList() {
        // Returns the shared selector itself, so the view shows the same options the selection
        // listener updates.
        return this.extentSelector;
    }
}
