/*
 * Builder type for PlaceInfo2, whose package-private constructor passes
 * PlaceInfo2.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class PlaceInfoBuilder2 extends bl<PlaceInfo2, PlaceInfoBuilder2> implements MessageLiteOrBuilder {
    PlaceInfoBuilder2() {
        super(PlaceInfo2.DEFAULT_INSTANCE);
    }
}
