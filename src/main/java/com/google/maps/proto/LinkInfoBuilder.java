/*
 * Passes LinkInfo's default instance to the com.google.ag.bl superclass constructor.
 */
package com.google.maps.proto;

public final class LinkInfoBuilder extends com.google.ag.bl<LinkInfo, LinkInfoBuilder> implements com.google.ag.dh {
    LinkInfoBuilder() {
        super(LinkInfo.DEFAULT_INSTANCE);
    }
}
