/*
 * Builder for Attributes that hands Attributes.DEFAULT_INSTANCE to its parent, so building starts
 * from the defaults.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class AttributesBuilder extends com.google.ag.bl<Attributes, AttributesBuilder> implements dh {
    AttributesBuilder() {
        super(Attributes.DEFAULT_INSTANCE);
    }
}
