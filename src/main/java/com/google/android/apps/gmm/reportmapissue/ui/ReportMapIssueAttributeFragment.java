/*
 * Screen for entering a map issue attribute. newInstance packs the issue model, callback, clock,
 * optional camera position and the attribute mode's ordinal into the arguments bundle. createModel
 * later reads these back to build a ReportIssueViewModel through the injected ReportIssueFactory.
 * The view model is kept in a field because back handling reads its note text and submitter. Its
 * callbacks point at this fragment, so toolbar confirm and dismiss reach the fragment's attribute
 * controller and activity.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueBaseModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFooterModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import javax.inject.Inject;

public class ReportMapIssueAttributeFragment extends BaseReportMapIssueFragment {
    @Inject public ViewController dialogManager;

    private ReportIssueViewModel viewModel;
    @Inject public ReportIssueFactory reportIssueFactory;

    public static ReportMapIssueAttributeFragment newInstance(ReportIssueModel issueModel, ResultCallback<Place> callback,
            ClockProvider clockProvider, IssueAttributeMode issueAttributeMode, CameraPosition opt_initCameraPosition) {
        ReportMapIssueAttributeFragment fragment = new ReportMapIssueAttributeFragment();
        Bundle args = createArguments(issueModel, callback, clockProvider, opt_initCameraPosition);
        // The mode is stored as an ordinal. Reordering the IssueAttributeMode constants would
        // change which mode a stored value maps to.
        args.putInt("ATTRIBUTE_MODE_KEY", issueAttributeMode.ordinal());
        fragment.f(args);
        return fragment;
    }

    @Override
    protected final ViewModelBinder<IssueFooterModel> createLayoutSpec() {
        return new com.google.android.apps.gmm.reportmapissue.layout.ReportIssueFooterLayout();
    }

    @Override
    public final boolean onBackPressed() {
        ReportIssueViewModel issueViewModel = viewModel;
        // Relies on createModel having set viewModel before a back press arrives while attached.
        // The note text has zero-width spaces removed and is trimmed before it is passed through
        // bf.a to confirmExit.
        if (attached) {
            // Zero-width spaces do not count as note text
            if (!issueViewModel.submitter.confirmExit(true ^ bf.a(issueViewModel.noteInput.state.text.replace("\u200b", "").trim()))) {
                // Runs only when confirmExit returns false: the keyboard is hidden and the page is
                // closed directly.
                KeyboardUtil.hideKeyboard(issueViewModel.submitter.activity, null);
                issueViewModel.submitter.closePage();
            }
            // While attached the back press is reported as handled, whatever confirmExit decided.
            return true;
        }
        return false;
    }

    @Override
    public final EventCode getEventCode() {
        // The mode is recovered from the ordinal written by newInstance; an out-of-range value
        // throws ArrayIndexOutOfBoundsException.
        return IssueAttributeMode.values()[k.getInt("ATTRIBUTE_MODE_KEY")].getPageEventCode();
    }

    @Override
    protected final IssueBaseModel createModel(Bundle bundle) {
        ReportIssueFactory reportIssueFactory = this.reportIssueFactory;
        ReportIssueModel reportMapIssueModel = issueModel;
        ProblemField countryProblemField = reportMapIssueModel.blankField;
        String str = reportMapIssueModel.addressField.text;
        IssueAttributeMode issueAttributeMode = IssueAttributeMode.values()[k.getInt("ATTRIBUTE_MODE_KEY")];
        // The callbacks hold this fragment, so toolbar confirm and dismiss reach its attribute
        // controller and activity.
        ReportIssueCallback callback = new ReportIssueFragmentCallbacks(this);
        // Each argument goes through checkNotNullArgument with its one-based position. A missing
        // field, provider value or callback therefore fails here, with that index in the message.
        viewModel = new ReportIssueViewModel(
                ReportIssueFactory.checkNotNullArgument(countryProblemField, 1),
                ReportIssueFactory.checkNotNullArgument(str, 2),
                ReportIssueFactory.checkNotNullArgument(issueAttributeMode, 3),
                ReportIssueFactory.checkNotNullArgument(callback, 4),
                ReportIssueFactory.checkNotNullArgument(reportIssueFactory.reportManagerProvider.get(), 5),
                ReportIssueFactory.checkNotNullArgument(reportIssueFactory.activityProvider.get(), 6),
                ReportIssueFactory.checkNotNullArgument(reportIssueFactory.mapIssueManagerProvider.get(), 7)
        );
        // Kept in the field for onBackPressed as well as returned as the screen's model.
        return viewModel;
    }

    @Override
    public final UiElementValue getUiElementValue() {
        // The same value as getEventCode: the page event code of the stored mode.
        return getEventCode();
    }
}
