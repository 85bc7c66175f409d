/*
 * Declares the layout of the hidden sharers screen: a column holding a toolbar fed by the screen
 * model's header and, beneath it, a frame with a RecyclerView and a BelowShadowLayout. The model
 * type is resolved lazily into u_3 and cast to HiddenSharersModel2, matching what
 * ViewModelTypeResolverImpl returns for this class. The second a override fills the RecyclerView's
 * adapter with one HiddenSharersView row per entry of the model's getSharers.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * List of sharers that are not visible on the map.
 */
public class HiddenSharersListLayout extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Each node array is sized to exactly the slots filled below, so adding a child means growing
    // its array.
    com.google.android.libraries.curvular.f.m[] layoutNodes =
        new com.google.android.libraries.curvular.f.m[1];
    com.google.android.libraries.curvular.f.m[] columnNodes =
        new com.google.android.libraries.curvular.f.m[4];
    columnNodes[0] = v.J(Integer.valueOf(1));
    columnNodes[1] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100));
    com.google.android.libraries.curvular.f.m[] toolbarNodes =
        new com.google.android.libraries.curvular.f.m[2];
    // -1 equals Android's MATCH_PARENT layout value; the same boxed value is reused for the
    // toolbar and the RecyclerView.
    Integer matchParent = -1;
    toolbarNodes[0] = v.B(matchParent);
    // Resolved once and cached in u_3: when b() yields a ParameterizedType its raw class is used,
    // otherwise the Type itself is cast to Class.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    toolbarNodes[1] = GmmToolbarView.toolbarProperties(((HiddenSharersModel2) u_3).getHeader());
    columnNodes[2] = GmmToolbarView.toolbar(toolbarNodes);
    com.google.android.libraries.curvular.f.m[] listFrameNodes =
        new com.google.android.libraries.curvular.f.m[2];
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    com.google.android.libraries.curvular.f.m[] recyclerNodes =
        new com.google.android.libraries.curvular.f.m[4];
    recyclerNodes[0] = v.B(matchParent);
    recyclerNodes[1] = v.r(matchParent);
    recyclerNodes[2] = v.l(new bx(this, 0));
    com.google.android.libraries.curvular.v7support.e_2 layoutManager =
        new com.google.android.libraries.curvular.v7support.e_2();
    recyclerNodes[3] =
        cm.a(
            com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
            layoutManager,
            com.google.android.libraries.curvular.a_2.e);
    listFrameNodes[0] =
        new com.google.android.libraries.curvular.f.f_2(recyclerViewClass, recyclerNodes);
    listFrameNodes[1] =
        v.a(new BelowShadowLayout(), di.T, new com.google.android.libraries.curvular.f.m[0]);
    columnNodes[3] = v.e(listFrameNodes);
    layoutNodes[0] = v.j(columnNodes);
    return v.e(layoutNodes);
  }

  /**
   * Casts the bound model to HiddenSharersModel2 and passes a new HiddenSharersView together with
   * model.getSharers() to the adapter, so each sharer is rendered by that row layout.
   */
  @Override
  protected final void a(int layoutId, di viewModel, Context context, by listAdapter) {
    HiddenSharersModel2 model = (HiddenSharersModel2) viewModel;
    listAdapter.a(
        new HiddenSharersView(),
        model.getSharers());
  }
}
