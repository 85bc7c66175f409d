/*
 * Builder for RequestInfoWrapper, which starts from RequestInfoWrapper.DEFAULT_INSTANCE.
 */
package com.google.apps.gmm.proto;

public final class RequestInfoWrapperBuilder extends com.google.ag.bl<RequestInfoWrapper, RequestInfoWrapperBuilder> implements com.google.ag.dh {
    RequestInfoWrapperBuilder() {
        super(RequestInfoWrapper.DEFAULT_INSTANCE);
    }
}
