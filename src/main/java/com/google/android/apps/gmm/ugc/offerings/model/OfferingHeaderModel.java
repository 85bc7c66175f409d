/*
 * Extends di with a header's boxed visibility flag and dk values for its title, subtitle and
 * close.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface OfferingHeaderModel extends di {
    Boolean isHeaderVisible();

    dk getHeaderTitleAction();

    dk getHeaderSubtitleAction();

    dk getHeaderCloseAction();
}
