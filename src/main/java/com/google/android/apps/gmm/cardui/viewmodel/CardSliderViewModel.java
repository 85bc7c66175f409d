/*
 * Declares a slider's current value as a Float and the image that shows its progress.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

/** View model of a slider. */
public interface CardSliderViewModel extends ViewModel {

  Float getValue();

  ImageModel getProgress();
}
