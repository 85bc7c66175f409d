/*
 * Builds the view tree for a feature detail card from a FeatureDetailModel. It lays out an icon, a
 * title, a description and secondary text relative to one another, puts an action button below
 * them, and adds a separate loading row that holds a progress bar beside the same icon.
 * createLayout builds each child PropertyNode before any node that sets its position against it,
 * because the relative rules take anchors from nodes that already exist. Every model value is read
 * from viewModelProxy, which is created on first use from the raw class of getViewModelType(). The
 * root vertical container holds a content block and a loading block, and the isLoaded() value
 * drives both.
 */
package com.google.android.apps.gmm.mymaps.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureDetailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AnchorId;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ExpressionScope;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.AnchorIds;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a FeatureDetailModel. The three Dimension constants are shared by the action button and by
 * the paddings of the content and loading blocks.
 */
public class MyMapsDetailLayout extends ViewModelBinder<FeatureDetailModel> {
    /**
     * 16.0 is a whole number, so isMathematicalInteger returns true and the field always holds
     * DimensionValue(4097). It is used as the content block's top padding and as the loading
     * block's top and bottom padding.
     */
    private static final Dimension smallPadding = new DimensionValue(DoubleMath.isMathematicalInteger(16.0) ? 4097 : ((DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17);
    /**
     * Same pattern: 56.0 is whole, so the value is 14337. It is used only as the action button's
     * height.
     */
    private static final Dimension mediumPadding = new DimensionValue(DoubleMath.isMathematicalInteger(56.0) ? 14337 : ((DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17);
    /**
     * 73.0 is whole, so the value is 18689. It is used only as the action button's start padding.
     */
    private static final Dimension largePadding = new DimensionValue(DoubleMath.isMathematicalInteger(73.0) ? 18689 : ((DoubleMath.roundToInt(9344.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17);

    @Override
    protected final PropertyNode createLayout() {
        // The icon is built first because the title and progress bar rules take their anchors from
        // it. The -2 held in wrapContent sizes it in both directions.
        Node[] iconNodes = new Node[5];
        Integer wrapContent = -2;
        iconNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        iconNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // Both rules have a null anchor, so they point at no sibling and rest only on their
        // attribute ids.
        iconNodes[2] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.get(20), null),
                new Rule(AttributeIds.get(10), null));
        Integer matchParent = -1;
        // The -1 held in matchParent is also passed as the background colour argument here, as it
        // is on the root and loading containers.
        iconNodes[3] = LayoutFactory.backgroundColor(matchParent);
        // The proxy is created only on the first pass, and each identical check before a later
        // proxy call finds it already set. For a parameterized view model type the raw class is
        // taken, because ProxyFactory is given a Class.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconNodes[4] = LayoutFactory.imageDrawable(viewModelProxy.getIcon());
        PropertyNode iconView = LayoutFactory.imageViewBinder(iconNodes);

        Node[] titleNodes = new Node[8];
        titleNodes[0] = LayoutFactory.layoutMarginStart(Dimensions.titleMargin());
        titleNodes[1] = LayoutFactory.layoutMarginEnd(Dimensions.titleMargin());
        // 6.0 is whole, so this top margin is DimensionValue(1537).
        titleNodes[2] = LayoutFactory.layoutMarginTop(new DimensionValue(DoubleMath.isMathematicalInteger(6.0) ? 1537 : ((DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17));
        titleNodes[3] = Typography.titleAppearance();
        titleNodes[4] = Typography.titleMediumStyle();
        titleNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[6] = LayoutFactory.text(viewModelProxy.getTitle());
        Rule[] titleRules = new Rule[1];
        // Looks up an existing anchor for the icon node. If there is none, the node's own anchorId
        // is created once and stored on the node, so the progress bar's later lookup gets that
        // same anchor instead of a new one.
        AnchorId iconAnchor = AnchorIds.find(iconView.idKey, iconView.idScope);
        if (iconAnchor == null) {
            if (iconView.anchorId == null) {
                iconView.anchorId = iconView.createAnchorId();
            }
            iconAnchor = iconView.anchorId;
        }
        titleRules[0] = new Rule(AttributeIds.get(17), iconAnchor);
        titleNodes[7] = LayoutFactory.relativeLayoutRules(titleRules);
        PropertyNode titleView = LayoutFactory.textViewBinder(titleNodes);

        Node[] descriptionNodes = new Node[9];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility follows the negation of getDescription(), the same value bound as the text at
        // index 6.
        descriptionNodes[0] = LayoutFactory.visibility(Evaluators.not(viewModelProxy.getDescription()));
        descriptionNodes[1] = LayoutFactory.layoutMarginTop(Dimensions.tinySize());
        descriptionNodes[2] = Typography.body1Style();
        // The description is limited to three lines and cut with an ellipsis at the end.
        descriptionNodes[3] = LayoutFactory.maxLines(Integer.valueOf(3));
        descriptionNodes[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        descriptionNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionNodes[6] = LayoutFactory.text(viewModelProxy.getDescription());
        Rule[] descriptionRules = new Rule[2];
        // Both description rules anchor to the title. The first lookup may create
        // titleView.anchorId, and the second then finds it already set, so these rules and the
        // subtitle's align rule share one anchor.
        AnchorId alignStartAnchor = AnchorIds.find(titleView.idKey, titleView.idScope);
        if (alignStartAnchor == null) {
            if (titleView.anchorId == null) {
                titleView.anchorId = titleView.createAnchorId();
            }
            alignStartAnchor = titleView.anchorId;
        }
        descriptionRules[0] = new Rule(AttributeIds.get(18), alignStartAnchor);
        AnchorId belowAnchor = AnchorIds.find(titleView.idKey, titleView.idScope);
        if (belowAnchor == null) {
            if (titleView.anchorId == null) {
                titleView.anchorId = titleView.createAnchorId();
            }
            belowAnchor = titleView.anchorId;
        }
        descriptionRules[1] = new Rule(AttributeIds.get(3), belowAnchor);
        descriptionNodes[7] = LayoutFactory.relativeLayoutRules(descriptionRules);
        Integer one = 1;
        // The Integer 1 held in `one` is the same object later passed to both orientation calls.
        descriptionNodes[8] = LayoutFactory.autoLink(one);
        PropertyNode descriptionView = LayoutFactory.textViewBinder(descriptionNodes);

        // The secondary text aligns with the title but is placed against the description, so it
        // depends on descriptionView having been built first.
        Node[] subtitleNodes = new Node[5];
        subtitleNodes[0] = Typography.body1Style();
        // 3.0 is whole, so this top margin is DimensionValue(769).
        subtitleNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(DoubleMath.isMathematicalInteger(3.0) ? 769 : ((DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17));
        subtitleNodes[2] = Typography.body2Style();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[3] = LayoutFactory.text(viewModelProxy.getSecondaryText());
        Rule[] subtitleRules = new Rule[2];
        AnchorId subtitleAlignAnchor = AnchorIds.find(titleView.idKey, titleView.idScope);
        if (subtitleAlignAnchor == null) {
            if (titleView.anchorId == null) {
                titleView.anchorId = titleView.createAnchorId();
            }
            subtitleAlignAnchor = titleView.anchorId;
        }
        subtitleRules[0] = new Rule(AttributeIds.get(18), subtitleAlignAnchor);
        // No earlier rule references the description node, so its anchorId may be created here.
        AnchorId subtitleBelowAnchor = AnchorIds.find(descriptionView.idKey, descriptionView.idScope);
        if (subtitleBelowAnchor == null) {
            if (descriptionView.anchorId == null) {
                descriptionView.anchorId = descriptionView.createAnchorId();
            }
            subtitleBelowAnchor = descriptionView.anchorId;
        }
        subtitleRules[1] = new Rule(AttributeIds.get(3), subtitleBelowAnchor);
        subtitleNodes[4] = LayoutFactory.relativeLayoutRules(subtitleRules);
        PropertyNode subtitleView = LayoutFactory.textViewBinder(subtitleNodes);

        // The action button is full width with a fixed height taken from mediumPadding, and a
        // CompositeProperty groups its button style, background and text colour.
        Node[] buttonNodes = new Node[11];
        buttonNodes[0] = Typography.buttonAppearance();
        buttonNodes[1] = LayoutFactory.height((Sizeable) mediumPadding);
        buttonNodes[2] = LayoutFactory.layoutWidth(matchParent);
        buttonNodes[3] = LayoutFactory.gravity(Integer.valueOf(16));
        Node[] buttonStyleNodes = {Typography.buttonStyle(), LayoutFactory.background(Typography.primaryTextProperty()),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500))};
        buttonNodes[4] = new CompositeProperty(buttonStyleNodes);
        buttonNodes[5] = LayoutFactory.paddingStart(largePadding);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility follows the negation of getActionText(), the same value bound as the button
        // text.
        buttonNodes[6] = LayoutFactory.visibility(Evaluators.not(viewModelProxy.getActionText()));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonNodes[7] = LayoutFactory.text(viewModelProxy.getActionText());
        Boolean trueValue = true;
        buttonNodes[8] = LayoutFactory.allCaps(trueValue);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button and the root container both bind the model's onClick().
        buttonNodes[9] = LayoutFactory.onClick(viewModelProxy.onClick());
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button gets getActionLoggingParams() as its UE3 params, which are separate from the
        // getLoggingParams() set on the root.
        Ue3LoggingParams actionLoggingParams = viewModelProxy.getActionLoggingParams();
        buttonNodes[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, actionLoggingParams,
                ExpressionScope.VIEW);
        PropertyNode actionButton = LayoutFactory.textViewBinder(buttonNodes);

        // Only the width is set on the progress bar. It anchors to the icon with the same rule
        // attribute as the title and reuses the icon anchor resolved earlier.
        Node[] progressNodes = new Node[3];
        progressNodes[0] = LayoutFactory.layoutWidth(matchParent);
        Rule[] progressRules = new Rule[2];
        AnchorId progressAnchor = AnchorIds.find(iconView.idKey, iconView.idScope);
        if (progressAnchor == null) {
            if (iconView.anchorId == null) {
                iconView.anchorId = iconView.createAnchorId();
            }
            progressAnchor = iconView.anchorId;
        }
        progressRules[0] = new Rule(AttributeIds.get(17), progressAnchor);
        progressRules[1] = new Rule(AttributeIds.get(21), null);
        progressNodes[1] = LayoutFactory.relativeLayoutRules(progressRules);
        progressNodes[2] = Typography.progressBarStyle();
        PropertyNode progressBar = LayoutFactory.progressBarBinder(progressNodes);

        // The content block and the loading block become the root's children at indexes 7 and 8.
        Node[] rootNodes = new Node[9];
        rootNodes[0] = LayoutFactory.orientation(one);
        rootNodes[1] = LayoutFactory.layoutWidth(matchParent);
        rootNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = viewModelProxy.getLoggingParams();
        rootNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
                ExpressionScope.VIEW);
        rootNodes[4] = LayoutFactory.backgroundColor(matchParent);
        rootNodes[5] = LayoutFactory.clickable(trueValue);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootNodes[6] = LayoutFactory.onClick(viewModelProxy.onClick());
        Node[] contentNodes = new Node[6];
        contentNodes[0] = LayoutFactory.orientation(one);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The content block passes isLoaded() to visibility, while the loading block passes the
        // same value to inverseVisibility, so one flag drives both blocks.
        contentNodes[1] = LayoutFactory.visibility(viewModelProxy.isLoaded());
        contentNodes[2] = LayoutFactory.layoutWidth(matchParent);
        contentNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        // The anchors resolved above point at the icon, title, description and subtitle nodes,
        // which are siblings placed in this one relative container.
        contentNodes[4] = LayoutFactory.relativeLayoutBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent), LayoutFactory.paddingTop(smallPadding),
                LayoutFactory.paddingEnd(Dimensions.mediumSize()),
                LayoutFactory.paddingStart(Dimensions.mediumSize()), iconView, titleView, descriptionView,
                subtitleView);
        // The action button follows the relative block inside the vertical content container.
        contentNodes[5] = actionButton;
        rootNodes[7] = LayoutFactory.linearLayoutBinder(contentNodes);
        Node[] loadingNodes = new Node[10];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (FeatureDetailModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        loadingNodes[0] = LayoutFactory.inverseVisibility(viewModelProxy.isLoaded());
        loadingNodes[1] = LayoutFactory.layoutWidth(matchParent);
        loadingNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        loadingNodes[3] = LayoutFactory.paddingTop(smallPadding);
        loadingNodes[4] = LayoutFactory.paddingBottom(smallPadding);
        loadingNodes[5] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        loadingNodes[6] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        loadingNodes[7] = LayoutFactory.backgroundColor(matchParent);
        // iconView is the same node instance already placed in the content block, so it is added
        // to both blocks and keeps one anchor.
        loadingNodes[8] = progressBar;
        loadingNodes[9] = iconView;
        rootNodes[8] = LayoutFactory.relativeLayoutBinder(loadingNodes);
        return LayoutFactory.linearLayoutBinder(rootNodes);
    }
}
