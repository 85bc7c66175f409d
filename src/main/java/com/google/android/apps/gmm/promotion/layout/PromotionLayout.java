/*
 * Builds the declarative view tree for a promotion nudge: a full-width relative layout holding two
 * dividers and a horizontal card placed relative to the first divider. The card holds a fixed-size
 * web image, a vertical column with a title and an optional subtitle, and a close button.
 * Per-nudge values (image URL, colours, texts, click handlers, logging params) are read from
 * cachedViewModel, the proxy of the bound NudgeModel, which getLayout creates on first need from
 * the binder's view model type and then reuses. Static placeholders give the key views ids.
 */
package com.google.android.apps.gmm.promotion.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.promotion.nudge.NudgeModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingType;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PromotionLayout extends ViewModelBinder<NudgeModel> {

    /**
     * These are static, so every tree this class builds reuses the same five id objects for its
     * icon, close button, title, subtitle and card (footerPlaceholder marks the card).
     */
    private static final Placeholder closeButtonPlaceholder = new Placeholder();
    private static final Placeholder footerPlaceholder = new Placeholder();
    private static final Placeholder titlePlaceholder = new Placeholder();
    private static final Placeholder subtitlePlaceholder = new Placeholder();
    private static final Placeholder iconPlaceholder = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // The icon has eight properties: a fixed size, medium margins on start, top and bottom, no
        // clickability of its own (unlike the card that contains it), its id and the image URL
        // from the model.
        Node[] imageProperties = new Node[8];
        // 32 packed as a dimension value
        imageProperties[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(32.0)
                ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        // Width uses the same expression as height, so the icon is always square.
        imageProperties[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(32.0)
                ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        imageProperties[2] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        imageProperties[3] = LayoutFactory.layoutMarginTop(Dimensions.mediumSize());
        imageProperties[4] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
        imageProperties[5] = LayoutFactory.clickable(Boolean.valueOf(false));
        imageProperties[6] = LayoutFactory.id(iconPlaceholder);
        // The view model proxy is created lazily from the bound view model type
        if (cachedViewModel == null) {
            // The view model type may be generic; only its raw class is passed to
            // ViewModelFactory.create, and the result is stored in the field so later guards skip
            // creation.
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[7] = WebImageView.imageUrl(cachedViewModel.imageUrl());
        PropertyNode imageNode = WebImageView.webImageView(imageProperties);
        Node[] closeButtonProperties = new Node[11];
        // Every later read of cachedViewModel repeats this guard; creation happens only while the
        // field is still null, so the proxy made by the first guard is the one reused.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The close button's visibility follows the model's flag; when hidden it is removed from
        // the row rather than only made invisible.
        closeButtonProperties[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.closeButtonVisibility());
        closeButtonProperties[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.smallSize());
        closeButtonProperties[2] = LayoutFactory.layoutWidth((Sizeable) Dimensions.smallSize());
        // Padding is set on all sides, with a separate value for the start side.
        closeButtonProperties[3] = LayoutFactory.padding((Object) new DimensionValue(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        closeButtonProperties[4] = LayoutFactory.paddingStart(new DimensionValue(!a_2.a(4.0)
                ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        closeButtonProperties[5] = LayoutFactory.id(closeButtonPlaceholder);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams closeButtonParams = cachedViewModel.closeButtonUe3Params();
        // The close button's UE3 logging params are attached under UE3_PARAMS as a VALUE binding;
        // the card does the same with its own params.
        closeButtonProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, closeButtonParams, BindingType.VALUE);
        closeButtonProperties[7] = LayoutFactory.contentDescription(AndroidResource.string(R.string.IGNORE_BUTTON));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The close icon is tinted with the title colour, keeping it matched to the title text.
        closeButtonProperties[8] = LayoutFactory.tint(cachedViewModel.titleColor());
        closeButtonProperties[9] = LayoutFactory.imageResource(R.drawable.ic_qu_close);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Dismissal has its own handler, separate from the card's onCardClicked.
        closeButtonProperties[10] = LayoutFactory.onClick(cachedViewModel.onDismissClicked());
        PropertyNode closeButton = LayoutFactory.imageView(closeButtonProperties);
        // The column is vertical, with zero width and weight 1, so inside the horizontal card it
        // takes whatever width the icon and close button leave.
        Node[] textColumnProperties = new Node[7];
        textColumnProperties[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // -2 is the Android WRAP_CONTENT layout param; the same boxed value is reused for the card
        // and root heights.
        Integer wrapContent = -2;
        textColumnProperties[1] = LayoutFactory.layoutHeightParam(wrapContent);
        textColumnProperties[2] = LayoutFactory.layoutWidthParam(Integer.valueOf(0));
        textColumnProperties[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        textColumnProperties[4] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        Node[] titleProperties = new Node[6];
        titleProperties[0] = LayoutFactory.id(titlePlaceholder);
        // This value is shared by title and subtitle: each shows at most five lines and ends with
        // an ellipsis when cut.
        Integer maxLineCount = 5;
        titleProperties[1] = LayoutFactory.maxLines(maxLineCount);
        titleProperties[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        titleProperties[3] = Typography.body1Style();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[4] = LayoutFactory.textColor(cachedViewModel.titleColor());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[5] = LayoutFactory.text(cachedViewModel.title());
        textColumnProperties[5] = LayoutFactory.textView(titleProperties);
        Node[] subtitleProperties = new Node[7];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle is shown only when the model's subtitle is non-empty; an empty one is
        // collapsed so the title stands alone in the column.
        subtitleProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.notEmpty(cachedViewModel.subtitle()));
        subtitleProperties[1] = LayoutFactory.id(subtitlePlaceholder);
        subtitleProperties[2] = LayoutFactory.maxLines(maxLineCount);
        subtitleProperties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        subtitleProperties[4] = Typography.body1Style();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[5] = LayoutFactory.textColor(cachedViewModel.subtitleColor());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[6] = LayoutFactory.text(cachedViewModel.subtitle());
        textColumnProperties[6] = LayoutFactory.textView(subtitleProperties);
        PropertyNode textColumn = LayoutFactory.linearLayout(textColumnProperties);
        // This divider instance is the card's anchor; the second divider added to the root is a
        // separate node.
        PropertyNode divider = ViewBindings.divider();
        Node[] cardProperties = new Node[11];
        cardProperties[0] = LayoutFactory.layoutHeightParam(wrapContent);
        // -1 is Android MATCH_PARENT, so both the card and the root span the full width.
        Integer matchParent = -1;
        cardProperties[1] = LayoutFactory.layoutWidthParam(matchParent);
        Rule[] rules = new Rule[1];
        // Anchor the card to the divider's id, generating one if it has none yet
        Placeholder anchorId = PropertyContainer.findId(divider.properties, divider.nodeType);
        // findId returns null when the divider has no explicit id; the generated id is cached on
        // the node so any later lookup on the same node gets the same id.
        if (anchorId == null) {
            if (divider.generatedId == null) {
                divider.generatedId = divider.generateId();
            }
            anchorId = divider.generatedId;
        }
        // The rule targets whatever id the divider ends up with, so the card's position depends on
        // this same node being added to the root below.
        rules[0] = new RelativeRule(AttributeIds.of(3), anchorId);
        cardProperties[2] = LayoutFactory.rules(rules);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cardProperties[3] = LayoutFactory.background(cachedViewModel.background());
        cardProperties[4] = LayoutFactory.id(footerPlaceholder);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cardProperties[5] = LayoutFactory.onClick(cachedViewModel.onCardClicked());
        cardProperties[6] = LayoutFactory.clickable(Boolean.valueOf(true));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NudgeModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams cardParams = cachedViewModel.cardUe3Params();
        cardProperties[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardParams, BindingType.VALUE);
        // The children appear in start-to-end order: image, text column, close button.
        cardProperties[8] = imageNode;
        cardProperties[9] = textColumn;
        cardProperties[10] = closeButton;
        PropertyNode card = LayoutFactory.linearLayout(cardProperties);
        // The root holds the anchor divider, a second divider and the card; the card must be a
        // sibling of the anchor for its relative rule to resolve.
        return LayoutFactory.relativeLayout(LayoutFactory.layoutHeightParam(wrapContent),
                LayoutFactory.layoutWidthParam(matchParent), divider, ViewBindings.divider(), card);
    }
}
