/*
 * Reads the token of a UserAtThisPlace and returns EmptyMessage.DEFAULT_INSTANCE when the field is
 * null, so callers never receive null.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;
import com.google.maps.proto.UserAtThisPlace;
import com.google.maps.entity.EmptyMessage;

final class GetTokenFunction implements ao {
    public static final ao INSTANCE = new GetTokenFunction();

    private GetTokenFunction() {
    }

    @Override
    public final Object a(Object o) {
        EmptyMessage token = ((UserAtThisPlace) o).token;
        return token == null ? EmptyMessage.DEFAULT_INSTANCE : token;
    }
}
