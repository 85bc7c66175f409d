package com.google.android.apps.gmm.place.placeqa.answering;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Answering is in its intermediate loading state.
 */
final class LoadingState implements ViewModel {
}
