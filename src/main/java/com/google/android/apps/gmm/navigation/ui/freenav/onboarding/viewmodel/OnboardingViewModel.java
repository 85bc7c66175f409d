/*
 * Supplies the onboarding card's two button actions: the layout wires getPrimaryAction to Set home
 * and getDismissAction to No thanks.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface OnboardingViewModel extends ViewModel {
    DefaultInstanceHolder getPrimaryAction();
    DefaultInstanceHolder getDismissAction();
}
