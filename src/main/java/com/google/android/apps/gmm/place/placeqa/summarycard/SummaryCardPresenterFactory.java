/*
 * Creates SummaryCardPresenter instances from injected providers. The constructor only checks that
 * each of the six providers is non-null; create then calls get() on each one, checks each result
 * with the matching index, and passes them along with the caller's askAllowed flag. Provider
 * values are fetched on every create call, not at construction.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SummaryCardPresenterFactory {
    private final Provider<SummaryCardFactory> factoryProvider;
    private final Provider<PlaceTypeChecker> placeQaProvider;
    private final Provider<QuestionRequester> questionsProvider;
    private final Provider<BaseFragmentActivity> placeProvider;
    private final Provider<DefaultBase> viewProvider;
    private final Provider<AskQuestionViewModelFactory> askPageProvider;

    @Inject
    public SummaryCardPresenterFactory(Provider<BaseFragmentActivity> placeProvider, Provider<DefaultBase> viewProvider, Provider<PlaceTypeChecker> placeQaHelperProvider,
                                Provider<QuestionRequester> updatePublisherProvider, Provider<SummaryCardFactory> messagingFactoryProvider, Provider<AskQuestionViewModelFactory> askPageFactory) {
        // Indices 1 to 6 follow the constructor's parameter order and appear in the exception
        // message.
        checkNotNull(placeProvider, 1);
        checkNotNull(viewProvider, 2);
        checkNotNull(placeQaHelperProvider, 3);
        checkNotNull(updatePublisherProvider, 4);
        checkNotNull(messagingFactoryProvider, 5);
        checkNotNull(askPageFactory, 6);
        this.placeProvider = placeProvider;
        this.viewProvider = viewProvider;
        this.placeQaProvider = placeQaHelperProvider;
        this.questionsProvider = updatePublisherProvider;
        this.factoryProvider = messagingFactoryProvider;
        this.askPageProvider = askPageFactory;
    }

    /**
     * The index checked for each value matches its position in the presenter's constructor, e.g. 5
     * for the SummaryCardFactory, not the order of the fields.
     */
    public final SummaryCardPresenter create(boolean askAllowed) {
        BaseFragmentActivity placeRefValue = checkNotNull(this.placeProvider.get(), 1);
        DefaultBase viewFactoryValue = checkNotNull(this.viewProvider.get(), 2);
        return new SummaryCardPresenter(placeRefValue, viewFactoryValue, checkNotNull(this.placeQaProvider.get(), 3), checkNotNull(this.questionsProvider.get(), 4), checkNotNull(this.factoryProvider.get(), 5), checkNotNull(this.askPageProvider.get(), 6), askAllowed);
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException whose message includes the
     * argument index.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
}
