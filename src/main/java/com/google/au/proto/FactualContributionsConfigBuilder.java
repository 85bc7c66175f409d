/*
 * Builder that starts from FactualContributionsConfig.DEFAULT_INSTANCE; reading that field first
 * loads the message class, running its static block.
 */
package com.google.au.proto;

public final class FactualContributionsConfigBuilder extends com.google.ag.bl<FactualContributionsConfig, FactualContributionsConfigBuilder> implements com.google.ag.dh {
    FactualContributionsConfigBuilder() {
        super(FactualContributionsConfig.DEFAULT_INSTANCE);
    }
}
