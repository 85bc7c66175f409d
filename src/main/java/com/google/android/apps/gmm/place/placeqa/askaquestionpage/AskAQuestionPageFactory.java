/*
 * Holds one provider for each service an AskAQuestionPage needs and checks at construction that
 * none of them is null. The providers sit in public final fields, in the same order as the
 * matching parameters of the AskAQuestionPage constructor.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.libraries.curvular.az;

public final class AskAQuestionPageFactory {
    /**
     * The providers themselves are stored; nothing in this class calls them.
     */
    public final f.b.b_2<BaseFragmentActivity> fragmentProvider;
    public final f.b.b_2<az> viewBinderProvider;
    public final f.b.b_2<PlaceQaAccessGate> placeQaDataProvider;
    public final f.b.b_2<DialogContext> dialogHostProvider;
    public final f.b.b_2<ContributionController> contributionsProvider;
    public final f.b.b_2<QuestionWriteRpcStubFactory> requestManagerProvider;
    public final f.b.b_2<ActivityPreferences> accountProvider;
    public final f.b.b_2<EventBus> eventBusProvider;
    public final f.b.b_2<ErrorDialogFactory> placeQaRequesterProvider;
    public final f.b.b_2<ThanksDialogController> thanksHelperProvider;
    public final f.b.b_2<ThanksProtoFactoryBuilder> thanksManagerProvider;

    /**
     * Each provider is checked with its 1-based position, so a null eventBusProvider fails with
     * index 8. Construction stops at the first null, and later fields stay unassigned.
     */
    @f.b.a_2
    public AskAQuestionPageFactory(f.b.b_2<BaseFragmentActivity> fragmentProvider, f.b.b_2<az> viewBinderProvider, f.b.b_2<PlaceQaAccessGate> placeQaDataProvider, f.b.b_2<DialogContext> dialogHostProvider, f.b.b_2<ContributionController> contributionsProvider, f.b.b_2<QuestionWriteRpcStubFactory> requestManagerProvider, f.b.b_2<ActivityPreferences> accountProvider, f.b.b_2<EventBus> eventBusProvider, f.b.b_2<ErrorDialogFactory> placeQaRequesterProvider, f.b.b_2<ThanksDialogController> thanksHelperProvider, f.b.b_2<ThanksProtoFactoryBuilder> thanksManagerProvider) {
        this.fragmentProvider = checkNotNull(fragmentProvider, 1);
        this.viewBinderProvider = checkNotNull(viewBinderProvider, 2);
        this.placeQaDataProvider = checkNotNull(placeQaDataProvider, 3);
        this.dialogHostProvider = checkNotNull(dialogHostProvider, 4);
        this.contributionsProvider = checkNotNull(contributionsProvider, 5);
        this.requestManagerProvider = checkNotNull(requestManagerProvider, 6);
        this.accountProvider = checkNotNull(accountProvider, 7);
        this.eventBusProvider = checkNotNull(eventBusProvider, 8);
        this.placeQaRequesterProvider = checkNotNull(placeQaRequesterProvider, 9);
        this.thanksHelperProvider = checkNotNull(thanksHelperProvider, 10);
        this.thanksManagerProvider = checkNotNull(thanksManagerProvider, 11);
    }

    /**
     * Returns the reference unchanged when it is not null. Otherwise it throws a
     * NullPointerException whose message ends with the index, for example "Argument index: 4" for
     * a null dialogHostProvider.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
}
