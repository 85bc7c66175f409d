/*
 * Supplies the DirectionsCard builder; its package-private constructor passes the shared
 * DirectionsCard.DEFAULT_INSTANCE to bl.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.api.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DirectionsCardBuilder extends bl<DirectionsCard, DirectionsCardBuilder> implements dh {
    DirectionsCardBuilder() {
        super(DirectionsCard.DEFAULT_INSTANCE);
    }
}
