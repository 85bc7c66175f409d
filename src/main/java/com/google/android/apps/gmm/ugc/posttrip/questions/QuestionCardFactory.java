/*
 * Injected holder of providers for the activity, the view defaults and the PostTripState, which
 * are the three shared inputs QuestionCard's constructor takes beside the per-question data. The
 * constructor checks each provider with requireArgument, so a null one fails at construction.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripState;
import com.google.android.libraries.curvular.DefaultBase;

import f.provide.Inject;
import f.provide.Provider;

public final class QuestionCardFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<DefaultBase> viewProvider;
    public final Provider<PostTripState> storeProvider;

    @Inject
    public QuestionCardFactory(Provider<BaseFragmentActivity> fragment,
                               Provider<DefaultBase> viewDefaults,
                               Provider<PostTripState> store) {
        fragmentProvider = requireArgument(fragment, 1);
        viewProvider = requireArgument(viewDefaults, 2);
        storeProvider = requireArgument(store, 3);
    }

    /**
     * Returns the argument unchanged. The index is the argument's 1-based position and is only
     * used in the message; e.g. a null store fails with a message ending "Argument index: 3".
     */
    static <T> T requireArgument(T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(new StringBuilder(93).append(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index).toString());
        }
        return argument;
    }
}
