/*
 * Supplies the outgoing-shares card's state: the visibility, sharing and enabled flags, the
 * button's title and image, and the list's data.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.libraries.curvular.dk;

public interface OutgoingSharesViewModel2 extends CardViewModel {
    Boolean isVisible();

    Boolean isSharing();

    Boolean isEnabled();

    String getTitle();

    OutgoingSharesData getAction();

    dk getImage();
}
