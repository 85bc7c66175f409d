/*
 * Builds the bindings that show one ReviewItemModel as a vertical LinearLayout filling its parent.
 * The children are a review menu, profile actions, the review's photos and a summary card, added
 * in that order. Each child is its own binder, attached with bindingWithSource to one sub-model
 * read from viewModelProxy, so ReviewMenuLayout, ProfileActionsLayout, ReviewListLayout and
 * ReviewCardLayout each see only their part of the review. The proxy is created on first use and
 * then shared by every read in getLayout. SwipeAwayReviewLayout nests this binder under its review
 * model.
 */
package com.google.android.apps.gmm.place.review.leaf.layout;

import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.profileactivity.ProfileActionsLayout;
import com.google.android.apps.gmm.base.viewmodel.ProfileActionsViewModel;
import com.google.android.apps.gmm.place.review.layout.ReviewCardLayout;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Package-private, so only binders in this package, such as SwipeAwayReviewLayout, can create it.
 */
class ReviewDetailLayout extends ViewModelBinder<ReviewItemModel> {
    @Override
    protected final PropertyNode getLayout() {
        // All ten slots are filled below, so adding a property or child means growing this array.
        Node[] props = new Node[10];
        props[0] = LayoutFactory.orientation(Integer.valueOf(LinearLayout.VERTICAL));
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the container fills its parent in both
        // directions.
        props[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        props[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Lazily creates a proxy of the view model that records the bound values
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging params come from the bound model through the proxy. ReviewPhotoLayout
        // instead builds fixed params for every item.
        Ue3LoggingParams ue3LoggingParams = viewModelProxy.getUe3Params();
        props[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener);
        props[4] = LayoutFactory.focusable(Boolean.valueOf(false));
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO. Together with focusable false, this makes the
        // container itself neither a focus stop nor an accessibility node, while its descendants
        // are still reported.
        props[5] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
        ReviewMenuLayout reviewMenuLayout = new ReviewMenuLayout();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The menu binder gets the menu sub-model and no extra property nodes.
        props[6] = LayoutFactory.bindingWithSource(reviewMenuLayout, viewModelProxy.getMenuModel(), new Node[0]);
        ProfileActionsLayout profileActionsLayout = new ProfileActionsLayout();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The profile actions sub-model is the binding source. The visibility and margin nodes
        // built below are passed alongside it as extra nodes for that child.
        ProfileActionsViewModel profileActions = viewModelProxy.getProfileActions();
        Node[] nodeArr = new Node[2];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean bool = viewModelProxy.getProfileActions().shouldShow();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The profile actions show only when shouldShow is true and the menu has at least one
        // item. For example, shouldShow true with an empty menu item list gives false, so the
        // block is hidden.
        nodeArr[0] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(bool,
                Evaluators.not(Evaluators.isEmpty(viewModelProxy.getMenuModel().getMenuItems()))));
        // Dimensions are packed as complex dp values
        nodeArr[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Because 8.0 is a whole number, the top margin above takes the constant 2049, which is 8
        // << 8 | 1: value 8 in the mantissa bits and unit 1 (dp) in the low nibble, giving 8dp.
        props[7] = LayoutFactory.bindingWithSource(profileActionsLayout, profileActions, nodeArr);
        ReviewListLayout reviewListLayout = new ReviewListLayout();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // ReviewListLayout casts its model to PlaceReviewListModel in appendItems, so getPhotos
        // must return that type at runtime or binding fails with a ClassCastException.
        props[8] = LayoutFactory.bindingWithSource(reviewListLayout, viewModelProxy.getPhotos(), new Node[0]);
        ReviewCardLayout reviewCardLayout = new ReviewCardLayout();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        SummaryViewModel summaryViewModel = viewModelProxy.getSummary();
        Node[] props2 = new Node[1];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The summary card's visibility follows the summary model's isVisible value, separately
        // from the profile actions rule above.
        props2[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.getSummary().isVisible());
        props[9] = LayoutFactory.bindingWithSource(reviewCardLayout, summaryViewModel, props2);
        return LayoutFactory.linearLayoutBinder(props);
    }
}
