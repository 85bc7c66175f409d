/*
 * Snackbar model with show and dismiss commands, a color returned as a dk, and a timeout returned
 * as a primitive long that cannot be null.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface Snackbar2 extends di {

  dk getColor2();

  void dismiss();

  void show();

  long getTimeout();

}
