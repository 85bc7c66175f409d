/*
 * Builder for the config Header; made by its a() for request 5.
 */
package com.google.signal.config;

public final class HeaderBuilder extends com.google.ag.bl<Header, HeaderBuilder> implements com.google.ag.dh {
    HeaderBuilder() {
        super(Header.DEFAULT_INSTANCE);
    }
}
