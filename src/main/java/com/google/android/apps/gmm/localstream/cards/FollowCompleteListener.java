package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

/**
 * Completion callback for FollowButtonModel's follow request.
 */
final class FollowCompleteListener implements ResultCallback {
    private final FollowButtonModel owner;

    @Override
    public final void onResult(Object obj) {
        // Clearing the flag lets the follow button start a new request.
        this.owner.followInFlight = false;
    }

    FollowCompleteListener(FollowButtonModel owner) {
        this.owner = owner;
    }
}
