/*
 * Builds OfferingStepMapper messages from OfferingStepMapper.defaultInstance, through a
 * constructor only this package can call.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link OfferingStepMapper}. */
public final class OfferingStepMapperBuilder extends com.google.ag.bl<OfferingStepMapper, OfferingStepMapperBuilder> implements com.google.ag.dh {
    OfferingStepMapperBuilder() {
        super(OfferingStepMapper.defaultInstance);
    }
}
