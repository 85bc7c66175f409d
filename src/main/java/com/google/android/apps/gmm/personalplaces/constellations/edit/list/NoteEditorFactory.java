/*
 * Holds injected providers for the eight collaborators ConstellationNoteEditor takes, apart from
 * the per-row feature, snapshot, place sheet and list model. Each provider is checked for null
 * when the factory is built. The providers are public fields, and no method here calls get on
 * them.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NoteEditorFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;

    public final Provider<android.support.v4.app.k_2> activityProvider;

    public final Provider<LocationProvider> locationProvider;

    public final Provider<DefaultBase> viewFactoryProvider;

    public final Provider<DistanceFormatter> formatterProvider;

    public final Provider<EventLogger> eventLoggerProvider;

    public final Provider<ClockProvider> bundleWriterProvider;

    public final Provider<HashtagFlags> hashtagManagerProvider;

    /**
     * Checks and assigns each provider in parameter order with a 1-based index, so a null second
     * argument fails with index 2 and no later field is assigned.
     */
    @Inject
    public NoteEditorFactory(Provider<BaseFragmentActivity> fragmentProvider, Provider<android.support.v4.app.k_2> activityProvider, Provider<LocationProvider> locationProvider, Provider<DefaultBase> viewFactoryProvider, Provider<DistanceFormatter> formatterProvider, Provider<EventLogger> eventLoggerProvider, Provider<ClockProvider> bundleWriterProvider, Provider<HashtagFlags> hashtagManagerProvider) {
        this.fragmentProvider = requireArg(fragmentProvider, 1);
        this.activityProvider = requireArg(activityProvider, 2);
        this.locationProvider = requireArg(locationProvider, 3);
        this.viewFactoryProvider = requireArg(viewFactoryProvider, 4);
        this.formatterProvider = requireArg(formatterProvider, 5);
        this.eventLoggerProvider = requireArg(eventLoggerProvider, 6);
        this.bundleWriterProvider = requireArg(bundleWriterProvider, 7);
        this.hashtagManagerProvider = requireArg(hashtagManagerProvider, 8);
    }

    /**
     * Returns t unchanged when it is non-null; otherwise throws NullPointerException with a
     * message ending in the given index. The capacity of 93 only sizes the builder, which still
     * grows for longer text.
     */
    static <T> T requireArg(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
