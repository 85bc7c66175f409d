/*
 * Runnable that closes the options dialog and then opens the full MapIssueFormFragment. Before
 * opening the form, it logs an EventCode.Vj click tagged with the place fingerprint through the
 * owner's ueEventLogger. It reads issueData, placemarkRef, argumentsHelper and mapState from the
 * owner at run time rather than copying them at construction.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFormFragment;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/** Dismisses the options dialog and shows the map issue form. */
final class ShowMapIssueFormTask implements Runnable {
  /**
   * Source of the logger and of the form arguments. It must already be injected, since run() reads
   * its ueEventLogger.
   */
  private final MapIssueFlowController owner;
  private final android.support.v7.app.n dialog;
  private final com.google.common.q.l timestamp;

  private final BaseFragmentActivity fragmentHost;

  ShowMapIssueFormTask(MapIssueFlowController owner,
                       android.support.v7.app.n dialog,
                       com.google.common.q.l timestamp,
                       BaseFragmentActivity fragmentHost) {
    super();

    this.owner = owner;

    this.dialog = dialog;

    this.timestamp = timestamp;

    this.fragmentHost = fragmentHost;
  }

  @Override
  public final void run() {
    // The dialog is dismissed before anything is logged or shown.
    this.dialog.dismiss();

    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clickFeatureFingerprint = this.timestamp;
    paramsBuilder.clientLeafVe = EventCode.Vj;
    Ue3LoggingParams item1Params = paramsBuilder.build();
    if (bf.a(item1Params.serverEi) && bf.a(item1Params.serverVed) && item1Params.clientLeafVe == null) {
      Logger.e("Attempted to build invalid UE3 params.");
    }
    this.owner.ueEventLogger.logEvent(item1Params);

    // Passes null for reportEntity, whereas the owner's own form path passes its reportEntity.
    MapIssueFormFragment fragment =
            MapIssueFormFragment.newInstance(
                    this.owner.issueData, this.owner.placemarkRef, this.owner.argumentsHelper, null, this.owner.mapState);
    fragmentHost.showFragment(fragment, fragment.getFragmentType());
  }
}
