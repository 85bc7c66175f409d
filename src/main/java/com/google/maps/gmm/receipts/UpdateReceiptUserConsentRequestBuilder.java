/*
 * Builder type for UpdateReceiptUserConsentRequest. Its package-private constructor passes that
 * class's DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.gmm.receipts;

public final class UpdateReceiptUserConsentRequestBuilder extends com.google.ag.bl<UpdateReceiptUserConsentRequest, UpdateReceiptUserConsentRequestBuilder> implements com.google.ag.dh {
    UpdateReceiptUserConsentRequestBuilder() {
        super(UpdateReceiptUserConsentRequest.DEFAULT_INSTANCE);
    }
}
