/*
 * Builds the preferences section as a vertical column of four nodes: orientation, a background
 * colour, a content block and a button bar. The content block holds a title from
 * StartPageMarker.ROVER_PREFERENCES_TITLE above a list node that carries a bx for this layout. The
 * button bar wires Cancel and Done to the handlers of the PreferencesViewModel read from u_3. When
 * a model is bound, its items are passed to bindingContext.a along with a new ListItemLayout.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.startpage.StartPageMarker;
import com.google.android.apps.gmm.startpage.viewmodel.PreferencesViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Creates the preferences section on rover.
 */
public class RoverPreferencesLayout extends bs {

  @SuppressWarnings("unchecked")
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Dimensions are encoded as (dp << 8) | 1 for whole dp values, else in 1/128 dp with flag 0x11.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[4];
    Integer vertical = 1;
    nodes[0] = v.J(vertical);
    nodes[1] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    com.google.android.libraries.curvular.f.m[] contentNodes = new com.google.android.libraries.curvular.f.m[4];
    // For 0 dp both branches agree: the whole-dp form is 0 << 8 | 1 = 1, and the other form is 0 ×
    // 128 = 0 with flag 0x11.
    contentNodes[0] = v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1));
    contentNodes[1] = v.c(Float.valueOf(1.0F));
    // 24 dp gives 24 × 256 + 1 = 6145, or 24 × 128 = 3072 in the other form.
    contentNodes[2] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 6145));
    com.google.android.libraries.curvular.f.m[] sectionNodes = new com.google.android.libraries.curvular.f.m[3];
    sectionNodes[0] = v.J(vertical);
    sectionNodes[1] = v.z(
        v.X(Integer.valueOf(5)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)),
        Typography.titleMediumStyle(),
        v.c(com.google.android.libraries.curvular.j.b_2.d(StartPageMarker.ROVER_PREFERENCES_TITLE)));
    com.google.android.libraries.curvular.f.m[] listNodes = new com.google.android.libraries.curvular.f.m[4];
    // 20 dp gives 20 × 256 + 1 = 5121, or 20 × 128 = 2560 in the other form.
    listNodes[0] = v.u(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 5121));
    listNodes[1] = v.J(vertical);
    listNodes[2] = v.l(new bx(this, 0));
    Integer wrapContent = -2;
    listNodes[3] = v.r(wrapContent);
    sectionNodes[2] = v.j(listNodes);
    contentNodes[3] = v.j(sectionNodes);
    nodes[2] = v.q(contentNodes);

    // Both button labels come from string resources through cm.a.
    CharSequence cancelText = cm.a(Integer.valueOf(R.string.CANCEL_BUTTON));
    // u_3 is filled from b()'s raw class if it is still null; the cast to PreferencesViewModel
    // needs it to be that model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk cancelHandler = ((PreferencesViewModel) u_3).getCancelHandler();
    CharSequence doneText = cm.a(Integer.valueOf(R.string.DONE));
    // This check repeats the earlier one; once u_3 is set it does nothing, and the Done handler is
    // read from the same model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Cancel and Done are the only buttons with text and handlers; the other slots get null. The
    // bar uses 36 dp (36 × 256 + 1 = 9217) and 8 dp (8 × 256 + 1 = 2049), with 4608 and 1024 as
    // the 1/128 dp forms.
    nodes[3] = ButtonBuilder.createButtonBar(
        cancelText,
        cancelHandler,
        null,
        null,
        doneText,
        ((PreferencesViewModel) u_3).getDoneHandler(),
        null,
        null,
        v.r(wrapContent),
        v.n(new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 9217)),
        v.c(Float.valueOf(0.0F)),
        v.d(new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)));
    return v.j(nodes);
  }

  @Override
  protected final void a(int position, di viewModel, Context context, by bindingContext) {
    // The cast assumes a PreferencesViewModel; its getItems() list is handed to bindingContext.a
    // along with a new ListItemLayout.
    PreferencesViewModel rover = (PreferencesViewModel) viewModel;
    bindingContext.a(
        new ListItemLayout(), rover.getItems());
  }

}
