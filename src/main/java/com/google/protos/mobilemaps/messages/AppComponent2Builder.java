/*
 * Builder for AppComponent2 whose constructor passes AppComponent2.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.mobilemaps.messages;

public final class AppComponent2Builder extends com.google.ag.bl<AppComponent2, AppComponent2Builder> implements com.google.ag.dh {
    AppComponent2Builder() {
        super(AppComponent2.DEFAULT_INSTANCE);
    }
}
