/*
 * Builder seeded from HistoryOptions' shared default; package-private constructor only.
 */
package com.google.au.proto;

public final class HistoryOptionsBuilder extends com.google.ag.bl<HistoryOptions, HistoryOptionsBuilder> implements com.google.ag.dh {
    HistoryOptionsBuilder() {
        super(HistoryOptions.DEFAULT_INSTANCE);
    }
}
