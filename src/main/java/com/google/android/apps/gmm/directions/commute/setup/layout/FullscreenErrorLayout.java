/*
 * Builds a full-screen error view for an ActionsModel, made of an error icon, a message text and a
 * retry text node, with logging parameters attached to the root and to the retry node. The model
 * is resolved lazily into u_3 at the start of a(). That step must come first because the node tree
 * below calls getters on u_3. CommuteSetupLegLayout creates this layout when its model reports an
 * error.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ActionsModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class FullscreenErrorLayout extends bs<ActionsModel> {
    FullscreenErrorLayout() {
    }

    @Override
    protected final h_2 a() {
        // Resolve the bound view model proxy from the generic type on first use.
        if (u_3 == null) {
            Type type = b();
            // A generic declared type comes back as a ParameterizedType, which cannot be cast to
            // Class, so its raw type is taken; a plain class is used as is.
            u_3 = (ActionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultOptions options = DefaultOptions.DEFAULT;
        // Spacing literals below pack as whole numbers: 8.0 to 2049 (8 × 256 + 1) and 48.0 to
        // 12289, the same value as CommuteSetupLegLayout.wideInset. The retry node's click
        // listener comes from getRetryClickListener() on the model.
        return v.j(
                cm.a(ViewPropertyKey.UE3_PARAMS, u_3.getErrorLoggingParams(),
                        com.google.android.libraries.curvular.a_2.e),
                v.J(Integer.valueOf(1)), v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-1)),
                v.a((Object) ModSpacing.screenPadding()),
                v.k(Integer.valueOf(17)),
                v.i(
                        v.B(Integer.valueOf(-2)),
                        v.r(Integer.valueOf(-2)),
                        v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.general_error),
                                options}, R.raw.general_error, options))),
                v.z(
                        v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
                        v.X(Integer.valueOf(4)),
                        v.W(R.string.COMMUTE_SETUP_FULLSCREEN_ERROR_TEXT),
                        v.a(b_2.e(
                                R.style.TextAppearance_GoogleMaterial_Headline6))),
                v.z(
                        cm.a(ViewPropertyKey.UE3_PARAMS, u_3.getRetryLoggingParams(),
                                com.google.android.libraries.curvular.a_2.e),
                        v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
                        v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        v.X(Integer.valueOf(4)),
                        v.W(R.string.COMMUTE_SETUP_FULLSCREEN_ERROR_RETRY_BUTTON_TITLE),
                        v.b(u_3.getRetryClickListener()),
                        v.a(b_2.e(
                                R.style.TextAppearance_GoogleMaterial_Button)),
                        v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
                                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                        v.k(Integer.valueOf(16)),
                        v.c(b_2.a(R.color.google_blue600))));
    }
}
