/*
 * Supplies one free-navigation dependency per instance, chosen by the case index fixed at
 * construction. Cases 1 and 2 call FreeNavModule, and cases 0 and 3 to 6 call getters on the
 * FreeNavInjector. Any other index makes a() throw AssertionError. Each result is cast to T
 * without checking.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavModule;

final class FreeNavSwitchingProvider<T> implements f.b.b_2<T> {
  private final FreeNavInjector component;

  private final int caseIndex;

  @Override
  public final T a() {
    switch (this.caseIndex) {
      case 2:
        return (T) FreeNavModule.provideDefault();
      case 1:
        return (T) FreeNavModule.provideForActivity(component.component.activity);
      case 0:
        return (T) component.getSession();
      case 3:
        return (T) component.getOptionalEntry();
      case 4:
        return (T) component.getController();
      case 5:
        return (T) component.getAppIntegration();
      case 6:
        return (T) component.getUiState();
    } 
    // The unmatched index becomes the AssertionError's message.
    throw new AssertionError(this.caseIndex);
  }

  FreeNavSwitchingProvider(FreeNavInjector freeNavInjector, int index) {
    this.component = freeNavInjector;
    this.caseIndex = index;
  }
}
