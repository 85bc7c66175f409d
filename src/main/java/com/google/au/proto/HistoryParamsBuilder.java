/*
 * Builder seeded from HistoryParams' shared default; package-private constructor only.
 */
package com.google.au.proto;

public final class HistoryParamsBuilder extends com.google.ag.bl<HistoryParams, HistoryParamsBuilder> implements com.google.ag.dh {
    HistoryParamsBuilder() {
        super(HistoryParams.DEFAULT_INSTANCE);
    }
}
