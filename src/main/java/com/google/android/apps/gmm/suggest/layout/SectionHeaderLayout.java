/*
 * Builds a section header for an ExtendedItem by passing
 * SimpleSectionHeaderViewBinder.buildSectionHeader the item's title and text style, two false
 * flags, a null argument and two color resources.
 */
package com.google.android.apps.gmm.suggest.layout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.layouts.sectionheader.SimpleSectionHeaderViewBinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SectionHeaderLayout extends bs<ExtendedItem> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The view model is resolved from the declared type only once, with a parameterized type
        // reduced to its raw class, and then kept in u_3 for later calls.
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a((Class) viewModelType);
        }
        return SimpleSectionHeaderViewBinder.buildSectionHeader(
                u_3.getTitle(), Boolean.valueOf(false), Boolean.valueOf(false), null, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87), com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000), u_3.getTextStyle());
    }
}
