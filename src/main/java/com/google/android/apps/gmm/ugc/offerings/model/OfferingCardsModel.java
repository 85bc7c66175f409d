/*
 * Extends OfferingCardListModel with a boxed visibility flag, an extra action and a View
 * attach-state listener.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import android.view.View;

import com.google.android.libraries.curvular.dk;

public interface OfferingCardsModel extends OfferingCardListModel {
    Boolean isCardsVisible();

    dk getCardsAction();

    View.OnAttachStateChangeListener getAttachListener();

}
