/*
 * Checks that each of the five injected providers is non-null and then discards them, since no
 * field keeps them, so an instance holds no state after construction.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.header.CardStreamTransition;

public final class CardFactory2 {

    @f.b.a_2
    public CardFactory2(f.b.b_2<Activity> activity, f.b.b_2<StreamDependencies> deps,
                        f.b.b_2<SavedPlacesFactory> userAttrsFactory,
                        f.b.b_2<NestedCardFactory> nestedCardFactory,
                        f.b.b_2<CardStreamTransition> transitionProvider) {
        checkNotNull(activity, 1);
        checkNotNull(deps, 2);
        checkNotNull(userAttrsFactory, 3);
        checkNotNull(nestedCardFactory, 4);
        checkNotNull(transitionProvider, 5);
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException whose message ends with the
     * 1-based argument index; for example, a null deps provider yields index 2.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        } else {
            return reference;
        }
    }
}
