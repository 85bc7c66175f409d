/*
 * Builds the commute board pager for a CommuteBoardScreen: a frame whose fourth node is a single
 * GmmViewPager. The frame's own nodes (size and a 0.45 height fraction) go to
 * HomeLayouts.frameLayout. The pager's nine nodes go to GmmViewPager.pager, which pairs a fresh
 * CommuteBoardSheetLayout with the screen's page list. Current page, page-change listener and
 * pager state are read from the same screen.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardScreen;
import com.google.android.apps.gmm.home.views.HomeLayouts;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Commute board view pager, whose pages are laid out by {@link CommuteBoardSheetLayout}.
 */
public class CommuteBoardPagerLayout extends bs<CommuteBoardScreen> {

  /**
   * Taken once from bq.a() when the class is loaded, so every instance shares it; it is public, so
   * code outside this class can refer to the same pager id.
   */
  public static final int pagerId = bq.a();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] nodes = new m[4];
    Integer matchParent = -1;
    nodes[0] = v.B(matchParent);
    nodes[1] = v.r(matchParent);
    nodes[2] = HomeLayouts.sheetHeightFraction(Float.valueOf(0.45F));
    // The pager array needs all nine slots filled before GmmViewPager.pager is called; any slot
    // left unset would be passed on as null.
    m[] pagerNodes = new m[9];
    pagerNodes[0] = v.m(Integer.valueOf(pagerId));
    pagerNodes[1] = v.B(matchParent);
    pagerNodes[2] = v.r(matchParent);
    // A new CommuteBoardSheetLayout is created on each call of a(); it sits next to the getPages()
    // node so the pages share one sheet layout instance.
    pagerNodes[3] = v.a(new CommuteBoardSheetLayout());
    // Resolves the bound view model from the binder's type argument on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardScreen) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerNodes[4] = v.b(((CommuteBoardScreen) u_3).getPages());
    // This guard and the next two are skipped once u_3 was set above, so getPages, getCurrentPage,
    // getPageChangeListener and getPagerState all read the same screen.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardScreen) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerNodes[5] = v.ab(u_3.getCurrentPage());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardScreen) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerNodes[6] = v.a(u_3.getPageChangeListener());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardScreen) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerNodes[7] = v.L(u_3.getPagerState());
    pagerNodes[8] = v.a((ag) new ac(0));
    nodes[3] = GmmViewPager.pager(pagerNodes);
    return HomeLayouts.frameLayout(nodes);
  }
}
