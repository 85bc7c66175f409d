/*
 * Backs the offline prompt with live data: the subtitle comes from the navigation header model,
 * and the primary action runs dismissCallback at once.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.offlineprompt;

import android.text.TextUtils;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class OfflinePromptViewModelImpl implements OfflinePromptViewModel {
  private final OfflinePromptController controller;

  OfflinePromptViewModelImpl(OfflinePromptController controller) {
    this.controller = controller;
  }

  @Override
  public DefaultInstanceHolder onPrimaryAction() {
    controller.dismissCallback.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public CharSequence getSubtitle() {
    NavigationViewModel navigation = controller.navigationState.navigationHost;
    // Example: primary "A" and secondary "B" give "A • B"; concat keeps any spans of the parts.
    return TextUtils.concat(navigation.getPrimaryText(), " \u2022 ", navigation.getSecondaryText());
  }
}
