/*
 * ListProperties request 5 creates it; passes ListProperties.DEFAULT_INSTANCE to the parent
 * constructor.
 */
package com.google.maps.proto;

public final class ListPropertiesBuilder extends com.google.ag.bl<ListProperties, ListPropertiesBuilder> implements com.google.ag.dh {
    ListPropertiesBuilder() {
        super(ListProperties.DEFAULT_INSTANCE);
    }
}
