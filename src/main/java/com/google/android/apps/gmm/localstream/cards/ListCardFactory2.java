/*
 * Holds seven injected providers and null-checks each one as the object is built. Their types
 * match, one for one, the first seven parameters of the WantToGoCard constructor. The constructor
 * stores each provider in a public field and passes it through checkNotNull with its 1-based
 * parameter position, so a failure message names the offending argument by place.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.localstream.header.WeakSubscriberRegistry;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ListCardFactory2 {

    public final Provider<BaseFragmentActivity> fragment;

    public final Provider<PlaceSaveManager> store;

    public final Provider<ListeningScheduledExecutorService> backgroundExecutor;

    public final Provider<ListeningScheduledExecutorService> uiExecutor;

    public final Provider<DefaultBase> views;

    public final Provider<WeakSubscriberRegistry<FeatureId>>
            registry;

    public final Provider<LocalStreamFactory> settings;

    @Inject
    public ListCardFactory2(
            Provider<DefaultBase> provider,
            Provider<BaseFragmentActivity> provider2,
            Provider<LocalStreamFactory> provider3,
            Provider<PlaceSaveManager> provider4,
            Provider<ListeningScheduledExecutorService> provider5,
            Provider<ListeningScheduledExecutorService> provider6,
            Provider<WeakSubscriberRegistry<FeatureId>> provider7) {
        this.views = checkNotNull(provider, 1);
        this.fragment = checkNotNull(provider2, 2);
        this.settings = checkNotNull(provider3, 3);
        this.store = checkNotNull(provider4, 4);
        // Both executor providers share one type, so parameter position alone decides which lands
        // in uiExecutor and which in backgroundExecutor. Swapping provider5 and provider6 at the
        // call site would swap them with no error.
        this.uiExecutor = checkNotNull(provider5, 5);
        this.backgroundExecutor = checkNotNull(provider6, 6);
        this.registry = checkNotNull(provider7, 7);
    }

    /**
     * Returns t unchanged when it is non-null. Otherwise it throws NullPointerException with the
     * index appended: n = 4 gives a message ending "Argument index: 4". The 93 only sets the
     * builder's starting capacity, which grows if needed.
     */
    static <T> T checkNotNull(T t, int n) {
        if (t != null) {
            return t;
        }
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        stringBuilder.append(n);
        throw new NullPointerException(stringBuilder.toString());
    }
}
