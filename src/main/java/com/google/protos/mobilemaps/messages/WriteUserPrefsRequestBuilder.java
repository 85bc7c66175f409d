/*
 * Made by case 4 of WriteUserPrefsRequest.a; its constructor seeds bl with
 * WriteUserPrefsRequest.DEFAULT_INSTANCE.
 */
package com.google.protos.mobilemaps.messages;

public final class WriteUserPrefsRequestBuilder extends com.google.ag.bl<WriteUserPrefsRequest, WriteUserPrefsRequestBuilder> implements com.google.ag.dh {
    WriteUserPrefsRequestBuilder() {
        super(WriteUserPrefsRequest.DEFAULT_INSTANCE);
    }
}
