/*
 * Hands StartPageRequest.DEFAULT_INSTANCE to its superclass; StartPageRequest builds one for
 * request 5.
 */
package com.google.protos.client.startpage;

public final class StartPageRequestBuilder extends com.google.ag.bl<StartPageRequest, StartPageRequestBuilder> implements com.google.ag.dh {
    StartPageRequestBuilder() {
        super(StartPageRequest.DEFAULT_INSTANCE);
    }
}
