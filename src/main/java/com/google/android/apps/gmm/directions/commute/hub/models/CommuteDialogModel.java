/*
 * Contract for the unsupported-mode dialog: title, message, two button labels with their click
 * listeners, a submit logging set, and primary and secondary logging sets that implementations may
 * return as null.
 */
package com.google.android.apps.gmm.directions.commute.hub.models;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

/** Dialog about unsupported mode. */
public interface CommuteDialogModel extends ViewModel {

  Ue3LoggingParams getSubmitParams();

  /** Title. */
  CharSequence getTitle();

  CharSequence getMessage();

  CharSequence getSettingsLabel();

  CharSequence getAcceptLabel();

  @Nullable
  Ue3LoggingParams getPrimaryParams();

  @Nullable
  Ue3LoggingParams getSecondaryParams();

  View.OnClickListener getSettingsListener();

  View.OnClickListener getAcceptListener();
}
