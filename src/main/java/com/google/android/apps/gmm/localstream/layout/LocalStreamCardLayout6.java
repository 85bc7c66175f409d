/*
 * Builds a card for an AreaListModel: a tab row from SlidingTabLayout2 followed by a GmmViewPager
 * whose pages use AreaListLayout2 and the model's items. The pager's height is computed in a
 * lambda from the model's getMaxItems(): a base card height scaled by a page count of at most
 * three, plus an extra term chosen by whether there are more than three items. The pager also
 * takes the model's page-change listener and current index. The model is created once and cached
 * in u_3 for all these calls.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.localstream.model.AreaListModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Card layout that shows the model's items in a {@link GmmViewPager}.
 */
class LocalStreamCardLayout6 extends bs<AreaListModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Derived from the item list once per call and handed to the tab layout through v.s.
    Boolean localLayoutBool7 = cm.a(cm.c(getOrCreateViewModel().getItems()), 1);
    return

    v.j(new com.google.android.libraries.curvular.f.m[]{
        v.B(-1),
        v.r(-2),
        v.J(1),
        v.a(

new SlidingTabLayout2(),

getOrCreateViewModel(),
            new com.google.android.libraries.curvular.f.m[]{v.s(localLayoutBool7)}),
  //begin viewpager
  //viewpager attributes

GmmViewPager.viewPager(new com.google.android.libraries.curvular.f.m[]{
    v.B(-1),
    v.e((model, context) -> {
          /**
           * Combined height for contentHeight and padding of viewpager.
           */
          int maxItems = model.getMaxItems();
          // Caps the page count at 3: for example, 5 items give 3 pages and 2 items give 2.
          int maxPages = Math.min(maxItems, 3);

          // The base height comes from a card builder on which all five flags are set false,
          // followed by later calls setting description, rating and action to true.
          aw contentHeightWithoutExtras = LocalStreamLayout.createPaddingSpec(
              new CardLayoutBuilder()
                  .setHasImage(false)
                  .setHasSubtitle(false)
                  .setHasDescription(false)
                  .setHasRating(false)
                  .setHasAction(false)
                  .setHasDescription(true)
                  .setHasRating(true)
                  .setHasAction(true)
                  .build());

          aw contentExtras;
          // More than three items selects the two-value pagination term; three or fewer, for
          // example maxItems 3, take the single value built from 0.0.
          if (maxItems > 3) {
            aw[] pagination = {
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(17.0)
                    ? (com.google.common.o.a_2.a(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4354),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                    ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)};
            contentExtras = new com.google.android.libraries.curvular.j.h_2(pagination, pagination);

          } else {
            contentExtras = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 0);
          }
          // parts[0] pairs the base height with the page count and parts[1] holds the extra term;
          // the combined value is resolved against context before it is returned.
          aw[] parts = new aw[2];
          Float pages = (float) maxPages;
          parts[0] = new com.google.android.libraries.curvular.j.i_2(
              new Object[]{contentHeightWithoutExtras, pages}, contentHeightWithoutExtras, pages);
          parts[1] = contentExtras;
          return new com.google.android.libraries.curvular.j.h_2(parts, parts).c(context);
        }),
    v.a( new AreaListLayout2()),
    v.b( getOrCreateViewModel().getItems()),
    GmmViewPager.onPageChangeListener( getOrCreateViewModel().getOnPageChangeListener()),
    v.ab( getOrCreateViewModel().getCurrentItemIndex())})
//end viewpager
      });
  }

  /** Returns the bound view model, creating it from the type argument on first use. */
  private AreaListModel getOrCreateViewModel() {
    // u_3 is checked before creation, so the several calls in a() reuse one instance instead of
    // creating a new model each time.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AreaListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (AreaListModel) u_3;
  }
}
