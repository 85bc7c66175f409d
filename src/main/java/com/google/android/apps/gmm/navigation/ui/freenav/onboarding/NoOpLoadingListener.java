package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Empty view model bound to the loading progress bar, which has no state of its own.
 */
final class NoOpLoadingListener implements ViewModel {}
