/*
 * Holds a completion that AliasCompletionListener stores in the fragment's pendingCompletion while
 * the fragment is active, instead of forwarding it at once; dismissable receives that completion's
 * succeeded flag.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.model.PersonalPlace;

import javax.annotation.Nullable;

/**
 * Struct representing a completion event that AliasFragment stores for later handling.
 */
final class PendingCompletion {
    public final boolean dismissable;
    @Nullable
    public final PersonalPlace placemark;
    public final Context context;

    PendingCompletion(boolean dismissable, @Nullable PersonalPlace placemark, Context context) {
        this.dismissable = dismissable;
        this.placemark = placemark;
        this.context = context;
    }
}
