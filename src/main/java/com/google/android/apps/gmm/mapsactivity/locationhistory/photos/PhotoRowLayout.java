/*
 * Declares a GmmLinearLayout row and fills it with PhotoThumbnailLayout children bound to the
 * first items of a PhotoListViewModel.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.content.Context;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.c.en;

import java.math.RoundingMode;

/** Row layout showing up to two photo thumbnails. */
public class PhotoRowLayout extends bs {
  // Packed dimension value of 4.
  private static final aw layoutParams = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);

  @Override
  public com.google.android.libraries.curvular.f.h_2 a() {
    // Nodes apply in array order; the spacing node uses the packed dimension in layoutParams, and
    // the last node passes this layout and 0 to bx.
    com.google.android.libraries.curvular.f.m[] nodes = {
        v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.J(Integer.valueOf(0)), v.k(Integer.valueOf(16)),
        GmmLinearLayout.spacing(layoutParams),
        v.l(new bx(this, 0))
    };
    return new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class, nodes);
  }

  @Override
  protected final void a(
      int index, di viewModel, Context context, by listBinder) {
    // The view model must be a PhotoListViewModel; any other type fails this cast.
    PhotoListViewModel listModel = (PhotoListViewModel) viewModel;
    // At most two items are shown: 5 items give limit 2, 1 item gives 1, and an empty list binds
    // an empty sublist.
    int limit = Math.min(listModel.getItems().size(), 2);
    listBinder.a(new PhotoThumbnailLayout(), (en) listModel.getItems().subList(0, limit));
  }

}
