/*
 * Builder whose package-private constructor gives its superclass ContentBlock's shared default
 * instance.
 */
package com.google.maps.gmm.proto2;

public final class ContentBlockBuilder extends com.google.ag.bl<ContentBlock, ContentBlockBuilder> implements com.google.ag.dh {
    ContentBlockBuilder() {
        super(ContentBlock.DEFAULT_INSTANCE);
    }
}
