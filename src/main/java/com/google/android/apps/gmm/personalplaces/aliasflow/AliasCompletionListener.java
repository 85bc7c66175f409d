package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.model.PersonalPlace;

import javax.annotation.Nullable;

final class AliasCompletionListener implements PersonalPlaceCallback {
    private final AliasFragment fragment;

    AliasCompletionListener(AliasFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * When active, only the latest completion is kept; a later one replaces an earlier pending
     * one.
     */
    @Override
    public final void onComplete(boolean succeeded, @Nullable PersonalPlace placemark, Context context) {
        AliasFragment fragment = this.fragment;
        if (!fragment.active) {
            // If the fragment is inactive, pass the completion on right away.
            PersonalPlaceCallback callback = fragment.completionCallback;
            // When inactive with no callback set, the completion is dropped.
            if (callback != null) {
                callback.onComplete(succeeded, placemark, context);
            }
        } else {
            // If the fragment is active, store the completion for later.
            fragment.pendingCompletion = new PendingCompletion(succeeded, placemark, context);
        }
    }
}
