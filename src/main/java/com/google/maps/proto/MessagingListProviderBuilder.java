/*
 * Builds MessagingListProvider values from its DEFAULT_INSTANCE; MessagingListProvider.a() returns
 * a new one for request 5.
 */
package com.google.maps.proto;

public final class MessagingListProviderBuilder extends com.google.ag.bl<MessagingListProvider, MessagingListProviderBuilder> implements com.google.ag.dh {
    MessagingListProviderBuilder() {
        super(MessagingListProvider.DEFAULT_INSTANCE);
    }
}
