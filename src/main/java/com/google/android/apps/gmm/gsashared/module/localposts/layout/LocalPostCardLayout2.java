/*
 * Builds a fixed-height card that shows a post beside its media. The CardView root carries its
 * size, elevation, corner radius, padding, background, logging parameters and the container's
 * value, then a horizontal row: a weighted text frame followed by a media sublayout bound to the
 * author. The text frame stacks two alternatives, a details view and a caption-with-description
 * summary, both switched by the container's isExpanded() binding. Every model read goes through
 * the view model proxy in the inherited viewModel field, which the first null check creates.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostAuthorModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostContainerModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.layout.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalPostCardLayout2 extends ViewModelBinder<PostContainerModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Ten slots. Index 9, the content row, is filled last, just before the array is wrapped in
        // a ViewTypeNode for CardView.
        Node[] nodeArray = new Node[10];
        Integer matchParent = -1;
        nodeArray[0] = LayoutFactory.layoutWidth(matchParent);
        // Dimensions are packed as (amount << 8) | unit; fractional amounts are stored in 1/128 steps.
        int cardHeight = !DoubleMath.isMathematicalInteger(150.0)
                ? (DoubleMath.roundToInt(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401;
        // 150.0 is whole, so the literal 38401, which is 150 << 8 | 1, is used. Every card
        // dimension in this file uses unit byte 1 (fractional 0x11). The caption's text dimensions
        // further down use 2 (fractional 0x12).
        nodeArray[1] = LayoutFactory.fixedLayoutHeight((Sizeable) new DimensionValue(cardHeight));

        int maxElevation = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        DimensionValue dimension4 = new DimensionValue(maxElevation);
        // Card properties are set as CompatProperty expressions with constant values and a no-op
        // listener. The max elevation is 4 (1025 = 4 << 8 | 1), and the elevation and corner
        // radius below are both 2 (513).
        nodeArray[2] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION, dimension4,
                NoOpBindingListener.noOpListener);

        int elevation = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        DimensionValue dimension3 = new DimensionValue(elevation);
        nodeArray[3] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, dimension3,
                NoOpBindingListener.noOpListener);

        int cornerRadius = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        DimensionValue dimension2 = new DimensionValue(cornerRadius);
        nodeArray[4] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, dimension2,
                NoOpBindingListener.noOpListener);

        Boolean bool2 = true;
        nodeArray[5] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, bool2,
                NoOpBindingListener.noOpListener);

        ColorValue2 colorValue = AndroidResource.cachedColor(R.color.quantum_greywhite1000);
        nodeArray[6] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, colorValue,
                NoOpBindingListener.noOpListener);

        // Lazily creates the view model proxy for the bound model type.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The container's logging params are stored under the shared logging key on the card root,
        // not on the inner views.
        LoggingParams loggingParams = viewModel.getLoggingParams();
        nodeArray[7] = Evaluators.createExpression(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
                NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArray[8] = LayoutFactory.resolveValue(viewModel.getValue());

        // Five slots: height, width, orientation 0 for a horizontal row, the text frame at index 3
        // and the media binding at index 4.
        Node[] anonNodes = new Node[5];
        anonNodes[0] = LayoutFactory.layoutHeight(matchParent);
        anonNodes[1] = LayoutFactory.layoutWidth(matchParent);
        anonNodes[2] = LayoutFactory.orientation(Integer.valueOf(0));

        Node[] frameChildren = new Node[5];
        frameChildren[0] = LayoutFactory.layoutHeight(matchParent);
        int zeroWidth = !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        // zeroWidth is 1, which is 0 << 8 | 1. Combined with weight 1 on the next line, the frame
        // takes whatever row width the media column leaves.
        frameChildren[1] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(zeroWidth));
        frameChildren[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));

        Node[] innerFrameChildren = new Node[2];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The details frame is shown only while isExpanded() is true. Its sibling in
        // frameChildren2 is gone in that case, so the two are never visible together.
        innerFrameChildren[0] = LayoutFactory.visibilityToggleVisible(viewModel.isExpanded());

        LocalPostDetailsLayout detailsLayout = new LocalPostDetailsLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The details layout is bound to getPost() with no default nodes.
        innerFrameChildren[1] = LayoutFactory.bindingWithSourceAndDefault(detailsLayout, viewModel.getPost());
        frameChildren[3] = LayoutFactory.frameLayoutBinder(innerFrameChildren);

        Node[] frameChildren2 = new Node[2];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean expanded = viewModel.isExpanded();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The summary is gone while the card is expanded or while getPost() is null. For example,
        // a collapsed card with a post shows the summary, and a collapsed card with no post hides
        // both frames.
        frameChildren2[0] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(expanded, Evaluators.isNull(viewModel.getPost())));

        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The caption and description below read getKey() and getReplyTarget() from this post, so
        // the summary uses the same post the details view binds to.
        PostModel postModel = viewModel.getPost();
        Node[] linearChildren = new Node[8];
        Integer wrapContent = -2;
        linearChildren[0] = LayoutFactory.layoutWidth(wrapContent);
        linearChildren[1] = LayoutFactory.layoutHeight(wrapContent);
        // Start|Bottom layout gravity places the summary in the lower start corner of the frame,
        // with medium padding on the start and bottom edges.
        linearChildren[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388691 /* Start|Bottom */));
        linearChildren[3] = LayoutFactory.orientation(Integer.valueOf(1));
        linearChildren[4] = LayoutFactory.paddingStart(ShapeDimensions.mediumSize());
        linearChildren[5] = LayoutFactory.paddingBottom(ShapeDimensions.mediumSize());

        Node[] textChildren = new Node[6];
        // This is the same key-driven pairing of visibility and all-caps as in the button layout's
        // caption, but here the text is grey800 instead of white.
        textChildren[0] = LayoutFactory.visibilityToggleGone(Evaluators.not(postModel.getKey()));
        int titleTextSize = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074;
        // titleTextSize is 3074 (12 << 8 | 2) and lineSpacing is 514 (2 << 8 | 2). Both take the
        // literal branch because their amounts are whole.
        textChildren[1] = LayoutFactory.textSize(new DimensionValue(titleTextSize));
        textChildren[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_grey800));
        textChildren[3] = LayoutFactory.textAlignment(5);
        int lineSpacing = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514;
        textChildren[4] = LayoutFactory.lineSpacingPadding(new DimensionValue(lineSpacing), true);
        textChildren[5] = LayoutFactory.allCaps(postModel.getKey());
        linearChildren[6] = LayoutFactory.textViewBinder(textChildren);

        // This description gets only tiny top padding. Unlike the button layout, no text
        // appearance or color is passed with it.
        linearChildren[7] = LayoutFactory.bindingWithSourceAndDefault(new LocalPostDescriptionLayout(), postModel.getReplyTarget(),
                LayoutFactory.paddingTop(Dimensions.tinySize()));

        frameChildren2[1] = LayoutFactory.linearLayoutBinder(linearChildren);
        frameChildren[4] = LayoutFactory.frameLayoutBinder(frameChildren2);
        anonNodes[3] = LayoutFactory.frameLayoutBinder(frameChildren);

        LocalPostMediaLayout mediaLayout = new LocalPostMediaLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PostAuthorModel authorModel = viewModel.getAuthor();

        Node[] mediaParams = new Node[2];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The media width switches on isExpanded(): 150 (38401) when expanded and 157 (40193 = 157
        // << 8 | 1) when collapsed. The weighted text frame therefore gains the 7-unit difference
        // on expand.
        Boolean isExpanded = viewModel.isExpanded();
        int expandedWidth = !DoubleMath.isMathematicalInteger(150.0)
                ? (DoubleMath.roundToInt(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401;
        AttributeNode expandedWidthNode = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(expandedWidth));
        int collapsedWidth = !DoubleMath.isMathematicalInteger(157.0)
                ? (DoubleMath.roundToInt(20096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40193;
        Class<CardView> cardViewClass = CardView.class;
        mediaParams[0] = Evaluators.selectExpression(isExpanded, expandedWidthNode,
                LayoutFactory.fixedWidth((Sizeable) new DimensionValue(collapsedWidth)));
        mediaParams[1] = LayoutFactory.layoutHeight(matchParent);
        // The media sublayout is bound to getAuthor(), so its video flag, image and offer tag all
        // come from the author model.
        anonNodes[4] = LayoutFactory.bindingWithSourceAndDefault(mediaLayout, authorModel, mediaParams);
        nodeArray[9] = LayoutFactory.linearLayoutBinder(anonNodes);

        return new ViewTypeNode(cardViewClass, nodeArray);
    }
}
