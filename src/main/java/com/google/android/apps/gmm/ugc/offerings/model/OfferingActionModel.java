/*
 * Extends di with one action's icon and label, plus separate dk values for click and long click.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface OfferingActionModel extends di {
    ImageModel getActionIcon();

    dk getActionClickAction();

    dk getActionLongClickAction();

    String getActionLabel();

}
