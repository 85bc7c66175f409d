/*
 * Describes the day-details app bar as a fixed list of twelve bindings that a() hands to n.a. The
 * title, navigate-up callback and menu items are read from a DayDetailsAppBarModel, and the other
 * slots come from resources and static values. Two static dimension objects are built once per
 * class load: orientedDimen, and combinedDimen, which joins orientedDimen with the shared disabled
 * AppStyleConfig. Before each model call a() resolves u_3 from the layout's type argument, so
 * every model-backed slot reads the same instance once it is set.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.curvular.LocationHistoryProperties;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class DayDetailsAppBarLayout extends bs<DayDetailsAppBarModel> {
    /**
     * Public and shared by every instance of this layout; a() places it in slot 0.
     */
    public static final ck placeholder = new ck();
    // Heights of 56, 48, 64 and 64 dp as packed dimension values.
    private static final w orientedDimen = new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    /**
     * Built in the static block below from orientedDimen. Java runs static initializers in textual
     * order, so orientedDimen is already set when that block runs.
     */
    public static final aw combinedDimen;

    static {
        aw[] dimens = new aw[2];
        dimens[0] = orientedDimen;
        // Creates the shared disabled AppStyleConfig on first use so the array never holds null.
        // DayDetailsMemoriesLayout reads and sets the same static field.
        if (AppStyleConfig.disabledInstance == null) {
            AppStyleConfig.disabledInstance = new AppStyleConfig(false);
        }
        dimens[1] = AppStyleConfig.disabledInstance;
        combinedDimen = new com.google.android.libraries.curvular.j.h_2(dimens, dimens);
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The array is sized to exactly the twelve slots filled below. A new binding needs the
        // size raised, or an unfilled slot passes null to n.a.
        com.google.android.libraries.curvular.f.m[] bindings = new com.google.android.libraries.curvular.f.m[12];
        bindings[0] = com.google.android.libraries.curvular.v.d(placeholder);
        if (AppStyleConfig.disabledInstance == null) {
            AppStyleConfig.disabledInstance = new AppStyleConfig(false);
        }
        bindings[1] = com.google.android.libraries.curvular.v.u(AppStyleConfig.disabledInstance);
        bindings[2] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        // The cast succeeds only if the object built in the static block is an af; otherwise
        // building this layout throws ClassCastException.
        bindings[3] = com.google.android.libraries.curvular.v.a((af) combinedDimen);
        bindings[4] = com.google.android.libraries.curvular.v.n(orientedDimen);
        // Lazily resolve the view model proxy from the layout's type argument.
        if (u_3 == null) {
            Type type = b();
            // b() may return a ParameterizedType, which is not a Class, so its raw type is used; a
            // plain Class is passed as is.
            u_3 = (DayDetailsAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bindings[5] = com.google.android.libraries.curvular.v7support.n.a(u_3.getTitle());
        bindings[6] = com.google.android.libraries.curvular.v7support.n.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        bindings[7] = com.google.android.libraries.curvular.v7support.n.a(Integer.valueOf(R.style.QuTitle));
        bindings[8] = com.google.android.libraries.curvular.v7support.n.a(com.google.android.libraries.curvular.j.b_2.d(R.string.NAVIGATE_UP));
        bindings[9] = com.google.android.libraries.curvular.v7support.n.a(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_appbar_back,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700)));
        // After the first resolution these repeated checks fall through. Each one guards the model
        // call that follows, in case that call is the first code to reach u_3.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bindings[10] = com.google.android.libraries.curvular.v7support.n.a(u_3.performNavigateUp());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsAppBarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the other model values, which go through n.a, this list is passed to cm.a with
        // the MENU_ITEMS property.
        List<ActionButtonModel> menuItems = ((DayDetailsAppBarModel) u_3).getMenuItems();
        bindings[11] = cm.a(LocationHistoryProperties.MENU_ITEMS, menuItems,
                com.google.android.libraries.curvular.a_2.e);
        return com.google.android.libraries.curvular.v7support.n.a(bindings);
    }
}
