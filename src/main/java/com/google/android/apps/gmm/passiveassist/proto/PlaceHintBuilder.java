/*
 * Builder for PlaceHint, created by case 4 of PlaceHint.a and seeded with
 * PlaceHint.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceHintBuilder extends bl<PlaceHint, PlaceHintBuilder> implements dh {
    PlaceHintBuilder() {
        super(PlaceHint.DEFAULT_INSTANCE);
    }
}
