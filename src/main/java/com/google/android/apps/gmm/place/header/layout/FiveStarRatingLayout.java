/*
 * Builds a place header rating row from a PlaceHeaderSectionModel: a rating text, a FiveStarView
 * driven by the model's star count, and a review-count text. The ratingEnabled flag is fixed at
 * construction and decides two things: whether the row can become clickable, and, through
 * PlaceHeaderLayoutUtil.textAttributes, whether the review text may wrap. getLayout creates the
 * view model on first use and fills a nine-slot array of row properties and child views, which
 * linearLayoutBinder consumes in order.
 */
package com.google.android.apps.gmm.place.header.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderSectionModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProperty;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Place header row with a rating text, a five star view and a review text.
 * @see PlaceHeaderSectionModel
 */
final class FiveStarRatingLayout extends ViewModelBinder<PlaceHeaderSectionModel> {
    /**
     * Set once in the constructor. False forces the row to be unclickable and keeps the review
     * text to one ellipsized line. True leaves clickability to the model and lets the review text
     * use unlimited lines.
     */
    private final boolean ratingEnabled;

    /**
     * args go to the superclass unchanged; PlaceHeaderLayoutUtil.createRatingLayout passes the
     * same flag both inside args and as ratingEnabled.
     */
    FiveStarRatingLayout(Object[] args, boolean ratingEnabled) {
        super(args);
        this.ratingEnabled = ratingEnabled;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Nine slots: visibility, width, gravity, UE3 params, click handler, clickable, rating
        // text, star view and review text.
        Node[] children = new Node[9];
        // Lazily creates the view model from the layout's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceHeaderSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        children[0] = LayoutFactory.visible(viewModel.isVisible());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row is only as wide as its content,
        // and 16 (Gravity.CENTER_VERTICAL) centers the children vertically.
        children[1] = LayoutFactory.layoutWidthParam(Integer.valueOf(-2));
        children[2] = LayoutFactory.gravity(Integer.valueOf(16));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceHeaderSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the base header, this row takes its UE3 params from the model instead of building
        // them here.
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        children[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceHeaderSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler is attached whatever ratingEnabled is; only the clickable value below
        // depends on the flag.
        children[4] = LayoutFactory.onClick(viewModel.getClickHandler());
        ValueProperty clickable;
        // With rating disabled the model's isClickable is never read: ratingEnabled false gives
        // clickable(false) even if the model would return true.
        if (!this.ratingEnabled) {
            clickable = LayoutFactory.clickable(Boolean.FALSE);
        } else {
            if (viewModel == null) {
                Type type = getViewModelType();
                viewModel = (PlaceHeaderSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            clickable = LayoutFactory.clickable(viewModel.isClickable());
        }
        children[5] = clickable;
        Node[] ratingTextProperties = new Node[3];
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip the rating
        // text.
        ratingTextProperties[0] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
        ratingTextProperties[1] = FiveStarView.selectedStyle;
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceHeaderSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ratingTextProperties[2] = LayoutFactory.text(viewModel.getRatingText());
        children[6] = LayoutFactory.textViewBinder(ratingTextProperties);
        Node[] starProperties = new Node[2];
        // The star view always uses the default FiveStarProperties2 settings; only the star count
        // comes from the model.
        FiveStarProperties2 starViewProperties = FiveStarProperties2.DEFAULT;
        starProperties[0] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
                starViewProperties, NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceHeaderSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<FiveStarView> viewClass = FiveStarView.class;
        Float starCount = viewModel.getStarCount();
        starProperties[1] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT,
                starCount, NoOpBindingListener.noOpListener);
        // The star view is declared by its class through ViewTypeNode and carries both property
        // expressions: the default properties and the model's star count.
        children[7] = new ViewTypeNode(viewClass, starProperties);
        Node[] reviewTextProperties = new Node[3];
        reviewTextProperties[0] = FiveStarView.unselectedStyle;
        // textAttributes(true) gives unlimited lines, no single-line mode and no ellipsizing;
        // textAttributes(false) gives one line ellipsized at the end.
        reviewTextProperties[1] = PlaceHeaderLayoutUtil.textAttributes(this.ratingEnabled);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceHeaderSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        reviewTextProperties[2] = LayoutFactory.text(viewModel.getReviewCountText());
        children[8] = LayoutFactory.textViewBinder(reviewTextProperties);
        return LayoutFactory.linearLayoutBinder(children);
    }
}
