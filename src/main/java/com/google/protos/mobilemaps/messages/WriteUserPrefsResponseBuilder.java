/*
 * Made by case 4 of WriteUserPrefsResponse.a; the constructor passes
 * WriteUserPrefsResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.mobilemaps.messages;

public final class WriteUserPrefsResponseBuilder extends com.google.ag.bl<WriteUserPrefsResponse, WriteUserPrefsResponseBuilder> implements com.google.ag.dh {
    WriteUserPrefsResponseBuilder() {
        super(WriteUserPrefsResponse.DEFAULT_INSTANCE);
    }
}
