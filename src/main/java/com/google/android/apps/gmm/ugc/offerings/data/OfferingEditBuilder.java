/*
 * Builds OfferingEdit messages from OfferingEdit.defaultInstance; the constructor is
 * package-private.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link OfferingEdit}. */
public final class OfferingEditBuilder extends com.google.ag.bl<OfferingEdit, OfferingEditBuilder> implements com.google.ag.dh {
    OfferingEditBuilder() {
        super(OfferingEdit.defaultInstance);
    }
}
