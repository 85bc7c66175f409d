/*
 * Receives the result of the SignInFragment opened by FreeNavEventHandler. On success only, it
 * builds a FreeNavEvent with the SIGN_IN entry point and hands it to the bus fetched from the
 * shared component factory.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.navigation.ui.freenav.entry.FreeNavEntryPoint;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.EventBusHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

/**
 * Callback for the sign-in result in Onboarding.
 */
class SignInCallback implements SignInObserver {
  SignInCallback() {}

  @Override
  public void onSignInResult(BaseFragmentActivity fragmentActivity, boolean result) {
    EventBus eventBus =
        ComponentFactoryHolder.componentFactory.get(EventBusHolder.class).getBus();
    // A false result sends nothing, so onboarding waits for another event.
    if (result) {
      FreeNavEvent event = new FreeNavEvent(FreeNavEntryPoint.SIGN_IN);
      eventBus.unregister(event);
    }
  }
}
