/*
 * Extends di with a link's URL, icon, text and description; getLinkText returns CharSequence while
 * the others return String.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;

public interface OfferingLinkModel extends di {
    String getLinkUrl();

    ImageModel getLinkIcon();

    CharSequence getLinkText();

    String getLinkDescription();
}
