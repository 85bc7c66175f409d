/*
 * Receives the outcome of OnboardingStartButton's place load and writes back into the button's
 * shared state. Both outcomes clear inProgress first, so the button accepts taps again. Success
 * also requires a non-null account, stores 0 under localStreamDisplayConfirmAreaModuleCount for
 * that account, and then calls the listener.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.util.concurrent.FutureCallback;

final class SaveCallback implements FutureCallback {

    private final OnboardingStartButton button;

    @Override
    public void onFailure(Throwable throwable) {
        this.button.inProgress = false;
    }

    @Override
    public void onSuccess(Object object) {
        this.button.inProgress = false;
        PreferenceStore eventManager =
                this.button.eventManager;
        SettingKey settingKeyInt32 =
                SettingKey.localStreamDisplayConfirmAreaModuleCount;
        AccountId account = this.button.account;
        // A null account fails here after inProgress has already been cleared, so neither the
        // setting write nor onSaved happens.
        if (account == null) {
            throw new NullPointerException();
        }
        eventManager.putInt(settingKeyInt32, account, 0);
        this.button.listener.onSaved();
    }

    SaveCallback(OnboardingStartButton onboardingStartButton) {
        this.button = onboardingStartButton;
    }
}
