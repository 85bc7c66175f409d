/*
 * Made by case 4 of EmptyMessage5.a; its constructor passes EmptyMessage5.DEFAULT_INSTANCE to the
 * bl superclass.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder5 extends bl<EmptyMessage5, EmptyMessageBuilder5> implements dh {
    EmptyMessageBuilder5() {
        super(EmptyMessage5.DEFAULT_INSTANCE);
    }
}
