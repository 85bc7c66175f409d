/*
 * Injectable holder for a provider of the host activity; the constructor rejects a null provider.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReviewActionsFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;

    @Inject
    public ReviewActionsFactory(Provider<BaseFragmentActivity> fragmentProvider2) {
        this.fragmentProvider = checkNotNull(fragmentProvider2);
    }

    /**
     * Returns the argument unchanged when it is non-null; otherwise throws with a message that
     * always cites argument index 1.
     */
    static <T> T checkNotNull(T object) {
        if (object != null) {
            return object;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(1).toString());
    }
}
