/*
 * Toggle item where every label read flips the shared FlagPair's current value, so the model that
 * ReportMapIssueController compares in hasChanged records each toggle.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;

import com.google.android.apps.gmm.base.defaults.ToggleItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.common.logging.EventCode;

final class ReportMapIssueViewModel extends ToggleItem {

  private final com.google.android.apps.gmm.reportmapissue.model.FlagPair reportModel;

  ReportMapIssueViewModel(
      Context c,
      StringSpec contentDescription,
      EventCode eventCode,
      com.google.android.apps.gmm.reportmapissue.model.FlagPair reportModel) {
    super(c, contentDescription, eventCode);
    this.reportModel = reportModel;
  }

  @Override
  public DefaultInstanceHolder getLabel() {
    // Flips before delegating; two reads return current to its starting value.
    reportModel.current = !reportModel.current;
    return super.getLabel();
  }
}
