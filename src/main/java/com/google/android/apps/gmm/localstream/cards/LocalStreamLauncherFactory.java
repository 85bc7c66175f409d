/*
 * Holds an activity provider and two providers of Lazy models, each null-checked at construction.
 * It builds a LocalStreamLauncher on demand from the activity and the Lazy taken from navigator.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class LocalStreamLauncherFactory {

    public final Provider<BaseFragmentActivity> fragment;

    private final Provider<Lazy<LocalStreamModel>> navigator;

    public final Provider<Lazy<LocalStreamModel>> secondNavigator;

    @Inject
    public LocalStreamLauncherFactory(
            Provider<BaseFragmentActivity> provider,
            Provider<Lazy<LocalStreamModel>> provider2,
            Provider<Lazy<LocalStreamModel>> provider3) {
        this.fragment = checkNotNull(provider, 1);
        this.navigator = checkNotNull(provider2, 2);
        this.secondNavigator = checkNotNull(provider3, 3);
    }

    /**
     * Calls get on both providers on every invocation and checks the results. A provider yielding
     * null fails here with index 1 for the activity or 2 for the Lazy. The model inside the Lazy
     * is not requested by this method.
     */
    public LocalStreamLauncher create() {
        return new LocalStreamLauncher(
                checkNotNull(this.fragment.get(), 1),
                checkNotNull(this.navigator.get(), 2));
    }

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
