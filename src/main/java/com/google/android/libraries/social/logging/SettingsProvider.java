/*
 * Supplies the PeopleCacheLoader returned by LoggingComponentImpl.settings() in the binder-based
 * setup. It prefers a loader bound in the context's ObjectBinder and otherwise returns the static
 * EmptyPeopleCacheLoader instance. That is the same instance LoggingComponentImpl's public
 * constructor uses, so both setups share one empty loader.
 */
package com.google.android.libraries.social.logging;

import android.content.Context;

import com.google.android.libraries.social.populous.logging.cache.EmptyPeopleCacheLoader;
import com.google.android.libraries.social.populous.logging.cache.PeopleCacheLoader;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.common.base.Supplier;

final class SettingsProvider implements Supplier {
    private final Context context;

    @Override
    public final Object get() {
        Context localContext = this.context;
        PeopleCacheLoader localPeopleCacheLoader = ObjectBinder.from(localContext).find(PeopleCacheLoader.class);
        if (localPeopleCacheLoader == null) {
            // Fall back to the shared empty loader, created on first use.
            if (EmptyPeopleCacheLoader.instance == null) {
                EmptyPeopleCacheLoader.instance = new EmptyPeopleCacheLoader();
            }
            localPeopleCacheLoader = EmptyPeopleCacheLoader.instance;
        }
        return localPeopleCacheLoader;
    }

    SettingsProvider(Context context) {
        this.context = context;
    }
}
