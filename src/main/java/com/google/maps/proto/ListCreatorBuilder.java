/*
 * Passes ListCreator's default instance to the com.google.ag.bl superclass constructor.
 */
package com.google.maps.proto;

public final class ListCreatorBuilder extends com.google.ag.bl<ListCreator, ListCreatorBuilder> implements com.google.ag.dh {
    ListCreatorBuilder() {
        super(ListCreator.DEFAULT_INSTANCE);
    }
}
