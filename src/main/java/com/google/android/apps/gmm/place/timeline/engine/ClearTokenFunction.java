/*
 * Its a method takes a UserAtThisPlace and builds a new one from it with the token field set to
 * null and presence bit 0x20 of bitField0_ cleared. It is a stateless singleton reached through
 * INSTANCE.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;
import com.google.maps.proto.UserAtThisPlace;
import com.google.maps.proto.UserAtThisPlaceBuilder;

final class ClearTokenFunction implements ao {
    public static final ao INSTANCE = new ClearTokenFunction();

    private ClearTokenFunction() {
    }

    @Override
    public final Object a(Object o) {
        // Any input that is not a UserAtThisPlace fails this cast with ClassCastException.
        com.google.ag.bk message = (UserAtThisPlace) o;
        com.google.ag.bl builder = (com.google.ag.bl) message.a(com.google.ag.br.e, null);
        builder.G();
        com.google.ag.bk instance = builder.b_3;
        com.google.ag.ds.a.a(instance.getClass()).b(instance, message);
        UserAtThisPlaceBuilder userBuilder = (UserAtThisPlaceBuilder) builder;
        userBuilder.G();
        UserAtThisPlace user = (UserAtThisPlace) userBuilder.b_3;
        user.token = null;
        user.bitField0_ &= ~0x20;
        return (UserAtThisPlace) (com.google.ag.bk) userBuilder.L();
    }
}
