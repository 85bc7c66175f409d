/*
 * Builds the horizontal pager that shows a carousel's items, drawing each one as a card with
 * SingleItemLayout. Its height comes from the PagerLayoutSource held by the PagerItemLayout that
 * created it. The items, the selected index and the current-page view come from the bound
 * LocalStreamCarouselModel. The end padding is larger than the start padding, and child and
 * padding clipping are both off, so pages may draw into the padded area.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarouselModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class PagerContentLayout extends ViewModelBinder<LocalStreamCarouselModel> {
    private final PagerItemLayout itemLayout;

    protected PagerContentLayout(PagerItemLayout pagerItemLayout) {
        this.itemLayout = pagerItemLayout;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Dimensions are packed as (value << 8) | unit flags; fractional values use 1/128 steps.
        Node[] nodeArr = new Node[13];
        nodeArr[0] = LayoutFactory.id(Integer.valueOf(R.id.item_view_pager));
        nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // The pager's height is whatever the source's getLayout returns, so every carousel built
        // from one source shares that height.
        nodeArr[2] = LayoutFactory.layoutHeightDimension((Sizeable) this.itemLayout.source.getLayout());
        nodeArr[3] = LayoutFactory.clipChildren(Boolean.valueOf(false));
        nodeArr[4] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
        // Start padding 20 packs as 20 << 8 | 1 = 5121, end padding 100 as 25601 and the page
        // margin 8 as 2049. The fractional branches never run for these whole numbers.
        nodeArr[5] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodeArr[6] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(100.0)
                ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
        nodeArr[7] = LayoutFactory.viewPagerPageMargin((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // SingleItemLayout renders each entry of getItems as one page.
        nodeArr[8] = LayoutFactory.viewPagerAdapter(new SingleItemLayout());
        nodeArr[9] = LayoutFactory.viewPagerItems(((LocalStreamCarouselModel) getViewModel()).getItems());
        nodeArr[10] = LayoutFactory.viewPagerCurrentItemIndex(((LocalStreamCarouselModel) getViewModel()).getSelectedIndex());
        nodeArr[11] = LayoutFactory.focusable(Boolean.valueOf(false));
        nodeArr[12] = GmmViewPager.currentPageView(((LocalStreamCarouselModel) getViewModel()).getCurrentView());
        return GmmViewPager.createView(nodeArr);
    }
}
