/*
 * Supplies the all-questions page with its logging parameters and the question items that the page
 * layout binds.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface AllQuestionsPageModel2 extends ViewModel {
  Ue3LoggingParams getUe3Params();

  List<QuestionItemModel> getQuestions();
}
