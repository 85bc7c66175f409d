/*
 * Its a method builds a new UserAtThisPlace from the given one with the token field set to the
 * EmptyMessage supplied at construction and presence bit 0x20 of bitField0_ set.
 * ClearTokenFunction reverses both changes.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;
import com.google.maps.proto.UserAtThisPlace;
import com.google.maps.proto.UserAtThisPlaceBuilder;
import com.google.maps.entity.EmptyMessage;

final class SetTokenFunction implements ao {
    private final EmptyMessage token;

    SetTokenFunction(EmptyMessage token) {
        this.token = token;
    }

    @Override
    public final Object a(Object o) {
        EmptyMessage token = this.token;
        com.google.ag.bk message = (UserAtThisPlace) o;
        com.google.ag.bl builder = (com.google.ag.bl) message.a(com.google.ag.br.e, null);
        builder.G();
        com.google.ag.bk instance = builder.b_3;
        com.google.ag.ds.a.a(instance.getClass()).b(instance, message);
        UserAtThisPlaceBuilder userBuilder = (UserAtThisPlaceBuilder) builder;
        userBuilder.G();
        UserAtThisPlace user = (UserAtThisPlace) userBuilder.b_3;
        // A null token is caught only when the function is applied, not at construction, and fails
        // there with NullPointerException.
        if (token == null) {
            throw new NullPointerException();
        }
        user.token = token;
        user.bitField0_ |= 0x20;
        return (UserAtThisPlace) (com.google.ag.bk) userBuilder.L();
    }
}
