/*
 * Describes, as a curvular node tree, a place card section made of a sliding tab strip followed by
 * a view pager, both driven by a TabsController view model. The strip reads its tab selected
 * listener and position offset from that controller. The pager reads its page change listener and
 * selected position from the same controller, so the two widgets share its state. The pager gets
 * its fragment manager through TabFragmentManagerGetter, which calls back into getFragmentManager.
 * The tab headers are bound separately, in the indexed a override, using TabHeaderLayout.
 */
package com.google.android.apps.gmm.place.tabs.layout;

import android.content.Context;
import android.support.v4.app.ax;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.place.layout.common.LayoutStyles;
import com.google.android.apps.gmm.place.tabs.api.TabsController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A layout for creating a tab layout to add to a place card page.
 */
public class PlaceTabsLayout extends bs {

  /**
   * Because this binding key is static, every PlaceTabsLayout instance shares it; it is passed
   * among the view pager's properties in the tree built by a().
   */
  private static final ck tabsBinding = new ck();

  /**
   * Stateless singleton that maps a TabsController view model to the value returned by
   * getFragmentManager, so the pager obtains it from whatever controller is bound.
   */
  private static final ad<TabsController, ax> fragmentManagerGetter = TabFragmentManagerGetter.instance;

  /**
   * Every getViewModel() call here returns the same cached proxy, cast to TabsController. The root
   * holds its children in a fixed order: the tab strip first, then a container with the pager and
   * a shadow.
   */
  @Override
  protected final h_2 a() {
    // The strip is set up with full-width tabs and a selected indicator that is not full width,
    // uses the tab_rounded_line_indicator drawable in blue and is 4dp high. The pager has swipe
    // disabled, so it does not change page when the user swipes.
    return v.j(new m[] {
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-1)),
        v.J(Integer.valueOf(1)),
        VisualElements.withVeType(aq.Sz),
        DefaultDividerLayout.showDivider(Boolean.FALSE),
        new com.google.android.libraries.curvular.f.f_2(SlidingTabView.class, new m[] {
            v.r(Integer.valueOf(-2)),
            v.B(Integer.valueOf(-1)),
            cm.a(SlidingTabAttribute.SLIDING_PADDING, Dimensions.mediumIconSize(),
                com.google.android.libraries.curvular.a_2.e),
            cm.a(SlidingTabAttribute.TABS_FULL_WIDTH, Boolean.TRUE,
                com.google.android.libraries.curvular.a_2.e),
            v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_white_100)),
            cm.a(SlidingTabAttribute.SELECTED_INDICATOR_COLOR,
                com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue500),
                com.google.android.libraries.curvular.a_2.e),
            // Complex dimension value of 4dp.
            cm.a(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT,
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                    ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                com.google.android.libraries.curvular.a_2.e),
            cm.a(SlidingTabAttribute.SELECTED_INDICATOR_FULL_WIDTH, Boolean.FALSE,
                com.google.android.libraries.curvular.a_2.e),
            cm.a(SlidingTabAttribute.SELECTED_INDICATOR_DRAWABLE,
                com.google.android.libraries.curvular.j.b_2.c(R.drawable.tab_rounded_line_indicator),
                com.google.android.libraries.curvular.a_2.e),
            cm.a(SlidingTabAttribute.ON_TAB_SELECTED_LISTENER,
                ((TabsController) getViewModel()).getTabSelectedListener(),
                com.google.android.libraries.curvular.a_2.e),
            v.l(new bx(this, 0)),
            cm.a(SlidingTabAttribute.SLIDING_TAB_POSITION,
                ((TabsController) getViewModel()).getPositionOffset(),
                com.google.android.libraries.curvular.a_2.e)}),
        v.e(new m[] {
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-1)),
            GmmViewPager.viewPager(new m[] {
                v.d(tabsBinding),
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-1)),
                v.w(fragmentManagerGetter),
                v.ac(2),
                v.a(((TabsController) getViewModel()).getPageChangeListener()),
                v.ab(((TabsController) getViewModel()).getSelectedPosition()),
                GmmViewPager.swipeEnabled(Boolean.FALSE)}),
            LayoutStyles.shadow()})});
  }

  /**
   * The index argument is ignored. Each call binds a new TabHeaderLayout to the controller's
   * getTabModels() result, so the header content depends only on that value.
   */
  @Override
  protected final void a(int i, di viewModel, Context context, by bindingContext) {
    bindingContext.a(new TabHeaderLayout(), ((TabsController) viewModel).getTabModels());
  }

  /**
   * Static and package-private so that TabFragmentManagerGetter can call it. It returns
   * getPagerAdapter() as the ax value and has no null check, so a null controller throws
   * NullPointerException.
   */
  static final ax getFragmentManager(TabsController tabsController) {
    return tabsController.getPagerAdapter();
  }

  // Creates the view model proxy on first use.
  private di getViewModel() {
    // u_3 is the inherited cache; once it is set, later calls return it without creating another
    // proxy.
    if (u_3 == null) {
      // When b() yields a ParameterizedType, its raw class is used because e_2.a is given a Class;
      // for example, List<String> becomes List.
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return u_3;
  }
}
