/*
 * Builder for PlaceMessageList that starts the bl superclass from PlaceMessageList's default
 * instance.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceMessageListBuilder extends bl<PlaceMessageList, PlaceMessageListBuilder> implements dh {
    PlaceMessageListBuilder() {
        super(PlaceMessageList.defaultInstance);
    }
}
