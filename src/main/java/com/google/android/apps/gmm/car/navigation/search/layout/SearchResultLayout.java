/*
 * Builds the curvular layout tree for one car search-result row, bound to a SearchPlaceModel.
 * getLayout makes a focus-ripple root whose background, selected state and focus target all follow
 * the model's highlight flag. It then adds two alternative frames, gated by complementary width
 * conditions: a column layout and a relative layout. The helpers badge, titleText, simpleDetails
 * and fullDetails each build a subtree from getters on the lazily created cachedViewModel, then
 * append whatever extra nodes the caller passes. The static block sets up the responsive
 * dimensions and registers the two min-width conditions behind WIDTH_FLAG_570 and WIDTH_FLAG_445,
 * which many of the layout's branches test.
 */
package com.google.android.apps.gmm.car.navigation.search.layout;

import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.MinWidthCondition;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchPlaceModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ConditionChain;
import com.google.android.libraries.curvular.ConditionLink;
import com.google.android.libraries.curvular.ConditionNode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerbs;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.runtime.ConditionRegistry;
import com.google.android.libraries.curvular.runtime.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds SearchPlaceModel rows. Apart from cachedViewModel, which is used here but not declared
 * here, the class keeps no per-row state. Its static fields are shared by every row.
 */
public class SearchResultLayout extends ViewModelBinder<SearchPlaceModel> {
    /**
     * Generated once when the class loads. badge puts this id on its outer frame, and getLayout
     * points the root's FOCUS_CENTER property at it while the row is highlighted.
     */
    private static final int FOCUS_TARGET_ID = IdGenerator.generateId();
    /**
     * Single placeholder object that serves as the wide layout title's id and as the anchor of the
     * rule placing simpleDetails below it. Both uses must refer to this same instance.
     */
    private static final Placeholder TITLE_ANCHOR = new Placeholder();
    /**
     * ITEM_HEIGHT scaled by 0.24. The wide frame uses it as vertical padding and, negated, as a
     * top margin.
     */
    private static final Dimension ITEM_INSET;
    /**
     * Width-responsive height. Its base value is 88dp, tied to 400, with breakpoints of 112dp at
     * 445, 125dp at 470 and 160dp at 640, all set in the static block.
     */
    public static final Dimension ITEM_HEIGHT;
    /**
     * Vertical padding for fullDetails in the wide frame. It is narrowPadding tied to 570, with
     * standardPadding added at the 640 breakpoint.
     */
    private static final Dimension DETAILS_PADDING;
    /**
     * Negation of the condition registered for 570. getLayout uses it and its negation to choose
     * between the two frames.
     */
    private static final Boolean WIDTH_FLAG_570;
    /**
     * Negation of the condition registered for 445. It drives paddings, visibility and text
     * choices in both detail tables.
     */
    private static final Boolean WIDTH_FLAG_445;

