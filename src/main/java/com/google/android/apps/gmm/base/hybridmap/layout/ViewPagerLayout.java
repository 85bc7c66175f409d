/*
 * Describes a full-size frame holding a view pager of pages with a clickable overlay stacked above
 * it. The pager reads its items, current index, callbacks and touch-filter choice from the bound
 * PageModel, renders each item with HybridMapAnimatedLayout, and sizes itself from the
 * constructor's dimensions: pageHeight in landscape, pageWidth otherwise. Tablets get side padding
 * from PageWidthFactory, which calls computePageWidth with the screen size, plus four offscreen
 * pages, no page margin and a parallax transformer; other devices get 33dp padding, one offscreen
 * page, a 2dp margin and no transformer. The overlay's visibility and click handler also come from
 * the model.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.WindowManager;

import com.google.android.apps.gmm.base.hybridmap.view.GmmViewPagerWithTouchFilter;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.PageModel;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutDsl;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Multi-page ViewPager that displays a carousel of pages.
 */
public class ViewPagerLayout extends ViewModelBinder<PageModel> {

  /**
   * Used as the pager's fixed height in dp when the device is not in landscape; defaults to 340.
   */
  private final int pageWidth;
  /**
   * The pager's fixed height in dp in landscape; defaults to 340.
   */
  private final int pageHeight;
  /**
   * Passed unchanged to the pager's layoutGravity; defaults to 80.
   */
  private final int pageSpacing;
  /**
   * One stateless provider shared by every instance; it supplies the tablet start and end padding.
   */
  private static final ValueProvider<PageModel, Dimension> pageWidthProvider =
      new PageWidthFactory();
  private static final Placeholder placeholder = new Placeholder();

  public ViewPagerLayout() {
    this(340, 340, 80);
  }

  public ViewPagerLayout(int pageWidth, int pageHeight, int pageSpacing) {
    super(pageWidth, pageHeight, pageSpacing);
    this.pageWidth = pageWidth;
    this.pageHeight = pageHeight;
    this.pageSpacing = pageSpacing;
  }

