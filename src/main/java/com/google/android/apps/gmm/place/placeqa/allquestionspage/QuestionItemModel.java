/*
 * Supplies one question chip with its label, detail text, selected state, click holder and logging
 * parameters; QuestionListLayout reads each of these while building the chip.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface QuestionItemModel extends ViewModel {
  String getChipText();
  String getDetailText();
  DefaultInstanceHolder onClick();
  Boolean isSelected();
  Ue3LoggingParams getUe3Params();
}
