/*
 * Builder type returned by IconReference.a for request 5; its constructor seeds bl with
 * IconReference.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IconReferenceBuilder extends bl<IconReference, IconReferenceBuilder> implements dh {
    IconReferenceBuilder() {
        super(IconReference.DEFAULT_INSTANCE);
    }
}
