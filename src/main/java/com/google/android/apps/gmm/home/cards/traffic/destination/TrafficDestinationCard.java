/*
 * Builds the view tree of a traffic destination card from a TrafficDestinationCard2 view model.
 * The layout method first resolves the model and caches it in u_3. It then derives bindables from
 * isViaHidden() combined with the details and description texts, and from the justification. It
 * returns a tree of an icon, the title, three rows switched through CardLayouts.withLoadingState
 * and an actions row. The second method binds a separate TrafficDestinationChips layout to the
 * model's getActions() value.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends bs without a type argument, so u_3 is held as di and every model access in this class
 * casts it to TrafficDestinationCard2; a model of any other type fails with ClassCastException at
 * the first getter.
 */
public class TrafficDestinationCard extends bs {
    /**
     * Takes all bindables before building the tree so that one bindable2 can choose the value just
     * before the icon, choose between the two a_2 arguments given to createIcon, and switch the
     * details row. Each withLoadingState call gets a bindable, isViaHidden() and two views: the
     * first description view shows FINDING_BEST_ROUTE and the first details view an empty string,
     * both tagged home_loading_tag, while the second view of each pair shows the getter's text.
     */
    @Override
    protected final h_2 a() {
        // The view model is resolved lazily from the binder's declared type.
        if (this.u_3 == null) {
            // b() yields the declared type; for a parameterized type such as Foo<Bar> the raw Foo
            // is used, because casting a ParameterizedType straight to Class would throw
            // ClassCastException.
            Type type = b();
            // The class is handed to e_2.a and the result is cached in u_3, so later calls skip
            // the lookup while u_3 stays set.
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // If the lookup left u_3 null, this first getter call throws NullPointerException, so the
        // guards that follow only act if u_3 is cleared between steps.
        Boolean bindable = cm.a(((TrafficDestinationCard2) this.u_3).isViaHidden());
        // Same resolve-and-cache guard as above, repeated before each model access.
        if (this.u_3 == null) {
            Type type2 = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        // bindable2 joins the isViaHidden() bindable with the details text, so both feed the icon
        // choices and the details row.
        Boolean bindable2 = cm.a(bindable, cm.a(((TrafficDestinationCard2) this.u_3).getDetails()));
        if (this.u_3 == null) {
            Type type3 = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type3 instanceof ParameterizedType ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3);
        }
        // bindable3 comes from the justification alone, without isViaHidden(), and switches only
        // the justification row.
        Boolean bindable3 = cm.a(((TrafficDestinationCard2) this.u_3).getJustification());
        if (this.u_3 == null) {
            Type type4 = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type4 instanceof ParameterizedType ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4);
        }
        // bindable4 is built the same way as bindable, from a fresh isViaHidden() call, and serves
        // only to build bindable5.
        Boolean bindable4 = cm.a(((TrafficDestinationCard2) this.u_3).isViaHidden());
        if (this.u_3 == null) {
            Type type5 = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type5 instanceof ParameterizedType ? (Class) ((ParameterizedType) type5).getRawType() : (Class) type5);
        }
        // bindable5 pairs that value with the description text and switches the description row.
        Boolean bindable5 = cm.a(bindable4, cm.a(((TrafficDestinationCard2) this.u_3).getDescription()));
        // The root holds the content column and the actions row. Each new a_2(...) value is picked
        // inline: if com.google.common.o.a_2.a on the first literal returns false, the second
        // literal is rounded half-even, masked to its low 24 bits, shifted left by 8 and ORed with
        // 17 (18 in the justification's v.A); otherwise the fixed fallback is used. For 4.0 and
        // 512.0 that gives (512 << 8) | 17 = 131089, or else 1025.
        return v.j(
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.J(Integer.valueOf(1)),
                cm.a(ViewPropertyKey.UE3_PARAMS, ((TrafficDestinationCard2) this.u_3).getLoggingParams(), com.google.android.libraries.curvular.a_2.e),
                v.b(((TrafficDestinationCard2) this.u_3).getClickHandler()),
                v.a(Typography.cardStyle()),
                v.a((Object) ModSpacing.defaultPadding()),
                v.j(
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        v.J(Integer.valueOf(0)),
                        cm.a(bindable2, v.k(Integer.valueOf(16)), v.k(Integer.valueOf(0))),
                        ViewComponentFactory.createIcon(((TrafficDestinationCard2) this.u_3).getIcon(), b_2.a(R.color.google_blue50),
                                cm.a(bindable2,
                                        v.j(new a_2(!com.google.common.o.a_2.a(0.0) ? ((com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1)),
                                        v.j(new a_2(!com.google.common.o.a_2.a(3.0) ? ((com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 769)))),
                        v.j(
                                v.B(Integer.valueOf(-1)),
                                v.r(Integer.valueOf(-2)),
                                v.J(Integer.valueOf(1)),
                                v.t(new a_2(!com.google.common.o.a_2.a(12.0) ? ((com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3073)),
                                v.z(
                                        v.X(Integer.valueOf(5)),
                                        v.F(Integer.valueOf(2)),
                                        v.a(TextUtils.TruncateAt.END),
                                        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                                        v.d(((TrafficDestinationCard2) this.u_3).getTitle())),
                                CardLayouts.withLoadingState(bindable5, ((TrafficDestinationCard2) this.u_3).isViaHidden(),
                                        v.z(
                                                cm.a(ViewPropertyKey.MARKER_TAG, Integer.valueOf(R.id.home_loading_tag), com.google.android.libraries.curvular.a_2.e),
                                                v.X(Integer.valueOf(5)),
                                                v.u(new a_2(!com.google.common.o.a_2.a(2.0) ? ((com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 513)),
                                                v.F(Integer.valueOf(1)),
                                                v.a(TextUtils.TruncateAt.END),
                                                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                                                v.c(b_2.a(R.color.google_grey900)),
                                                v.d(cm.a(Integer.valueOf(R.string.FINDING_BEST_ROUTE)))),
                                        v.z(
                                                v.B(Integer.valueOf(-2)),
                                                v.r(Integer.valueOf(-2)),
                                                v.X(Integer.valueOf(5)),
                                                v.u(new a_2(!com.google.common.o.a_2.a(2.0) ? ((com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 513)),
                                                v.F(Integer.valueOf(2)),
                                                v.a(TextUtils.TruncateAt.END),
                                                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                                                v.c(b_2.a(R.color.google_grey900)),
                                                v.d(((TrafficDestinationCard2) this.u_3).getDescription()))),
                                CardLayouts.withLoadingState(bindable2, ((TrafficDestinationCard2) this.u_3).isViaHidden(),
                                        v.z(
                                                cm.a(ViewPropertyKey.MARKER_TAG, Integer.valueOf(R.id.home_loading_tag), com.google.android.libraries.curvular.a_2.e),
                                                v.u(new a_2(!com.google.common.o.a_2.a(4.0) ? ((com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025)),
                                                v.d("")),
                                        v.z(
                                                v.B(Integer.valueOf(-2)),
                                                v.r(Integer.valueOf(-2)),
                                                v.X(Integer.valueOf(5)),
                                                v.u(new a_2(!com.google.common.o.a_2.a(4.0) ? ((com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025)),
                                                v.F(Integer.valueOf(2)),
                                                v.a(TextUtils.TruncateAt.END),
                                                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                                                Typography.black54Color(),
                                                v.d(((TrafficDestinationCard2) this.u_3).getDetails()))),
                                CardLayouts.withLoadingState(bindable3, ((TrafficDestinationCard2) this.u_3).isViaHidden(),
                                        v.r(
                                                v.B(Integer.valueOf(-1)),
                                                v.a((af) new a_2(!com.google.common.o.a_2.a(19.0) ? ((com.google.common.o.a_2.a(2432.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4865))),
                                        v.z(
                                                v.B(Integer.valueOf(-2)),
                                                v.r(Integer.valueOf(-2)),
                                                v.k(Integer.valueOf(16)),
                                                v.X(Integer.valueOf(5)),
                                                v.u(new a_2(!com.google.common.o.a_2.a(4.0) ? ((com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025)),
                                                v.F(Integer.valueOf(1)),
                                                v.a(TextUtils.TruncateAt.END),
                                                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Caption)),
                                                Typography.black54Color(),
                                                v.A(new a_2(!com.google.common.o.a_2.a(13.0) ? ((com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 3330)),
                                                v.d(((TrafficDestinationCard2) this.u_3).getJustification()))),
                                h_2.e)),
                v.j(
                        v.r(cm.a(((TrafficDestinationCard2) this.u_3).getActions())),
                        v.r(Integer.valueOf(-2)),
                        v.j(ModSpacing.defaultPadding()),
                        v.J(Integer.valueOf(0)),
                        v.l(new bx(this, 0))));
    }

    /**
     * Casts the given model to TrafficDestinationCard2, so any other model type throws
     * ClassCastException, and binds a TrafficDestinationChips layout to its getActions() value
     * through bindingContext2.
     */
    @Override
    protected final void a(int i2, di viewModel, Context context, by bindingContext2) {
        // A new chips layout is created on every call, so nothing held by a previous chips
        // instance is reused.
        bindingContext2.a(new TrafficDestinationChips(), ((TrafficDestinationCard2) viewModel).getActions());
    }
}
