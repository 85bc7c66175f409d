/*
 * Declares the values a feature detail view reads: heading, summary, detail text, an optional
 * footer, an action drawable, visibility, a tap action and two sets of logging parameters. The
 * resolver pairs this type with MyMapsDetailLayout.
 */
package com.google.android.apps.gmm.mymaps.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public interface FeatureDetailModel extends ViewModel {

  CharSequence getHeading();

  CharSequence getSummary();

  CharSequence getDetail();

  @Nullable
  CharSequence getFooter();

  DrawableValue getAction();

  Boolean isVisible();

  DefaultInstanceHolder getOnTap();

  Ue3LoggingParams getLoggingParams();

  Ue3LoggingParams getImpressionParams();
}
