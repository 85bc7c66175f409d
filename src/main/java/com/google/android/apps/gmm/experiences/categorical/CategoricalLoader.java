/*
 * Bundles the cache store, the listener and an ExperiencesLoader whose results go straight to that
 * listener. CategoricalLoadCallback reads loader and listener from here to deliver results or
 * retry.
 */
package com.google.android.apps.gmm.experiences.categorical;

class CategoricalLoader {

    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a(
            "com/google/android/apps/gmm/experiences/categorical/d");

    public final LoadListener listener;

    public final ExperiencesCacheStore store;

    public final ExperiencesLoader loader;

    CategoricalLoader(
            ExperiencesCacheStore store,
            ExperiencesLoaderFactory loaderFactory,
            LoadListener listener) {
        this.store = store;
        // The lambda captures the constructor argument, not the field, so it works even though the
        // field is assigned on the next line.
        this.loader = loaderFactory.create(response -> listener.onLoaded(response));
        this.listener = listener;
    }

}
