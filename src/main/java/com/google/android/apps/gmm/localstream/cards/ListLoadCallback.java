/*
 * Handles the result of loading entries after onboarding. Failure moves the shared presenter to
 * STATE_LOADED. Success marks the account onboarded, stores a carousel count of 1, shows the
 * entries on the area card and moves to STATE_READY. Both paths notify the state observer.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

final class ListLoadCallback implements FutureCallback<List<LocalStreamEntry>> {

    private final LocalStreamPresenter state;

    ListLoadCallback(LocalStreamPresenter LocalStreamPresenter) {
        this.state = LocalStreamPresenter;
    }

    @Override
    public final void onFailure(Throwable t) {
        state.state = LocalstreamState.STATE_LOADED;
        state.stateObserver.onStateChanged(state);
    }

    @Override
    public final void onSuccess(List<LocalStreamEntry> response) {
        state.libraryStore.markOnboarded(state.account);
        // Sets the post-onboarding carousel display count to one.
        state.preferences.putInt(SettingKey.localStreamDisplayPostOnboardOneTapWelcomeCarouselCount, state.account, 1);
        state.state = LocalstreamState.STATE_READY;
        // updateAreaCard passes isUpdate true, so a non-empty area card becomes VISIBLE.
        state.carousel.updateAreaCard(response);
        state.stateObserver.onStateChanged(state);
    }
}
