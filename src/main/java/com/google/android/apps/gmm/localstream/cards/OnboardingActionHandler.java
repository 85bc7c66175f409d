/*
 * Reacts to onboarding card events for a shared LocalStreamPresenter. Page selection writes the
 * position both into the presenter's RankedItem builder and into the per-account preference store.
 * Dismiss and complete both hide the onboarding and set the post-onboarding display count to
 * Integer.MAX_VALUE. They remove the stored page index when its key is syncable and notify the
 * state observer; complete also turns onboarding off in the model.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.proto.RankedItem;
import com.google.android.apps.gmm.localstream.proto.RankedItemBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

final class OnboardingActionHandler implements OnboardingListener {

    private final LocalStreamPresenter state;

    OnboardingActionHandler(LocalStreamPresenter LocalStreamPresenter) {
        this.state = LocalStreamPresenter;
    }

    @Override
    public final void onPageSelected(int position) {
        // Records the selected page in the onboarding state.
        RankedItemBuilder builder = state.settings;
        // copyOnWrite comes first so the instance written below belongs to this builder; bit 1 is
        // set together with score.
        builder.copyOnWrite();
        RankedItem item = (RankedItem) builder.instance;
        item.bitField0_ |= 1;
        item.score = position;
        state.preferences.putInt(SettingKey.localStreamOneTapWelcomeCarouselSelectedIndex, state.account, position);
    }

    @Override
    public final void onDismiss() {
        state.onboardingVisible = false;
        // Integer.MAX_VALUE replaces the count of 1 that ListLoadCallback writes on success.
        state.preferences.putInt(SettingKey.localStreamDisplayPostOnboardOneTapWelcomeCarouselCount, state.account, Integer.MAX_VALUE);
        // Clears the stored page index.
        PreferenceStore preferences = state.preferences;
        SettingKey key = SettingKey.localStreamOneTapWelcomeCarouselSelectedIndex;
        AccountId account = state.account;
        // The stored index is removed only when the key reports itself syncable; otherwise the
        // entry stays.
        if (key.isSyncable()) {
            String name = PreferenceStore.keyFor(key, account);
            preferences.sharedPreferences.edit().remove(name).apply();
        }
        state.stateObserver.onStateChanged(state);
    }

    @Override
    public final void onComplete() {
        state.onboardingVisible = false;
        state.preferences.putInt(SettingKey.localStreamDisplayPostOnboardOneTapWelcomeCarouselCount, state.account, Integer.MAX_VALUE);
        // Clears the stored page index.
        PreferenceStore preferences = state.preferences;
        SettingKey key = SettingKey.localStreamOneTapWelcomeCarouselSelectedIndex;
        AccountId account = state.account;
        if (key.isSyncable()) {
            String name = PreferenceStore.keyFor(key, account);
            preferences.sharedPreferences.edit().remove(name).apply();
        }
        state.stateObserver.onStateChanged(state);
        // Onboarding is disabled in the model only after observers have seen the updated state.
        state.dataProvider.get().setOnboardingEnabled(false);
    }
}
