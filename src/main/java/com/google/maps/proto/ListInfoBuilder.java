/*
 * ListInfo request 5 creates it; the constructor passes ListInfo.DEFAULT_INSTANCE upward.
 */
package com.google.maps.proto;

public final class ListInfoBuilder extends com.google.ag.bl<ListInfo, ListInfoBuilder> implements com.google.ag.dh {
    ListInfoBuilder() {
        super(ListInfo.DEFAULT_INSTANCE);
    }
}
