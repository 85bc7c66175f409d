/*
 * View-model contract that the suggest-edit layout binds to: edit state, review flag, logging
 * params, title, status text and color, a click action and an attach-state listener.
 * SuggestEditController implements it, and SuggestEditSection hands the controller to the view
 * binding as this type.
 */
package com.google.android.apps.gmm.place.placeinfosuggestedit.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/** This interface defines the view-related methods for displaying the controller output. */
public interface SuggestEditViewModel extends ViewModel {

  Boolean isEditable();

  Boolean isEditInReview();

  @f.a.a_2
  Ue3LoggingParams getLoggingParams();

  @f.a.a_2
  CharSequence getTitle();

  @f.a.a_2
  CharSequence getStatusText();

  ColorValue2 getStatusColor();

  /**
   * The returned holder is used as the click result, and any work happens as a side effect of the
   * call.
   */
  DefaultInstanceHolder onClick();

  /**
   * The layout attaches this listener so impression tracking can follow the view's window
   * attachment.
   */
  View.OnAttachStateChangeListener getAttachStateListener();
}
