/*
 * View-model contract for the offline onboarding screen: an availability flag, three button
 * actions returning DefaultInstanceHolder, and the title and explanation text.
 */
package com.google.android.apps.gmm.offline.onboarding;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface OfflineOnboardingModel extends ViewModel {
    Boolean isOfflineAvailable();

    DefaultInstanceHolder getDownloadAction();

    DefaultInstanceHolder getSkipAction();

    DefaultInstanceHolder getDismissAction();

    CharSequence getTitle();

    CharSequence getExplanation();
}
