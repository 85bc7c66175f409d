/*
 * Builder for the config Footer, seeded with its default instance.
 */
package com.google.signal.config;

public final class FooterBuilder extends com.google.ag.bl<Footer, FooterBuilder> implements com.google.ag.dh {
    FooterBuilder() {
        super(Footer.DEFAULT_INSTANCE);
    }
}
