/*
 * Package-private constructor passes RecentHistoryItems.DEFAULT_INSTANCE to the bl superclass;
 * case 4 of RecentHistoryItems.a creates these builders.
 */
package com.google.assist.proto.content;

public final class RecentHistoryItemsBuilder extends com.google.ag.bl<RecentHistoryItems, RecentHistoryItemsBuilder> implements com.google.ag.dh {
    RecentHistoryItemsBuilder() {
        super(RecentHistoryItems.DEFAULT_INSTANCE);
    }
}
