/*
 * Exposes a list of option items as the sub-items of an option-list model.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.reportmapissue.viewmodel.IssueOptionListModel;

import java.util.List;

public final class ReportOptionList implements IssueOptionListModel {

  private final List<ReportOptionItem2> options;

  public ReportOptionList(List<ReportOptionItem2> options) {
    this.options = options;
  }

  @Override
  public final List<ReportOptionItem2> getSubItems() {
    // Returns the stored list itself, so later changes to it show up here.
    return options;
  }
}
