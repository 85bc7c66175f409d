/*
 * Builder for Owner, seeded with Owner.DEFAULT_INSTANCE through its parent.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class OwnerBuilder extends com.google.ag.bl<Owner, OwnerBuilder> implements dh {
    OwnerBuilder() {
        super(Owner.DEFAULT_INSTANCE);
    }
}
