/*
 * Maps a LocationSharer to a key made of # plus its identity hash in hex, so an identity hash of
 * 255 gives #ff. Distinct instances therefore get different keys even when they are equal, except
 * where identity hashes collide.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.a.ao;

final class IdentityHashFunction implements ao {

    public static final ao INSTANCE = new IdentityHashFunction();

    @Override
    public final Object a(Object o) {
        String valueOf = String.valueOf(Integer.toHexString(System.identityHashCode((LocationSharer) o)));
        if (valueOf.length() == 0) {
            return new String("#");
        }
        return "#".concat(valueOf);
    }

    private IdentityHashFunction() {
    }
}
