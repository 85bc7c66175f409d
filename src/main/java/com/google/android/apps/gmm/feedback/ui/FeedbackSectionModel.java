package com.google.android.apps.gmm.feedback.ui;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Model for showing grouped items under a header. */
public interface FeedbackSectionModel extends ViewModel {

  /**
   * The wildcard lets implementations return a list of any BadgeRow subtype. Callers can read from
   * it but cannot add to it.
   */
  List<? extends BadgeRow> getItems();

  ToolbarConfig getHeader();
}
