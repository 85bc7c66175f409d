/*
 * Runs on the activity after the user confirms the road name. If the typed name matches the
 * pending note, no submission is made. Otherwise it removes the note, action and place entries
 * from the report proto, submits the name through the presenter's map issue session, and shows
 * progress text until the callback runs on the presenter's executor.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.SurfaceType;

import java.util.concurrent.Executor;

/**
 * Submits the entered road name, or re-checks the address when the name is unchanged.
 */
final class ContinueSubmitRunnable implements Runnable {
  private final ReportEventHandler handler;

  ContinueSubmitRunnable(ReportEventHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void run() {
    ReportMapIssuePresenter presenter = handler.fragment.presenter;
    presenter.submitting = false;
    // When the name text equals pendingNote, pendingNote is reset and onAddressChecked(false)
    // takes over. While pendingNote is still its initial empty value, this happens only for an
    // empty name.
    if (presenter.nameInput.state.text.contentEquals(presenter.pendingNote)) {
      presenter.pendingNote = "";
      presenter.onAddressChecked(false);
      return;
    }

    // The removals run in the order TYPE_FOUR, TYPE_THREE, TYPE_FIVE, and each result replaces
    // reportProto before the next removal.
    EntryPointDetails withoutNote = (EntryPointDetails) presenter.routeModel
        .withoutEntries(SurfaceType.TYPE_FOUR).L();
    presenter.routeModel.reportProto = new SerializableProto<>(withoutNote);
    EntryPointDetails withoutAction = (EntryPointDetails) presenter.routeModel
        .withoutEntries(SurfaceType.TYPE_THREE).L();
    presenter.routeModel.reportProto = new SerializableProto<>(withoutAction);
    EntryPointDetails withoutPlace = (EntryPointDetails) presenter.routeModel
        .withoutEntries(SurfaceType.TYPE_FIVE).L();
    presenter.routeModel.reportProto = new SerializableProto<>(withoutPlace);

    com.google.common.util.a.cc submission =
        presenter.mapIssueSession.addFieldChoiceAndSubmit(presenter.nameInput.state.text);
    // Loading text is shown while more steps follow, and SENDING on the final step.
    presenter.progressHelper.showProgress(!presenter.segmentType.isFinalStep()
        ? R.string.RAP_ROAD_LOADING_TEXT : R.string.SENDING);
    SubmitResultCallback callback = new SubmitResultCallback(presenter);
    Executor executor = presenter.executor;
    submission.a(new com.google.common.util.a.bl<>(submission, callback), executor);
  }
}
