/*
 * Holds injected providers of a clock, server parameters, an executor, a preference store and a
 * card provider. Each is checked for null at construction. Providers are stored, not called, so no
 * value is fetched when the factory is built.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards.CardProvider;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StartPageRefresherFactory {
    public final Provider<Clock> clockProvider;
    public final Provider<ServerParameters> serverParametersProvider;
    public final Provider<ExecutorProvider> executorProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<CardProvider> cardProviderProvider;

    @Inject
    public StartPageRefresherFactory(Provider<Clock> provider, Provider<ServerParameters> provider2, Provider<ExecutorProvider> provider3, Provider<PreferenceStore> provider4, Provider<CardProvider> provider5) {
        this.clockProvider = checkNotNull(provider, 1);
        this.serverParametersProvider = checkNotNull(provider2, 2);
        this.executorProvider = checkNotNull(provider3, 3);
        this.preferenceStoreProvider = checkNotNull(provider4, 4);
        this.cardProviderProvider = checkNotNull(provider5, 5);
    }

    /**
     * Returns t unchanged, or throws NullPointerException naming the 1-based argument index. For
     * example, a null third provider gives a message ending in "Argument index: 3".
     */
    static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(i);
            throw new NullPointerException(sb.toString());
        }
        return t;
    }
}
