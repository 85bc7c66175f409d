/*
 * Keeps injected providers for the host activity, a rating chip factory and a personal score
 * controller as public final fields, null-checking each constructor argument in parameter order.
 * The second and fourth parameters share a type, so callers must pass them by position;
 * voteHandlerProvider comes from the fourth.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.ratings.RatingChipFactory;
import dagger.Lazy;
import f.provide.Inject;
import f.provide.Provider;

public final class ExemplarQuestionFactory {
    public final Provider<RatingChipFactory> questionFactory;
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<Lazy<PersonalScoreController>> voteHandlerProvider;

    @Inject
    public ExemplarQuestionFactory(
            Provider<BaseFragmentActivity> provider, Provider<Lazy<PersonalScoreController>> provider2, Provider<RatingChipFactory> provider3, Provider<Lazy<PersonalScoreController>> provider4) {
        this.fragmentProvider = checkNotNull(provider, 1);
        // The second argument is validated but not kept.
        checkNotNull(provider2, 2);
        this.questionFactory = checkNotNull(provider3, 3);
        this.voteHandlerProvider = checkNotNull(provider4, 4);
    }

    /**
     * Same contract as the other factories' helper: it returns the reference, or throws
     * NullPointerException carrying the 1-based argumentIndex.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
