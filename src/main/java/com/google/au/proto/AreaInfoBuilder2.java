/*
 * Builder type for AreaInfo2, whose package-private constructor passes AreaInfo2.DEFAULT_INSTANCE
 * to its superclass.
 */
package com.google.au.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class AreaInfoBuilder2 extends bl<AreaInfo2, AreaInfoBuilder2> implements MessageLiteOrBuilder {
    AreaInfoBuilder2() {
        super(AreaInfo2.DEFAULT_INSTANCE);
    }
}
