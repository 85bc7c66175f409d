/*
 * Lays out one start-page card and attaches two child bindings for it. A static block builds two
 * style values, 103 and 47, each paired with the shared AppStyleConfig, before any instance
 * exists. a() returns a five-property description whose content description comes from the bound
 * view model read as a CardModel. The binding method casts the view model to CardModel and rejects
 * null with a NullPointerException. Otherwise it appends a StartPageHeaderLayout binding, then a
 * BelowShadowViewBinder binding, to the binding context's b list.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StartPageItemBinder extends bs {
    public static final ck cardLayoutKey = new ck();
    public static final ck cardTextLayoutKey = new ck();
    public static final com.google.android.libraries.curvular.j.aw topBarStyle;
    public static final com.google.android.libraries.curvular.j.aw bottomBarStyle;

    static {
        // topBarStyle encodes 103: 26369 (103 × 256 + 1) on the constant branch, or 13184 (103 ×
        // 128) rounded and tagged with 0x11 otherwise.
        com.google.android.libraries.curvular.j.aw[] topBarParts = new com.google.android.libraries.curvular.j.aw[2];
        // Dimension codes hold the value shifted left by 8; non-integral values are stored in fixed point.
        topBarParts[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(103.0)
                ? (com.google.common.o.a_2.a(13184.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26369);
        // Creates the shared AppStyleConfig with false if nothing has yet. The second check then
        // finds it set, so both style values pair with the same instance.
        if (com.google.android.apps.gmm.base.style.AppStyleConfig.instance == null) {
            com.google.android.apps.gmm.base.style.AppStyleConfig.instance = new com.google.android.apps.gmm.base.style.AppStyleConfig(false);
        }
        topBarParts[1] = com.google.android.apps.gmm.base.style.AppStyleConfig.instance;
        topBarStyle = new com.google.android.libraries.curvular.j.h_2(topBarParts, topBarParts);
        com.google.android.libraries.curvular.j.aw[] bottomBarParts = new com.google.android.libraries.curvular.j.aw[2];
        // bottomBarStyle encodes 47: 12033 (47 × 256 + 1) on the constant branch, or 6016 (47 ×
        // 128) on the other.
        bottomBarParts[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(47.0)
                ? (com.google.common.o.a_2.a(6016.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12033);
        if (com.google.android.apps.gmm.base.style.AppStyleConfig.instance == null) {
            com.google.android.apps.gmm.base.style.AppStyleConfig.instance = new com.google.android.apps.gmm.base.style.AppStyleConfig(false);
        }
        bottomBarParts[1] = com.google.android.apps.gmm.base.style.AppStyleConfig.instance;
        bottomBarStyle = new com.google.android.libraries.curvular.j.h_2(bottomBarParts, bottomBarParts);
    }

    public StartPageItemBinder() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Slots 0 through 4 are each filled before v.j is called.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        properties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // u_3 is resolved lazily, only while null, from the raw class of b() when that type is
        // parameterized.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast ties this binder to CardModel view models. Any other di subtype fails here with
        // ClassCastException.
        properties[3] = com.google.android.libraries.curvular.v.a((CharSequence) ((com.google.android.apps.gmm.startpage.viewmodel.CardModel) u_3)
                .getContentDescription());
        properties[4] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
        return com.google.android.libraries.curvular.v.j(properties);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        // A null view model passes the cast and reaches the check below, which throws
        // NullPointerException before any binding is added.
        com.google.android.apps.gmm.startpage.viewmodel.CardModel cardModel = (com.google.android.apps.gmm.startpage.viewmodel.CardModel) viewModel;
        StartPageHeaderLayout startPageHeaderLayout = new StartPageHeaderLayout();
        if (cardModel != null) {
            // The header binding is added first, so it comes before the shadow in
            // bindingContext.b. Swapping these two adds changes that list's order.
            ca headerBinding = com.google.android.libraries.curvular.v.a(startPageHeaderLayout, cardModel);
            bindingContext.b.add(headerBinding);
            BelowShadowViewBinder belowShadowViewBinder = new BelowShadowViewBinder();
            if (cardModel != null) {
                ca shadowBinding = com.google.android.libraries.curvular.v.a(belowShadowViewBinder, cardModel);
                bindingContext.b.add(shadowBinding);
                // This return is the only normal exit; both null paths end in a throw.
                return;
            }
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
}
