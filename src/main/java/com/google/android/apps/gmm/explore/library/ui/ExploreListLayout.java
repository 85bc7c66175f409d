/*
 * Renders an ExploreItemListModel as a vertical column holding a featured item and a
 * GmmRecyclerView of item cards. a() builds the static tree, reads the model through the lazily
 * created u_3, and hooks the recycler view to the shared viewModelHolder through
 * ViewModelHolder.adapterProperty. The binding override then stores a new ListAdapterSetup in that
 * same holder and binds getItems() to it with an ExploreCardSpec. The two methods therefore meet
 * only through viewModelHolder.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.util.binding.ListAdapterSetup;
import com.google.android.apps.gmm.util.binding.ViewModelHolder;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ExploreListLayout extends com.google.android.libraries.curvular.bs {

  /**
   * Four dimension values combined into one style. It is passed to both v.i and v.f at the top
   * level of the column.
   */
  private static final com.google.android.libraries.curvular.j.aw spacingStyle = new com.google.android.libraries.curvular.j.w(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
          ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
          ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
          ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
          ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));

  /**
   * One holder per layout instance, shared by a() and the binding override. Each binding call
   * replaces its listAdapterSetup, so the holder keeps only the latest setup.
   */
  private final ViewModelHolder<ExploreItemListModel> viewModelHolder = new ViewModelHolder<>();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    Integer matchParent = -1;
    properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer vertical = 1;
    properties[2] = com.google.android.libraries.curvular.v.J(vertical);
    properties[3] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    properties[4] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    properties[5] = com.google.android.libraries.curvular.v.i(spacingStyle);
    properties[6] = com.google.android.libraries.curvular.v.f(spacingStyle);
    ExploreLibraryCardImageLayout featuredLayout = new ExploreLibraryCardImageLayout();
    // Lazily creates the view model proxy that the property bindings read from.
    if (u_3 == null) {
      // The Type may be a ParameterizedType, which cannot be cast to Class, so its raw type is
      // taken. The second null check below does nothing once u_3 is set.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read once into a local; unlike ExploreCategoryLayout, the featured binding here gets its own
    // three entries instead of cardStyle.
    ExploreItemViewModel featured = ((ExploreItemListModel) u_3).getFeatured();
    com.google.android.libraries.curvular.f.m[] featuredProperties = new com.google.android.libraries.curvular.f.m[3];
    featuredProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
    featuredProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The third entry depends on the items list and holds two alternatives that differ only in
    // their dimension argument.
    featuredProperties[2] = cm.a(cm.a(((ExploreItemListModel) u_3).getItems()),
        com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    properties[7] = com.google.android.libraries.curvular.v.b(featuredLayout, featured, featuredProperties);
    // ITEM_ANIMATOR is given null. The adapter comes through viewModelHolder, whose
    // listAdapterSetup is filled in only by the binding override.
    properties[8] = GmmRecyclerView.createView(new com.google.android.libraries.curvular.bx(this, 0),
        com.google.android.libraries.curvular.v.r(wrapContent), com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.t(vertical),
        cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
            com.google.android.libraries.curvular.a_2.e),
        ViewModelHolder.adapterProperty(viewModelHolder));
    return com.google.android.libraries.curvular.v.j(properties);
  }

  @Override
  protected final void a(int index, di viewModel, Context context,
      com.google.android.libraries.curvular.by bindingContext) {
    // Throws ClassCastException for any viewModel that does not implement ExploreItemListModel.
    ExploreItemListModel model = (ExploreItemListModel) viewModel;
    ViewModelHolder<ExploreItemListModel> holder = viewModelHolder;
    // The a_2's field a is passed to TypedValue.complexToDimensionPixelSize, which reads it as
    // complex dimension data and returns whole pixels for this device's display metrics. The
    // spacing handed on therefore depends on screen density.
    int complexToDimensionPixelSize = TypedValue.complexToDimensionPixelSize(
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049).a,
        context.getResources().getDisplayMetrics());
    // The setup must be assigned before bind is called on it in the next line. 2 and the pixel
    // size go to ListAdapterSetup unchanged, and a new ExploreCardSpec is built on every binding
    // call.
    holder.listAdapterSetup = new ListAdapterSetup(bindingContext, 2, complexToDimensionPixelSize);
    holder.listAdapterSetup.bind(new ExploreCardSpec(), model.getItems());
  }
}
