/*
 * Builds a tabbed menu screen from a MenuTabsModel: a SlidingTabView strip on top of a container
 * holding an RtlViewPager and a shadow overlay. Both widgets read state from the same model. The
 * strip gets the tabs, the tab-selected listener and the position offset, and the pager gets the
 * selected position and the page-change listener. The strip's buttons and the pager's pages are
 * filled by the binding method, which receives index 0 for the strip and 1 for the pager; these
 * are the indices registered through the two bx nodes.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.views.rtlviewpager.RtlViewPager;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuCategory;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuSectionList;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuTabsModel;
import com.google.android.apps.gmm.ugc.offerings.layout.AddDishGridLayout;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingCardListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RestaurantMenuTabsLayout2 extends bs<MenuTabsModel> {

  @Override
  protected final h_2 a() {
    // The MenuTabsModel field is filled lazily from the raw class of b()'s type; the later null
    // checks repeat this before each model read and change nothing once the field is set.
    if (u_3 == null) {
      Type type = b();
      u_3 = (MenuTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // tabsVisible drives several choices below: the strip's background and indicator colours, and
    // the overlay that carries the below-shadow drawable. false is passed as the second argument
    // alongside the model's value.
    Boolean tabsVisible = cm.b(u_3.getTabsVisible(), Boolean.valueOf(false));
    m[] rootNodes = new m[6];
    Integer matchParent = -1;
    rootNodes[0] = v.B(matchParent);
    Integer wrapContent = -2;
    rootNodes[1] = v.r(wrapContent);
    Integer one = 1;
    rootNodes[2] = v.J(one);
    rootNodes[3] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_white_100));
    m[] tabNodes = new m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (MenuTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The strip's first node is derived from the tab list together with the value one; compare the
    // binding method, which adds buttons only when there is more than one tab.
    tabNodes[0] = v.s(cm.a(cm.c(u_3.getTabs()), one));
    tabNodes[1] = v.r(wrapContent);
    tabNodes[2] = v.B(matchParent);
    // Packs the dp value into a complex dimension, with a fractional radix when it isn't whole.
    com.google.android.libraries.curvular.j.a_2 slidingPadding = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    // 16 is whole, so the precomputed 4097 = (16 << 8) | 1 is used; the other branch would scale
    // by 128, as 2048 = 16 × 128, and tag the result with 0x11.
    tabNodes[3] = cm.a(SlidingTabAttribute.SLIDING_PADDING, slidingPadding,
        com.google.android.libraries.curvular.a_2.e);
    Boolean fullWidth = true;
    tabNodes[4] = cm.a(SlidingTabAttribute.TABS_FULL_WIDTH, fullWidth,
        com.google.android.libraries.curvular.a_2.e);
    // With tabsVisible the first options apply: a grey100 strip background and a blue indicator.
    // Otherwise a blue background gets a white indicator, so in neither choice does the indicator
    // match the background.
    tabNodes[5] = cm.a(tabsVisible, v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey100)),
        v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue500)));
    com.google.android.libraries.curvular.j.v blue = com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue500);
    ac blueIndicatorColor = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, blue,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.v white = com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_white_100);
    tabNodes[6] = cm.a(tabsVisible, blueIndicatorColor,
        cm.a(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, white,
            com.google.android.libraries.curvular.a_2.e));
    // Same packing as the padding: 513 = (2 << 8) | 1 for the whole value 2, and 256 = 2 × 128 for
    // the fractional path.
    com.google.android.libraries.curvular.j.a_2 indicatorHeight = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    tabNodes[7] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (MenuTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    OnTabSelectedListener tabSelectedListener = u_3.getTabSelectedListener();
    tabNodes[8] = cm.a(SlidingTabAttribute.ON_TAB_SELECTED_LISTENER, tabSelectedListener,
        com.google.android.libraries.curvular.a_2.e);
    // Index 0 here is what selects the tab-button branch in the binding method.
    tabNodes[9] = v.l(new bx(this, 0));
    if (u_3 == null) {
      Type type = b();
      u_3 = (MenuTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SlidingTabView> slidingTabClass = SlidingTabView.class;
    // The strip's slide position comes from the model's offset, while the pager below takes the
    // model's selected position and page-change listener, so both reflect the same MenuTabsModel.
    Float positionOffset = u_3.getPositionOffset();
    tabNodes[10] = cm.a(SlidingTabAttribute.SLIDING_TAB_POSITION, positionOffset,
        com.google.android.libraries.curvular.a_2.e);
    rootNodes[4] = new com.google.android.libraries.curvular.f.f_2(slidingTabClass, tabNodes);
    m[] pagerContainerNodes = new m[4];
    pagerContainerNodes[0] = v.B(matchParent);
    pagerContainerNodes[1] = v.r(matchParent);
    m[] pagerNodes = new m[5];
    pagerNodes[0] = v.B(matchParent);
    pagerNodes[1] = v.r(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (MenuTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerNodes[2] = v.a(u_3.getSelectedPosition());
    // Index 1 selects the page branch of the binding method.
    pagerNodes[3] = v.l(new bx(this, 1));
    if (u_3 == null) {
      Type type = b();
      u_3 = (MenuTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<RtlViewPager> pagerClass = RtlViewPager.class;
    pagerNodes[4] = v.ab(u_3.getPageChangeListener());
    pagerContainerNodes[2] = new com.google.android.libraries.curvular.f.f_2(pagerClass, pagerNodes);
    // The overlay sits in the same container as the pager. It carries the below-shadow drawable
    // and a height of 5, packed as 1281 = (5 << 8) | 1 (640 = 5 × 128 on the fractional path), and
    // takes tabsVisible as one of its settings.
    pagerContainerNodes[3] = v.i(v.t(Integer.valueOf(48)), v.s(tabsVisible), v.B(matchParent),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        v.V(Integer.valueOf(R.drawable.transparent_below_shadow)));
    rootNodes[5] = v.e(pagerContainerNodes);
    return v.j(rootNodes);
  }

  @Override
  protected final void a(int i, di viewModel, Context context, by bindingContext) {
    MenuTabsModel model = (MenuTabsModel) viewModel;
    switch (i) {
      case 0:
        // Buttons are bound only when there is more than one tab, so a single-tab menu gets none;
        // the model's tabsVisible flag becomes the button layout's highlighted flag.
        if (model.getTabs().size() > 1) {
          bindingContext.a(new RestaurantMenuButtonLayout(model.getTabsVisible().booleanValue()), model.getTabs());
        }
        break;
      case 1:
        // Each tab item becomes one page, matched by type in this order: a section list gets a
        // NestedScrollLayout, a category gets a RestaurantMenuScrollLayout without dividers (so it
        // renders inside its own NestedScrollView), and an offering card list gets an
        // AddDishGridLayout. Items of any other type add no binding, and bindings are appended to
        // bindingContext.b in item order.
        for (di item : model.getTabItems()) {
          if (item instanceof MenuSectionList) {
            NestedScrollLayout nestedScrollLayout = new NestedScrollLayout();
            MenuSectionList sectionList = (MenuSectionList) item;
            if (sectionList == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(nestedScrollLayout, sectionList);
            bindingContext.b.add(binding);
            continue;
          }
          if (item instanceof MenuCategory) {
            MenuCategory category = (MenuCategory) item;
            RestaurantMenuScrollLayout scrollLayout = new RestaurantMenuScrollLayout(false);
            if (category == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(scrollLayout, category);
            bindingContext.b.add(binding);
            continue;
          }
          if (item instanceof OfferingCardListModel) {
            AddDishGridLayout addDishGridLayout = new AddDishGridLayout();
            OfferingCardListModel offeringCardList = (OfferingCardListModel) item;
            if (offeringCardList == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(addDishGridLayout, offeringCardList);
            bindingContext.b.add(binding);
          }
        }
        break;
      default:
        break;
    }
  }
}
