/*
 * Builds FareInfo values from FareInfo.DEFAULT_INSTANCE; package-only constructor.
 */
package com.google.ah.messages;

public final class FareInfoBuilder extends com.google.ag.bl<FareInfo, FareInfoBuilder> implements com.google.ag.dh {
    FareInfoBuilder() {
        super(FareInfo.DEFAULT_INSTANCE);
    }
}
