/*
 * Builder for Identifier2 that passes Identifier2.DEFAULT_INSTANCE to its parent as the starting
 * message.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class IdentifierBuilder extends com.google.ag.bl<Identifier2, IdentifierBuilder> implements dh {
    IdentifierBuilder() {
        super(Identifier2.DEFAULT_INSTANCE);
    }
}
