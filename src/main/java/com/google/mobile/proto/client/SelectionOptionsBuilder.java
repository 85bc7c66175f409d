/*
 * Starts SelectionOptions builders from SelectionOptions.DEFAULT_INSTANCE; SelectionOptions.a
 * makes one for code 5.
 */
package com.google.mobile.proto.client;

public final class SelectionOptionsBuilder extends com.google.ag.bl<SelectionOptions, SelectionOptionsBuilder> implements com.google.ag.dh {
    SelectionOptionsBuilder() {
        super(SelectionOptions.DEFAULT_INSTANCE);
    }
}
