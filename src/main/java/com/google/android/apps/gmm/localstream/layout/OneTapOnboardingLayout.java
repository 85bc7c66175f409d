/*
 * Builds the onboarding carousel for a LocalStreamRowList: a white frame that wraps its content,
 * holding a view pager whose pages are drawn by OneTapOnboardingCardLayout, with a strip of
 * carousel dots laid over its bottom edge. The pager and the dots read the same getRows and
 * getCurrentIndex values, so dot count and dot index follow the row list and the current page.
 * Page changes are sent to the list's page-change handler. As in the card layout, the view model
 * is created lazily from the generic type on first read and reused afterwards.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.views.carousel.CarouselDots;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.localstream.model.LocalStreamRowList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelLayout;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.MaxFloatSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class OneTapOnboardingLayout extends ViewModelLayout<LocalStreamRowList> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] frameNodes = new Node[5];
    Integer matchParent = -1;
    frameNodes[0] = LayoutFactory.layoutWidth(matchParent);
    // -2 is WRAP_CONTENT, so the frame's height comes from the pager, with the dots overlaid
    // inside it.
    frameNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    frameNodes[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
    Node[] pagerNodes = new Node[6];
    pagerNodes[0] = LayoutFactory.layoutWidth(matchParent);
    // The six parts are, each in its own unit: 18 with factor 2, 8, 14 with factor 4, 8, 48, and
    // 30 with factor 2. The cards use MATCH_PARENT height, so this spec sets how tall every card
    // is.
    Dimension[] heightParts = new Dimension[6];
    // Dimensions are packed as (value << 8) | unit; 0x10 in the unit marks a value stored in 1/128 steps.
    DimensionValue dimension18 = new DimensionValue(!com.google.common.o.a_2.a(18.0)
        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);
    // 18 and 14 carry unit code 0x12, while the other parts use 0x11. For 18: 18 × 128 = 2304, and
    // the literal form is 4610 = (18 << 8) | 0x02.
    Float two = 2.0F;
    heightParts[0] = new ScaledFloatSpec(new Object[] {dimension18, two}, dimension18, two);
    heightParts[1] = new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    DimensionValue dimension14 = new DimensionValue(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);
    Float four = 4.0F;
    heightParts[2] = new ScaledFloatSpec(new Object[] {dimension14, four}, dimension14, four);
    heightParts[3] = new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    heightParts[4] = new DimensionValue(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    DimensionValue dimension30 = new DimensionValue(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
    heightParts[5] = new ScaledFloatSpec(new Object[] {dimension30, two}, dimension30, two);
    SumFloatSpec partsSum = new SumFloatSpec(heightParts, heightParts);
    // For 156: 156 × 128 = 19968, and the literal form is 39937 = (156 << 8) | 0x01. It is paired
    // with the summed parts in a MaxFloatSpec for the pager height.
    DimensionValue dimension156 = new DimensionValue(!com.google.common.o.a_2.a(156.0)
        ? (com.google.common.o.a_2.a(19968.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 39937);
    pagerNodes[1] = LayoutFactory.layoutHeight((Sizeable) new MaxFloatSpec(new Object[] {partsSum,
        dimension156}, partsSum, dimension156));
    // The view model is resolved lazily from the layout's generic type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerNodes[2] = GmmViewPager.bindPageChange(((LocalStreamRowList) viewModel).getPageChangeHandler());
    // Each page is a new OneTapOnboardingCardLayout bound to one entry of getRows.
    pagerNodes[3] = LayoutFactory.viewPagerAdapter(new OneTapOnboardingCardLayout());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerNodes[4] = LayoutFactory.viewPagerItems(((LocalStreamRowList) viewModel).getRows());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The pager's current index is bound to getCurrentIndex, the same value the dots use for their
    // index below.
    pagerNodes[5] = LayoutFactory.viewPagerCurrentItemIndex(((LocalStreamRowList) viewModel).getCurrentIndex());
    frameNodes[3] = GmmViewPager.createSpec(pagerNodes);
    Node[] dotsNodes = new Node[6];
    dotsNodes[0] = LayoutFactory.layoutWidth(matchParent);
    dotsNodes[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    // 80 is Gravity.BOTTOM, which places the 30-high dot strip at the bottom of the frame, over
    // the pager's lower area.
    dotsNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    dotsNodes[3] = CarouselDots.bindDotColor(AndroidResource.cachedColor(R.color.mod_black_aplha40));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The dot count is the size of getRows, the same list that supplies the pager's items, so the
    // dots track the number of pages.
    dotsNodes[4] = CarouselDots.bindDotCount(Evaluators.size(((LocalStreamRowList) viewModel)
        .getRows()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dotsNodes[5] = CarouselDots.bindDotIndex(((LocalStreamRowList) viewModel).getCurrentIndex());
    frameNodes[4] = CarouselDots.createSpec(dotsNodes);
    return LayoutFactory.frameLayoutBinder(frameNodes);
  }
}
