/*
 * Holds nine providers that AllQuestionsFragment.createPlaceQaView reads when it builds an
 * AllQuestionsViewModelImpl. It calls get() on each provider and checks the result with the same
 * argument indices, 1 to 9, used here. Because the constructor rejects any null provider as the
 * factory is made, a missing binding fails then rather than when the view model is created.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.placeqa.answering.AnswerSubmitterFactory;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.libraries.curvular.DefaultBase;
import f.provide.Inject;
import f.provide.Provider;

public final class AllQuestionsComponentFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<AskQuestionViewModelFactory> presenterProvider;
    public final Provider<DefaultBase> layoutProvider;
    public final Provider<AllQuestionsPageModelFactory> dataProvider;
    public final Provider<AllQuestionsStateFactory> stateProvider;
    public final Provider<AllQuestionsFragmentFactory> loaderProvider;
    public final Provider<AnswerSubmitterFactory> viewModelProvider;
    public final Provider<ErrorDialogFactory> modelProvider;
    public final Provider<PlaceTypeChecker> dataManagerProvider;

    /**
     * Each provider is checked before it is assigned, in argument order, so the index reported is
     * that of the first null argument.
     */
    @Inject
    public AllQuestionsComponentFactory(Provider<BaseFragmentActivity> fragmentProvider, Provider<AskQuestionViewModelFactory> presenterProvider, Provider<DefaultBase> layoutProvider, Provider<AllQuestionsPageModelFactory> dataProvider, Provider<AllQuestionsStateFactory> stateProvider, Provider<AllQuestionsFragmentFactory> loaderProvider, Provider<AnswerSubmitterFactory> viewModelProvider, Provider<ErrorDialogFactory> modelProvider, Provider<PlaceTypeChecker> dataManagerProvider) {
        checkNotNull(fragmentProvider, 1);
        this.fragmentProvider = fragmentProvider;
        checkNotNull(presenterProvider, 2);
        this.presenterProvider = presenterProvider;
        checkNotNull(layoutProvider, 3);
        this.layoutProvider = layoutProvider;
        checkNotNull(dataProvider, 4);
        this.dataProvider = dataProvider;
        checkNotNull(stateProvider, 5);
        this.stateProvider = stateProvider;
        checkNotNull(loaderProvider, 6);
        this.loaderProvider = loaderProvider;
        checkNotNull(viewModelProvider, 7);
        this.viewModelProvider = viewModelProvider;
        checkNotNull(modelProvider, 8);
        this.modelProvider = modelProvider;
        checkNotNull(dataManagerProvider, 9);
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Returns t unchanged when it is non-null; otherwise throws NullPointerException whose message
     * ends with the 1-based index. For example, a null layoutProvider fails with "Argument index:
     * 3". The fragment also calls this static helper on provider results and on the place
     * reference, which it passes as index 10.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
}
