/*
 * Builder whose package-private constructor hands ModeSelection.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ModeSelectionBuilder extends bl<ModeSelection, ModeSelectionBuilder> implements dh {
    ModeSelectionBuilder() {
        super(ModeSelection.DEFAULT_INSTANCE);
    }
}
