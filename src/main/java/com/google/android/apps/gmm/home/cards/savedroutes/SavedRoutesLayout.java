/*
 * Builds the full-size saved-route card as nested arrays of nodes handed, with the view model, to
 * CardLayouts.buildDefaultCard. The card's single child node holds the content block and a delete
 * control made by CardLayouts.buildIconCard. The content block takes the start action and the view
 * model's UE3 params, then stacks the banner title, a row with the route icon and route title, and
 * the subtitle. Text, icon, actions and params all come from SavedRoutesViewModel, while resource
 * strings, drawables and sizes are fixed here.
 */
package com.google.android.apps.gmm.home.cards.savedroutes;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SavedRoutesLayout extends bs<SavedRoutesViewModel> {
    @Override
    protected final h_2 a() {
        // The view model is resolved lazily from the binder's type argument.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Captured once for buildDefaultCard; later reads go through u_3 again.
        CardViewModel cardViewModel = this.u_3;
        // Each node array is sized to exactly the slots filled below; adding a property means
        // growing its array, since an unfilled slot stays null.
        m[] cardNodes = new m[1];
        // Five slots: three fixed properties, then the content block at index 3 and the delete
        // control at index 4.
        m[] rootNodes = new m[5];
        rootNodes[0] = v.B(Integer.valueOf(-1));
        rootNodes[1] = v.r(Integer.valueOf(-2));
        rootNodes[2] = v.J(Integer.valueOf(1));
        // Eleven slots filled in order 0 to 10; index 8 is the banner title, 9 the icon and title
        // row, and 10 the subtitle.
        m[] contentNodes = new m[11];
        contentNodes[0] = v.B(Integer.valueOf(-1));
        contentNodes[1] = v.r(Integer.valueOf(-2));
        contentNodes[2] = v.J(Integer.valueOf(1));
        contentNodes[3] = v.a((Object) Dimensions.mediumSize());
        contentNodes[4] = v.k(Boolean.valueOf(true));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        contentNodes[5] = v.b(this.u_3.getStartAction());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The content block uses getUe3Params, while the delete control below uses
        // getDeleteUe3Params.
        Ue3LoggingParams clickParams = this.u_3.getUe3Params();
        contentNodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, clickParams,
                com.google.android.libraries.curvular.a_2.e);
        contentNodes[7] = v.a(Typography.primaryTextProperty());
        // The banner title text is the fixed SAVED_ROUTES_BANNER_TITLE string, not a view-model
        // value.
        m[] titleNodes = new m[7];
        titleNodes[0] = v.X(Integer.valueOf(5));
        titleNodes[1] = v.F(Integer.valueOf(2));
        titleNodes[2] = v.a(TextUtils.TruncateAt.END);
        titleNodes[3] = Typography.body2Style();
        titleNodes[4] = v.d(Boolean.valueOf(true));
        titleNodes[5] = Typography.black87Color();
        titleNodes[6] = v.W(R.string.SAVED_ROUTES_BANNER_TITLE);
        contentNodes[8] = v.z(titleNodes);
        // Header row: index 4 holds the icon node and index 5 the route title.
        m[] headerNodes = new m[6];
        headerNodes[0] = v.B(Integer.valueOf(-1));
        headerNodes[1] = v.r(Integer.valueOf(-2));
        headerNodes[2] = v.J(Integer.valueOf(0));
        // 10dp as a complex dimension value
        headerNodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        ag icon = this.u_3.getIcon();
        // Both icon size nodes take Dimensions.smallSpacing().
        m[] iconSizeNodes = {v.a((af) Dimensions.smallSpacing()),
                v.b((af) Dimensions.smallSpacing())};
        ac iconSource = v.l(icon);
        headerNodes[4] = (h_2) v.i(Typography.enabledStyle(), iconSource).a(iconSizeNodes);
        m[] headerTitleNodes = new m[7];
        headerTitleNodes[0] = v.t(Dimensions.mediumSize());
        headerTitleNodes[1] = v.X(Integer.valueOf(5));
        headerTitleNodes[2] = v.F(Integer.valueOf(2));
        headerTitleNodes[3] = v.a(TextUtils.TruncateAt.END);
        headerTitleNodes[4] = Typography.subhead2Style();
        headerTitleNodes[5] = Typography.black87Color();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        headerTitleNodes[6] = v.d(this.u_3.getTitle());
        headerNodes[5] = v.z(headerTitleNodes);
        contentNodes[9] = v.j(headerNodes);
        // getSubtitle is read twice, directly into slot 9 and through cm.a into slot 10, so both
        // nodes come from the same subtitle.
        m[] subtitleNodes = new m[11];
        subtitleNodes[0] = v.B(Integer.valueOf(-2));
        subtitleNodes[1] = v.r(Integer.valueOf(-2));
        subtitleNodes[2] = v.X(Integer.valueOf(5));
        // 40dp as a complex dimension value
        subtitleNodes[3] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        // 4dp as a complex dimension value
        subtitleNodes[4] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        subtitleNodes[5] = v.F(Integer.valueOf(2));
        subtitleNodes[6] = v.a(TextUtils.TruncateAt.END);
        subtitleNodes[7] = Typography.body2Style();
        subtitleNodes[8] = Typography.black87Color();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        subtitleNodes[9] = v.d(this.u_3.getSubtitle());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        subtitleNodes[10] = v.r(cm.a(this.u_3.getSubtitle()));
        contentNodes[10] = v.z(subtitleNodes);
        rootNodes[3] = v.j(contentNodes);
        CharSequence deleteLabel = cm.a(Integer.valueOf(R.string.DELETE_SAVED_ROUTE));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        dk deleteAction = this.u_3.getDeleteAction();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SavedRoutesViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The delete control gets the ic_qu_close drawable, the DELETE_SAVED_ROUTE label, the view
        // model's delete action and delete params, and no extra nodes.
        rootNodes[4] = CardLayouts.buildIconCard(R.drawable.ic_qu_close, deleteLabel, deleteAction,
                this.u_3.getDeleteUe3Params(), new m[0]);
        // rootNodes becomes the only child handed to buildDefaultCard.
        cardNodes[0] = v.j(rootNodes);
        return CardLayouts.buildDefaultCard(cardViewModel, cardNodes);
    }
}
