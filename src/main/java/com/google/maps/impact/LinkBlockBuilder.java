/*
 * Builder type for LinkBlock, seeded with LinkBlock's shared default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class LinkBlockBuilder extends com.google.ag.bl<LinkBlock, LinkBlockBuilder> implements dh {
    LinkBlockBuilder() {
        super(LinkBlock.DEFAULT_INSTANCE);
    }
}
