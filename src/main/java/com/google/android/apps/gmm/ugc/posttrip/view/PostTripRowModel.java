/*
 * View-model contract for a row inside PostTripGroupModel with a title, logging parameters and
 * padding. Here getLayout returns ColorValue2 and getBackground returns dk.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PostTripRowModel extends ViewModel {
  ColorValue2 getLayout();
  String getTitle();
  Ue3LoggingParams getAction();
  dk getBackground();
  DrawableValue getPadding();
}
