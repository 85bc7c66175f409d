/*
 * Builds a vertical screen with a sliding tab strip above a view pager of photo pages, both driven
 * by one TabbedPagerModel. getLayout casts the bound view model to TabbedPagerModel and derives an
 * active flag that switches the strip's colors and the shadow under it. The strip gets its tab
 * views from populateLayoutListAdapter, which binds a PhotoGallerySelectionLayout over
 * model.getTabs(). The pager shows getPageModels through a PhotoGalleryLayout3 adapter and takes
 * its page-change listener and current index from the model.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.photo.gallery.viewmodel.TabbedPagerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoGallerySlidingTabLayout extends ViewModelBinder {
  /**
   * Placeholder bound to the tab strip's image binding; pagerStyle plays the same role for the
   * pager but is private.
   */
  public static final Placeholder tabStyle = new Placeholder();
  private static final Placeholder pagerStyle = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // The class extends the raw ViewModelBinder, so the proxy type comes from getViewModelType and
    // is then cast to TabbedPagerModel; binding any other model type fails that cast with a
    // ClassCastException.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    TabbedPagerModel pagerModel = (TabbedPagerModel) viewModel;
    // active is isActive combined with false through orPair; every active-dependent node below
    // uses this one value.
    Boolean active = Evaluators.orPair(pagerModel.isActive(), Boolean.valueOf(false));
    Node[] rootChildren = new Node[5];
    rootChildren[0] = LayoutFactory.layoutWidth(-1);
    rootChildren[1] = LayoutFactory.layoutHeight(-2);
    rootChildren[2] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] tabChildren = new Node[12];
    tabChildren[0] = LayoutFactory.imageBinding(PhotoGallerySlidingTabLayout.tabStyle);
    // The strip is shown only when hasMultiplePages is true.
    tabChildren[1] = LayoutFactory.visibilityToggleVisible(pagerModel.hasMultiplePages());
    tabChildren[2] = LayoutFactory.layoutHeight(-2);
    tabChildren[3] = LayoutFactory.layoutWidth(-1);
    tabChildren[4] = Evaluators.createExpression(
        SlidingTabAttribute.SLIDING_PADDING,
        Dimensions.mediumIconSize(),
        NoOpBindingListener.noOpListener);
    tabChildren[5] = Evaluators.createExpression(
        SlidingTabAttribute.TABS_FULL_WIDTH,
        true,
        NoOpBindingListener.noOpListener);
    // Active gives a grey-100 strip with a blue indicator; inactive gives a blue-500 strip with a
    // white indicator. PhotoGallerySelectionLayout picks matching text colors from the same
    // isActive value.
    tabChildren[6] =
        Evaluators.selectNode(
            active,
            LayoutFactory.backgroundDrawable(AndroidResource.cachedColor(R.color.qu_grey_100)),
            LayoutFactory.backgroundDrawable
                (AndroidResource.cachedColor(R.color.qu_google_blue_500)));
    // The indicator height set after this packs 2 dp as 513 = 2 << 8 | 0x1.
    tabChildren[7] = Evaluators.selectExpression(
        active,
        Evaluators.createExpression(
            SlidingTabAttribute.SELECTED_INDICATOR_COLOR,
            AndroidResource.cachedColor(R.color.qu_google_blue_500),
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(
            SlidingTabAttribute.SELECTED_INDICATOR_COLOR,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000),
            NoOpBindingListener.noOpListener));
    // Packed dp value: whole numbers as value << 8 | 0x1, fractions as (value * 128) << 8 | 0x11.
    tabChildren[8] = Evaluators.createExpression(
        SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT,
        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
        NoOpBindingListener.noOpListener);
    // Tab selection is handed to the model's listener rather than handled here.
    tabChildren[9] = Evaluators.createExpression(
        SlidingTabAttribute.ON_TAB_SELECTED_LISTENER,
        pagerModel.getTabSelectedListener(),
        NoOpBindingListener.noOpListener);
    // The tab views are supplied by populateLayoutListAdapter.
    tabChildren[10] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
    // The strip's sliding position is bound to getPositionOffset.
    tabChildren[11] = Evaluators.createExpression(
        SlidingTabAttribute.SLIDING_TAB_POSITION,
        pagerModel.getPositionOffset(),
        NoOpBindingListener.noOpListener);
    rootChildren[3] = new ViewTypeNode(SlidingTabView.class, tabChildren);
    Node[] pagerFrameChildren = new Node[4];
    pagerFrameChildren[0] = LayoutFactory.layoutWidth(-1);
    pagerFrameChildren[1] = LayoutFactory.layoutHeight(-1);
    Node[] pagerChildren = new Node[7];
    pagerChildren[0] = LayoutFactory.imageBinding(PhotoGallerySlidingTabLayout.pagerStyle);
    pagerChildren[1] = LayoutFactory.layoutWidth(-1);
    pagerChildren[2] = LayoutFactory.layoutHeight(-1);
    pagerChildren[3] = LayoutFactory.onPageChange(pagerModel.getPageChangeListener2());
    // A new PhotoGalleryLayout3 adapter is created on every getLayout call; pages come from
    // getPageModels and the shown page from getSelectedPosition.
    pagerChildren[4] = LayoutFactory.viewPagerAdapter(new PhotoGalleryLayout3());
    pagerChildren[5] = LayoutFactory.viewPagerItems(pagerModel.getPageModels());
    pagerChildren[6] = LayoutFactory.viewPagerCurrentItemIndex(pagerModel.getSelectedPosition());
    pagerFrameChildren[2] = GmmViewPager.create(pagerChildren);
    // The shadow is a 5 dp strip, packed as 1281 = 5 << 8 | 0x1. It is listed after the pager in
    // the frame so it draws over it, and it is visible only while active.
    pagerFrameChildren[3] = LayoutFactory.imageViewBinder(
        LayoutFactory.layoutGravity(48),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeightSpec(
            new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        LayoutFactory.src(R.drawable.transparent_below_shadow),
        LayoutFactory.visibilityToggleVisible(active));
    rootChildren[4] = LayoutFactory.frameLayoutBinder(pagerFrameChildren);
    return LayoutFactory.linearLayoutBinder(rootChildren);
  }

  /**
   * Fills the strip's list adapter; index, context and this binder's own viewModel field are not
   * used. It reads isActive once as a plain boolean to fix the tab palette, then binds one
   * PhotoGallerySelectionLayout over the model's tabs.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int index, ViewModel viewModel,
      Context context,
      BindingContext2 bindingContext) {
    TabbedPagerModel model = (TabbedPagerModel) viewModel;
    bindingContext.add(
        new PhotoGallerySelectionLayout(model.isActive().booleanValue()), model.getTabs());
  }
}
