/*
 * Wraps the injected BaseFragmentActivity in a public final field so it can be passed around as
 * one object.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;

public final class OptInPromptHolder {
    public final BaseFragmentActivity activity;

    @Inject
    public OptInPromptHolder(BaseFragmentActivity activity) {
        this.activity = activity;
    }
}
