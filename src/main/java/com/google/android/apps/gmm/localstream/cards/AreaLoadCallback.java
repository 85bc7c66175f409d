/*
 * Handles the result of an area-list request by updating a shared LocalStreamPresenter's state and
 * carousel, then notifying its state observer. On failure the state becomes STATE_LOADING, or
 * STATE_PERMISSION_DENIED when the error is a LibraryRequestException with PERMISSION_DENIED. On
 * success, followed entries (or none, for an onboarded account) rebuild the area card and the
 * state becomes STATE_READY. Otherwise suggestions become the presenter's items, card 2 is rebuilt
 * from them and they are followed.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.AreaListResponse;
import com.google.android.apps.gmm.localstream.library.area.LibraryRequestException;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.library.area.SuggestedArea;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.rpc.status.StatusCode;

import java.util.List;

final class AreaLoadCallback implements FutureCallback<AreaListResponse> {

    private final LocalStreamPresenter state;

    AreaLoadCallback(LocalStreamPresenter LocalStreamPresenter) {
        this.state = LocalStreamPresenter;
    }

    @Override
    public final void onFailure(Throwable t) {
        // Every failure starts as STATE_LOADING; only the permission-denied status code overrides
        // it.
        state.state = LocalstreamState.STATE_LOADING;
        if (t instanceof LibraryRequestException
                && ((LibraryRequestException) t).errorCode == StatusCode.PERMISSION_DENIED) {
            state.state = LocalstreamState.STATE_PERMISSION_DENIED;
        }
        state.stateObserver.onStateChanged(state);
    }

    @Override
    public final void onSuccess(AreaListResponse response) {
        if (response.getFollowedEntries().isEmpty()) {
            if (state.libraryStore.isOnboarded(state.account)) {
                state.state = LocalstreamState.STATE_READY;
                state.carousel.updateAreaCard(response.getFollowedEntries());
            } else {
                List<SuggestedArea> suggestions = response.getSuggestedAreas();
                // Caps the suggestions at three, the most createCard names: five suggestions give
                // min(3, 5) = 3, so subList(0, 3); two give subList(0, 2).
                List<SuggestedArea> list = suggestions.subList(0, Math.min(3, suggestions.size()));
                state.items = list;
                state.state = LocalstreamState.STATE_LOADED;
                // Shows up to three suggested areas on the third carousel card.
                OnboardingCardsPresenter carousel = state.carousel;
                ImmutableList<PlaceListItem> areas =
                        FluentIterable.from(list).transform(OnboardingCardsPresenter::areaOf).toList();
                // Passing false as isUpdate makes a non-empty card INVISIBLE rather than VISIBLE,
                // unlike the followed-entries path through updateAreaCard.
                carousel.cards.set(2, OnboardingCardsPresenter.createCard(carousel.activity, carousel.areaManager,
                        carousel.callback, carousel.account, areas, false));
                // Following starts only when there is at least one suggestion.
                if (!list.isEmpty()) {
                    state.followSuggestedAreas();
                }
            }
        } else {
            state.state = LocalstreamState.STATE_READY;
            state.carousel.updateAreaCard(response.getFollowedEntries());
        }
        // Observers are notified on every success path, after the state and card are updated.
        state.stateObserver.onStateChanged(state);
    }
}
