/*
 * An empty ViewModel marker type with no state or behavior.
 */
package com.google.android.apps.gmm.place.placeqa.answering;

import com.google.android.libraries.curvular.ViewModel;

public final class QuestionAnswerState implements ViewModel {

  // Intentionally empty.
}
