/*
 * Builds the directions page layout: a container, wrapped by DirectionsPanelLayouts.wrapWithSize,
 * whose visibility follows the model's loading flag and whose background is a fixed color, holding
 * a GmmViewPager created by PagerViewFactory. The pager's scrollability, adapter, items and
 * current position are bound to the lazily created DirectionsPageModel, with
 * TransitDirectionsLayout as the adapter's layout for each route from getRoutes. Every read of
 * cachedViewModel is preceded by the same null check, so the first read creates it and later reads
 * reuse it.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.directions.model.DirectionsPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class DirectionsPagerLayout extends ViewModelBinder<DirectionsPageModel> {
    DirectionsPagerLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Six outer properties: five set directly, the sixth is the configured pager node.
        Node[] nodeArr = new Node[6];
        // The view model is created lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[0] = LayoutFactory.visibilityToggleVisible(this.cachedViewModel.isLoading());
        // AppStyleConfig.defaultConfig is a shared static created on first use with false;
        // DirectionsStepLayout2 performs the same lazy setup, so both read one instance.
        if (AppStyleConfig.defaultConfig == null) {
            AppStyleConfig.defaultConfig = new AppStyleConfig(false);
        }
        nodeArr[1] = LayoutFactory.textColor(AppStyleConfig.defaultConfig);
        // Padding and child clipping are off, so pager content may draw outside the container's
        // padding and bounds.
        nodeArr[2] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
        nodeArr[3] = LayoutFactory.clipChildren(Boolean.valueOf(false));
        nodeArr[4] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // PagerViewFactory creates the GmmViewPager view; the eight nodes below configure that
        // pager.
        PropertyContainer<PropertyNode> pagerViewFactory = new PagerViewFactory();
        Node[] nodeArr2 = new Node[8];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[0] = GmmViewPager.scrollable(this.cachedViewModel.isScrollable());
        nodeArr2[1] = LayoutFactory.indeterminateColorFilter(DirectionsPageModel.PLACEMENT);
        // -1 is MATCH_PARENT, so the pager fills the container in both directions.
        Integer valueOf = Integer.valueOf(-1);
        nodeArr2[2] = LayoutFactory.layoutHeight(valueOf);
        nodeArr2[3] = LayoutFactory.layoutWidth(valueOf);
        // Each pager page is rendered with a TransitDirectionsLayout; the page models come from
        // getRoutes two nodes later.
        nodeArr2[4] = LayoutFactory.viewPagerAdapter(new TransitDirectionsLayout());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[5] = LayoutFactory.viewPagerItems(((DirectionsPageModel) this.cachedViewModel).getRoutes());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The current item index is bound to getRouteCount and the current item to
        // getScrollOffset, both read from the same cached model.
        nodeArr2[6] = LayoutFactory.viewPagerCurrentItemIndex(this.cachedViewModel.getRouteCount());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[7] = LayoutFactory.viewPagerCurrentItem(this.cachedViewModel.getScrollOffset());
        // The configured pager becomes the sixth outer node, so the array is complete before it is
        // wrapped.
        nodeArr[5] = pagerViewFactory.addAll(nodeArr2);
        return DirectionsPanelLayouts.wrapWithSize(nodeArr);
    }
}
