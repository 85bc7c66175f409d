/*
 * View model holding three text values, two icons, two click actions and three sets of logging
 * params; ReviewFragment binds an implementation of it to a ReviewItemLayout inside its dialog.
 */
package com.google.android.apps.gmm.review.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

public interface ReviewTextModel extends ViewModel {

  CharSequence getFirstText();

  Ue3LoggingParams getFirstParams();

  CharSequence getSecondText();

  ColorValue2 getFirstIcon();

  DefaultInstanceHolder getFirstAction();

  Ue3LoggingParams getSecondParams();

  CharSequence getThirdText();

  ColorValue2 getSecondIcon();

  DefaultInstanceHolder getSecondAction();

  Ue3LoggingParams getThirdParams();
}
