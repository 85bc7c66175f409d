/*
 * Starts the road name check for a ReportMapIssuePresenter. It clears the pending changes flag,
 * and if the current name equals the last checked one it skips the check and reports false at
 * once. Otherwise it rebuilds the model's details for three surface types, starts the name check,
 * shows progress, and delivers the result to SubmitCallback on the presenter's executor.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.ag.bk;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueAction;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.SurfaceType;

final class SubmitAction2 implements ReportMapIssueAction {
    private final ReportMapIssuePresenter presenter;

    SubmitAction2(ReportMapIssuePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void perform() {
        this.presenter.hasPendingChanges = false;
        // lastCheckedName is reset to empty, so calling again with the same non-empty name runs
        // the full check.
        if(this.presenter.roadNameEditor.roadInfo.roadName.contentEquals(this.presenter.lastCheckedName)) {
            this.presenter.lastCheckedName = "";
            this.presenter.onAddressChecked(Boolean.valueOf(false));
            return;
        }

        ReportIssueModel model = this.presenter.issueModel;
        EntryPointDetails details = (EntryPointDetails) (bk) model.builderFor(SurfaceType.TYPE_FOUR).L();
        model.details = new SerializableProto<>(details);
        model = this.presenter.issueModel;
        details = (EntryPointDetails) (bk) model.builderFor(SurfaceType.TYPE_THREE).L();
        model.details = new SerializableProto<>(details);
        model = this.presenter.issueModel;
        details = (EntryPointDetails) (bk) model.builderFor(SurfaceType.TYPE_FIVE).L();
        model.details = new SerializableProto<>(details);
        cc future = this.presenter.nameChecker.check(this.presenter.roadNameEditor.roadInfo.roadName);
        // Shows the loading text while submit mode is disabled, and the sending text when it is
        // enabled.
        int messageId = !this.presenter.submitMode.isEnabled() ? R.string.RAP_ROAD_LOADING_TEXT : R.string.SENDING;
        this.presenter.progressView.showProgress(messageId);
        SubmitCallback callback = new SubmitCallback(this.presenter);
        // The callback is attached through future.a, using the presenter's executor.
        future.a(new bl<>(future, callback), this.presenter.executor);
    }
}
