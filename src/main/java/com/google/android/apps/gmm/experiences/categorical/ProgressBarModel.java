package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.libraries.curvular.ViewModel;

/**
 *  Empty view model for the ProgressBar layout.
 */
final class ProgressBarModel implements ViewModel {

}
