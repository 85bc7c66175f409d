/*
 * Builder that passes HistoryScope.DEFAULT_INSTANCE to bl as its starting state.
 */
package com.google.maps.gmm.history;

public final class HistoryScopeBuilder extends com.google.ag.bl<HistoryScope, HistoryScopeBuilder> implements com.google.ag.dh {
    HistoryScopeBuilder() {
        super(HistoryScope.DEFAULT_INSTANCE);
    }
}
