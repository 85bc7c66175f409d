/*
 * Holds four providers: clock, executors, the journey sharing client and the preference store.
 * Construction rejects any null argument and reports that argument's position in the error
 * message.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.clock.Clock;

public final class SessionFactory {
    public final f.b.b_2<Clock> clock;
    public final f.b.b_2<ExecutorProvider> executor;
    public final f.b.b_2<JourneySharingClient> sessions;
    public final f.b.b_2<PreferenceStore> eventBus;

    @f.b.a_2
    public SessionFactory(f.b.b_2<Clock> clockProvider, f.b.b_2<ExecutorProvider> executorProvider, f.b.b_2<JourneySharingClient> clientProvider, f.b.b_2<PreferenceStore> preferenceProvider) {
        this.clock = checkNotNull(clockProvider, 1);
        this.executor = checkNotNull(executorProvider, 2);
        this.sessions = checkNotNull(clientProvider, 3);
        this.eventBus = checkNotNull(preferenceProvider, 4);
    }

    /**
     * The index is the 1-based argument position, from 1 for clockProvider to 4 for
     * preferenceProvider. For example, a null clientProvider produces a message ending in
     * "Argument index: 3".
     */
    static <T> T checkNotNull(T value, int index) {
        if (value != null) {
            return value;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(index);
        throw new NullPointerException(sb.toString());
    }
}
