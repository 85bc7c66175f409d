/*
 * Carries personal-places change events back to OnboardingLoadingFragment through the
 * PlacesEventKey payload, and does nothing while that fragment is not resumed. Clearing
 * placesSubscribed before posting the key stops f() from posting it again. finishLoading(true)
 * then runs through the fragment's once-only guard.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Handler for personal places events. Once the selected account's initial sync is complete, it
 * releases itself and finishes the loading dialog.
 */
public final class PlacesChangedSubscriber<T> extends TypedEvent<T> {

  /**
   * Set to 0 in the constructor and not read anywhere in this class.
   */
  private final int handlerKind;

  PlacesChangedSubscriber(Class<?> klass, T instance) {
    super(klass, instance);
    handlerKind = 0;
  }

  @Override
  public final void onEvent(Object event) {
    PlacesEventKey key = (PlacesEventKey) payload;
    PersonalPlacesController controller = (PersonalPlacesController) event;
    OnboardingLoadingFragment fragment = key.fragment;
    if (fragment.resumed) {
      boolean onTargetAccount = AccountId.isSameAccount(
          controller.preferences, fragment.accountProvider.getSelectedAccount());
      boolean initialSyncComplete = key.fragment.placesSyncState.isInitialSyncComplete();
      // Events for another account, or events that arrive before the sync completes, are ignored,
      // and the handler stays registered.
      if (onTargetAccount && initialSyncComplete) {
        OnboardingLoadingFragment target = key.fragment;
        target.placesSubscribed = false;
        target.eventBus.postQuietly(key);
        key.fragment.finishLoading(true);
      }
    }
  }
}
