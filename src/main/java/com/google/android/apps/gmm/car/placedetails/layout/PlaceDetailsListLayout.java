/*
 * Lays out the top section of the place card: a MultiSizeTextView title showing the address, with
 * an EllipsizingListLayout of entries below it. a() builds the title node first so that its id can
 * anchor the list below it. The override a(int, di, Context, by) adds one PlaceDetailsItemLayout
 * binding for each entry of the PlaceDetailsTitleViewModel. The title's line setting depends on
 * SHOULD_LIMIT_TITLE_LINES, which tests both a measured value against 400dp and the entry count.
 */
package com.google.android.apps.gmm.car.placedetails.layout;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsItemViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsTitleViewModel;
import com.google.android.apps.gmm.car.views.MultiSizeTextView;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aa;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;
import com.google.common.c.gb;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout for the title and the main list on the place card. */
public class PlaceDetailsListLayout extends bs {
  /** Unique Ids. */
  private static final int ROOT_ID = bq.a();

  /**
   * The title's candidate sizes, size32Dp and then size26Dp. They are passed to the title through
   * CarWidgetProperty.PREFERRED_TEXT_SIZES.
   */
  private static final gb<aw> PREFERRED_TEXT_SIZES =
      gb.a(2, new Object[] {CarSizes.size32Dp, CarSizes.size26Dp});

  // Limits the title when the measured size is below 400dp.
  private static final ad<di, Boolean> SHOULD_LIMIT_TITLE_LINES =
      (viewModel, context) ->
          new aa().a(context)
                  < TypedValue.applyDimension(
                      TypedValue.COMPLEX_UNIT_DIP, 400, context.getResources().getDisplayMetrics())
              && ((PlaceDetailsTitleViewModel) viewModel).getEntryCount().intValue()
                  > 2; /* Only limit if there are 3 or more items */

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The title node is tagged ROOT_ID and aligned to the parent's top. SHOULD_LIMIT_TITLE_LINES
    // is paired with the values 1 and 2, and it is true only when both of its tests pass. For
    // example, at a density of 2, 400dp is 800 px, so a value of 700 from new aa().a(context) with
    // 3 entries gives true. With 2 entries it is false at any size.
    com.google.android.libraries.curvular.f.f_2 titleView =
        new com.google.android.libraries.curvular.f.f_2(
            MultiSizeTextView.class,
            new m[] {
              v.m(Integer.valueOf(ROOT_ID)),
              v.B(Integer.valueOf(-1)),
              v.r(Integer.valueOf(-2)),
              v.a(
                  new ci[] {
                    new as(
                        com.google.android.libraries.curvular.f_2.a(
                            RelativeLayout.ALIGN_PARENT_TOP),
                        null)
                  }),
              TextStyles.createTextStyle(CarStyles.roseStyle),
              cm.a(
                  CarWidgetProperty.PREFERRED_TEXT_SIZES,
                  PREFERRED_TEXT_SIZES,
                  com.google.android.libraries.curvular.a_2.e),
              v.d(getLayoutViewModel().getAddress()),
              new com.google.android.libraries.curvular.f.u<>(
                  SHOULD_LIMIT_TITLE_LINES, v.F(Integer.valueOf(1)), v.F(Integer.valueOf(2)))
            });

    // Five root properties. Slot [3] holds the title and slot [4] the list.
    m[] rootProperties = new m[5];
    rootProperties[0] = v.o(Boolean.TRUE);
    rootProperties[1] = v.c(by.a);
    rootProperties[2] =
        cm.a(
            ViewPropertyKey.UE3_PARAMS,
            getLayoutViewModel().getUe3Params(),
            com.google.android.libraries.curvular.a_2.e);
    rootProperties[3] = titleView;
    m listDuplicateParentState = v.o(Boolean.TRUE);
    // Id of the title view, used to place the list below it.
    ck titleId = j_2.a(titleView.c, titleView.d);
    // If j_2.a finds no id from the title node's c and d fields, the code falls back to the node's
    // b field. It computes b with c() on first use, so later reads get the same id.
    if (titleId == null) {
      if (titleView.b == null) {
        titleView.b = titleView.c();
      }
      titleId = titleView.b;
    }
    // The list is placed below the title id found above. v.l receives new bx(this, 0), which is
    // built with this layout instance.
    rootProperties[4] =
        new com.google.android.libraries.curvular.f.f_2(
            EllipsizingListLayout.class,
            new m[] {
              listDuplicateParentState,
              v.a(
                  new ci[] {
                    new as(
                        com.google.android.libraries.curvular.f_2.a(RelativeLayout.BELOW), titleId)
                  }),
              v.J(Integer.valueOf(1)),
              v.l(new bx(this, 0))
            });
    return v.p(rootProperties);
  }

  /**
   * Adds one binding per entry, in index order, to bindingContext.b. Each binding pairs a fresh
   * PlaceDetailsItemLayout with getEntry(i) through v.a. A count of zero adds nothing. A null
   * entry ends the loop with a NullPointerException, leaving any earlier bindings already added.
   * getEntryCount() is read again on every iteration.
   */
  @Override
  protected final void a(
      int index,
      di layoutViewModel,
      Context context,
      com.google.android.libraries.curvular.by bindingContext) {
    for (int i = 0; i < ((PlaceDetailsTitleViewModel) layoutViewModel).getEntryCount().intValue(); i++) {
      PlaceDetailsItemLayout layout = new PlaceDetailsItemLayout();
      PlaceDetailsItemViewModel item =
          ((PlaceDetailsTitleViewModel) layoutViewModel).getEntry(i);
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca bindingSpec = v.a(layout, item);
      bindingContext.b.add(bindingSpec);
    }
  }

  /** Returns the layout's view model, resolving it on first use. */
  private PlaceDetailsTitleViewModel getLayoutViewModel() {
    // Uses the same lazy resolution as the other layouts. Because this class extends bs without a
    // type argument, u_3 is handled as di and cast to PlaceDetailsTitleViewModel on return.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return (PlaceDetailsTitleViewModel) u_3;
  }
}
