package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

/**
 * View-model for a dialog being shown by a {@link FormModel}.
 */
public interface DialogModel extends ViewModel {

  /** If this dialog is shown. */
  Boolean isShownDialog();

  DefaultInstanceHolder getBinding();

  Boolean isDismissible();

  Boolean isOpen();

  Boolean isCancelable();

  CharSequence getMessage();

  /**
   * The UE3 logging params for this dialog.
   */
  Ue3LoggingParams getLocation();

  /**
   * The tag and map location may be null. Message and logging params carry no such mark.
   */
  @Nullable String getTag();

  /** A lat/lng for this dialog, if any. */
  @Nullable
  LatLng2 getMapLocation();

  void dismiss();
}
