/*
 * Builder for TransitRequestWrapper, created only inside this package and starting from the shared
 * default instance.
 */
package com.google.au.proto;

public final class TransitRequestWrapperBuilder extends com.google.ag.bl<TransitRequestWrapper, TransitRequestWrapperBuilder> implements com.google.ag.dh {
    TransitRequestWrapperBuilder() {
        super(TransitRequestWrapper.DEFAULT_INSTANCE);
    }
}
