/*
 * Describes a header for a DirectionsBannerModel as a three-slot property array: the first two
 * slots each take -1, and the third holds a child from TaxiAdsViewSpec.textView built from five
 * text properties, the last carrying the model's title. a() hands the array to v.e as its result.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Banner header that shows getTitle() in a text view built by TaxiAdsViewSpec.textView. It
 * fills its parent in both directions (-1).
 */
public class DirectionsHeaderLayout5 extends com.google.android.libraries.curvular.bs<DirectionsBannerModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[3];
        Integer matchParent = -1;
        properties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        properties[1] = com.google.android.libraries.curvular.v.r(matchParent);
        // Slot 4 is filled only after the guard below, so u_3 is assigned before getTitle() is
        // read; reading it from a null u_3 would throw NullPointerException.
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[5];
        textProperties[0] = com.google.android.libraries.curvular.v.d(Dimensions.tinyCornerSize());
        textProperties[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388611));
        textProperties[2] = com.google.android.libraries.curvular.v.t(Dimensions.hairlineSize());
        textProperties[3] = com.google.android.libraries.curvular.v.q(Dimensions.hairlineSize());
        // The view model is resolved lazily from the generic type argument.
        if (u_3 == null) {
            // A ParameterizedType is reduced to its raw Class, so e_2.a is given a Class in both
            // branches and its result is cast to DirectionsBannerModel.
            Type type = b();
            u_3 = (DirectionsBannerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[4] = com.google.android.libraries.curvular.v.a(u_3.getTitle());
        properties[2] = TaxiAdsViewSpec.textView(textProperties);
        return com.google.android.libraries.curvular.v.e(properties);
    }
}