  // Dimensions are packed as TypedValue complex data in dp: whole values directly, others in the
  // 16p7 radix.
  @Override
  protected final PropertyNode getLayout() {
    Node[] frameChildren = new Node[4];
    // FrameLayout LayoutParams
    Integer matchParent = -1;
    frameChildren[0] = LayoutDsl.layoutHeight(matchParent);
    frameChildren[1] = LayoutDsl.layoutWidth(matchParent);

    // View pager
    Node[] pagerChildren = new Node[17];
    pagerChildren[0] = LayoutDsl.imageBinding(placeholder);
    pagerChildren[1] = LayoutDsl.layoutGravity(Integer.valueOf(pageSpacing));
    // Landscape uses pageHeight, otherwise pageWidth.
    Boolean isLandscape = ViewModelBinder.IS_LANDSCAPE;
    double landscapeHeight = this.pageHeight;
    // The fields are ints, so the whole-value branch is always taken: 340 packs as 340 << 8 | 1 =
    // 87041, that is 340dp; the & 0xffffff mask drops bits above 24, so heights above 16777215
    // wrap.
    Property landscapeValue = LayoutDsl.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(landscapeHeight)
        ? (DoubleMath.roundToInt(landscapeHeight * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) landscapeHeight & 0xffffff) << 8 | 1));
    double portraitHeight = pageWidth;
    // Evaluators.select chooses between the landscape and portrait heights by IS_LANDSCAPE.
    pagerChildren[2] = Evaluators.select(isLandscape, landscapeValue,
        LayoutDsl.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(portraitHeight)
        ? (DoubleMath.roundToInt(portraitHeight * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) portraitHeight & 0xffffff) << 8 | 1)));
    pagerChildren[3] = LayoutDsl.layoutWidth(matchParent);
    // Tablets take the side padding from the computed page width, others use 33dp.
    pagerChildren[4] = Evaluators.select(ViewModelBinder.IS_TABLET, LayoutDsl.paddingStartFrom(pageWidthProvider),
        LayoutDsl.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(33.0)
        ? (DoubleMath.roundToInt(4224.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8449)));
    // Both sides use the same choice, so the page is centered: on tablets the padding is the
    // computed pixel value, elsewhere 33dp, packed as 33 << 8 | 1 = 8449.
    pagerChildren[5] = Evaluators.select(ViewModelBinder.IS_TABLET, LayoutDsl.paddingEndFrom(pageWidthProvider),
        LayoutDsl.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(33.0)
        ? (DoubleMath.roundToInt(4224.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8449)));
    // With clipping off, neighbouring pages that sit in the side padding are still drawn.
    Boolean noClipping = false;
    pagerChildren[6] = LayoutDsl.clipToPadding(noClipping);
    pagerChildren[7] = LayoutDsl.clipChildren(noClipping);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // With a touch filter the card shape is used; without one the filter gets a 0dp dimension,
    // packed as 1.
    pagerChildren[8] = Evaluators.select(viewModel.hasTouchFilter(),
        GmmViewPagerWithTouchFilter.touchFilter(HybridMapCardLayout.CARD_SHAPE),
        GmmViewPagerWithTouchFilter.touchFilter(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerChildren[9] = GmmViewPager.viewPagerCallback(viewModel.getViewPagerCallback());
    pagerChildren[10] = LayoutDsl.viewPagerItemLayout(new HybridMapAnimatedLayout());
    // ViewPager keeps this many pages alive on each side of the current one: four on tablets, one
    // elsewhere.
    pagerChildren[11] = Evaluators.select(ViewModelBinder.IS_TABLET, LayoutDsl.viewPagerOffscreenPageLimit(Integer.valueOf(4)),
        LayoutDsl.viewPagerOffscreenPageLimit(Integer.valueOf(1)));
    // Items come through PageItemsFactory, which passes the bound PageModel to buildPageItems.
    pagerChildren[12] = LayoutDsl.viewPagerItems(PageItemsFactory.instance);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerChildren[13] = LayoutDsl.viewPagerCurrentItemIndex(viewModel.getCurrentItemIndex());
    // Page gap: 0dp on tablets (packed as 1), 2dp elsewhere (packed as 513).
    pagerChildren[14] = Evaluators.select(ViewModelBinder.IS_TABLET,
        LayoutDsl.viewPagerPageMargin((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutDsl.viewPagerPageMargin((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)));
    // A null transformer leaves ViewPager's default sliding in place on non-tablets.
    pagerChildren[15] = Evaluators.select(ViewModelBinder.IS_TABLET, LayoutDsl.viewPagerPageTransformer(new ParallaxPageTransformer()),
        LayoutDsl.viewPagerPageTransformer((ViewPager.PageTransformer) null));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerChildren[16] = GmmViewPager.pageChangeListener(viewModel.getPageChangeListener());
    // All seventeen pager properties go into one GmmViewPagerWithTouchFilter node, the frame's
    // third child.
    frameChildren[2] = GmmViewPagerWithTouchFilter.create(pagerChildren);

    // Overlay
    Node[] overlayChildren = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    overlayChildren[0] = LayoutDsl.visibleIf(viewModel.isOverlayVisible());
    overlayChildren[1] = LayoutDsl.layoutWidth(matchParent);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    overlayChildren[2] = LayoutDsl.onClick(viewModel.onOverlayClicked());
    // The overlay is always clickable, so while visible it takes taps that would otherwise reach
    // the pager.
    overlayChildren[3] = LayoutDsl.clickable(Boolean.valueOf(true));
    // Added after the pager, so in the frame it is drawn above it.
    frameChildren[3] = LayoutDsl.overlay(overlayChildren);
    return LayoutDsl.frameLayout(frameChildren);
  }

  /**
   * Computes the padding on each side of a page: half of the screen width left beside a page that
   * is at least 40% of the screen and at least 320dp wide, but no less than half of 66dp.
   *
   * @param context View context.
   * @return Padding on each side of a page, in pixels.
   */
  static float computePageWidth(Context context) {
    // Display.getSize fills the point with the display's width and height in pixels.
    Point viewportSize = new Point();
    ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(viewportSize);

    // Min page width
    int viewportWidth = viewportSize.x;
    // 320dp packs as 320 << 8 | 1 = 81921 and is converted to pixels with the display metrics;
    // 66dp below packs as 16897.
    float minPageWidth = TypedValue.complexToDimension(new DimensionValue(!DoubleMath.isMathematicalInteger(320.0)
        ? (DoubleMath.roundToInt(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 81921).value,
        context.getResources().getDisplayMetrics());

    // Min padding width
    float minPadding = TypedValue.complexToDimension(new DimensionValue(!DoubleMath.isMathematicalInteger(66.0)
        ? (DoubleMath.roundToInt(8448.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16897).value,
        context.getResources().getDisplayMetrics());

    // At density 3 on a 1080px-wide screen the page takes max(432, 960) = 960, leaving 120, which
    // is raised to the 198px floor and halved to 99px; at density 2 on a 2560px-wide screen,
    // max(1024, 640) = 1024 leaves 1536, halved to 768px.
    return Math.max(viewportSize.x - Math.max(viewportWidth * 0.4F, minPageWidth), minPadding) / 2.0F;
  }

  /**
   * Copies the model's items, in order, into an ImmutableList; the Guava builder throws
   * NullPointerException on a null item or a null collection.
   */
  static final List buildPageItems(PageModel pageModel) {
    ImmutableCollection.Builder pageListBuilder = new ImmutableList.Builder<>();
    pageListBuilder.addAll(pageModel.getItems());
    pageModel.getAdditionalItems();
    return (ImmutableList) pageListBuilder.build();
  }
}
