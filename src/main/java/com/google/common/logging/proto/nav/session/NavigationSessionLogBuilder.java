/*
 * Builder for NavigationSessionLog, seeded from that message's DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto.nav.session;

public final class NavigationSessionLogBuilder extends com.google.ag.bl<NavigationSessionLog, NavigationSessionLogBuilder> implements com.google.ag.dh {
    /**
     * Package-private, so only same-package code such as request 5 of NavigationSessionLog.a
     * creates one.
     */
    NavigationSessionLogBuilder() {
        super(NavigationSessionLog.DEFAULT_INSTANCE);
    }
}
