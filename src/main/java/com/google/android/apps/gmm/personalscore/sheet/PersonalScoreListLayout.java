/*
 * Builds the personal score page and supplies the rows of its list. The first a() creates a
 * six-slot tree on a white background. Its fifth slot is a GmmRecyclerView created with bx(this,
 * 0), and its sixth is a progress group. The list node takes getIsEnabled directly, and the
 * progress group takes cm.a of that same value. The four-argument a() appends one
 * InstructionsLayout spec, then one ExemplarItemLayout spec per item, to bindingContext.b.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreItem;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.node.y;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.j_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Lays out the personal score list: the scrolling list of items, or a progress bar in its place.
 */
public final class PersonalScoreListLayout extends bs {

  @Override
  protected final h_2 a() {
    m[] nodes = new m[6];
    Integer integer = -1;
    nodes[0] = v.B(integer);
    nodes[1] = v.r(integer);
    nodes[2] = v.J(Integer.valueOf(1));
    nodes[3] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    bx layoutbinding = new bx(this, 0);
    m[] nodes1 = new m[2];
    // The bound view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The bound model must be a PersonalScoreModel; any other di fails this cast with
    // ClassCastException.
    Boolean isEnabled = ((PersonalScoreModel) u_3).getIsEnabled();
    nodes1[0] = new com.google.android.libraries.curvular.f.ag(isEnabled, true, new m[0]);
    nodes1[1] = new y<>(com.google.android.libraries.curvular.v7support.b_2.ITEM_DECORATION,
        new j_2(1, null), com.google.android.libraries.curvular.a_2.e);
    nodes[4] = GmmRecyclerView.createView(layoutbinding, nodes1);
    m[] nodes2 = new m[3];
    nodes2[0] = v.B(integer);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean isEnabledForProgress = ((PersonalScoreModel) u_3).getIsEnabled();
    // Same flag as the list node, passed through cm.a first.
    nodes2[1] = new com.google.android.libraries.curvular.f.ag(cm.a(isEnabledForProgress), true, new m[0]);
    nodes2[2] = v.m(v.B(integer), v.r(Integer.valueOf(-2)), v.t(Integer.valueOf(17)));
    nodes[5] = v.j(nodes2);
    return v.e(nodes);
  }

  @Override
  protected final void a(
      int layoutIndex, di viewModel, Context context, by bindingContext) {
    PersonalScoreModel model = (PersonalScoreModel) viewModel;
    // The instructions header comes first, then one row per item.
    InstructionsLayout instructionsLayout = new InstructionsLayout();
    // Checked before any spec is added, so a null model leaves bindingContext.b untouched.
    if (model == null) throw new NullPointerException(String.valueOf("Null viewModel provided"));
    ca spec0 = v.a(instructionsLayout, model);
    bindingContext.b.add(spec0);
    // Three items add four specs in total, and an empty list adds only the instructions spec; a
    // null item throws after earlier specs are already in bindingContext.b.
    for (PersonalScoreItem item : model.getItems()) {
      ExemplarItemLayout layout = new ExemplarItemLayout();
      if (item == null) throw new NullPointerException(String.valueOf("Null viewModel provided"));
      ca spec = v.a(layout, item);
      bindingContext.b.add(spec);
    }
  }
}
