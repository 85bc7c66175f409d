/*
 * Supplies the empty-state button with its label, the holder returned on click, and its logging
 * parameters; AskQuestionModel fills these in.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

interface NoQuestionsModel extends ViewModel {
  CharSequence getButtonText();

  DefaultInstanceHolder onButtonClick();

  Ue3LoggingParams getUe3Params();
}
