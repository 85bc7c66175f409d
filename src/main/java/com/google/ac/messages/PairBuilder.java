/*
 * Builder for KeyedItem, created from KeyedItem's shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PairBuilder extends bl<KeyedItem, PairBuilder> implements dh {
    PairBuilder() {
        super(KeyedItem.DEFAULT_INSTANCE);
    }

}
