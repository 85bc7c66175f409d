package com.google.android.apps.gmm.notification.feedback.view;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** View models for user feedback options. */
public interface FeedbackViewModel extends di {

  /** Gets the number of feedback options rendered on the screen. */
  Integer getOptionCount();

  /** Title rendered on the screen. */
  String getTitle();

  /** Subtitle rendered on the screen. */
  @f.a.a_2
  String getSubtitle();

  /** Description rendered on the screen. */
  @f.a.a_2
  String getDescription();

  /** Action triggered when the dialog is dismissed. */
  dk onDismiss();

  /** Action triggered when the submit button is clicked. */
  dk onSubmit();

  /**
   * Implements a {@link android.widget.RadioGroup.OnCheckedChangeListener} to handle clicks on the
   * list of radio options.
   */
  RadioGroup.OnCheckedChangeListener getOnCheckedChangeListener();

  /**
   * UE3 logging parameters that identify this feedback view.
   */
  Ue3LoggingParams getUe3Params();

  /** Gets the text for the feedback option at the specified index. */
  String getOptionText(Integer index);

  /** Gets whether the option at the specified index is checked. */
  Boolean isOptionChecked(Integer index);

  /** Indicates whether a feeback option has been selected and can be submitted. */
  Boolean isSubmittable();

  /** Saves view state associated with this model. */
  void saveState(Bundle savedInstanceState);

  /** Restores view state associated with this model. */
  void restoreState(@f.a.a_2 Bundle savedInstanceState);
}
