/*
 * Runs on the UI thread after onResume queues it, and decides whether the onboarding prompt
 * appears. It edits the builder it shares with onResume: it stamps lastShownMillis, increments
 * totalSteps and writes the state to preferences before showing anything. So each recorded showing
 * counts toward the limit of four that onResume checks.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import android.net.NetworkInfo;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.df;
import com.google.android.apps.gmm.navigation.service.model.TimeHolder;
import com.google.android.apps.gmm.navigation.service.state.TimeInfo;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.proto.OnboardingState;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.proto.OnboardingStateBuilder;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.net.NetworkState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

import java.util.Locale;

/**
 * Helper runnable that records in the preferences that the promo was shown, sets the lastShown
 * field to a fresh timestamp and shows the prompt.
 */
class RecordPromptRunnable implements Runnable {
  private final FreeNavOnboardingPresenter presenter;
  /**
   * The builder onResume filled from preferences; edits made here become the stored state.
   */
  private final OnboardingStateBuilder stateBuilder;

  RecordPromptRunnable(FreeNavOnboardingPresenter presenter, OnboardingStateBuilder stateBuilder) {
    this.presenter = presenter;
    this.stateBuilder = stateBuilder;
  }

  @Override
  public void run() {
    // Only show the promo while the presenter is resumed.
    if (!presenter.resumed) {
      return;
    }

    // Every condition must hold: the feature check on the activity, an English default locale, a
    // network connection, and either no signed-in account or no saved home place.
    if (FeatureChecker.isEnabled(presenter.fragment)) {
      if (Locale.getDefault()
          .getLanguage()
          .equals(new Locale("en").getLanguage())) {
        NetworkState networkState = presenter.networkMonitor;
        boolean connected;
        // Offline mode counts as disconnected, as does a null active network info.
        if (!networkState.offlineMode.isEnabled()) {
          NetworkInfo networkInfo = networkState.activeNetworkInfo;
          connected = networkInfo != null ? networkInfo.isConnected() : false;
        } else {
          connected = false;
        }
        if (connected) {
          if (!presenter.loginManagerProvider.get().isLoggedIn()
              || !presenter.hasHomePlace()) {
            // lastShown is read before it is overwritten because it picks which prompt follows;
            // zero means never shown.
            long lastShown = ((OnboardingState) stateBuilder.b_3).lastShownMillis;
            long now = presenter.clock.now();
            stateBuilder.G();
            OnboardingState onboardingState = (OnboardingState) stateBuilder.b_3;
            onboardingState.currentStep |= 1;
            onboardingState.lastShownMillis = now;
            // Example: totalSteps 2 becomes 3. onResume keeps queueing this runnable only while
            // the count is below 4.
            int shownCount = ((OnboardingState) stateBuilder.b_3).totalSteps;
            stateBuilder.G();
            OnboardingState onboardingState2 = (OnboardingState) stateBuilder.b_3;
            onboardingState2.currentStep |= 2;
            onboardingState2.totalSteps = shownCount + 1;
            PreferenceStore preferences = presenter.preferences;
            SettingKey key = SettingKey.freeNavOnboardingState;
            df message = (bk) stateBuilder.L();
            // Saved only when the setting key is enabled. This Base64 text is what onResume parses
            // on the next resume.
            if (key.isEnabled()) {
              String keyName = key.toString();
              byte[] bytes;
              if (message != null) {
                bytes = message.G();
              } else {
                bytes = null;
              }
              String encoded = bytes != null ? Base64.encodeToString(bytes, 0) : null;
              preferences.sharedPreferences.edit().putString(keyName, encoded).apply();
            }

            if (lastShown != 0L) { // If it has been shown before.
              TimeHolder createAccounttimeHolder = new TimeHolder(TimeInfo.SET_HOME);
              presenter.eventBus.unregister(createAccounttimeHolder);
            } else {
              // The first showing, with lastShown still zero, gets the full PromoDialogFragment.
              // Later showings take the SET_HOME path above.
              new PromoDialogFragment().show(presenter.fragment);
            }
          }
        }
      }
    }
  }
}
