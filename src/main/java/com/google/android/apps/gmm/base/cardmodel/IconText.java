/*
 * Display contract that pairs a text string with a DrawableValue icon and a Float alpha.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface IconText extends di {

  Float getAlpha();

  String getText();

  DrawableValue getIcon();

}
