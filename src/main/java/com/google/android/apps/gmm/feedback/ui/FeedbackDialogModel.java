package com.google.android.apps.gmm.feedback.ui;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Actions of the feedback dialog. */
public interface FeedbackDialogModel extends ViewModel {

  /** Positive action. */
  DefaultInstanceHolder getPositiveAction();

  /** Negative action. */
  DefaultInstanceHolder getNegativeAction();
}
