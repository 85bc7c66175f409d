/*
 * Builder for Values, seeded with Values.DEFAULT_INSTANCE through its parent.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class ValuesBuilder extends com.google.ag.bl<Values, ValuesBuilder> implements dh {
    ValuesBuilder() {
        super(Values.DEFAULT_INSTANCE);
    }
}
