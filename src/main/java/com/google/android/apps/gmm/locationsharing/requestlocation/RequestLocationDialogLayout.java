/*
 * Builds a declarative view tree for a location-request dialog: a root holding a title text, a
 * message text taken from the bound RequestLocationDialogModel, and a third element built with
 * dontShowAgainId and the DONT_SHOW_AGAIN string. Each element's properties are gathered into an
 * array. The root array is handed to v.j, which returns the tree. The message needs a model
 * instance, so one is created lazily in u_3, through the type from b(), before getTitle is read.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RequestLocationDialogLayout extends bs<RequestLocationDialogModel> {
    /**
     * Computed once by bq.a() when the class is initialized, and passed to v.m for the third root
     * entry, so every tree built here uses the same value.
     */
    public static final int dontShowAgainId = bq.a();

    @Override
    public final com.google.android.libraries.curvular.f.h_2 a() {
        // Sizes are packed complex dimension values; unit 1 is dp, unit 2 is sp.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[5];
        rootProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // Four sizes, 24, 20, 24 and 20, go to v.a in one call: 3072 is 24 × 128 shifted left 8
        // with 0x11 in the low byte, while 6145 is 24 << 8 | 1; likewise 2560 is 20 × 128 and 5121
        // is 20 << 8 | 1.
        rootProperties[1] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Title text is the REQUEST_LOCATION_SHARE_EMAIL_DIALOG_TITLE string, with 20 passed
        // through v.p and Typography's medium title style and black87 color.
        rootProperties[2] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.REQUEST_LOCATION_SHARE_EMAIL_DIALOG_TITLE)),
                com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                Typography.titleMediumStyle(), Typography.black87Color());
        com.google.android.libraries.curvular.f.m[] messageProperties = new com.google.android.libraries.curvular.f.m[5];
        // u_3 is filled on first use: b() gives the view-model type, a parameterized type is
        // reduced to its raw class, and e_2.a is called with that class; a Type that is neither
        // would fail the cast with ClassCastException.
        if (u_3 == null) {
            Type type = b();
            u_3 = (RequestLocationDialogModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The message text is the model's getTitle value, read while the tree is built from the
        // instance in u_3.
        messageProperties[0] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
        messageProperties[1] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        messageProperties[2] = Typography.body1Style();
        messageProperties[3] = Typography.black54Color();
        // A 7 in unit 2, sp per the note above: 896 is 7 × 128 with 0x12 in the low byte, and 1794
        // is 7 << 8 | 2; it goes to v.a together with false, unlike the four-size call on the
        // root.
        messageProperties[4] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(7.0)
                ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1794), false);
        rootProperties[3] = com.google.android.libraries.curvular.v.z(messageProperties);
        // Third child, after title and message: dontShowAgainId through v.m, the DONT_SHOW_AGAIN
        // string, and the same body style and black54 color as the message.
        rootProperties[4] = com.google.android.libraries.curvular.v.b(com.google.android.libraries.curvular.v.m(Integer.valueOf(dontShowAgainId)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.DONT_SHOW_AGAIN)),
                Typography.body1Style(), Typography.black54Color());
        return com.google.android.libraries.curvular.v.j(rootProperties);
    }
}
