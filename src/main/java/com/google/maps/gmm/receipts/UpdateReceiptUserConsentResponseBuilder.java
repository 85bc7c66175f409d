/*
 * Builder type for UpdateReceiptUserConsentResponse. Its constructor passes
 * UpdateReceiptUserConsentResponse.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.gmm.receipts;

public final class UpdateReceiptUserConsentResponseBuilder extends com.google.ag.bl<UpdateReceiptUserConsentResponse, UpdateReceiptUserConsentResponseBuilder> implements com.google.ag.dh {
    UpdateReceiptUserConsentResponseBuilder() {
        super(UpdateReceiptUserConsentResponse.DEFAULT_INSTANCE);
    }
}
