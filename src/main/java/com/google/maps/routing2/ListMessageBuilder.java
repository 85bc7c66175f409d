/*
 * Builds ListMessage values, starting from the shared default instance.
 */
package com.google.maps.routing2;

public final class ListMessageBuilder extends com.google.ag.bl<ListMessage, ListMessageBuilder> implements com.google.ag.dh {
    ListMessageBuilder() {
        super(ListMessage.defaultInstance);
    }
}
