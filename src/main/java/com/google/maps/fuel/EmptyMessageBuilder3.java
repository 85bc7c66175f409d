package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder3 extends bl<EmptyMessage3, EmptyMessageBuilder3> implements dh {
    EmptyMessageBuilder3() {
        super(EmptyMessage3.defaultInstance);
    }
}
