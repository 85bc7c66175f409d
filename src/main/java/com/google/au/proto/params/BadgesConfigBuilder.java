/*
 * Made by BadgesConfig.a for request 5; passes BadgesConfig.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto.params;

public final class BadgesConfigBuilder extends com.google.ag.bl<BadgesConfig, BadgesConfigBuilder> implements com.google.ag.dh {
    BadgesConfigBuilder() {
        super(BadgesConfig.DEFAULT_INSTANCE);
    }
}
