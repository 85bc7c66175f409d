/*
 * Builds a RecyclerView sized to wrap its content, with one 2.0-packed padding value used by two
 * properties and a layout manager from f_2. On each bind, it pairs a new ShareTargetPresenter with
 * the targets of a ShareTargetItemList. It differs from ShareTargetGridBinder in sizing, padding
 * and layout manager, but binds items the same way.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

/**
 * Lays out the share targets of a {@link ShareTargetItemList} as a RecyclerView list.
 */
public final class ShareTargetListBinder extends bs {
  // 2dp, packed as a complex dimension.
  private static final com.google.android.libraries.curvular.j.a_2 PADDING =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
          ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 513);

  /**
   * Eight slots, all filled; the bx in the last slot gets this binder and 0, as in
   * ShareTargetGridBinder.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    Class<RecyclerView> viewClass = RecyclerView.class;
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[8];
    properties[0] = com.google.android.libraries.curvular.v.n(Boolean.valueOf(false));
    // PADDING is one static instance, shared by both properties and by every layout this class
    // builds.
    properties[1] = com.google.android.libraries.curvular.v.t(PADDING);
    properties[2] = com.google.android.libraries.curvular.v.q(PADDING);
    // -2 is Android's WRAP_CONTENT value, used here for both dimensions.
    Integer wrapContent = -2;
    properties[3] = com.google.android.libraries.curvular.v.B(wrapContent);
    properties[4] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[5] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    // Built without arguments, unlike the g_2 that ShareTargetGridBinder passes two arguments to.
    com.google.android.libraries.curvular.v7support.f_2 layoutManager =
        new com.google.android.libraries.curvular.v7support.f_2();
    properties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
        layoutManager, com.google.android.libraries.curvular.a_2.e);
    properties[7] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
    return new com.google.android.libraries.curvular.f.f_2(viewClass, properties);
  }

  @Override
  protected final void a(int layoutId, di model, Context context, by bindingContext) {
    // The cast throws ClassCastException if the model is not a ShareTargetItemList, the type
    // ViewModelTypeResolverImpl maps this binder to.
    ShareTargetItemList shareTargetList = (ShareTargetItemList) model;
    // Each bind builds a new presenter for the target items.
    bindingContext.a(new ShareTargetPresenter(), shareTargetList.getShareTargets());
  }
}
