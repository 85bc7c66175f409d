/*
 * Gathers, through its injected constructor, the providers for a place presenter, a personal score
 * controller, a maps activity manager and the rating and question factories, and exposes them as
 * public final fields. Each provider is checked once at construction, so a null argument fails
 * right there with an exception naming its 1-based parameter position instead of failing later
 * when a field is read.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import dagger.Lazy;
import f.provide.Inject;
import f.provide.Provider;

public final class ExemplarCardFactory {
    public final Provider<ExemplarQuestionFactory> questionFactory;
    public final Provider<ExemplarRatingFactory> ratingFactory;
    public final Provider<Lazy<MapsActivityManager>> activitySupplier;
    public final Provider<Lazy<PlacePresenter>> placeSupplier;
    public final Provider<Lazy<PersonalScoreController>> voteHandlerSupplier;

    @Inject
    public ExemplarCardFactory(
            Provider<Lazy<PlacePresenter>> provider, Provider<Lazy<PersonalScoreController>> provider2, Provider<Lazy<MapsActivityManager>> provider3, Provider<ExemplarRatingFactory> provider4, Provider<ExemplarQuestionFactory> provider5) {
        // Parameter order and field order differ: the first parameter feeds placeSupplier and the
        // second feeds voteHandlerSupplier. The index passed to checkNotNull is the parameter's
        // position, not the field's.
        this.placeSupplier = checkNotNull(provider, 1);
        this.voteHandlerSupplier = checkNotNull(provider2, 2);
        this.activitySupplier = checkNotNull(provider3, 3);
        this.ratingFactory = checkNotNull(provider4, 4);
        this.questionFactory = checkNotNull(provider5, 5);
    }

    /**
     * Returns its argument unchanged so it can sit inline in an assignment. For a null reference
     * it throws NullPointerException whose message ends with argumentIndex, so a null fourth
     * parameter yields "... Argument index: 4".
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
