/*
 * Groups the objects the thanks runnables read: the SubmissionService, the thanks dialog
 * controller, and a ThanksProtoFactory built once in the constructor from the injected builder.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.maps.fuel.Descriptors;

public final class SubmissionDependencies {
    public final SubmissionService submissionService;
    public final ThanksDialogController thanksHelper;
    public final ThanksProtoFactory thanksDelegate;

    @javax.inject.Inject
    public SubmissionDependencies(SubmissionService submissionService2, ThanksDialogController thanksHelper2, ThanksProtoFactoryBuilder delegateBuilder) {
        this.submissionService = submissionService2;
        this.thanksHelper = thanksHelper2;
        // The factory is always created for Descriptors.UNKNOWN_CONTRIBUTION_SOURCE, so every
        // thank-you built through this object shares that source.
        this.thanksDelegate = delegateBuilder.create(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE);
    }
}
