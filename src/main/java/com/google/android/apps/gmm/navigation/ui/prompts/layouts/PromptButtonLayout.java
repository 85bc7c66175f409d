/*
 * Builds a prompt button from nested frame layouts. A root whose width, weight and start padding
 * follow IS_LANDSCAPE holds an expansion box and, above it, a clickable frame wrapping the card
 * from buildCardLayout with its progress bar. The box has a full-size background in the progress
 * color and a relative layout with an icon, a title and a subtitle, positioned against the title's
 * id. Texts, content description, click handler and logging params are bindings read from a proxy
 * of DetailedPromptStepModel kept in cachedViewModel. getLayout only picks blue colors, and
 * GreenPromptButtonLayout reuses buildPromptContent with green ones.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.DetailedPromptStepModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewReference;
import com.google.common.base.Optional;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PromptButtonLayout extends PromptCardLayout<DetailedPromptStepModel> {
    /**
     * This is the default blue look. The progress color uses the same two resources as promptColor
     * in reverse order, as the green subclass does with its own.
     */
    @Override
    protected com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        com.google.android.libraries.curvular.drawable.ColorValue2 promptColor =
                new com.google.android.apps.gmm.base.views.daynight.DayNightColor(
                        com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_google_blue_500),
                        com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_google_blue_700));

        com.google.android.libraries.curvular.drawable.ColorValue2 progressColor =
                new com.google.android.apps.gmm.base.views.daynight.DayNightColor(
                        com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_google_blue_700),
                        com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_google_blue_500));

        return buildPromptContent(
                new ProgressBarColorsLayout(promptColor, progressColor), promptColor, progressColor);
    }

    /**
     * Assembles the button from the given progress-bar binder and colors. It is final, so
     * subclasses can vary only the arguments. Text and icon tint are always the white resource,
     * whatever colors are passed in.
     */
    protected final com.google.android.libraries.curvular.node.PropertyNode buildPromptContent(
            ViewModelBinder<com.google.android.apps.gmm.base.viewmodel.ProgressViewModel> progressBarColorsLayout,
            com.google.android.libraries.curvular.drawable.ColorValue2 promptColor,
            com.google.android.libraries.curvular.drawable.ColorValue2 progressColor) {
        com.google.android.libraries.curvular.drawable.ColorValue2 textColor =
                com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(
                        com.google.android.apps.maps.R.color.qu_grey_white_1000);

        com.google.android.libraries.curvular.node.Node[] contentNodes =
                new com.google.android.libraries.curvular.node.Node[1];
        // This card is the only child of the clickable frame built last. The progress-bar binder
        // goes in as Optional.of, so buildCardLayout receives a present value here.
        contentNodes[0] = buildCardLayout(promptColor, textColor, Optional.of(progressBarColorsLayout));

        // Nine root nodes, indexes 0 to 8, are all set below. Index 7 (the expansion box) comes
        // before index 8 (the button), and because a FrameLayout draws later children on top, the
        // button card covers the box.
        com.google.android.libraries.curvular.node.Node[] rootNodes =
                new com.google.android.libraries.curvular.node.Node[9];
        // One boxed false is shared by every clipChildren, clipToPadding and includeFontPadding
        // call below.
        Boolean falseValue = false;
        rootNodes[0] = com.google.android.libraries.curvular.LayoutFactory.clipChildren(falseValue);
        rootNodes[1] = com.google.android.libraries.curvular.LayoutFactory.clipToPadding(falseValue);
        // -2 is Android's WRAP_CONTENT, and the -1 used further down is MATCH_PARENT.
        Integer wrapContent = -2;
        // The width here and the weight at index 4 come from the same IS_LANDSCAPE check and pair
        // up by position. Wrap-content width goes with weight 0, and zero width goes with weight
        // 1, so in the second branch the width comes only from the weight.
        rootNodes[2] = Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
                com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent),
                com.google.android.libraries.curvular.LayoutFactory.layoutWidth(Integer.valueOf(0)));
        // Dimensions are packed as (value << 8) | unit flags.
        rootNodes[3] = com.google.android.libraries.curvular.LayoutFactory.layoutHeightDimension(
                (com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 12290));
        // One boxed 0f serves both as a layout weight here and as the expansion text's alpha
        // further down.
        Float zero = 0.0F;
        rootNodes[4] = Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
                com.google.android.libraries.curvular.LayoutFactory.layoutWeight(zero),
                com.google.android.libraries.curvular.LayoutFactory.layoutWeight(Float.valueOf(1.0F)));
        // Start padding is zero or Dimensions.mediumSize() by IS_LANDSCAPE, while end padding at
        // index 6 is mediumSize either way. Each packed DimensionValue takes one of two ints
        // picked by the a_2.a conditional. Here 0.0 gives (0 << 8) | 0x11 or the constant 1, which
        // is (0 << 8) | 0x01. The height above gives (6144 << 8) | 0x12 or 12290, which is (48 <<
        // 8) | 0x02.
        rootNodes[5] = Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
                com.google.android.libraries.curvular.LayoutFactory.paddingStart(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                com.google.android.libraries.curvular.LayoutFactory.paddingStart(Dimensions.mediumSize()));
        rootNodes[6] = com.google.android.libraries.curvular.LayoutFactory.paddingEnd(Dimensions.mediumSize());

        com.google.android.libraries.curvular.node.Node[] boxNodes =
                new com.google.android.libraries.curvular.node.Node[6];
        // The box gets no child clipping, the step's content description and full size in both
        // directions. Slot 5 is filled only after the icon, title and subtitle exist.
        boxNodes[0] = com.google.android.libraries.curvular.LayoutFactory.clipChildren(falseValue);
        // Lazily creates the proxy view model that the bindings are read from.
        if (cachedViewModel == null) {
            // The proxy is created for the raw class of a parameterized view-model type; a plain
            // Type is cast to Class.
            Type type = getViewModelType();
            cachedViewModel = (DetailedPromptStepModel)
                    com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        boxNodes[1] = com.google.android.libraries.curvular.LayoutFactory.contentDescription(
                cachedViewModel.getContentDescription());
        Integer matchParent = -1;
        boxNodes[2] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        boxNodes[3] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(matchParent);
        // A full-size background layer in progressColor, tagged with the
        // prompt_button_expansion_box id.
        boxNodes[4] = com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder(
                com.google.android.libraries.curvular.LayoutFactory.id(
                        Integer.valueOf(com.google.android.apps.maps.R.id.prompt_button_expansion_box)),
                com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent),
                com.google.android.libraries.curvular.LayoutFactory.layoutHeight(matchParent),
                com.google.android.libraries.curvular.LayoutFactory.backgroundColor(progressColor));
        // The guard is repeated before each proxy read so that every read stands on its own,
        // whatever order these blocks are in.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (DetailedPromptStepModel)
                    com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is a TextValue binding and the subtitle a plain String. Each is read once and
        // then reused by the views and by the empty check below.
        com.google.android.libraries.curvular.drawable.TextValue title = cachedViewModel.getTitle();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (DetailedPromptStepModel)
                    com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String subtitle = cachedViewModel.getSubtitle();
        // Id prompt_button_expansion_text and alpha 0, attached to the relative layout through
        // withChildren at the end of the box.
        com.google.android.libraries.curvular.node.Node[] expansionTextNodes = {
                com.google.android.libraries.curvular.LayoutFactory.id(
                        Integer.valueOf(com.google.android.apps.maps.R.id.prompt_button_expansion_text)),
                com.google.android.libraries.curvular.LayoutFactory.alpha((Number) zero)};
        // The title is wrap-content both ways, has rule 14 with no anchor, one line with ellipsis,
        // button style, a packed 16-based text size and no font padding. It has no explicit id
        // node, which is why the lookups below may have to generate one.
        com.google.android.libraries.curvular.node.PropertyNode titleText =
                com.google.android.libraries.curvular.LayoutFactory.textViewBinder(
                        com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent),
                        com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent),
                        com.google.android.libraries.curvular.LayoutFactory.relativeLayoutRules(new ValueBinding[]{
                                new Rule(com.google.android.libraries.curvular.AttributeIds.forRule(14), null)}),
                        com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                        com.google.android.apps.gmm.base.components.Typography.buttonStyle(),
                        com.google.android.libraries.curvular.LayoutFactory.textSize(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(16.0)
                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                        com.google.android.libraries.curvular.LayoutFactory.includeFontPadding(falseValue),
                        com.google.android.libraries.curvular.LayoutFactory.textColor(textColor),
                        com.google.android.libraries.curvular.LayoutFactory.textValue(title));

        com.google.android.libraries.curvular.node.Node[] iconNodes =
                new com.google.android.libraries.curvular.node.Node[6];
        // Two rules tie the icon to the title: rule 0 and rule 8, each anchored to the title's
        // view reference.
        ValueBinding[] iconRules = new ValueBinding[2];
        // Anchors to the title's own id, generating one the first time it is needed.
        ViewReference titleId = com.google.android.libraries.curvular.nodes.ViewIds.find(
                titleText.properties, titleText.propertyCount);
        // The generated id is kept in titleText.generatedId and reused once set. This lookup and
        // the two later ones therefore all yield one reference, so the icon and the subtitle
        // anchor to the same title view.
        if (titleId == null) {
            if (titleText.generatedId == null) {
                titleText.generatedId = titleText.generateId();
            }
            titleId = titleText.generatedId;
        }
        iconRules[0] = new Rule(com.google.android.libraries.curvular.AttributeIds.forRule(0), titleId);
        // The same lookup serves the second rule; with generatedId already set, it reuses that
        // value.
        ViewReference titleIdForBottom = com.google.android.libraries.curvular.nodes.ViewIds.find(
                titleText.properties, titleText.propertyCount);
        if (titleIdForBottom == null) {
            if (titleText.generatedId == null) {
                titleText.generatedId = titleText.generateId();
            }
            titleIdForBottom = titleText.generatedId;
        }
        iconRules[1] = new Rule(com.google.android.libraries.curvular.AttributeIds.forRule(8), titleIdForBottom);
        iconNodes[0] = com.google.android.libraries.curvular.LayoutFactory.relativeLayoutRules(iconRules);
        // The icon is square, with width and height both Dimensions.smallSpacing(). Its end
        // padding is a packed 8-based size, either (1024 << 8) | 0x11 or 2049, which is (8 << 8) |
        // 0x01, and it is tinted with the white text color.
        iconNodes[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidthDimension(
                (com.google.android.libraries.curvular.drawable.Dimension) Dimensions.smallSpacing());
        iconNodes[2] = com.google.android.libraries.curvular.LayoutFactory.layoutHeightDimension(
                (com.google.android.libraries.curvular.drawable.Dimension) Dimensions.smallSpacing());
        iconNodes[3] = com.google.android.libraries.curvular.LayoutFactory.paddingEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        iconNodes[4] = com.google.android.libraries.curvular.LayoutFactory.tint(textColor);
        // A new PromptIconResolver supplies the image source each time this layout is built.
        iconNodes[5] = com.google.android.libraries.curvular.LayoutFactory.src(new PromptIconResolver());
        com.google.android.libraries.curvular.node.PropertyNode icon =
                com.google.android.libraries.curvular.LayoutFactory.imageViewBinder(iconNodes);

        com.google.android.libraries.curvular.node.Node[] subtitleNodes =
                new com.google.android.libraries.curvular.node.Node[10];
        // Empty check on the subtitle String read from the proxy. Its result keys the
        // ConditionalNode in slot 0, together with true and an empty node array.
        Boolean subtitleEmpty = Evaluators.isEmpty(subtitle);
        com.google.android.libraries.curvular.node.Node[] noNodes = new com.google.android.libraries.curvular.node.Node[0];
        subtitleNodes[0] = new com.google.android.libraries.curvular.node.ConditionalNode(subtitleEmpty, true, noNodes);
        subtitleNodes[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent);
        subtitleNodes[2] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(wrapContent);
        ValueBinding[] subtitleRules = new ValueBinding[2];
        // Third lookup of the title id. Rule 3 anchors the subtitle to the title, and rule 14
        // takes no anchor, as in the title's own rules.
        ViewReference titleIdForBelow = com.google.android.libraries.curvular.nodes.ViewIds.find(
                titleText.properties, titleText.propertyCount);
        if (titleIdForBelow == null) {
            if (titleText.generatedId == null) {
                titleText.generatedId = titleText.generateId();
            }
            titleIdForBelow = titleText.generatedId;
        }
        subtitleRules[0] = new Rule(com.google.android.libraries.curvular.AttributeIds.forRule(3), titleIdForBelow);
        subtitleRules[1] = new Rule(com.google.android.libraries.curvular.AttributeIds.forRule(14), null);
        subtitleNodes[3] = com.google.android.libraries.curvular.LayoutFactory.relativeLayoutRules(subtitleRules);
        subtitleNodes[4] = com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle();
        subtitleNodes[5] = com.google.android.apps.gmm.base.components.Typography.buttonStyle();
        // The subtitle uses the same packed 16-based size and styles as the title, so both lines
        // match.
        subtitleNodes[6] = com.google.android.libraries.curvular.LayoutFactory.textSize(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        subtitleNodes[7] = com.google.android.libraries.curvular.LayoutFactory.includeFontPadding(falseValue);
        subtitleNodes[8] = com.google.android.libraries.curvular.LayoutFactory.textColor(textColor);
        // text takes the raw String, while the title uses textValue for its TextValue.
        subtitleNodes[9] = com.google.android.libraries.curvular.LayoutFactory.text(subtitle);
        com.google.android.libraries.curvular.node.PropertyNode subtitleText =
                com.google.android.libraries.curvular.LayoutFactory.textViewBinder(subtitleNodes);

        // The relative layout's width and padding are chosen by IS_LANDSCAPE. It is either
        // wrap-content with 8-based padding on both sides or match-parent with 2-based padding on
        // both sides. It has full height, an image binding of emptyBinding, and then icon, title
        // and subtitle as children in that order.
        boxNodes[5] = (com.google.android.libraries.curvular.node.PropertyNode)
                com.google.android.libraries.curvular.LayoutFactory.relativeLayoutBinder(
                        Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
                                com.google.android.libraries.curvular.LayoutFactory.layoutWidth(wrapContent),
                                com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent)),
                        com.google.android.libraries.curvular.LayoutFactory.layoutHeight(matchParent),
                        Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
                                com.google.android.libraries.curvular.LayoutFactory.paddingStart(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(8.0)
                                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                com.google.android.libraries.curvular.LayoutFactory.paddingStart(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(2.0)
                                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))),
                        Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
                                com.google.android.libraries.curvular.LayoutFactory.paddingEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(8.0)
                                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                com.google.android.libraries.curvular.LayoutFactory.paddingEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(2.0)
                                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))),
                        com.google.android.libraries.curvular.LayoutFactory.imageBinding(PromptCardLayout.emptyBinding),
                        icon, titleText, subtitleText).withChildren(expansionTextNodes);
        // The box becomes root slot 7, underneath the button.
        rootNodes[7] = com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder(boxNodes);

        // The button frame is full size, carries the step's click handler and binds its
        // LoggingParams to UE3_PARAMS. Its child is the card from contentNodes.
        com.google.android.libraries.curvular.node.Node[] buttonNodes =
                new com.google.android.libraries.curvular.node.Node[4];
        buttonNodes[0] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(matchParent);
        buttonNodes[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(matchParent);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (DetailedPromptStepModel)
                    com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonNodes[2] = com.google.android.libraries.curvular.LayoutFactory.onClick(cachedViewModel.getClickHandler());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (DetailedPromptStepModel)
                    com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging params are read once from the proxy and bound with a no-op listener, so nothing
        // is called back when the binding is applied.
        com.google.android.apps.gmm.ai.logging.LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        buttonNodes[3] = Evaluators.bindProperty(
                com.google.android.apps.gmm.base.views.binding.ViewProperties.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.NoOpBindingListener.noOpListener);
        rootNodes[8] = com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder(buttonNodes)
                .withChildren(contentNodes);
        return com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder(rootNodes);
    }
}
