/*
 * Builds the schedule section for an InfoHoursModel and binds its per-day rows. The method a()
 * returns a vertical outer node that carries the model's isVisible flag, onClick() and UE3 params,
 * along with a caption title. It also holds a date row with an event icon and an hours row with a
 * clock icon; the hours row's last child is a GmmLinearLayout with 16 dp item spacing. The
 * overriding a(int, di, Context, by) adds one InfoItemLayout binding per HoursRowModel to
 * bindingContext.b. buildPaddingStyle and buildExpandableRow supply the icon padding and the grey
 * down-arrow that both rows share.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.theme.ThemeColors;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.experiences.details.common.ExperienceTextStyles;
import com.google.android.apps.gmm.experiences.details.modules.info.api.HoursRowModel;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoHoursModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class InfoSectionLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] linearLayoutNode = new m[9];
        Integer vertical = 1;
        linearLayoutNode[0] = v.J(vertical);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The class extends raw bs, so u_3 is typed as di and is cast here. A created model of any
        // other type throws ClassCastException at this cast.
        InfoHoursModel viewModel = (InfoHoursModel) u_3;
        linearLayoutNode[1] = v.s(viewModel.isVisible());
        // isExpandable is passed with two alternatives, the theme highlightBackground and a zero
        // ac, and both are built on every call.
        linearLayoutNode[2] = cm.a(viewModel.isExpandable(),
                v.a(ThemeColors.highlightBackground()), v.a((ag) new ac(0)));
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        linearLayoutNode[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        linearLayoutNode[4] = v.b(viewModel.onClick());
        linearLayoutNode[5] = v.z(ExperienceTextStyles.getCaptionStyle(),
                v.W(Integer.valueOf(R.string.EXPERIENCE_SHEET_OVERVIEW_SCHEDULE_TITLE)));
        // Packed dp dimension; whole values encode as (dp << 8) | 1.
        linearLayoutNode[6] = v.r(v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        m[] propertyArr = new m[3];
        propertyArr[0] = v.r(cm.a(viewModel.getDateText()));
        propertyArr[1] = v.i(buildPaddingStyle(), v.V(Integer.valueOf(R.drawable.quantum_gm_ic_event_black_24)));
        m[] linearLayoutNode2 = new m[3];
        linearLayoutNode2[0] = v.r(cm.a(viewModel.getDateText()));
        m[] textViewNode = new m[2];
        textViewNode[0] = ExperienceTextStyles.getBodyTextStyle();
        textViewNode[1] = v.d(viewModel.getDateText());
        linearLayoutNode2[1] = v.z(textViewNode);
        m[] arrowNode = new m[1];
        // The date row's arrow combines isExpandable with the hours text, while the hours row's
        // arrow below takes isExpandable alone.
        arrowNode[0] = v.s(cm.a(viewModel.isExpandable(), cm.a(viewModel.getHoursText())));
        linearLayoutNode2[2] = buildExpandableRow(arrowNode);
        propertyArr[2] = v.j(linearLayoutNode2);
        linearLayoutNode[7] = v.j(propertyArr);
        m[] propertyArr2 = new m[5];
        Integer matchParent = -1;
        propertyArr2[0] = v.B(matchParent);
        propertyArr2[1] = v.r(cm.a(viewModel.getHoursText()));
        propertyArr2[2] = v.i(buildPaddingStyle(), v.V(Integer.valueOf(R.drawable.ic_qu_clock)));
        m[] linearLayoutNode3 = new m[3];
        // isExpandable and isExpanded are passed together here and again for the item container,
        // so both nodes take the same pair.
        linearLayoutNode3[0] = v.r(cm.a(viewModel.isExpandable(), viewModel.isExpanded()));
        m[] textViewNode2 = new m[2];
        textViewNode2[0] = ExperienceTextStyles.getBodyTextStyle();
        textViewNode2[1] = v.d(viewModel.getHoursText());
        linearLayoutNode3[1] = v.z(textViewNode2);
        m[] arrowNode2 = new m[1];
        arrowNode2[0] = v.s(viewModel.isExpandable());
        linearLayoutNode3[2] = buildExpandableRow(arrowNode2);
        propertyArr2[3] = v.j(linearLayoutNode3);
        m[] propertyArr3 = new m[5];
        propertyArr3[0] = v.B(matchParent);
        propertyArr3[1] = v.J(vertical);
        // Item spacing of 16 dp: the constant branch gives (16 << 8) | 1 = 4097, and the other
        // branch rounds 2048.0.
        propertyArr3[2] = GmmLinearLayout.itemSpacing(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        Class<GmmLinearLayout> layoutClass = GmmLinearLayout.class;
        propertyArr3[3] = v.s(cm.a(viewModel.isExpandable(), viewModel.isExpanded()));
        propertyArr3[4] = v.l(new bx(this, 0));
        propertyArr2[4] = new com.google.android.libraries.curvular.f.f_2(layoutClass, propertyArr3);
        linearLayoutNode[8] = v.j(propertyArr2);
        return v.j(linearLayoutNode);
    }

    /**
     * Returns a node that starts from the padding style, a 5 dp dimension ((5 << 8) | 1 = 1281)
     * and the down-arrow drawable tinted qu_grey_700, then applies the caller's properties through
     * .a(properties). Each caller passes one node, so both rows share the same arrow setup apart
     * from that node.
     */
    private static com.google.android.libraries.curvular.f.h_2 buildExpandableRow(m... properties) {
        return v.i(buildPaddingStyle(),
                v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_keyboard_arrow_down_black_24,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700)))).a(properties);
    }

    /**
     * Bundles five dimensions: 14, 20, 10, 3 and 3 dp. In each constant branch the value is (dp <<
     * 8) | 1, so 14 dp gives 3585. A new bundle is built on every call, four times per build of
     * a(): two for the icon rows and two for the arrows.
     */
    private static l buildPaddingStyle() {
        m[] properties = {v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769))};
        return new l(properties);
    }

    /**
     * Adds one binding per hours row, in list order; an empty list adds none.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        for (HoursRowModel hoursRowModel : ((InfoHoursModel) viewModel).getHoursRows()) {
            // A fresh InfoItemLayout is made for every row, even one that then fails the null
            // check.
            InfoItemLayout itemLayout = new InfoItemLayout();
            // A null row throws NullPointerException after earlier rows have already been added.
            // With three rows where the second is null, only the first binding remains in
            // bindingContext.b.
            if (hoursRowModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(itemLayout, hoursRowModel);
            bindingContext.b.add(binding);
        }
    }
}
