/*
 * Builds the node tree for one car drawer row from a DrawerViewModel. a() fills nine root
 * properties: fixed values, a day/night ripple background, the model's action spec, three child
 * nodes for the title, check box and arrow, and a final emptyLayout binding. The title reads
 * getTitle, the check box reads isSelected and isCollapsible, and the arrow reads isHeaderVisible.
 * Before each model read, u_3 is filled in if it is still null, so the first read creates it and
 * the later checks do nothing.
 */
package com.google.android.apps.gmm.car.embedded.drawer.layouts;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.embedded.drawer.viewmodel.DrawerViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DrawerItemLayout extends bs<DrawerViewModel> {
    /**
     * Assigned once when the class loads, so every row built here tags its check box node with the
     * same value.
     */
    private static final int CHECK_BOX_ID = bq.a();

    @Override
    protected final h_2 a() {
        m[] properties = new m[9];
        properties[0] = v.B(Integer.valueOf(-1));
        properties[1] = v.r(Integer.valueOf(-2));
        // 8dp, encoded as a TypedValue complex dimension
        properties[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // The day and night ripples differ only in their colour int, and DayNightDrawable takes
        // the day one first.
        ag dayBackground = CarIcons.rippleBackground(null, 385875968, true, false);
        ag nightBackground = CarIcons.rippleBackground(null, 671088639, true, false);
        properties[3] = v.a(new DayNightDrawable(dayBackground, nightBackground));
        // u_3 comes from e_2.a applied to the class from b(): the raw class when b() returns a
        // ParameterizedType, otherwise the type itself. Once set, this block and the identical
        // ones below are skipped.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DrawerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        properties[4] = v.b(u_3.getActionSpec());
        m[] titleProperties = new m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (DrawerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        titleProperties[0] = v.d(u_3.getTitle());
        titleProperties[1] = v.t(Integer.valueOf(8388659));
        // This matches the root's 8dp value. When a_2.a(8.0) is false, 1024 rounded HALF_EVEN is
        // masked to 24 bits, shifted left by 8 and OR'd with 0x11, giving 262161; otherwise the
        // fixed 2049 is used. The check box and arrow repeat the same expression.
        titleProperties[2] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        titleProperties[3] = TextStyles.textStyle(CarStyles.PRIMARY_TEXT, CarSizes.ITEM_TEXT_SIZE);
        properties[5] = v.z(titleProperties);
        m[] checkBoxProperties = new m[9];
        checkBoxProperties[0] = v.m(Integer.valueOf(CHECK_BOX_ID));
        checkBoxProperties[1] = v.b((af) CarSizes.ICON_SIZE);
        checkBoxProperties[2] = v.a((af) CarSizes.ICON_SIZE);
        // The check box and the arrow share this gravity, so changing it moves both.
        Integer centerEndGravity = 8388629;
        checkBoxProperties[3] = v.t(centerEndGravity);
        checkBoxProperties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DrawerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        checkBoxProperties[5] = v.j(u_3.isSelected());
        checkBoxProperties[6] = v.k(Boolean.valueOf(false));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DrawerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // isCollapsible goes through v.s, the same call the arrow uses for isHeaderVisible.
        checkBoxProperties[7] = v.s(u_3.isCollapsible());
        // The tint comes from DayNightPalettes.CHECKBOX_TINT and is passed to cm.a together with
        // BUTTON_TINT_LIST.
        com.google.android.libraries.curvular.j.v tint = DayNightPalettes.CHECKBOX_TINT;
        checkBoxProperties[8] = cm.a(com.google.android.libraries.curvular.v7support.b_2.BUTTON_TINT_LIST, tint,
                com.google.android.libraries.curvular.a_2.e);
        properties[6] = v.b(checkBoxProperties);
        m[] arrowProperties = new m[8];
        arrowProperties[0] = v.b((af) CarSizes.ICON_SIZE);
        arrowProperties[1] = v.a((af) CarSizes.ICON_SIZE);
        arrowProperties[2] = v.f(CarSizes.iconPadding16Dp);
        arrowProperties[3] = v.t(centerEndGravity);
        arrowProperties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        arrowProperties[5] = v.a(ImageView.ScaleType.CENTER);
        // Both arrows are the same drawable tinted with SRC_IN, so only the colour int differs
        // between day and night.
        ag dayArrow = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_arrow_right, new ac(-12369085),
                PorterDuff.Mode.SRC_IN);
        ag nightArrow = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_arrow_right, new ac(-2171170),
                PorterDuff.Mode.SRC_IN);
        DayNightDrawable arrowDrawable = new DayNightDrawable(dayArrow, nightArrow);
        // The same DayNightDrawable is given to LargeScreenDrawable both as the single array
        // element and as the second argument.
        arrowProperties[6] = v.l(new LargeScreenDrawable(new Object[]{arrowDrawable}, arrowDrawable));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DrawerViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        arrowProperties[7] = v.s(u_3.isHeaderVisible());
        properties[7] = v.i(arrowProperties);
        properties[8] = CarBindings.emptyLayout(v.t(Integer.valueOf(80)));
        return v.e(properties);
    }
}
