/*
 * Builder whose package-private constructor seeds the bl base with OperationRequest's
 * DEFAULT_INSTANCE.
 */
package com.google.photos.operation;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OperationRequestBuilder extends bl<OperationRequest, OperationRequestBuilder> implements dh {
    OperationRequestBuilder() {
        super(OperationRequest.DEFAULT_INSTANCE);
    }
}
