/*
 * Network error model variant that shows the TRY_AGAIN text and ties its click listener to the
 * factory that created it.
 */
package com.google.android.apps.gmm.search.networkerror;

import android.content.Context;

import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class NetworkErrorRetryModel extends NetworkErrorModel {

    private final NetworkErrorCardFactory factory;

    public NetworkErrorRetryModel(NetworkErrorCardFactory factory, Context context) {
        super(context);

        this.factory = factory;
    }

    @Override
    public final Boolean isChecked() {
        return true;
    }

    @Override
    public final DefaultInstanceHolder getClickListener() {
        // Every call resets the factory's CardFragmentFactory, creating it through the Lazy on
        // first use, before returning the shared listener instance.
        factory.cardProvider.get().reset();
        return DefaultInstanceHolder.INSTANCE;
    }
}
