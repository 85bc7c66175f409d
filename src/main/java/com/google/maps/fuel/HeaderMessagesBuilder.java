/*
 * Builder for HeaderMessages, handed that message's default instance when constructed.
 */
package com.google.maps.fuel;

public final class HeaderMessagesBuilder extends com.google.ag.bl<HeaderMessages, HeaderMessagesBuilder> implements com.google.ag.dh {
    HeaderMessagesBuilder() {
        super(HeaderMessages.DEFAULT_INSTANCE);
    }
}
