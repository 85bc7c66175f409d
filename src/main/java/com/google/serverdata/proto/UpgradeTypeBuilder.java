/*
 * Makes a builder for UpgradeType from UpgradeType.DEFAULT_INSTANCE.
 */
package com.google.serverdata.proto;

public final class UpgradeTypeBuilder extends com.google.ag.bl<UpgradeType, UpgradeTypeBuilder> implements com.google.ag.dh {
    UpgradeTypeBuilder() {
        super(UpgradeType.DEFAULT_INSTANCE);
    }
}
