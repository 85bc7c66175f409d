/*
 * Builder starting from HistoryResponse.DEFAULT_INSTANCE; its constructor is package-private, so
 * HistoryResponse.a can create it.
 */
package com.google.maps.gmm.history;

public final class HistoryResponseBuilder extends com.google.ag.bl<HistoryResponse, HistoryResponseBuilder> implements com.google.ag.dh {
    HistoryResponseBuilder() {
        super(HistoryResponse.DEFAULT_INSTANCE);
    }
}
