/*
 * Dismissable bubble view model that exposes UE3 logging params instead of body content.
 * ClosableBubbleWithParamsImpl returns the params it was constructed with.
 */
package com.google.android.apps.gmm.tutorial.directions.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ClosableBubbleWithParams extends di {
  dk dismiss();

  @f.a.a_2
  Ue3LoggingParams getLoggingParams();
}
