/*
 * Tutorial entry that decides whether the login prompt page should be shown and supplies a new
 * LoginFragment2 for it. It is eligible only once preferences are loaded and the account manager
 * reports an account. It is hidden once oobLoginPromoShown is set, or when a default account
 * exists, in which case it also sets that flag. It is never forced, uses the standard visit type,
 * and tryShow returns false only for REPRESSED visibility.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.gmm.tutorial.api.VisitType;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import javax.inject.Inject;

public final class LoginTutorial implements PendingFragment {
    private final PreferenceStore preferences;
    private final Lazy<AccountManager2> loginManagerProvider;

    @Inject
    public LoginTutorial(PreferenceStore preferences, Lazy<AccountManager2> loginManagerProvider) {
        this.preferences = preferences;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.LOGIN_OOB;
    }

    @Override
    public final boolean isEligible() {
        // Unloaded preferences give false without touching the lazy account manager.
        return this.preferences.isLoaded() ? this.loginManagerProvider.get().hasAccount() : false;
    }

    @Override
    public final int getVisitType() {
        return VisitType.STANDARD;
    }

    @Override
    public final boolean isForced() {
        return false;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        // With a default of false, a flag that was never written counts as not shown.
        if (this.preferences.getBoolean(SettingKey.oobLoginPromoShown, false)) {
            return TutorialVisibility.NONE;
        } else if (this.loginManagerProvider.get().getDefaultAccount() != null) {
            // A signed-in user never needs the prompt; remember that it was handled.
            PreferenceStore preferenceStore = this.preferences;
            SettingKey oobLoginPromoShown = SettingKey.oobLoginPromoShown;
            // As in LoginFragment2.markPromptShown, the flag is written only for a persisted key;
            // otherwise this branch is reached again on each call.
            if (oobLoginPromoShown.isPersisted()) {
                preferenceStore.sharedPreferences.edit().putBoolean(oobLoginPromoShown.toString(), true).apply();
            }
            return TutorialVisibility.NONE;
        } else {
            return TutorialVisibility.VISIBLE;
        }
    }

    @Override
    public final boolean tryShow(TutorialVisibility tutorialVisibility) {
        // Any visibility other than REPRESSED, NONE included, returns true.
        return tutorialVisibility != TutorialVisibility.REPRESSED;
    }

    @Override
    public final FragmentHost getFragment() {
        return new LoginFragment2();
    }
}
