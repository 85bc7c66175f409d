/*
 * Case 4 of PlaceNotification.a creates this; its constructor passes
 * PlaceNotification.defaultInstance to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceNotificationBuilder extends bl<PlaceNotification, PlaceNotificationBuilder> implements dh {
    PlaceNotificationBuilder() {
        super(PlaceNotification.defaultInstance);
    }
}
