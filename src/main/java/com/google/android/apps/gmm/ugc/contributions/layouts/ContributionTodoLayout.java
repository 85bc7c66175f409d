/*
 * Declares the view for one ContributionSectionModel as a single nested tree returned by a(),
 * reading every model value through the proxy that viewModel() creates lazily. The root also takes
 * the static ContributionListLayout.scrollState, so that object is shared with the other class.
 * Five children follow in order. The first is a title from getTitle() whose v.s argument is
 * isExpanded5(). The second is a subtitle from getSubtitle() tied to isVisible3(). The third is
 * the POSTING_PUBLICLY text, tied to isVisible3() combined with isEditable() through cm.a. The
 * fourth is the COME_BACK_LATER text, tied to isLoading2(). The fifth is a group tied to
 * isEnabled4() that stacks the UNABLE_TO_LOAD_TODO and CHECK_NETWORK_CONNECTION texts.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * viewModel() casts the object it creates to ContributionSectionModel, so a change to this type
 * argument needs the same change to that cast.
 */
public class ContributionTodoLayout extends bs<ContributionSectionModel> {
    /** Returns the view model proxy, creating it on first use. */
    private ContributionSectionModel viewModel() {
        // Only a null u_3 leads to creation; once it is set, the many viewModel() calls in a() all
        // receive the same object.
        if (u_3 == null) {
            // The type from b() is accepted in two forms: a ParameterizedType, or a plain Class.
            Type type = b();
            // The raw type is taken from a ParameterizedType because that object is not a Class,
            // and casting it directly would throw ClassCastException.
            u_3 = (ContributionSectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

    /**
     * The root's fourth argument nests cm.a three deep. The innermost cm.a takes isExpanded5(),
     * the next adds isVisible3(), and the outer one receives that result together with a 12
     * dimension (3073, which is 12 << 8 | 1, or 1536 packed with 0x11) and a 16 dimension (4097 or
     * 2048). Text sizes use the unit byte 2 instead of 1, so 16 becomes 4098 and 14 becomes 3586
     * (14 << 8 | 2). The subtitle's v.j value is cm.a over isExpanded5() with 0 (fallback 1, that
     * is 0 << 8 | 1) and 12.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Dimensions are packed as value << 8 | unit type; non-integral values are stored times 128 and flagged with 0x10.
        return com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
                com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.d(ContributionListLayout.scrollState),
                cm.a(cm.a(
                        cm.a(viewModel().isExpanded5()), viewModel().isVisible3()),
                        com.google.android.libraries.curvular.v.e(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                                        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                        com.google.android.libraries.curvular.v.e(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),

                com.google.android.libraries.curvular.v.z(
                        com.google.android.libraries.curvular.v.s(viewModel().isExpanded5()),
                        com.google.android.libraries.curvular.v.j(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        com.google.android.libraries.curvular.v.i(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        com.google.android.libraries.curvular.v.f(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        Typography.black87Color(),
                        com.google.android.libraries.curvular.v.a(Typography.mediumTypeface),
                        com.google.android.libraries.curvular.v.A(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                        com.google.android.libraries.curvular.v.X(Integer.valueOf(5)),
                        com.google.android.libraries.curvular.v.d(viewModel().getTitle())),

                com.google.android.libraries.curvular.v.z(
                        com.google.android.libraries.curvular.v.s(viewModel().isVisible3()),
                        cm.a(viewModel().isExpanded5(),
                                com.google.android.libraries.curvular.v.j(
                                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                                                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                                com.google.android.libraries.curvular.v.j(
                                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                                                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))),
                        com.google.android.libraries.curvular.v.i(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        com.google.android.libraries.curvular.v.f(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        Typography.black54Color(),
                        com.google.android.libraries.curvular.v.A(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                                        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                        com.google.android.libraries.curvular.v.X(Integer.valueOf(5)),
                        com.google.android.libraries.curvular.v.d(viewModel().getSubtitle())),

                com.google.android.libraries.curvular.v.z(
                        com.google.android.libraries.curvular.v.s(
                                cm.a(viewModel().isVisible3(), viewModel().isEditable())),
                        com.google.android.libraries.curvular.v.j(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        com.google.android.libraries.curvular.v.i(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        com.google.android.libraries.curvular.v.f(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        Typography.black54Color(),
                        com.google.android.libraries.curvular.v.A(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                                        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                        com.google.android.libraries.curvular.v.X(Integer.valueOf(5)),
                        com.google.android.libraries.curvular.v.W(R.string.POSTING_PUBLICLY)),

                com.google.android.libraries.curvular.v.z(
                        com.google.android.libraries.curvular.v.s(viewModel().isLoading2()),
                        com.google.android.libraries.curvular.v.i(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        com.google.android.libraries.curvular.v.f(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                        com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
                        Typography.subheadStyle(),
                        com.google.android.libraries.curvular.v.c(
                                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)),
                        com.google.android.libraries.curvular.v.W(R.string.COME_BACK_LATER)),

                com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                        com.google.android.libraries.curvular.v.s(viewModel().isEnabled4()),
                        com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
                        com.google.android.libraries.curvular.v.i(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        com.google.android.libraries.curvular.v.f(
                                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        com.google.android.libraries.curvular.v.z(
                                com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                                com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
                                Typography.subheadStyle(),
                                com.google.android.libraries.curvular.v.c(
                                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)),
                                com.google.android.libraries.curvular.v.W(Integer.valueOf(R.string.UNABLE_TO_LOAD_TODO))),
                        com.google.android.libraries.curvular.v.z(
                                com.google.android.libraries.curvular.v.B(
                                        Integer.valueOf(-1)),
                                com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
                                Typography.subheadStyle(),
                                com.google.android.libraries.curvular.v.c(
                                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)),
                                com.google.android.libraries.curvular.v.W(
                                        Integer.valueOf(R.string.CHECK_NETWORK_CONNECTION)))})});
    }
}
