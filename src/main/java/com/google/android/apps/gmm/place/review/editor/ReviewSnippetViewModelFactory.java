/*
 * Builds ReviewSnippetViewModel instances from injected providers. The constructor null-checks and
 * stores four providers. Each create call fetches a value from every provider and null-checks
 * those values and both call arguments, reporting positions 1 to 6. It then builds the model from
 * the activity, the contribution controller and the snippet proto.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.maps.proto.Itinerary;
import javax.inject.Inject;
import javax.inject.Provider;
import com.google.android.apps.gmm.ai.events.EventLogger;

public final class ReviewSnippetViewModelFactory {
    private final Provider<Activity> activityProvider;
    private final Provider<ContributionController> contributionProvider;
    private final Provider<ReviewSnippetDependencies> viewModelProvider;
    private final Provider<EventLogger> eventManagerProvider;

    @Inject
    public ReviewSnippetViewModelFactory(Provider<Activity> activityProvider,
            Provider<ContributionController> contributionProvider, Provider<ReviewSnippetDependencies> viewModelProvider,
            Provider<EventLogger> eventManagerProvider) {
        // These checks report indexes 1 to 4 for the providers themselves. create reuses 1 to 4
        // for the values the providers return.
        this.activityProvider = checkArgument(activityProvider, 1);
        this.contributionProvider = checkArgument(contributionProvider, 2);
        this.viewModelProvider = checkArgument(viewModelProvider, 3);
        this.eventManagerProvider = checkArgument(eventManagerProvider, 4);
    }

    public final ReviewSnippetViewModel create(ResultCallback<Place> placeHolder, Itinerary snippetProto) {
        // Values are fetched on every create call and are not cached in the factory.
        Activity activity = checkArgument(this.activityProvider.get(), 1);
        ContributionController contributionManager = checkArgument(this.contributionProvider.get(), 2);

        ReviewSnippetDependencies snippetDependencies = this.viewModelProvider.get();
        checkArgument(snippetDependencies, 3);

        EventLogger eventManager = this.eventManagerProvider.get();
        checkArgument(eventManager, 4);

        // A null placeHolder fails here with index 5 before any model is built.
        checkArgument(placeHolder, 5);
        Itinerary itinerary = checkArgument(snippetProto, 6);

        return new ReviewSnippetViewModel(activity, contributionManager, itinerary);
    }

    /**
     * Returns the argument unchanged. A null argument throws NullPointerException carrying the
     * 1-based index.
     */
    private static <T> T checkArgument(T target, int argumentIndex) {
        if (target == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return target;
    }
}
