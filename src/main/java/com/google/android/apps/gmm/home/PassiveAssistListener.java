/*
 * Passes each passive assist update straight to the fragment's passive assist handler, with all
 * three flags unchanged.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.passiveassist.api.UpdateListener;

/**
 * Forwards passive assist updates to the fragment's passive assist handler.
 */
final class PassiveAssistListener implements UpdateListener {

  private final HomeFragment fragment;

  PassiveAssistListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onUpdate(
      boolean hasTab, boolean allowEditing, boolean showHeroImpression) {
    fragment.passiveAssist.onUpdate(
        hasTab, allowEditing, showHeroImpression);
  }

}
