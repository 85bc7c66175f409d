/*
 * Builder for GroupedEventCard; it starts from the card's static default instance.
 */
package com.google.maps.fuel;

public final class GroupedEventCardBuilder extends com.google.ag.bl<GroupedEventCard, GroupedEventCardBuilder> implements com.google.ag.dh {
    GroupedEventCardBuilder() {
        super(GroupedEventCard.DEFAULT_INSTANCE);
    }
}
