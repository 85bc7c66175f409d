/*
 * Holds three providers that AllQuestionsViewModelImpl reads to build its empty-page model. Each
 * get() result is passed through checkNotNull with index 1 to 3, and the place is checked as index
 * 4.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import f.provide.Inject;
import f.provide.Provider;

public final class AllQuestionsFragmentFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<QuestionRequester> loaderProvider;
    public final Provider<PlaceQaAccessGate> dataProvider;

    @Inject
    public AllQuestionsFragmentFactory(Provider<BaseFragmentActivity> provider, Provider<QuestionRequester> provider2, Provider<PlaceQaAccessGate> provider3) {
        AllQuestionsFragmentFactory.checkNotNull(provider, 1);
        this.fragmentProvider = provider;
        AllQuestionsFragmentFactory.checkNotNull(provider2, 2);
        this.loaderProvider = provider2;
        AllQuestionsFragmentFactory.checkNotNull(provider3, 3);
        this.dataProvider = provider3;
    }

    /**
     * Returns t when it is non-null; otherwise throws NullPointerException naming the 1-based
     * index. For example, a null third provider reports "Argument index: 3".
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
}
