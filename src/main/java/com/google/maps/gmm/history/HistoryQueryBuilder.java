/*
 * Builder starting from HistoryQuery.DEFAULT_INSTANCE, passed to bl on construction.
 */
package com.google.maps.gmm.history;

public final class HistoryQueryBuilder extends com.google.ag.bl<HistoryQuery, HistoryQueryBuilder> implements com.google.ag.dh {
    HistoryQueryBuilder() {
        super(HistoryQuery.DEFAULT_INSTANCE);
    }
}
