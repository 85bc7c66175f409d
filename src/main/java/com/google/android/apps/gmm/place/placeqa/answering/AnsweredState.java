package com.google.android.apps.gmm.place.placeqa.answering;

import com.google.android.libraries.curvular.ViewModel;

/**
 * An answer has been stored in the question data.
 */
final class AnsweredState implements ViewModel {
}
