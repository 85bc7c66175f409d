/*
 * Builder whose package-private constructor gives its superclass ContentExtension's default
 * instance to start from.
 */
package com.google.maps.gmm.proto2;

public final class ContentExtensionBuilder extends com.google.ag.bl<ContentExtension, ContentExtensionBuilder> implements com.google.ag.dh {
    ContentExtensionBuilder() {
        super(ContentExtension.DEFAULT_INSTANCE);
    }
}
