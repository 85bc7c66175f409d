/*
 * Package-private constructor gives its superclass BusinessClaimInfo.DEFAULT_INSTANCE, typed on
 * BusinessClaimInfo and this builder.
 */
package com.google.protos.gmm.data;

public final class BusinessClaimInfoBuilder extends com.google.ag.bl<BusinessClaimInfo, BusinessClaimInfoBuilder> implements com.google.ag.dh {
    BusinessClaimInfoBuilder() {
        super(BusinessClaimInfo.DEFAULT_INSTANCE);
    }
}
