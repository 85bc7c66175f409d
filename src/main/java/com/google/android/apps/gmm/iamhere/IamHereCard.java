/*
 * A card for one here candidate, built by the view model with the fragment and two flags. On
 * dismiss it runs either the base item's dismiss or notifyIamHere, chosen by the damping flag. It
 * then hands iamHereData to the fragment's showCard and closes the fragment with a null result.
 */
package com.google.android.apps.gmm.iamhere;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.defaults.IamHereItem;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.iamhere.model.HereCandidate;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.aq;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class IamHereCard extends IamHereItem {
    private final IamHereFragment2 fragment;
    /**
     * Comes from constructor argument z and only picks which branch onDismiss takes.
     */
    private final boolean isDamping;

    public IamHereCard(AccountManager2 accountManager2, Provider<HereManager> provider, Provider<PlacePresenter> provider2, @Nullable HereCandidate hereCandidate, IamHereFragment2 iamHereFragment2, boolean z, boolean z2) {
        super(accountManager2, provider, provider2, hereCandidate, z2);
        this.fragment = iamHereFragment2;
        this.isDamping = z;
    }

    @Override
    public final aq getLoggingElement() {
        return aq.NQ;
    }

    @Override
    public final dk onDismiss() {
        if (this.isDamping) {
            super.onDismiss();
        } else {
            notifyIamHere();
        }
        // showCard runs before closeWithResult in both branches, so the card's data reaches the
        // fragment before it closes.
        this.fragment.showCard(this.iamHereData);
        this.fragment.closeWithResult(null);
        return dk.a;
    }
}
