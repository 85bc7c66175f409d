/*
 * Builds the declarative view tree for a car-screen card that lists implicit destinations, and
 * binds that list's rows into it. getLayout assembles nested property arrays from the inside out:
 * a search card with icon and auto-shrinking hint, then a content column, then a "more
 * destinations" expand/collapse button, all inside a root CardView. Each state-dependent property
 * reads a getter on one lazily created DestinationListModel held in cachedViewModel, and passes it
 * to Evaluators as a condition or value. bindContent then fills the content column's single slot
 * with at most two item cards.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationItemModel;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationListModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ContentSlot;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.drawable.TintedDrawables;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder that turns a DestinationListModel into a card layout; the tree comes from getLayout and
 * the slotted rows come from bindContent.
 */
public class ImplicitDestinationsLayout2 extends ViewModelBinder<DestinationListModel> {
    /**
     * View id for the search box frame, generated once when the class loads so every instance of
     * this layout shares it.
     */
    private static final int expandedContentKey = IdGenerator.generateId();
    /**
     * View id for the expand/collapse button frame, generated once at class load like the search
     * box id.
     */
    private static final int collapsedContentKey = IdGenerator.generateId();
    // Dimensions are packed into an int; whole values use the short encoding.
    private static final DimensionValue largeSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger(320.0)
            ? (DoubleMath.roundToInt(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 81921);
    /**
     * Shared 8-unit dimension used for the extra margin and the search card's outer margin.
     * Because 8.0 is a whole number, the ternary yields the precomputed short form 2049, which is
     * 8 << 8 | 1; the rounded, 0x11-tagged branch runs only for fractional values.
     */
    private static final DimensionValue smallSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

    /**
     * Returns the full property tree: a root CardView whose last child is a vertical column
     * holding the search card, the content list and the more button. Each child array is filled at
     * every index before it is wrapped, so its size must match the number of slots assigned.
     */
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Eight slots: id, width, height, two conditional margins, corner radius, elevation and
        // the column child.
        Node[] cardProperties = new Node[8];
        cardProperties[0] = LayoutFactory.id(Integer.valueOf(CarViewIds.viewIdThird));
        // A negative layout size is passed through unchanged as a layout-params constant, not as a
        // pixel size; -1 is used below as matchParent.
        Integer wrapContent = -2;
        cardProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        cardProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        // Lazily creates the model used to read bindable getters, by resolving the binder's
        // generic type argument and instantiating it through ViewModelFactory. The same guard
        // repeats before every getter call below; only the first one creates the instance, and
        // later checks find it set and reuse it.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                // A parameterised type argument is reduced to its raw class, because
                // ViewModelFactory.create is handed a Class.
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // Chooses the card's top margin: standardSpacing when isVisible() holds, otherwise
        // standardSpacing plus smallSpacing, so the card sits 8 units lower in the second case.
        Boolean visibleForTopMargin = ((DestinationListModel) cachedViewModel).isVisible();
        Property topMargin = LayoutFactory.layoutMarginTop(CarSizes.standardSpacing);
        FloatSpec[] extendedTopMargin = {CarSizes.standardSpacing, smallSpacing};
        cardProperties[3] = Evaluators.ifElse(visibleForTopMargin, topMargin,
                LayoutFactory.layoutMarginTop(new SumFloatSpec(extendedTopMargin, extendedTopMargin)));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // Same rule as the top margin, applied to the start margin, so both offsets grow together
        // when isVisible() is false.
        Boolean visibleForStartMargin = ((DestinationListModel) cachedViewModel).isVisible();
        Property startMargin = LayoutFactory.layoutMarginStart(CarSizes.standardSpacing);
        FloatSpec[] extendedStartMargin = {CarSizes.standardSpacing, smallSpacing};
        cardProperties[4] = Evaluators.ifElse(visibleForStartMargin, startMargin,
                LayoutFactory.layoutMarginStart(new SumFloatSpec(extendedStartMargin, extendedStartMargin)));
        // The outer card's corner radius and elevation are whole values (8 and 4), so the short
        // constants 2049 and 1025 are used, each equal to the value shifted left 8 bits plus 1.
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        cardProperties[5] = Evaluators.property(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                NoOpBindingListener.noOpListener);
        DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        cardProperties[6] = Evaluators.property(CompatProperty.CARD_ELEVATION, elevation,
                NoOpBindingListener.noOpListener);
        // The column has four children: orientation, search card, content list and more button.
        Node[] columnProperties = new Node[4];
        // The integer 1 is the vertical orientation value for the linear layouts built here.
        Integer vertical = 1;
        columnProperties[0] = LayoutFactory.orientation(vertical);
        // Search icon: a 36 by 36 image, centred without scaling, tinted with one colour for day
        // and another for night.
        Node[] searchIconProperties = new Node[5];
        searchIconProperties[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        searchIconProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        // Gravity value reused for the search icon's layout gravity and the hint's text gravity,
        // so both line up at the start edge and are centred vertically.
        Integer startCenterVertical = 8388627;
        searchIconProperties[2] = LayoutFactory.layoutGravity(startCenterVertical);
        searchIconProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        // SRC_IN keeps the icon's shape and replaces its pixels with the tint colour, so the
        // drawable's own colours do not show through.
        DrawableValue searchIconDay = TintedDrawables.create(R.drawable.car_only_ic_search_36,
                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
        DrawableValue searchIconNight = TintedDrawables.create(R.drawable.car_only_ic_search_36,
                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
        searchIconProperties[4] = LayoutFactory.imageDrawable(new DayNightDrawable(searchIconDay, searchIconNight));
        PropertyNode searchIcon = LayoutFactory.imageView(searchIconProperties);
        // Search card properties: width from largeSpacing (320), height 56, conditional margin,
        // corner radius 6, no elevation, conditional background and the search box frame.
        Node[] searchCardProperties = new Node[7];
        searchCardProperties[0] = LayoutFactory.width((Sizeable) largeSpacing);
        searchCardProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // The search card gets an 8-unit margin when isVisible() holds and a zero margin
        // otherwise; zero is whole, so the short encoding 0 << 8 | 1 = 1 is used.
        searchCardProperties[2] = Evaluators.ifElse(((DestinationListModel) cachedViewModel).isVisible(),
                LayoutFactory.layoutMargin(smallSpacing),
                LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        DimensionValue searchCornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        searchCardProperties[3] = Evaluators.property(CompatProperty.CARD_CORNER_RADIUS, searchCornerRadius,
                NoOpBindingListener.noOpListener);
        // Elevation 0 keeps this inner card flat inside the outer card, which has elevation 4.
        DimensionValue searchElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        searchCardProperties[4] = Evaluators.property(CompatProperty.CARD_ELEVATION, searchElevation,
                NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // Background colour follows the same isVisible() flag as the margins: whiteBlueStyle in
        // one case, salmonStyle in the other.
        Boolean visibleForBackground = ((DestinationListModel) cachedViewModel).isVisible();
        DayNightColor visibleColor = CarStyles.whiteBlueStyle;
        Property visibleBackground = Evaluators.property(CompatProperty.CARD_BACKGROUND_COLOR, visibleColor,
                NoOpBindingListener.noOpListener);
        DayNightColor hiddenColor = CarStyles.salmonStyle;
        searchCardProperties[5] = Evaluators.ifElse(visibleForBackground, visibleBackground,
                Evaluators.property(CompatProperty.CARD_BACKGROUND_COLOR, hiddenColor,
                NoOpBindingListener.noOpListener));
        // Ten slots for the clickable search box frame: id, height, asymmetric padding (12 start,
        // 10 end), background, focusability, click handler, logging params, icon and hint.
        Node[] searchBoxProperties = new Node[10];
        searchBoxProperties[0] = LayoutFactory.id(Integer.valueOf(expandedContentKey));
        Integer matchParent = -1;
        searchBoxProperties[1] = LayoutFactory.layoutHeight(matchParent);
        searchBoxProperties[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        searchBoxProperties[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // The search box picks between two ripple backgrounds based on isCarLayout(); each
        // background is a day/night pair, so the theme switch stays separate from the layout flag.
        Boolean carLayout = ((DestinationListModel) cachedViewModel).isCarLayout();
        DrawableValue searchBackgroundDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        DrawableValue searchBackgroundNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        Property carBackground = LayoutFactory.background(new DayNightDrawable(searchBackgroundDay, searchBackgroundNight));
        DrawableValue plainBackgroundDay = CarIcons.rippleBackground(null, 385875968, true, false);
        DrawableValue plainBackgroundNight = CarIcons.rippleBackground(null, 671088639, true, false);
        searchBoxProperties[4] = Evaluators.ifElse(carLayout, carBackground,
                LayoutFactory.background(new DayNightDrawable(plainBackgroundDay, plainBackgroundNight)));
        // The box is focusable only when the car API reports a touchpad, so devices without one
        // never move focus onto it.
        searchBoxProperties[5] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // The model's onButtonClick() handler is attached through VisualElements.onClick, which
        // ties the click to the logging params set below.
        searchBoxProperties[6] = VisualElements.onClick(((DestinationListModel) cachedViewModel).onButtonClick());
        EventCode searchCode = EventCode.SEARCH_BOX;
        // Builds UE3 logging params that carry only a client leaf element code, SEARCH_BOX.
        ParamsBuilder2 searchBuilder = Ue3LoggingParams.builder();
        searchBuilder.clientLeafVe = searchCode;
        Ue3LoggingParams searchParams = searchBuilder.build();
        // The warning is logged only when both server ids are empty and no client leaf element is
        // set; the params are still attached either way.
        if (Strings.isNullOrEmpty(searchParams.serverEi) && Strings.isNullOrEmpty(searchParams.serverVed)
                && searchParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        searchBoxProperties[7] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, searchParams,
                NoOpBindingListener.noOpListener);
        searchBoxProperties[8] = searchIcon;
        // The hint label starts 46 units in, which clears the 36-unit search icon plus the frame's
        // 12-unit start padding, so text and icon do not overlap.
        Node[] hintProperties = new Node[7];
        hintProperties[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(46.0)
                ? (DoubleMath.roundToInt(5888.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11777));
        hintProperties[1] = LayoutFactory.gravity(startCenterVertical);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        hintProperties[2] = LayoutFactory.text(((DestinationListModel) cachedViewModel).getHint());
        hintProperties[3] = LayoutFactory.textColor(CarStyles.grayTextColor);
        hintProperties[4] = TextStyles.defaultStyle;
        // The hint asks for 26-unit text but may shrink to as little as 22 units;
        // SqueezedLabelView receives both through view property keys.
        DimensionValue desiredTextSize = CarSizes.size26Dp;
        hintProperties[5] = Evaluators.property(ViewPropertyKey.DESIRED_TEXT_SIZE, desiredTextSize,
                NoOpBindingListener.noOpListener);
        DimensionValue minTextSize = CarSizes.size22Dp;
        hintProperties[6] = Evaluators.property(ViewPropertyKey.MIN_TEXT_SIZE, minTextSize,
                NoOpBindingListener.noOpListener);
        // The hint is a SqueezedLabelView built directly from its property array, not through a
        // LayoutFactory helper.
        searchBoxProperties[9] = new ViewTypeNode(SqueezedLabelView.class, hintProperties);
        searchCardProperties[6] = LayoutFactory.frameLayout(searchBoxProperties);
        columnProperties[1] = new ViewTypeNode(CardView.class, searchCardProperties);
        // Content column: vertical, full width, visibility bound to isCollapsed(), and one content
        // slot.
        Node[] contentProperties = new Node[4];
        contentProperties[0] = LayoutFactory.orientation(vertical);
        contentProperties[1] = LayoutFactory.layoutWidth(matchParent);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        contentProperties[2] = LayoutFactory.visible(((DestinationListModel) cachedViewModel).isCollapsed());
        // Slot 0 is the only slot this binder declares; bindContent fills it with the item cards.
        contentProperties[3] = LayoutFactory.content(new ContentSlot(this, 0));
        columnProperties[2] = LayoutFactory.linearLayout(contentProperties);
        // Ten slots for the more button frame: id, width, background, focusability, visibility,
        // empty spacer, label row, collapse icon, click handler and logging params.
        Node[] moreButtonProperties = new Node[10];
        moreButtonProperties[0] = LayoutFactory.id(Integer.valueOf(collapsedContentKey));
        moreButtonProperties[1] = LayoutFactory.layoutWidth(matchParent);
        // Unlike the search box, this button chooses its ripple background from touchpad support
        // rather than isCarLayout(); the day/night colour pairs are the same as the search box's.
        Boolean focusSupported = CarApiHolder.instance.hasTouchpad();
        DrawableValue moreBackgroundDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        DrawableValue moreBackgroundNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        Property focusBackground = LayoutFactory.background(new DayNightDrawable(moreBackgroundDay, moreBackgroundNight));
        DrawableValue morePlainDay = CarIcons.rippleBackground(null, 385875968, true, false);
        DrawableValue morePlainNight = CarIcons.rippleBackground(null, 671088639, true, false);
        moreButtonProperties[2] = Evaluators.ifElse(focusSupported, focusBackground,
                LayoutFactory.background(new DayNightDrawable(morePlainDay, morePlainNight)));
        moreButtonProperties[3] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // The whole button is shown or hidden by isVisible(), the same flag that drives the card's
        // margins and search colours.
        moreButtonProperties[4] = LayoutFactory.visible(((DestinationListModel) cachedViewModel).isVisible());
        // A one-slot spacer from CarBindings whose visibility follows isCollapsed().
        Node[] emptyProperties = new Node[1];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        emptyProperties[0] = LayoutFactory.visible(((DestinationListModel) cachedViewModel).isCollapsed());
        moreButtonProperties[5] = CarBindings.emptyLayout(emptyProperties);
        // Label row: full width, 60 tall, 12-unit start margin, standard end padding, shown per
        // isFirstState(), with a text label and an expand icon.
        Node[] moreRowProperties = new Node[7];
        moreRowProperties[0] = LayoutFactory.layoutWidth(matchParent);
        moreRowProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
                ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
        moreRowProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        moreRowProperties[3] = LayoutFactory.paddingEnd(CarSizes.standardSpacing);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        moreRowProperties[4] = LayoutFactory.visible(((DestinationListModel) cachedViewModel).isFirstState());
        // Label text comes from a string resource and uses the gradient blue style at the 28-unit
        // size, with a 5-unit end gap.
        moreRowProperties[5] = LayoutFactory.textView(LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                LayoutFactory.textResource(Integer.valueOf(R.string.CAR_MORE_DESTINATIONS)),
                TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size28Dp));
        // Expand icon: 36 by 36, 12-unit end margin and fixed gravity. It is tinted twice: once
        // through its day/night drawable and again by the tint property below.
        Node[] expandIconProperties = new Node[7];
        expandIconProperties[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        expandIconProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        expandIconProperties[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        expandIconProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
        expandIconProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        DrawableValue expandIconDay = TintedDrawables.create(R.drawable.car_only_ic_expand_more_36,
                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
        DrawableValue expandIconNight = TintedDrawables.create(R.drawable.car_only_ic_expand_more_36,
                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
        expandIconProperties[5] = LayoutFactory.imageDrawable(new DayNightDrawable(expandIconDay, expandIconNight));
        expandIconProperties[6] = LayoutFactory.tint(CarStyles.gradientBlueStyle);
        moreRowProperties[6] = LayoutFactory.imageView(expandIconProperties);
        moreButtonProperties[6] = LayoutFactory.frameLayout(moreRowProperties);
        // Collapse icon, a direct child of the button frame, so it shows outside the label row.
        Node[] collapseIconProperties = new Node[6];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // Both model reads feed one condition: the collapse icon is visible only when
        // hasMoreItems() is true and isCollapsed() is false. For example, more items while
        // expanded shows it, but more items while collapsed hides it.
        Boolean hasMoreItems = ((DestinationListModel) cachedViewModel).hasMoreItems();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        collapseIconProperties[0] = LayoutFactory.visibility(Evaluators.and(hasMoreItems,
                Evaluators.not(((DestinationListModel) cachedViewModel).isCollapsed())));
        collapseIconProperties[1] = LayoutFactory.width((Sizeable) CarSizes.iconWidth);
        collapseIconProperties[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(52.0)
                ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313));
        collapseIconProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        collapseIconProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        DrawableValue collapseIconDay = TintedDrawables.create(R.drawable.car_only_ic_expand_less_36,
                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
        DrawableValue collapseIconNight = TintedDrawables.create(R.drawable.car_only_ic_expand_less_36,
                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
        collapseIconProperties[5] = LayoutFactory.imageDrawable(new DayNightDrawable(collapseIconDay, collapseIconNight));
        moreButtonProperties[7] = LayoutFactory.imageView(collapseIconProperties);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // onAction() is the button's click handler, separate from the search box's
        // onButtonClick().
        moreButtonProperties[8] = VisualElements.onClick(((DestinationListModel) cachedViewModel).onAction());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            cachedViewModel = (ViewModel) ViewModelFactory.create((Class) type);
        }
        // Picks which UE3 code the button reports: EXPAND_BUTTON when isCollapsed() is true,
        // COLLAPSE_BUTTON otherwise. Both parameter sets are built up front so that Evaluators can
        // switch between them.
        Boolean collapsed = ((DestinationListModel) cachedViewModel).isCollapsed();
        EventCode expandCode = EventCode.EXPAND_BUTTON;
        ParamsBuilder2 expandBuilder = Ue3LoggingParams.builder();
        expandBuilder.clientLeafVe = expandCode;
        Ue3LoggingParams expandParams = expandBuilder.build();
        if (Strings.isNullOrEmpty(expandParams.serverEi) && Strings.isNullOrEmpty(expandParams.serverVed)
                && expandParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        Property expandLogging = Evaluators.property(ViewPropertyKey.UE3_PARAMS, expandParams,
                NoOpBindingListener.noOpListener);
        EventCode collapseCode = EventCode.COLLAPSE_BUTTON;
        ParamsBuilder2 collapseBuilder = Ue3LoggingParams.builder();
        collapseBuilder.clientLeafVe = collapseCode;
        Ue3LoggingParams collapseParams = collapseBuilder.build();
        if (Strings.isNullOrEmpty(collapseParams.serverEi) && Strings.isNullOrEmpty(collapseParams.serverVed)
                && collapseParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        moreButtonProperties[9] = Evaluators.ifElse(collapsed, expandLogging,
                Evaluators.property(ViewPropertyKey.UE3_PARAMS, collapseParams,
                NoOpBindingListener.noOpListener));
        // The button frame is an AdjustableFocusRippleCenterFrameLayout instead of a plain frame
        // layout; the search box uses a plain one.
        columnProperties[3] = new ViewTypeNode(AdjustableFocusRippleCenterFrameLayout.class, moreButtonProperties);
        cardProperties[7] = LayoutFactory.linearLayout(columnProperties);
        // The root CardView node starts with a yellowStyle background property, and the eight card
        // properties built above are then applied to it.
        Node[] rootProperties = new Node[1];
        DayNightColor rootColor = CarStyles.yellowStyle;
        rootProperties[0] = Evaluators.property(CompatProperty.CARD_BACKGROUND_COLOR, rootColor,
                NoOpBindingListener.noOpListener);
        return new ViewTypeNode(CardView.class, rootProperties).setProperties(cardProperties);
    }

    /**
     * Fills the content slot; the slot index is ignored because getLayout declares only slot 0.
     */
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final void bindContent(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        // Reads the item list from the model being bound here, not from cachedViewModel, so real
        // data is used rather than the lazily created instance.
        ImmutableList<? extends DestinationItemModel> items = ((DestinationListModel) viewModel).getItems();
        // Binds at most the first two items, each with an ImplicitDestinationCardLayout. With five
        // items subList(0, 2) is used; with one item, subList(0, 1); with an empty list,
        // subList(0, 0) adds no cards.
        bindingContext.add(new ImplicitDestinationCardLayout(), (ImmutableList) items.subList(0, Math.min(2, items.size())));
    }
}
