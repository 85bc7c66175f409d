/*
 * Builder for Detail, seeded with Detail.DEFAULT_INSTANCE through its parent.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class DetailBuilder extends com.google.ag.bl<Detail, DetailBuilder> implements dh {
    DetailBuilder() {
        super(Detail.DEFAULT_INSTANCE);
    }
}
