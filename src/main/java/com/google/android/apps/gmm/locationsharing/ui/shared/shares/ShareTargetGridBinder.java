/*
 * Builds a match-parent RecyclerView with a layout manager from g_2, a shared layout-change
 * listener and a bx tied to this binder. On each bind, it pairs a new ShareTargetPresenter with
 * the targets of a ShareTargetItemList. The class extends bs without a type argument, so
 * ViewModelTypeResolverImpl supplies that model type.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

/**
 * Lays out the share targets of a {@link ShareTargetItemList} in a RecyclerView.
 */
public class ShareTargetGridBinder extends bs {
  /**
   * Created once per binder instance, so every layout this binder builds shares one
   * GridSpanChangeListener.
   */
  private final View.OnLayoutChangeListener layoutChangeListener = new GridSpanChangeListener();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[6];
    Integer matchParent = -1;
    properties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    properties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    // 16dp, packed as a complex dimension.
    int margin = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    Class<RecyclerView> viewClass = RecyclerView.class;
    properties[2] = com.google.android.libraries.curvular.v.d(
        new com.google.android.libraries.curvular.j.a_2(margin));
    // The argument array and the second g_2 argument both carry 4.
    Object[] layoutManagerArgs = {4};
    com.google.android.libraries.curvular.v7support.g_2 layoutManager =
        new com.google.android.libraries.curvular.v7support.g_2(layoutManagerArgs, 4);
    properties[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
        layoutManager, com.google.android.libraries.curvular.a_2.e);
    properties[4] = com.google.android.libraries.curvular.v.a(layoutChangeListener);
    // The bx gets this binder and 0, the same pair that ShareTargetListBinder passes.
    properties[5] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
    return new com.google.android.libraries.curvular.f.f_2(viewClass, properties);
  }

  @Override
  protected final void a(int layoutId, di model, Context context, by bindingContext) {
    // The cast relies on the ShareTargetItemList mapping in ViewModelTypeResolverImpl; any other
    // model type throws ClassCastException.
    ShareTargetItemList shareTargetList = (ShareTargetItemList) model;
    // A fresh presenter is created on every bind rather than reused.
    bindingContext.a(new ShareTargetPresenter(), shareTargetList.getShareTargets());
  }
}
