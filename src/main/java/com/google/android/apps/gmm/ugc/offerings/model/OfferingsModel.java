/*
 * Screen-level model that OfferingsController implements, grouping three items, a header action,
 * the thanks page and the binding set.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface OfferingsModel extends di {

    dk getHeaderAction();

    OfferingItemModel getFirstItem();

    OfferingItemModel getSecondItem();

    OfferingItemModel getThirdItem();

    /**
     * OfferingsController returns null here until loadThanksState has run.
     */
    @f.a.a_2
    ThanksPageModel getThanksState();

    OfferingsBindingSet getBindings();

}
