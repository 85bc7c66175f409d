/*
 * Binding contract for one sharing toggle row: name, boxed checked, loading and switch-hidden
 * flags, logging params, and a toggle click returning dk.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public abstract interface PersonCardItemModel extends di {
  CharSequence getName();

  Ue3LoggingParams getLoggingParams();

  Boolean isChecked();

  Boolean isLoading();

  Boolean isSwitchHidden();

  dk onToggleClicked();
}
