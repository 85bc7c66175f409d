/*
 * View-model contract for a dismissable bubble: dismiss() is bound to its close controls, and
 * getValue() supplies the bubble's body content.
 */
package com.google.android.apps.gmm.tutorial.directions.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.cf;

public interface ClosableBubble extends di {
  dk dismiss();

  cf getValue();
}
