/*
 * Hands LinkTarget's shared default instance to the com.google.ag.bl constructor.
 */
package com.google.maps.proto;

public final class LinkTargetBuilder extends com.google.ag.bl<LinkTarget, LinkTargetBuilder> implements com.google.ag.dh {
    LinkTargetBuilder() {
        super(LinkTarget.DEFAULT_INSTANCE);
    }
}
