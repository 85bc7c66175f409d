/*
 * Builds the media tile for an author model as a frame with three stacked children: a video frame
 * with a thumbnail and a centred play icon, a plain thumbnail, and an offer tag sublayout.
 * isVideo() shows the first and hides the second, so only one thumbnail variant is visible at a
 * time. buildThumbnailLayout is called once for each variant. Both calls read getImageUrl() and
 * getImage() from the same view model proxy in the inherited viewModel field.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostAuthorModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalPostMediaLayout extends ViewModelBinder<PostAuthorModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Three children of the root frame. FrameLayout draws later children on top, so the offer
        // tag at index 2 sits over whichever thumbnail is showing.
        Node[] node0 = new Node[3];

        Node[] nodes = new Node[4];
        // Lazily creates the view model proxy for the bound model type.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The value and the logging params are attached only to the video frame, not to the plain
        // thumbnail at node0[1].
        nodes[0] = LayoutFactory.resolveValue(viewModel.getValue());

        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        LoggingParams params = viewModel.getLoggingParams();
        nodes[1] = Evaluators.createExpression(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, params,
                NoOpBindingListener.noOpListener);

        nodes[2] = buildThumbnailLayout();

        Node[] node3 = new Node[5];
        Integer wrapContent = -2;
        node3[0] = LayoutFactory.layoutWidth(wrapContent);
        node3[1] = LayoutFactory.layoutHeight(wrapContent);
        node3[2] = LayoutFactory.layoutGravity(Integer.valueOf(17 /* Center */));
        node3[3] = LayoutFactory.alpha((Number) Float.valueOf(0.8f));
        node3[4] = LayoutFactory.src(R.drawable.quantum_ic_play_circle_filled_white_48);
        // The play icon is added after the thumbnail, so it is drawn over the image. It is sized
        // to its content, centred, and drawn at 0.8 alpha.
        nodes[3] = LayoutFactory.imageViewBinder(node3);

        PropertyContainer mediaLayout = LayoutFactory.frameLayoutBinder(nodes);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // add appends the visibility toggle to the already-built container, so the video frame
        // shows only when isVideo() is true.
        node0[0] = mediaLayout.add(LayoutFactory.visibilityToggleVisible(viewModel.isVideo()));

        PropertyContainer layout2 = buildThumbnailLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This uses the same isVideo() value with the gone toggle, the complement of the video
        // frame above.
        node0[1] = layout2.add(LayoutFactory.visibilityToggleGone(viewModel.isVideo()));

        // The offer tag is bound to getOfferTag() with content padding on top and an end margin of
        // 16. That margin is the literal 4097, which is 16 << 8 | 1.
        OfferTagLayout provider = new OfferTagLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Dimensions are packed as (amount << 8) | unit; fractional amounts are stored in 1/128 steps.
        node0[2] = LayoutFactory.bindingWithSourceAndDefault(provider, viewModel.getOfferTag(),
                LayoutFactory.paddingTop(ShapeDimensions.contentPadding()),
                LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));

        return LayoutFactory.frameLayoutBinder(node0);
    }

    /**
     * Each call allocates new node arrays. The two callers therefore get separate containers, not
     * a shared instance.
     */
    private final PropertyContainer buildThumbnailLayout() {
        Node[] nodes = new Node[2];

        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The ConditionalNode is keyed on whether getImageUrl() is null, carries no children, and
        // is placed before the image binding.
        Boolean isEmpty = Evaluators.isNull(viewModel.getImageUrl());
        Node[] noChildren = new Node[0];
        nodes[0] = new ConditionalNode(isEmpty, true, noChildren);

        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // webImage binds getImage(), and webImageView wraps both nodes into the container that is
        // returned.
        nodes[1] = WebImageView.webImage(viewModel.getImage());
        return WebImageView.webImageView(nodes);
    }
}
