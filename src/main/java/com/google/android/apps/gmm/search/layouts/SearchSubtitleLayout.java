/*
 * Builds a single-slot text layout for a HelperItem, whose only property is the item's helper
 * text. u_3 is created lazily from the class reported by b() on the first call and reused later.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SearchSubtitleLayout extends bs<HelperItem> {
    public SearchSubtitleLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (HelperItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getHelperText reads the instance resolved just above, so this line depends on the lazy
        // block running first.
        textProperties[0] = com.google.android.libraries.curvular.v.d(u_3.getHelperText());
        return com.google.android.libraries.curvular.v.z(textProperties);
    }
}
