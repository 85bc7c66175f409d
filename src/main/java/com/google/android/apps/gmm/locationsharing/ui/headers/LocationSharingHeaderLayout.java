/*
 * Builds the location-sharing header as a frame with three stacked children. The first is a 96 dp
 * compact frame holding the toolbar over a gradient, gated on isCompact. The second is a vertical
 * linear layout, gated on the negated flag, with toolbar, avatar carousel, banner, shadows and two
 * promos. The third is a full-size view drawn over both; its visibility depends on the promos and
 * it forwards touches to the navigation callback. Every value is read from one lazily created
 * model cached in cachedViewModel.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarCarouselLayout;
import com.google.android.apps.gmm.locationsharing.ui.banners.BannerLayout;
import com.google.android.apps.gmm.locationsharing.ui.promos.LocationSharingPromoLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.util.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocationSharingHeaderLayout extends ViewModelBinder<LocationSharingHeaderModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[3];
        Node[] compactNodes = new Node[5];
        // The view model is created lazily from the binder's declared type argument.
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast assumes the created model implements LocationSharingHeaderModel, the type
        // ViewModelTypeResolverImpl returns for this layout class.
        Boolean isCompactValue = ((LocationSharingHeaderModel) this.cachedViewModel).isCompact();
        Node[] compactChildren = new Node[0];
        // A child-less condition node gates this frame on isCompact with expected value true; the
        // full layout uses the negation of the same flag.
        compactNodes[0] = new ConditionalNode(isCompactValue, true, compactChildren);
        // 96.0 is whole, so the packed value is (96 << 8) | 1 = 24577, a fixed 96 dp height.
        compactNodes[1] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(96.0) ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 24577));
        compactNodes[2] = LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.quantum_gradient_bar_top));
        compactNodes[3] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        Node[] compactToolbarNodes = new Node[3];
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT; this boxed value also sizes the full
        // toolbar's width and the touch view.
        Integer valueOf = Integer.valueOf(-1);
        compactToolbarNodes[0] = LayoutFactory.layoutWidth(valueOf);
        compactToolbarNodes[1] = LayoutFactory.layoutHeight(valueOf);
        // Once the first check has filled cachedViewModel, this and each later block does nothing,
        // so every getter here reads the same model instance.
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both toolbars bind the same ToolbarConfig from getToolbar.
        compactToolbarNodes[2] = GmmToolbarView.toolbarProperties(((LocationSharingHeaderModel) this.cachedViewModel).getToolbar());
        compactNodes[4] = GmmToolbarView.toolbar(compactToolbarNodes);
        nodeArr[0] = LayoutFactory.frameLayoutBinder(compactNodes);
        // Three settings, then six children stacked top to bottom: toolbar, avatar carousel with
        // shadow, banner, a shadow, primary promo, secondary promo.
        Node[] toolBarAndPromo = new Node[9];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isCompactValue2 = ((LocationSharingHeaderModel) this.cachedViewModel).isCompact();
        Node[] nodeArr3 = new Node[0];
        Boolean nCompact = Evaluators.not(isCompactValue2);
        toolBarAndPromo[0] = new ConditionalNode(nCompact, true, nodeArr3);
        // Orientation 1 is LinearLayout.VERTICAL.
        toolBarAndPromo[1] = LayoutFactory.orientation(Integer.valueOf(1));
        // A clickable view consumes the taps it receives, so taps on empty parts of the full
        // header do not reach views behind it.
        toolBarAndPromo[2] = LayoutFactory.clickable(Boolean.valueOf(true));
        Node[] linearWrapper = new Node[2];
        linearWrapper[0] = LayoutFactory.layoutWidth(valueOf);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        linearWrapper[1] = GmmToolbarView.toolbarProperties(((LocationSharingHeaderModel) this.cachedViewModel).getToolbar());
        toolBarAndPromo[3] = GmmToolbarView.toolbar(linearWrapper);
        Node[] avatarNodes = new Node[2];
        AvatarCarouselLayout avatarLayout = new AvatarCarouselLayout();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        avatarNodes[0] = LayoutFactory.bindingWithSource(avatarLayout, ((LocationSharingHeaderModel) this.cachedViewModel).getAvatar(), new Node[0]);
        // The shadow binds the constant EMPTY_VIEW_MODEL; as the later child of this frame it is
        // drawn over the carousel.
        avatarNodes[1] = LayoutFactory.bindingWithSource(new BelowShadowLayout(), LocationSharingHeaderModel.EMPTY_VIEW_MODEL, new Node[0]);
        toolBarAndPromo[4] = LayoutFactory.frameLayoutBinder(avatarNodes);
        Node[] bannerNodes = new Node[2];
        // The banner sits in a focusable frame; getBanner may return null.
        bannerNodes[0] = LayoutFactory.focusable(Boolean.valueOf(true));
        BannerLayout bannerLayout = new BannerLayout();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bannerNodes[1] = LayoutFactory.bindingWithValue(bannerLayout, ((LocationSharingHeaderModel) this.cachedViewModel).getBanner());
        toolBarAndPromo[5] = LayoutFactory.frameLayoutBinder(bannerNodes);
        toolBarAndPromo[6] = LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.bindingWithSource(new BelowShadowLayout(), LocationSharingHeaderModel.EMPTY_VIEW_MODEL, new Node[0])});
        Node[] primaryPromoNode = new Node[1];
        LocationSharingPromoLayout primaryPromoLayout = new LocationSharingPromoLayout();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each promo gets its own layout instance; either promo getter may return null.
        primaryPromoNode[0] = LayoutFactory.bindingWithValue(primaryPromoLayout, ((LocationSharingHeaderModel) this.cachedViewModel).getPrimaryPromo());
        toolBarAndPromo[7] = LayoutFactory.frameLayoutBinder(primaryPromoNode);
        Node[] secondaryPromoNode = new Node[1];
        LocationSharingPromoLayout secondaryPromoLayout = new LocationSharingPromoLayout();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryPromoNode[0] = LayoutFactory.bindingWithValue(secondaryPromoLayout, ((LocationSharingHeaderModel) this.cachedViewModel).getSecondaryPromo());
        toolBarAndPromo[8] = LayoutFactory.frameLayoutBinder(secondaryPromoNode);
        nodeArr[1] = LayoutFactory.linearLayoutBinder(toolBarAndPromo);
        // Added last to the root FrameLayout, this view is drawn above both header branches and is
        // offered touches before them.
        Node[] touchNodes = new Node[5];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean noSecondaryPromo = Evaluators.isEmpty3(((LocationSharingHeaderModel) this.cachedViewModel).getSecondaryPromo());
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility is switched by whether both promos are empty; a GONE view receives no
        // touches, so this condition decides when the layer can intercept them.
        touchNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.andPair(noSecondaryPromo, Evaluators.isEmpty3(((LocationSharingHeaderModel) this.cachedViewModel).getPrimaryPromo())));
        touchNodes[1] = LayoutFactory.layoutWidth(valueOf);
        touchNodes[2] = LayoutFactory.layoutHeight(valueOf);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Touches on this full-size layer go to the model's navigation callback; it is not
        // clickable itself.
        touchNodes[3] = LayoutFactory.onTouch(((LocationSharingHeaderModel) this.cachedViewModel).getNavigationBinding());
        touchNodes[4] = LayoutFactory.clickable(Boolean.valueOf(false));
        nodeArr[2] = LayoutFactory.viewBinder(touchNodes);
        // Child order sets stacking: compact branch, full branch, then the touch layer on top.
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
