package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.libraries.curvular.dk;

/** View model for the actions of a person card. */
public interface PersonCardActions extends CardViewModel {

    /**
     * Boxed Boolean, so an implementation may return null; callers that unbox it must allow for
     * that.
     */
    Boolean isSharingActive();

    dk getAction();
}
