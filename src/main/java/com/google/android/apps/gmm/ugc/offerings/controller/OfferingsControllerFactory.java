/*
 * Holds six injected providers for the parts an OfferingsController is built from, checking each
 * for null at construction. Each provider is stored as given and none is called here, so the
 * objects they supply are obtained later.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ugc.offerings.api.OfferingsService;
import com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.libraries.curvular.az;

import f.provide.b_2;

public final class OfferingsControllerFactory {


    public final b_2<s> activityProvider;

    /**
     * Supplies the dagger.b_2 of OfferingsService, the type OfferingsController takes as
     * actionProvider.
     */
    public final b_2<dagger.b_2<OfferingsService>> bindingsProvider;

    public final b_2<az> rendererProvider;

    /**
     * Supplies the OfferingAnnotationPresenterFactory that OfferingsController passes to
     * OfferingFlowController.
     */
    public final b_2<OfferingAnnotationPresenterFactory> modelProvider;

    public final b_2<ThanksDialogController> thanksManagerProvider;

    public final b_2<BundleProvider> submitterProvider;

    @f.b.a_2
    public OfferingsControllerFactory(b_2<s> activityProvider,
                               b_2<dagger.b_2<OfferingsService>> bindingsProvider,
                               b_2<az> rendererProvider,
                               b_2<OfferingAnnotationPresenterFactory> modelProvider,
                               b_2<ThanksDialogController> thanksManagerProvider,
                               b_2<BundleProvider> submitterProvider)
    {
        // Argument positions are 1-based in declaration order, so a null thanksManagerProvider
        // fails with index 5.
        this.activityProvider = requireNonNull(activityProvider, 1);
        this.bindingsProvider = requireNonNull(bindingsProvider, 2);
        this.rendererProvider = requireNonNull(rendererProvider, 3);
        this.modelProvider = requireNonNull(modelProvider, 4);
        this.thanksManagerProvider = requireNonNull(thanksManagerProvider, 5);
        this.submitterProvider = requireNonNull(submitterProvider, 6);
    }

    /**
     * Returns its argument unchanged so it can be used inline in assignments; index only feeds the
     * exception message.
     */
    public static <T> T requireNonNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        } else {
            return instance;
        }
    }
}
