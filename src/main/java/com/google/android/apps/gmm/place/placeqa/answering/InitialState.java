package com.google.android.apps.gmm.place.placeqa.answering;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Answering is in its initial state.
 */
final class InitialState implements ViewModel {
}
