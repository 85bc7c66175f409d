/*
 * Package-private builder handing Request.DEFAULT_INSTANCE to the com.google.ag.bl constructor.
 */
package com.google.proto.records;

public final class RequestBuilder extends com.google.ag.bl<Request, RequestBuilder> implements com.google.ag.dh {

    RequestBuilder() {
        super(Request.DEFAULT_INSTANCE);
    }
}