    /**
     * Builds the whole row tree on each call. Every model value comes through cachedViewModel,
     * which the first null check creates; once the field is set, the later checks fall through.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Seven root children, in order: background, focus center, selected state, click handler,
        // logging element, the frame gated on WIDTH_FLAG_570, and the frame gated on its negation.
        Node[] rootChildren = new Node[7];
        // Lazily creates the model. resolveViewModelType may return a ParameterizedType, whose raw
        // type is the Class that ViewModelFactory.create needs; a plain Class is cast directly.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Chooses between two ripple backgrounds, each of which has a day variant and a night
        // variant wrapped in a DayNightDrawable.
        Boolean highlighted = cachedViewModel.isHighlighted();
        DrawableValue highlightedDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        DrawableValue highlightedNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        AttributeNode highlightedBackground = LayoutFactory.background(new DayNightDrawable(highlightedDay, highlightedNight));
        DrawableValue normalDay = CarIcons.rippleBackground(null, 385875968, true, false);
        DrawableValue normalNight = CarIcons.rippleBackground(null, 671088639, true, false);
        // Highlighted rows get the first day/night pair, and all other rows get the second.
        rootChildren[0] = Evaluators.conditional(highlighted, highlightedBackground,
                LayoutFactory.background(new DayNightDrawable(normalDay, normalNight)));
        // Same lazy check as above. Once the field is set, this block does nothing.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean focusHighlighted = cachedViewModel.isHighlighted();
        Integer focusTargetId = FOCUS_TARGET_ID;
        // While highlighted, the focus ripple is centred on the badge frame that carries
        // FOCUS_TARGET_ID. Otherwise the property receives -1.
        AttributeNode focusOnBadge = Evaluators.property(CarWidgetProperty.FOCUS_CENTER, focusTargetId,
                NoOpBindingListener.noOpListener);
        Integer noFocusTarget = -1;
        rootChildren[1] = Evaluators.conditional(focusHighlighted, focusOnBadge,
                Evaluators.property(CarWidgetProperty.FOCUS_CENTER, noFocusTarget, NoOpBindingListener.noOpListener));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The selected state mirrors the highlight flag, so the many children marked
        // duplicateParentState take on the row's state.
        rootChildren[2] = LayoutFactory.selected(cachedViewModel.isHighlighted());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's click handler becomes the row's onClick.
        rootChildren[3] = ViewBindings.onClick(cachedViewModel.getClickHandler());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Tags the row for logging with the model's parameters under the CAR_SEARCH_RESULT event
        // code.
        rootChildren[4] = VisualElements.visualElement(cachedViewModel.getLoggingParams(), EventCode.CAR_SEARCH_RESULT);
        // Column variant, in order: condition, duplicated parent state, start padding, badge, and
        // then the vertical text column.
        Node[] firstLayoutChildren = new Node[5];
        Boolean compactFlag = WIDTH_FLAG_570;
        Node[] noChildren = new Node[0];
        // Gates this frame on WIDTH_FLAG_570. The second frame uses not(WIDTH_FLAG_570), so for
        // any width exactly one of the two conditions is true.
        firstLayoutChildren[0] = new ConditionalNode(compactFlag, true, noChildren);
        Boolean alwaysTrue = true;
        firstLayoutChildren[1] = LayoutFactory.duplicateParentState(alwaysTrue);
        firstLayoutChildren[2] = LayoutFactory.paddingStart(CarSizes.standardPadding);
        firstLayoutChildren[3] = badge(new Node[0]);
        Node[] columnChildren = new Node[10];
        columnChildren[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        // Orientation 1 is LinearLayout's vertical orientation, so the title and the two detail
        // tables stack.
        columnChildren[1] = LayoutFactory.orientation(Integer.valueOf(1));
        Integer wrapContent = -2;
        columnChildren[2] = LayoutFactory.layoutHeight(wrapContent);
        columnChildren[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
        columnChildren[4] = LayoutFactory.minHeight(CarSizes.minTouchTarget);
        Boolean topFlag = WIDTH_FLAG_445;
        // 4.0 is a whole number, so the constant branch applies: 4 << 8 | 1 = 1025, which is 4dp
        // in the packed dimension format.
        int topPaddingValue = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        AttributeNode topPadding = LayoutFactory.paddingTop(new DimensionValue(topPaddingValue));
        Integer zero = 0;
        // Top padding is 4dp while WIDTH_FLAG_445 holds and zero pixels otherwise. The bottom
        // padding below follows the same rule.
        columnChildren[5] = Evaluators.conditional(topFlag, topPadding, LayoutFactory.paddingTopPixels(zero));
        Boolean bottomFlag = WIDTH_FLAG_445;
        int bottomPaddingValue = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        columnChildren[6] = Evaluators.conditional(bottomFlag,
                LayoutFactory.paddingBottom(new DimensionValue(bottomPaddingValue)), LayoutFactory.paddingBottomPixels(zero));
        Node[] titleSizing = new Node[2];
        // The title, simpleDetails and fullDetails each get the same zero-height, weight-1 pair,
        // so LinearLayout sizes all three alike by weight instead of by content.
        titleSizing[0] = LayoutFactory.layoutHeight(zero);
        Float fullWeight = 1.0F;
        titleSizing[1] = LayoutFactory.layoutWeight(fullWeight);
        columnChildren[7] = titleText(titleSizing);
        // simpleDetails is visible only while WIDTH_FLAG_445 holds. fullDetails stays visible but
        // switches several of its parts on that same flag.
        columnChildren[8] = simpleDetails(LayoutFactory.layoutHeight(zero), LayoutFactory.layoutWeight(fullWeight));
        columnChildren[9] = fullDetails(LayoutFactory.layoutHeight(zero), LayoutFactory.layoutWeight(fullWeight));
        firstLayoutChildren[4] = LayoutFactory.linearLayout(columnChildren);
        rootChildren[5] = LayoutFactory.frameLayout(firstLayoutChildren);
        // Wide variant, in order: condition, duplicated parent state, the relative layout holding
        // badge, title and simple details, and then fullDetails.
        Node[] secondLayoutChildren = new Node[4];
        Boolean secondFlag = WIDTH_FLAG_570;
        Node[] emptyChildren = new Node[0];
        Boolean notCompact = Evaluators.not(secondFlag);
        // Complementary gate: this frame's condition is the negation of the first frame's.
        secondLayoutChildren[0] = new ConditionalNode(notCompact, true, emptyChildren);
        secondLayoutChildren[1] = LayoutFactory.duplicateParentState(alwaysTrue);
        Node[] relativeChildren = new Node[8];
        relativeChildren[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        Dimension inset = ITEM_INSET;
        Float negative = -1.0F;
        Object[] negativeInsetArgs = {inset, negative};
        // A top margin of -ITEM_INSET cancels the top share of the ITEM_INSET vertical padding on
        // the next line. The content therefore starts where it would without padding, and the
        // bottom keeps its inset. If ITEM_HEIGHT is 112dp, each side is 0.24 × 112 = 26.88dp.
        relativeChildren[1] = LayoutFactory.marginTop(new ScaledFloatSpec(negativeInsetArgs, inset, negative));
        relativeChildren[2] = LayoutFactory.paddingVertical(ITEM_INSET);
        relativeChildren[3] = LayoutFactory.paddingStart(CarSizes.standardPadding);
        Boolean alwaysFalse = false;
        // Children may draw beyond this layout's bounds instead of being clipped.
        relativeChildren[4] = LayoutFactory.clipChildren(alwaysFalse);
        Node[] badgeAttributes = new Node[2];
        badgeAttributes[0] = LayoutFactory.layoutHeight(wrapContent);
        ValueBinding[] badgeRules = new ValueBinding[1];
        int badgeCenterVertical = RuleVerbs.resolve(15);
        badgeRules[0] = new Rule(badgeCenterVertical, null);
        badgeAttributes[1] = LayoutFactory.rules(badgeRules);
        relativeChildren[5] = badge(badgeAttributes);
        Node[] titleAttributes = new Node[7];
        // The rule built for simpleDetails points at this id. Without it, the "below the title"
        // rule would have nothing to refer to.
        titleAttributes[0] = LayoutFactory.id(TITLE_ANCHOR);
        ValueBinding[] titleRules = new ValueBinding[1];
        int titleCenterVertical = RuleVerbs.resolve(15);
        titleRules[0] = new Rule(titleCenterVertical, null);
        titleAttributes[1] = LayoutFactory.rules(titleRules);
        // 1.0 is whole, so the packed value is 1 << 8 | 1 = 257, which gives 1dp of bottom padding
        // under the title.
        int titlePaddingValue = !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
        titleAttributes[2] = LayoutFactory.paddingBottom(new DimensionValue(titlePaddingValue));
        titleAttributes[3] = LayoutFactory.minHeight(CarSizes.minTouchTarget);
        // In the wide frame the title may wrap to two lines with slightly wider line spacing.
        // These nodes are appended after titleText's own single-line setting.
        titleAttributes[4] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.1F));
        titleAttributes[5] = LayoutFactory.singleLine(alwaysFalse);
        titleAttributes[6] = LayoutFactory.maxLines(Integer.valueOf(2));
        relativeChildren[6] = titleText(titleAttributes);
        Node[] detailsAttributes = new Node[3];
        ValueBinding[] detailsRules = new ValueBinding[1];
        Placeholder anchor = TITLE_ANCHOR;
        // Rule anchored on TITLE_ANCHOR, used to place simpleDetails relative to the title.
        int below = RuleVerbs.resolve(3);
        detailsRules[0] = new Rule(below, anchor);
        detailsAttributes[0] = LayoutFactory.rules(detailsRules);
        // -4.0 is whole, so the constant branch gives (-4 << 8) | 1 = -1024 | 1 = -1023. That is a
        // -4dp top margin, which pulls the details up toward the title.
        int overlapMarginValue = !DoubleMath.isMathematicalInteger(-4.0)
                ? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023;
        // View class of the root node returned at the end of getLayout.
        Class<AdjustableFocusRippleCenterFrameLayout> rootClass = AdjustableFocusRippleCenterFrameLayout.class;
        detailsAttributes[1] = LayoutFactory.marginTop(new DimensionValue(overlapMarginValue));
        detailsAttributes[2] = LayoutFactory.minHeight(CarSizes.minTouchTarget);
        relativeChildren[7] = simpleDetails(detailsAttributes);
        secondLayoutChildren[2] = LayoutFactory.relativeLayout(relativeChildren);
        // Here fullDetails sits outside the relative layout, with wrap-content height,
        // DETAILS_PADDING above and below, a touch-target minimum height and its own gravity
        // inside the frame.
        secondLayoutChildren[3] = fullDetails(LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.paddingVertical(DETAILS_PADDING), LayoutFactory.minHeight(CarSizes.minTouchTarget),
                LayoutFactory.layoutGravity(Integer.valueOf(8388691)));
        rootChildren[6] = LayoutFactory.frameLayout(secondLayoutChildren);
        return new ViewTypeNode(rootClass, rootChildren);
    }

    /**
     * Builds the badge: an outer frame of touch-target width and full parent height, carrying
     * FOCUS_TARGET_ID, which centres a round CardView showing the model's badge text. Both frames
     * call this, so each copy has that id. The caller's nodes are appended to the outer frame.
     */
    private final Node badge(Node... extra) {
        Node[] frameAttributes = new Node[6];
        frameAttributes[0] = LayoutFactory.id(Integer.valueOf(FOCUS_TARGET_ID));
        Boolean alwaysTrue = true;
        frameAttributes[1] = LayoutFactory.duplicateParentState(alwaysTrue);
        frameAttributes[2] = LayoutFactory.fixedWidth((Sizeable) CarSizes.minTouchTarget);
        // -1 is the match-parent value, so the frame takes the parent's full height.
        frameAttributes[3] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        frameAttributes[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
        Node[] cardAttributes = new Node[8];
        cardAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        cardAttributes[1] = LayoutFactory.fixedWidth((Sizeable) CarSizes.badgeSize);
        cardAttributes[2] = LayoutFactory.fixedHeight((Sizeable) CarSizes.badgeSize);
        Integer center = 17;
        cardAttributes[3] = LayoutFactory.layoutGravity(center);
        // 0.0 is whole, so the packed value is 0 << 8 | 1 = 1, giving the card 0dp elevation.
        DimensionValue zeroElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        cardAttributes[4] = Evaluators.property(CompatProperty.CARD_ELEVATION, zeroElevation,
                NoOpBindingListener.noOpListener);
        DimensionValue badgeSize = CarSizes.badgeSize;
        Float half = 0.5F;
        // Half the badge size turns the card into a circle.
        ScaledFloatSpec cornerRadius = new ScaledFloatSpec(new Object[]{badgeSize, half}, badgeSize, half);
        cardAttributes[5] = Evaluators.property(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                NoOpBindingListener.noOpListener);
        // The card's fill comes from a day/night color pair rather than a single color.
        DayNightColor cardBackground = CarStyles.cardBackground;
        cardAttributes[6] = Evaluators.property(CompatProperty.CARD_BACKGROUND_COLOR, cardBackground,
                NoOpBindingListener.noOpListener);
        Node[] badgeTextAttributes = new Node[7];
        badgeTextAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        badgeTextAttributes[1] = LayoutFactory.gravity(center);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<CardView> cardClass = CardView.class;
        // Badge text comes straight from the model, centred in the card and kept on one line.
        badgeTextAttributes[2] = LayoutFactory.text(cachedViewModel.getBadgeText());
        badgeTextAttributes[3] = LayoutFactory.singleLine(alwaysTrue);
        // Font padding is turned off and ellipsize is null, so the badge text is neither padded by
        // font metrics nor cut off with an ellipsis.
        badgeTextAttributes[4] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
        badgeTextAttributes[5] = TextStyles.colorAndSize(CarStyles.badgeTextColor, CarSizes.textSize);
        badgeTextAttributes[6] = LayoutFactory.ellipsize((TextUtils.TruncateAt) null);
        cardAttributes[7] = LayoutFactory.textView(badgeTextAttributes);
        frameAttributes[5] = new ViewTypeNode(cardClass, cardAttributes);
        // The caller's nodes go after the defaults. In the wide frame they add wrap-content height
        // and a rule.
        return LayoutFactory.frameLayout(frameAttributes).with(extra);
    }

    /**
     * Single-line title text view in the title color and standard text size. Callers append sizing
     * or wrapping attributes through extra.
     */
    private final Node titleText(Node... extra) {
        Node[] attributes = new Node[3];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[0] = LayoutFactory.text(cachedViewModel.getTitle());
        attributes[1] = LayoutFactory.singleLine(Boolean.valueOf(true));
        attributes[2] = TextStyles.colorAndSize(CarStyles.titleTextColor, CarSizes.textSize);
        return LayoutFactory.textView(attributes).with(extra);
    }

    /**
     * One-row table holding the primary text, a separator and the secondary text. The whole table
     * is shown only while WIDTH_FLAG_445 holds.
     */
    private final Node simpleDetails(Node... extra) {
        Node[] tableAttributes = new Node[5];
        Boolean alwaysTrue = true;
        tableAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        tableAttributes[1] = LayoutFactory.visible(WIDTH_FLAG_445);
        Integer matchParent = -1;
        tableAttributes[2] = LayoutFactory.layoutWidth(matchParent);
        // Column 0, the primary text, is allowed to shrink, so the separator and the secondary
        // text keep their width when the row runs short of space.
        tableAttributes[3] = LayoutFactory.shrinkColumns(new Integer[]{Integer.valueOf(0)});
        Node[] rowChildren = new Node[4];
        rowChildren[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        Node[] primaryAttributes = new Node[6];
        primaryAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        primaryAttributes[1] = LayoutFactory.layoutWidth(matchParent);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        primaryAttributes[2] = LayoutFactory.text(cachedViewModel.getPrimaryText());
        primaryAttributes[3] = LayoutFactory.singleLine(alwaysTrue);
        primaryAttributes[4] = TextStyles.size(CarSizes.textSize);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The primary text uses highlightTextColor when the model marks it as emphasized, and
        // primaryTextColor otherwise.
        primaryAttributes[5] = Evaluators.conditional(cachedViewModel.isPrimaryTextEmphasized(),
                LayoutFactory.textColor(CarStyles.highlightTextColor), LayoutFactory.textColor(CarStyles.primaryTextColor));
        rowChildren[1] = LayoutFactory.textView(primaryAttributes);
        Node[] separatorAttributes = new Node[1];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The separator and the secondary text share the hasSecondaryText flag, so in this table
        // the separator never shows without text after it.
        separatorAttributes[0] = LayoutFactory.visible(cachedViewModel.hasSecondaryText());
        rowChildren[2] = CarBindings.separator(separatorAttributes);
        Node[] secondaryAttributes = new Node[5];
        secondaryAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryAttributes[1] = LayoutFactory.visible(cachedViewModel.hasSecondaryText());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryAttributes[2] = LayoutFactory.text(cachedViewModel.getSecondaryText());
        secondaryAttributes[3] = LayoutFactory.singleLine(alwaysTrue);
        secondaryAttributes[4] = TextStyles.colorAndSize(CarStyles.secondaryTextColor, CarSizes.textSize);
        rowChildren[3] = LayoutFactory.textView(secondaryAttributes);
        tableAttributes[4] = LayoutFactory.tableRow(rowChildren);
        return LayoutFactory.tableLayout(tableAttributes).with(extra);
    }

    /**
     * Full details row, in order: the primary slot, a separator, the rating with its star, a
     * second separator, the highlighted detail, the detail and the extra detail. Every part after
     * the primary slot is shown or hidden by WIDTH_FLAG_445, a model flag, or both.
     */
    private final Node fullDetails(Node... extra) {
        Node[] tableAttributes = new Node[4];
        Boolean alwaysTrue = true;
        tableAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        Integer matchParent = -1;
        tableAttributes[1] = LayoutFactory.layoutWidth(matchParent);
        tableAttributes[2] = LayoutFactory.shrinkColumns(new Integer[]{Integer.valueOf(0)});
        Node[] rowChildren = new Node[8];
        rowChildren[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        Node[] primaryAttributes = new Node[6];
        primaryAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        primaryAttributes[1] = LayoutFactory.layoutWidth(matchParent);
        // Each link wraps the text expression built so far, so the first matching condition wins.
        ConditionChain primaryTextChain = new ConditionChain();
        // The primary slot has two candidate overrides: empty text while WIDTH_FLAG_445 holds, and
        // the secondary text when the model has some.
        Boolean emptyFlag = WIDTH_FLAG_445;
        AttributeNode emptyText = LayoutFactory.text("");
        primaryTextChain.head = new ConditionLink(primaryTextChain.head, emptyFlag, emptyText);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasSecondary = cachedViewModel.hasSecondaryText();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        AttributeNode secondaryText = LayoutFactory.text(cachedViewModel.getSecondaryText());
        // Added after the empty-text link, so it becomes the new head of the chain.
        primaryTextChain.head = new ConditionLink(primaryTextChain.head, hasSecondary, secondaryText);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        AttributeNode primaryText = LayoutFactory.text(cachedViewModel.getPrimaryText());
        // Because the chain is built by prepending, this walk starts from the link added last, the
        // secondary-text one. Each link in turn wraps the base primary-text node.
        for (ConditionNode link = primaryTextChain.head; link != null; link = link.next) {
            primaryText = link.apply(primaryText);
        }
        primaryAttributes[2] = primaryText;
        primaryAttributes[3] = LayoutFactory.singleLine(alwaysTrue);
        primaryAttributes[4] = TextStyles.size(CarSizes.textSize);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean emphasized = cachedViewModel.isPrimaryTextEmphasized();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The emphasis color applies only when there is no secondary text, which is the case where
        // the slot shows getPrimaryText instead of the secondary text.
        primaryAttributes[5] = Evaluators.conditional(
                Evaluators.and(emphasized, Evaluators.not(cachedViewModel.hasSecondaryText())),
                LayoutFactory.textColor(CarStyles.highlightTextColor), LayoutFactory.textColor(CarStyles.primaryTextColor));
        rowChildren[1] = LayoutFactory.textView(primaryAttributes);
        Node[] firstSeparatorAttributes = new Node[1];
        Boolean firstSeparatorFlag = WIDTH_FLAG_445;
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The first separator is hidden while WIDTH_FLAG_445 holds or when the model reports it as
        // not visible. It shows only when neither is true.
        firstSeparatorAttributes[0] = LayoutFactory.hidden(
                Evaluators.or(firstSeparatorFlag, Evaluators.not(cachedViewModel.isFirstSeparatorVisible())));
        rowChildren[2] = CarBindings.separator(firstSeparatorAttributes);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String ratingText = cachedViewModel.getRatingText();
        Node[] ratingVisibility = new Node[1];
        Boolean ratingFlag = WIDTH_FLAG_445;
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Rating visibility: when WIDTH_FLAG_445 is true it follows hasCompactRating, otherwise it
        // follows hasRating. For example, with the flag true and hasCompactRating false, the row
        // stays hidden even if hasRating is true.
        Boolean flaggedRating = Evaluators.and(ratingFlag, cachedViewModel.hasCompactRating());
        Boolean notFlagged = Evaluators.not(WIDTH_FLAG_445);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ratingVisibility[0] = LayoutFactory.visible(
                Evaluators.or(flaggedRating, Evaluators.and(notFlagged, cachedViewModel.hasRating())));
        Node[] ratingRow = new Node[7];
        Boolean ratingTrue = true;
        ratingRow[0] = LayoutFactory.duplicateParentState(ratingTrue);
        ratingRow[1] = LayoutFactory.orientation(Integer.valueOf(0));
        Integer wrapContent = -2;
        ratingRow[2] = LayoutFactory.layoutWidth(wrapContent);
        ratingRow[3] = LayoutFactory.layoutHeight(wrapContent);
        ratingRow[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
        // 2.0 is whole, so the packed value is 2 << 8 | 1 = 513, putting 2dp of start padding
        // before the rating text.
        ratingRow[5] = LayoutFactory.textView(LayoutFactory.duplicateParentState(ratingTrue),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                TextStyles.colorAndSize(CarStyles.ratingTextColor, CarSizes.textSize),
                LayoutFactory.singleLine(ratingTrue), LayoutFactory.text(ratingText));
        Node[] noExtra = new Node[0];
        // Filled star drawn after the rating text. with(noExtra) adds nothing, and the result is
        // cast back to PropertyNode.
        ratingRow[6] = (PropertyNode) LayoutFactory.imageView(LayoutFactory.duplicateParentState(ratingTrue),
                LayoutFactory.layoutGravity(Integer.valueOf(16)),
                LayoutFactory.imageDrawable(CarIcons.focusableDayNightIcon(R.drawable.car_only_star_filled_day, -1086464,
                -3253760, -1683200, -67872))).with(noExtra);
        // The visibility node built above goes on the horizontal rating layout, so the text and
        // the star show or hide together.
        rowChildren[3] = (PropertyNode) LayoutFactory.linearLayout(ratingRow).with(ratingVisibility);
        Node[] secondSeparatorAttributes = new Node[1];
        Boolean secondSeparatorFlag = WIDTH_FLAG_445;
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The second separator shows only while WIDTH_FLAG_445 holds and the model asks for it.
        // The first separator needs that flag false, so the two are never shown together.
        secondSeparatorAttributes[0] = LayoutFactory.visible(
                Evaluators.and(secondSeparatorFlag, cachedViewModel.isSecondSeparatorVisible()));
        rowChildren[4] = CarBindings.separator(secondSeparatorAttributes);
        Node[] highlightedDetailAttributes = new Node[5];
        highlightedDetailAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The highlighted detail depends only on the model and ignores the width flags.
        highlightedDetailAttributes[1] = LayoutFactory.visible(cachedViewModel.hasHighlightedDetail());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        highlightedDetailAttributes[2] = LayoutFactory.text(cachedViewModel.getHighlightedDetail());
        highlightedDetailAttributes[3] = LayoutFactory.singleLine(alwaysTrue);
        highlightedDetailAttributes[4] = TextStyles.colorAndSize(CarStyles.highlightTextColor, CarSizes.textSize);
        rowChildren[5] = LayoutFactory.textView(highlightedDetailAttributes);
        Node[] detailAttributes = new Node[5];
        detailAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The plain detail shows whenever the model has one, at any width.
        detailAttributes[1] = LayoutFactory.visible(cachedViewModel.hasDetail());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailAttributes[2] = LayoutFactory.text(cachedViewModel.getDetail());
        detailAttributes[3] = LayoutFactory.singleLine(alwaysTrue);
        detailAttributes[4] = TextStyles.colorAndSize(CarStyles.secondaryTextColor, CarSizes.textSize);
        rowChildren[6] = LayoutFactory.textView(detailAttributes);
        Node[] extraDetailAttributes = new Node[5];
        extraDetailAttributes[0] = LayoutFactory.duplicateParentState(alwaysTrue);
        Boolean extraDetailFlag = WIDTH_FLAG_445;
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The extra detail needs both WIDTH_FLAG_445 and hasExtraDetail to be true.
        extraDetailAttributes[1] = LayoutFactory.visible(Evaluators.and(extraDetailFlag, cachedViewModel.hasExtraDetail()));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (SearchPlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        extraDetailAttributes[2] = LayoutFactory.text(cachedViewModel.getExtraDetail());
        extraDetailAttributes[3] = LayoutFactory.singleLine(alwaysTrue);
        extraDetailAttributes[4] = TextStyles.colorAndSize(CarStyles.secondaryTextColor, CarSizes.textSize);
        rowChildren[7] = LayoutFactory.textView(extraDetailAttributes);
        tableAttributes[3] = LayoutFactory.tableRow(rowChildren);
        return LayoutFactory.tableLayout(tableAttributes).with(extra);
    }

    static {
        // Dimensions are packed as (value << 8 | 0x01) for whole dp values, otherwise as (value * 128 << 8 | 0x11).
        ResponsiveDimension itemHeight = new ResponsiveDimension(Alignment.THIRD,
                new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529), 400);
        // 112.0 is whole, so the packed value is 112 << 8 | 1 = 28673. Likewise 88 gives 22529
        // above, and 125 and 160 give 32001 and 40961 below.
        DimensionValue height445 = new DimensionValue(!DoubleMath.isMathematicalInteger(112.0)
                ? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673);
        // Each breakpoint is prepended, so once all three are added the list runs 640, 470, 445
        // from its head.
        itemHeight.breakpoints = new FlexDimensionNode(height445, 445, itemHeight.breakpoints);
        DimensionValue height470 = new DimensionValue(!DoubleMath.isMathematicalInteger(125.0)
                ? (DoubleMath.roundToInt(16000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32001);
        itemHeight.breakpoints = new FlexDimensionNode(height470, 470, itemHeight.breakpoints);
        DimensionValue height640 = new DimensionValue(!DoubleMath.isMathematicalInteger(160.0)
                ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961);
        itemHeight.breakpoints = new FlexDimensionNode(height640, 640, itemHeight.breakpoints);
        // ITEM_HEIGHT must be assigned before ITEM_INSET reads it on the next lines, because
        // Java's definite-assignment rules reject reading a blank static final any earlier.
        ITEM_HEIGHT = itemHeight;
        Float insetFactor = 0.24F;
        // The inset is 0.24 of ITEM_HEIGHT: 88dp gives 21.12dp, and 160dp gives 38.4dp.
        ITEM_INSET = new ScaledFloatSpec(new Object[]{ITEM_HEIGHT, insetFactor}, ITEM_HEIGHT, insetFactor);
        // Starts from narrowPadding at 570, and the next lines add standardPadding at 640.
        ResponsiveDimension detailsPadding = new ResponsiveDimension(Alignment.THIRD, CarSizes.narrowPadding, 570);
        DimensionValue widePadding = CarSizes.standardPadding;
        detailsPadding.breakpoints = new FlexDimensionNode(widePadding, 640, detailsPadding.breakpoints);
        DETAILS_PADDING = detailsPadding;
        // new Boolean yields an object distinct from Boolean.FALSE and from the 445 instance
        // below, so each condition is registered under its own object.
        Boolean atLeast570 = new Boolean(false);
        MinWidthCondition minWidth570 = new MinWidthCondition(2, 570);
        // Registers the 570 minimum-width condition under the key derived from atLeast570.
        ConditionRegistry.INSTANCE.register(ConditionRegistry.keyFor(atLeast570), minWidth570);
        // Negation of the 570 condition, which getLayout uses to pick between the two frames.
        WIDTH_FLAG_570 = Evaluators.not(atLeast570);
        Boolean atLeast445 = new Boolean(false);
        MinWidthCondition minWidth445 = new MinWidthCondition(2, 445);
        // Registers the 445 condition the same way, under the key derived from its own Boolean.
        ConditionRegistry.INSTANCE.register(ConditionRegistry.keyFor(atLeast445), minWidth445);
        // Negation of the 445 condition, which the detail tables test for padding, visibility and
        // text.
        WIDTH_FLAG_445 = Evaluators.not(atLeast445);
    }
}
