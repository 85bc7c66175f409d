/*
 * Builds the constellation header description for a ConstellationHeaderViewModel as one group of
 * eight entries: wrap-content sizing (-2), a qu_grey_white_1000 background, Dimensions-based
 * spacing, an icon at slot 6 and a text block at slot 7. The icon is a WebImageView loading
 * getIconUrl() with FIT_CENTER scaling, and the text is an ExpandableTextView showing getText().
 * ConstellationDetailsLayout creates one on each call and binds it to getHeader().
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.core.ExpandableTextView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodel.ConstellationHeaderViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ConstellationHeaderLayout extends bs<ConstellationHeaderViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[8];
        Integer wrapContent = -2;
        attributes[0] = v.r(wrapContent);
        attributes[1] = v.B(wrapContent);
        attributes[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        attributes[3] = v.t(Dimensions.mediumSize());
        attributes[4] = v.q(Dimensions.mediumSize());
        attributes[5] = v.p(Dimensions.smallSize());
        // Slots 0 to 2 are fixed 13dp, 16dp and 16dp entries built by the same whole-number
        // ternary as in ConstellationDetailsLayout, so 13.0 yields 3329 and 16.0 yields 4097. The
        // 16dp pair is cast to af, which selects the v.b and v.a overloads taking that type.
        com.google.android.libraries.curvular.f.m[] iconAttributes = new com.google.android.libraries.curvular.f.m[6];
        // 13dp
        iconAttributes[0] = v.a(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(13.0)
                ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
        // 16dp
        iconAttributes[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // 16dp
        iconAttributes[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Resolve the view model proxy on first use.
        if (u_3 == null) {
            // Raw type for a ParameterizedType, else the Type cast to Class; the same guard is
            // repeated before getText() is read.
            Type type = b();
            u_3 = (ConstellationHeaderViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconAttributes[3] = WebImageView.imageUrl(u_3.getIconUrl());
        // FIT_CENTER scales the icon to fit inside the view while keeping its aspect ratio.
        iconAttributes[4] = v.a(ImageView.ScaleType.FIT_CENTER);
        iconAttributes[5] = v.f(Dimensions.tinySize());
        attributes[6] = WebImageView.webImageView(iconAttributes);
        // Body2 appearance, google_grey800, a 3sp value, v.F(3) and v.X(5) match
        // ConstellationNotesLayout; TruncateAt.END and the collapsed line count appear only here.
        // The 3sp ternary uses 0x12 where the dp values use 0x11, and since 3.0 is whole it passes
        // 770.
        com.google.android.libraries.curvular.f.m[] textAttributes = new com.google.android.libraries.curvular.f.m[8];
        textAttributes[0] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        textAttributes[1] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
        // 3sp
        textAttributes[2] = v.a(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false);
        textAttributes[3] = v.F(Integer.valueOf(3));
        textAttributes[4] = v.a(TextUtils.TruncateAt.END);
        textAttributes[5] = v.X(5);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationHeaderViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<ExpandableTextView> viewClass = ExpandableTextView.class;
        textAttributes[6] = v.d(u_3.getText());
        // COLLAPSED_LINE_COUNT is set to 4 through ViewPropertyKey and cm.a, apart from the v.F(3)
        // entry at slot 3.
        Integer collapsedLineCount = 4;
        textAttributes[7] = cm.a(ViewPropertyKey.COLLAPSED_LINE_COUNT, collapsedLineCount,
                com.google.android.libraries.curvular.a_2.e);
        // The text child is an f_2 built from ExpandableTextView.class and the eight text entries,
        // so the view class is fixed here rather than by a v helper.
        attributes[7] = new com.google.android.libraries.curvular.f.f_2(viewClass, textAttributes);
        return v.j(attributes);
    }
}
