/*
 * Builder for ResponseEntry that starts from ResponseEntry.DEFAULT_INSTANCE; its package-private
 * constructor allows creation only inside this package.
 */
package com.google.au.proto;

public final class ResponseEntryBuilder extends com.google.ag.bl<ResponseEntry, ResponseEntryBuilder> implements com.google.ag.dh {
    ResponseEntryBuilder() {
        super(ResponseEntry.DEFAULT_INSTANCE);
    }
}
