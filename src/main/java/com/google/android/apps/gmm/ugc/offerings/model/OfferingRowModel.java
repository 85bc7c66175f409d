/*
 * Extends ActionRowBase with a row's title, subtitle, detail and icon.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.views.header.ImageModel;

public interface OfferingRowModel extends ActionRowBase {
    String getRowTitle();

    ImageModel getRowIcon();

    String getRowSubtitle();

    String getRowDetail();

}
