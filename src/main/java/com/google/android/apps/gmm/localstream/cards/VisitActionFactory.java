/*
 * Checks that both injected providers are non-null, as arguments 1 and 2, and keeps neither of
 * them, so an instance carries no state.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;

public final class VisitActionFactory {

    @f.b.a_2
    public VisitActionFactory(f.b.b_2<BaseFragmentActivity> fragmentFactory, f.b.b_2<PlaceSaveManager> navigator) {
        checkNotNull(fragmentFactory, 1);
        checkNotNull(navigator, 2);
    }

    /**
     * Returns param as given, or throws NullPointerException naming the argument's 1-based index.
     */
    private static <T> T checkNotNull(T param, int argumentIndex) {
        if (param == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        } else {
            return param;
        }
    }
}
