/*
 * Builds a list of photo thumbnails from a PlaceReviewListModel. a() returns six entries; the last
 * is a RecyclerView node with its own size entries, a v7support f_2 layout manager stored under
 * LAYOUT_MANAGER, and a bx made from this instance. The overridden a(int, di, Context, by) fills
 * the binder with a spacer followed by one PhotoThumbnailLayout per item, each bound to that item.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.android.libraries.curvular.bp;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewItemListLayout extends bs implements bp {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] children = new m[6];
    // The value 4 is packed as 512 or 1025, and 80 as 10240 or 20481, by the same scheme
    // PhotoThumbnailLayout uses.
    children[0] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    children[1] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    Integer matchParent = -1;
    children[2] = v.B(matchParent);
    children[3] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
        ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
    Integer one = 1;
    // Resolves the bound view model lazily from the generic type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // u_3 is typed di here and cast to PlaceReviewListModel, so any other bound model fails with
    // ClassCastException. The constant 1 and the item count are combined through cm.a.
    children[4] = v.r(cm.a(one, ((PlaceReviewListModel) u_3).getCount()));
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    m[] recyclerChildren = new m[4];
    recyclerChildren[0] = v.B(matchParent);
    recyclerChildren[1] = v.r(matchParent);
    com.google.android.libraries.curvular.v7support.f_2 layoutManager =
        new com.google.android.libraries.curvular.v7support.f_2();
    recyclerChildren[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
        com.google.android.libraries.curvular.a_2.e);
    recyclerChildren[3] = v.l(new bx(this, 0));
    children[5] = new com.google.android.libraries.curvular.f.f_2(recyclerViewClass, recyclerChildren);
    return v.e(children);
  }

  /**
   * Adds entries to binder.b in order, starting with a SpacerPairLayout built from
   * ofLeading(largePaddings()). getCount() is re-read on every loop test. With a count of 3, the
   * list ends with 4 entries (spacer, then items 0, 1 and 2); with 0, it holds only the spacer. A
   * null item throws NullPointerException, and entries added before it stay in binder.b.
   */
  @Override
  protected final void a(int position, di viewModel, Context context, by binder) {
    PlaceReviewListModel listModel = (PlaceReviewListModel) viewModel;
    ca spacer = v.a(new SpacerPairLayout(),
        SpacerPairLayout.ofLeading(Dimensions.largePaddings()));
    binder.b.add(spacer);
    for (int i = 0; i < listModel.getCount().intValue(); i++) {
      PhotoThumbnailLayout thumbnailLayout = new PhotoThumbnailLayout();
      PlaceReviewItemModel item = listModel.getItem(i);
      if (item == null) {
        throw new NullPointerException();
      }
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca thumbnail = v.a(thumbnailLayout, item);
      binder.b.add(thumbnail);
    }
  }
}
