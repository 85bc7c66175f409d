/*
 * Adds tutorial enabled, visible and dismissed flags and the current EnrouteFabTutorialModel step
 * to ItemStyle; the resolver pairs it with NavigationControlsLayout.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;

public interface TutorialViewModel extends ItemStyle {

  Boolean isTutorialEnabled();
  Boolean isTutorialVisible();
  Boolean isTutorialDismissed();

  com.google.android.apps.gmm.tutorial.navigation.api.EnrouteFabTutorialModel getTutorialStep();
}
