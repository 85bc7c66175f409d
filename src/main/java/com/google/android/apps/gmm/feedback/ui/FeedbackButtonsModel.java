/*
 * View model exposing the negative and positive button actions of the feedback dialog.
 */
package com.google.android.apps.gmm.feedback.ui;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Buttons of the feedback dialog. */
public interface FeedbackButtonsModel extends ViewModel {

  DefaultInstanceHolder getNegativeAction();

  DefaultInstanceHolder getPositiveAction();
}
