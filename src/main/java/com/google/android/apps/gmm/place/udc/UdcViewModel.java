package com.google.android.apps.gmm.place.udc;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** A ViewModel for the UDC dialog. */
public interface UdcViewModel extends ViewModel {

  /** Returns the UE3 params for the whole UDC presenter. */
  Ue3LoggingParams getDialogUe3Params();

  /** Returns the UE3 params for the main button. */
  Ue3LoggingParams getMainButtonUe3Params();

  /** Returns the UE3 params for the cancel button. */
  Ue3LoggingParams getCancelButtonUe3Params();

  /** Runs when the main button on the UDC is clicked. */
  DefaultInstanceHolder onMainButtonClicked();

  /** Runs when the cancel button on the UDC is clicked. */
  DefaultInstanceHolder onCancelClicked();

  /**
   * Returns whether the title on the UDC should be visible.
   */
  Boolean isTitleVisible();

  /** Returns the title to be displayed for the UDC. */
  CharSequence getTitle();

  /** Returns the text body to be displayed for the UDC. */
  CharSequence getBody();

  /** Returns the text for the main button to be displayed for the UDC. */
  CharSequence getMainButtonText();

  /**
   * Sets a {@link Runnable} to be run when the {@link UdcViewModel#onMainButtonClicked()} method
   * for the main button is called.
   */
  void setMainButtonAction(Runnable callback);

  /**
   * Sets a {@link Runnable} to be run when the {@link UdcViewModel#onCancelClicked()} method for
   * the cancel button is called.
   */
  void setCancelAction(Runnable callback);
}
