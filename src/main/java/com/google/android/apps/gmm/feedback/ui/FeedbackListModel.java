package com.google.android.apps.gmm.feedback.ui;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Model for showing a list of {@link FeedbackItem}s with a header. */
public interface FeedbackListModel extends ViewModel {

  /**
   * The wildcard lets implementations return a list of any ExtendedItem subtype, such as
   * FeedbackItem.
   */
  List<? extends ExtendedItem> getItems();

  ToolbarConfig getHeader();
}
