/*
 * Renders a GroupModel's photo items, binding the group's badge count to the root as its container
 * index. The root holds two children, a GmmRecyclerView and a plain container. Each receives
 * useRecyclerView() through a different call, and each gets its own new bx(this, 0). The second
 * a() binds every child item of the group to the binding context.
 */
package com.google.android.apps.gmm.base.layouts.photo;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout class responsible for rendering a list of photo items. */
public class PhotoListLayout extends bs {
  /**
   * Public shared instance passed to the recycler view node.
   */
  public static final ck placeholder = new ck();

  @Override
  protected final h_2 a() {
    // Created once by reflection from b()'s type on first build, then reused.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return v.e(
        ContainerIndexBinder.containerIndexBinding(((GroupModel) u_3).getBadgeCount()),
        GmmRecyclerView.createView(
            new bx(this, 0),
            v.d(placeholder),
            v.s(((GroupModel) u_3).useRecyclerView()),
            v.r(Integer.valueOf(-1)),
            v.B(Integer.valueOf(-1))),
        v.e(
            v.r(((GroupModel) u_3).useRecyclerView()),
            v.r(Integer.valueOf(-1)),
            v.B(Integer.valueOf(-1)),
            v.l(
                new bx(this, 0))));
  }

  @Override
  protected final void a(int itemCount, di viewModel, Context context,
      by bindingContext) {
    // Each item binds itself in list order; an empty child list binds nothing.
    for (ItemBase item : ((GroupModel) viewModel).getChildItems()) {
      item.bind(bindingContext);
    }
  }
}
