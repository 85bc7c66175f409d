/*
 * Starts a builder from ContributionsPageConfig.DEFAULT_INSTANCE; request 5 to the message's a
 * creates one.
 */
package com.google.maps.fuel;

public final class ContributionsPageConfigBuilder extends com.google.ag.bl<ContributionsPageConfig, ContributionsPageConfigBuilder> implements com.google.ag.dh {
    ContributionsPageConfigBuilder() {
        super(ContributionsPageConfig.DEFAULT_INSTANCE);
    }
}
