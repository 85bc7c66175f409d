package com.google.android.apps.gmm.feedback.ui;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** The title bar for feedback dialogs. */
public interface FeedbackTitleModel extends ViewModel {

  /**
   * The title is exposed as a DefaultInstanceHolder.
   */
  DefaultInstanceHolder getTitle();
}
