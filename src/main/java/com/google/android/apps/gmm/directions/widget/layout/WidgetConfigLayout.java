/*
 * Builds, as a declarative node tree, a full-screen form for setting up a directions widget. The
 * form has a colored header with a title and a close icon, a scrolling body with name and
 * destination fields, a row of four travel mode cards and three route option rows, and a footer
 * with Cancel and Save buttons. getLayout assembles the tree and calls createTextField,
 * createTravelModeOption and createRouteSection for the repeated pieces. Every changing value,
 * click handler and UE3 logging parameter comes from DirectionsViewModel through
 * resolveViewModel(). Colors, typefaces and one text size live in static fields shared by all
 * instances, and every dimension is written as a packed DimensionValue literal.
 */
package com.google.android.apps.gmm.directions.widget.layout;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.directions.widget.WidgetConfigKeys;
import com.google.android.apps.gmm.directions.widget.viewmodel.DirectionsViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.bindings.material.TextInputLayoutAttribute;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.TypefaceSpec;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.directions.types.TravelMode;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Binds a DirectionsViewModel to the node tree returned by getLayout. The two instance helpers
 * read the view model through the inherited resolveViewModel() and are called only from getLayout.
 * createTextField is static and instead gets every view model value as an argument from its
 * caller.
 */
public class WidgetConfigLayout extends ViewModelBinder<DirectionsViewModel> {

    /**
     * Dark text color used for the text in both fields, the Options heading, the Cancel label and
     * the route labels. It is also the second color passed to Typography.buttonTintList for the
     * route radio buttons.
     */
    private static final ColorValue2 primaryTextColor;
    /**
     * Highlight color. It fills the header strip, colors the background of a selected travel mode
     * card and the Save label while Save is enabled, and is the first color given to the radio
     * button tint list.
     */
    private static final ColorValue2 accentColor;

    static {

        // The color fields are filled in static blocks, which Java runs top to bottom with the
        // other static initializers on first use of the class. So every getLayout call, on any
        // instance, reuses the same ColorValue2 objects instead of looking the resources up again.
        primaryTextColor = AndroidResource.cachedColor(R.color.qu_black_alpha_87);

        // Assigned in the same block as primaryTextColor. Placing it here changes nothing, because
        // no instance can call getLayout before class initialization has finished.
        accentColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    }

    /**
     * Used only as the hint color of the two text fields, so the hint text stays lighter than the
     * typed text, which uses primaryTextColor.
     */
    private static final ColorValue2 greyColor;

    static {

        // Each color has its own static block. The split does not matter, because all of these
        // blocks finish before any code below can read the fields.
        greyColor = AndroidResource.cachedColor(R.color.qu_grey_500);
    }

    /**
     * Light grey used in many places. It appears behind the circular image, on the Options card,
     * on unselected travel mode cards and on both one-unit divider lines in the footer, and it
     * colors the Save label while Save is disabled.
     */
    private static final ColorValue2 dividerColor;

    static {

        // Read both as a ColorValue2 (card colors, text color) and, after a cast, as a
        // DrawableValue for view backgrounds. The cast picks the background overload of
        // LayoutFactory.
        dividerColor = AndroidResource.cachedColor(R.color.qu_grey_200);
    }

    /**
     * Used only as the icon color filter of an unselected travel mode card. A selected card
     * switches its icon to whiteColor.
     */
    private static final ColorValue2 secondaryTextColor;

    static {

        // Same resource pattern as the other colors. This value is never used for text in this
        // layout, despite the field name.
        secondaryTextColor = AndroidResource.cachedColor(R.color.qu_grey_600);
    }

    /**
     * Background of the root and of both footer buttons, and the icon filter of the selected
     * travel mode. The header title and close icon look up the same resource id directly instead
     * of reading this field.
     */
    private static final ColorValue2 whiteColor;

    static {

        // Last of the static color assignments. After this point every color field the layout
        // methods read has been set.
        whiteColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }

    /**
     * Regular typeface, used for the header title, the Options heading, both text fields and the
     * route labels.
     */
    private static final TypefaceSpec titleStyle = Typography.regularTypeface;

    /**
     * Medium typeface, used only for the Cancel and Save labels in the footer, so those two stand
     * out from the rest of the text.
     */
    private static final TypefaceSpec bodyStyle = Typography.mediumTypeface;

    // Dimensions are packed as value << 8 with the unit in the low bits; non-integral values
    // are stored in fixed point (value * 128) with the 0x10 flag set.
    private static final DimensionValue smallPadding =
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12
                    : 4098);

    /**
     * Returns a fresh node tree on each call, with a new DimensionValue built for every size. Per
     * the packing note, integral sizes skip the fixed-point branch. Padding 10 becomes 2561 = 10
     * << 8 | 1, the close icon side 50 becomes 12801, and the title size 22 becomes 5634 = 22 << 8
     * | 2. smallPadding is used only as a text size (fields, footer buttons, route labels). It
     * holds 4098 = 16 << 8 | 2, whose low bits match the other text sizes, while paddings, margins
     * and widths end in 1.
     */
    @Override
    protected final PropertyNode getLayout() {
        // The root frame holds one vertical column with three parts: a wrap-content header, the
        // scroll view and the footer. The scroll view's height is 0, packed as 1 = 0 << 8 | 1, and
        // it has weight 1.0f, so the column gives it all the height the header and footer leave.
        // The close icon and Cancel both bind the view model's getColor() handler and
        // getUe3Params(). Save is enabled and recolored by isEnabled() and binds getValue() and
        // getEventParams(). The two footer buttons also use zero width with weight 1.0f, so they
        // split the row evenly on either side of a one-unit divider.
        return LayoutFactory.frameLayout(LayoutFactory.layoutHeight(-1), LayoutFactory.layoutWidth(-1),
                LayoutFactory.background((DrawableValue) whiteColor), LayoutFactory.focusable(true),
                LayoutFactory.focusableInTouchMode(true),
                LayoutFactory.linearLayout(LayoutFactory.layoutHeight(-1), LayoutFactory.layoutWidth(-1),
                        LayoutFactory.gravity(Integer.valueOf(48)), LayoutFactory.orientation(1),
                        LayoutFactory.frameLayout(LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-1),
                                LayoutFactory.background((DrawableValue) accentColor),
                                LayoutFactory.padding((Object) new DimensionValue(
                                        !DoubleMath.isMathematicalInteger(10.0)
                                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN)
                                                        & 0xFFFFFF) << 8 | 0x11
                                                : 2561)),
                                LayoutFactory.textView(LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-2),
                                        LayoutFactory.gravity(Integer.valueOf(3)),
                                        LayoutFactory.padding((Object) new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(10.0)
                                                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x11
                                                        : 2561)),
                                        LayoutFactory.textResource(WidgetConfigKeys.WIDGET_CONFIG_TITLE),
                                        LayoutFactory.textColor(AndroidResource.cachedColor(
                                                R.color.qu_grey_white_1000)),
                                        LayoutFactory.textSize(new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(22.0)
                                                        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x12
                                                        : 5634)),
                                        LayoutFactory.typeface(titleStyle)),
                                LayoutFactory.imageView(
                                        LayoutFactory.height((Sizeable) new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(50.0)
                                                        ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x11
                                                        : 12801)),
                                        LayoutFactory.width((Sizeable) new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(50.0)
                                                        ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x11
                                                        : 12801)),
                                        LayoutFactory.gravity(Integer.valueOf(5)),
                                        LayoutFactory.padding((Object) new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(10.0)
                                                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x11
                                                        : 2561)),
                                        LayoutFactory.srcDrawable(AndroidResource.tintedDrawable(
                                                R.drawable.ic_qu_close, AndroidResource.cachedColor(
                                                        R.color.qu_grey_white_1000))),
                                        LayoutFactory.onClick(resolveViewModel().getColor()),
                                        Evaluators.bind(ViewPropertyKey.UE3_PARAMS,
                                                resolveViewModel().getUe3Params(),
                                                NoOpBindingListener.noOpListener))),
                        LayoutFactory.scrollView(LayoutFactory.layoutWidth(-1),
                                LayoutFactory.height((Sizeable) new DimensionValue(
                                        !DoubleMath.isMathematicalInteger(0.0)
                                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN)
                                                        & 0xFFFFFF) << 8 | 0x11
                                                : 1)),
                                LayoutFactory.layoutWeight(1.0f),
                                LayoutFactory.linearLayout(
                                        LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-1),
                                        LayoutFactory.paddingRight(new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(20.0)
                                                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x11
                                                        : 5121)),
                                        LayoutFactory.paddingTop(new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(20.0)
                                                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x11
                                                        : 5121)),
                                        LayoutFactory.paddingLeft(new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(20.0)
                                                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x11
                                                        : 5121)),
                                        LayoutFactory.orientation(1),
                                        LayoutFactory.linearLayout(LayoutFactory.layoutHeight(-2),
                                                LayoutFactory.layoutWidth(-1),
                                                LayoutFactory.gravity(Integer.valueOf(17)),
                                                LayoutFactory.layoutMarginBottom(new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(10.0)
                                                                ? (DoubleMath.roundToInt(1280.0,
                                                                        RoundingMode.HALF_EVEN)
                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                : 2561)),
                                                LayoutFactory.orientation(0),
                                                CircularMaskedLinearLayout.createLayout(
                                                        LayoutFactory.layoutHeight(-2),
                                                        LayoutFactory.layoutWidth(-2),
                                                        LayoutFactory.gravity(Integer.valueOf(17)),
                                                        LayoutFactory.background(dividerColor),
                                                        WebImageView.createImage(resolveViewModel().getImageModel(),
                                                                LayoutFactory.height((Sizeable) new DimensionValue(
                                                                        !DoubleMath.isMathematicalInteger(40.0)
                                                                                ? (DoubleMath.roundToInt(5120.0,
                                                                                        RoundingMode.HALF_EVEN)
                                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                                : 10241)),
                                                                LayoutFactory.width((Sizeable) new DimensionValue(
                                                                        !DoubleMath.isMathematicalInteger(40.0)
                                                                                ? (DoubleMath.roundToInt(5120.0,
                                                                                        RoundingMode.HALF_EVEN)
                                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                                : 10241)),
                                                                LayoutFactory.layoutMarginRight(new DimensionValue(
                                                                        !DoubleMath.isMathematicalInteger(20.0)
                                                                                ? (DoubleMath.roundToInt(2560.0,
                                                                                        RoundingMode.HALF_EVEN)
                                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                                : 5121)),
                                                                LayoutFactory.gravity(Integer.valueOf(17)))),
                                                LayoutFactory.view(LayoutFactory.layoutHeight(-1),
                                                        LayoutFactory.width((Sizeable) new DimensionValue(
                                                                !DoubleMath.isMathematicalInteger(15.0)
                                                                        ? (DoubleMath.roundToInt(1920.0,
                                                                                RoundingMode.HALF_EVEN)
                                                                                & 0xFFFFFF) << 8 | 0x11
                                                                        : 3841))),
                                                LayoutFactory.linearLayout(LayoutFactory.layoutHeight(-2),
                                                        LayoutFactory.layoutWidth(-1),
                                                        LayoutFactory.orientation(1),
                                                        createTextField(R.id.WIDGET_NAME_EDITTEXT,
                                                                WidgetConfigKeys.SET_WIDGET_NAME_HINT, 7,
                                                                resolveViewModel().getWidgetName(),
                                                                resolveViewModel().onWidgetNameChanged(
                                                                        ViewModelFactory.argument(0,
                                                                                CharSequence.class)),
                                                                null),
                                                        createTextField(R.id.WIDGET_DESTINATION_EDITTEXT,
                                                                WidgetConfigKeys.SET_WIDGET_DESTINATION_HINT,
                                                                Integer.MAX_VALUE,
                                                                resolveViewModel().getDestination(),
                                                                resolveViewModel().onDestinationChanged(
                                                                        ViewModelFactory.argument(0,
                                                                                CharSequence.class)),
                                                                resolveViewModel().getDestinationClickListener()))),
                                        LayoutFactory.textView(LayoutFactory.layoutHeight(-2),
                                                LayoutFactory.layoutWidth(-1),
                                                LayoutFactory.layoutMarginTop(new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(15.0)
                                                                ? (DoubleMath.roundToInt(1920.0,
                                                                        RoundingMode.HALF_EVEN)
                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                : 3841)),
                                                LayoutFactory.layoutMarginBottom(new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(15.0)
                                                                ? (DoubleMath.roundToInt(1920.0,
                                                                        RoundingMode.HALF_EVEN)
                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                : 3841)),
                                                LayoutFactory.textResource(R.string.OPTIONS),
                                                LayoutFactory.textColor(primaryTextColor),
                                                LayoutFactory.textSize(new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(18.0)
                                                                ? (DoubleMath.roundToInt(2304.0,
                                                                        RoundingMode.HALF_EVEN)
                                                                        & 0xFFFFFF) << 8 | 0x12
                                                                : 4610)),
                                                LayoutFactory.typeface(titleStyle)),
                                        new ViewTypeNode(CardView.class,
                                                LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-1),
                                                Evaluators.bind(CompatProperty.CARD_BACKGROUND_COLOR,
                                                        dividerColor, NoOpBindingListener.noOpListener),
                                                Evaluators.bind(CompatProperty.CARD_CORNER_RADIUS,
                                                        new DimensionValue(
                                                                !DoubleMath.isMathematicalInteger(3.0)
                                                                        ? (DoubleMath.roundToInt(384.0,
                                                                                RoundingMode.HALF_EVEN)
                                                                                & 0xFFFFFF) << 8 | 0x11
                                                                        : 769),
                                                        NoOpBindingListener.noOpListener),
                                                Evaluators.bind(CompatProperty.CARD_ELEVATION,
                                                        new DimensionValue(
                                                                !DoubleMath.isMathematicalInteger(0.0)
                                                                        ? (DoubleMath.roundToInt(0.0,
                                                                                RoundingMode.HALF_EVEN)
                                                                                & 0xFFFFFF) << 8 | 0x11
                                                                        : 1),
                                                        NoOpBindingListener.noOpListener),
                                                LayoutFactory.linearLayout(LayoutFactory.layoutHeight(-2),
                                                        LayoutFactory.layoutWidth(-1),
                                                        LayoutFactory.orientation(0),
                                                        createTravelModeOption(TravelMode.DRIVE),
                                                        createTravelModeOption(TravelMode.TRANSIT),
                                                        createTravelModeOption(TravelMode.WALK),
                                                        createTravelModeOption(TravelMode.BICYCLE)
                                                )),
                                        LayoutFactory.linearLayout(LayoutFactory.layoutHeight(-2),
                                                LayoutFactory.layoutWidth(-1),
                                                LayoutFactory.orientation(1),
                                                LayoutFactory.view(
                                                        LayoutFactory.height((Sizeable) new DimensionValue(
                                                                !DoubleMath.isMathematicalInteger(10.0)
                                                                        ? (DoubleMath.roundToInt(1280.0,
                                                                                RoundingMode.HALF_EVEN)
                                                                                & 0xFFFFFF) << 8 | 0x11
                                                                        : 2561)),
                                                        LayoutFactory.layoutWidth(-1)),
                                                createRouteSection(102),
                                                createRouteSection(104),
                                                createRouteSection(116)))),
                        LayoutFactory.linearLayout(LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-1),
                                LayoutFactory.gravity(1), LayoutFactory.orientation(1),
                                LayoutFactory.view(
                                        LayoutFactory.height((Sizeable) new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(1.0)
                                                        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x11
                                                        : 257)),
                                        LayoutFactory.layoutWidth(-1),
                                        LayoutFactory.background((DrawableValue) dividerColor)),
                                LayoutFactory.linearLayout(
                                        LayoutFactory.height((Sizeable) new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(60.0)
                                                        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN)
                                                                & 0xFFFFFF) << 8 | 0x11
                                                        : 15361)),
                                        LayoutFactory.layoutWidth(-1),
                                        LayoutFactory.orientation(0),
                                        LayoutFactory.button(LayoutFactory.layoutHeight(-1),
                                                LayoutFactory.width((Sizeable) new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(0.0)
                                                                ? (DoubleMath.roundToInt(0.0,
                                                                        RoundingMode.HALF_EVEN)
                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                : 1)),
                                                LayoutFactory.layoutWeight(1.0f),
                                                LayoutFactory.background(whiteColor),
                                                LayoutFactory.textResource(R.string.CANCEL_BUTTON),
                                                LayoutFactory.textColor(primaryTextColor),
                                                LayoutFactory.textSize(smallPadding),
                                                LayoutFactory.typeface(bodyStyle),
                                                LayoutFactory.onClick(resolveViewModel().getColor()),
                                                Evaluators.bind(ViewPropertyKey.UE3_PARAMS,
                                                        resolveViewModel().getUe3Params(),
                                                        NoOpBindingListener.noOpListener)),
                                        LayoutFactory.view(LayoutFactory.layoutHeight(-1),
                                                LayoutFactory.width((Sizeable) new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(1.0)
                                                                ? (DoubleMath.roundToInt(128.0,
                                                                        RoundingMode.HALF_EVEN)
                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                : 257)),
                                                LayoutFactory.background((DrawableValue) dividerColor)),
                                        LayoutFactory.button(LayoutFactory.layoutHeight(-1),
                                                LayoutFactory.width((Sizeable) new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(0.0)
                                                                ? (DoubleMath.roundToInt(0.0,
                                                                        RoundingMode.HALF_EVEN)
                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                : 1)),
                                                LayoutFactory.layoutWeight(1.0f),
                                                LayoutFactory.layoutMarginRight(new DimensionValue(
                                                        !DoubleMath.isMathematicalInteger(0.0)
                                                                ? (DoubleMath.roundToInt(0.0,
                                                                        RoundingMode.HALF_EVEN)
                                                                        & 0xFFFFFF) << 8 | 0x11
                                                                : 1)),
                                                LayoutFactory.background(whiteColor),
                                                LayoutFactory.enabled(resolveViewModel().isEnabled()),
                                                LayoutFactory.textResource(R.string.SAVE),
                                                Evaluators.selectNode(resolveViewModel().isEnabled(),
                                                        LayoutFactory.textColor(accentColor),
                                                        LayoutFactory.textColor(dividerColor)),
                                                LayoutFactory.textSize(smallPadding),
                                                LayoutFactory.typeface(bodyStyle),
                                                LayoutFactory.onClick(resolveViewModel().getValue()),
                                                Evaluators.bind(ViewPropertyKey.UE3_PARAMS,
                                                        resolveViewModel().getEventParams(),
                                                        NoOpBindingListener.noOpListener))))));
    }

    /**
     * Wraps one single-line EditText in a TextInputLayout. The character counter is on only when
     * maxLength is not Integer.MAX_VALUE. The name field passes 7, so it shows a counter and
     * accepts at most 7 characters. The destination field passes Integer.MAX_VALUE, so its counter
     * is off and the length bound never limits input. The field is focusable only when
     * onClickListener is null. The name field passes null and stays typeable. The destination
     * field passes its click listener, so a tap reaches that listener instead of focusing the
     * field for typing.
     */
    private static PropertyNode createTextField(int id, int hint, int maxLength, CharSequence text,
            DefaultInstanceHolder listener,
            @Nullable DefaultInstanceHolder onClickListener) {
        // COUNTER_MAX_LENGTH is bound even when the counter is disabled, and maxLength goes to the
        // EditText as well, so the counter and the input limit always agree. The weight of 1.0f
        // lets the field fill its vertical parent column. The id passed in (WIDGET_NAME_EDITTEXT
        // or WIDGET_DESTINATION_EDITTEXT) lets the EditText be found by id. The listener bound to
        // onTextChanged was built by the caller with ViewModelFactory.argument(0,
        // CharSequence.class), so the first callback argument, the current text, is handed to the
        // view model's change method.
        return new ViewTypeNode(TextInputLayout.class,
                Evaluators.bind(TextInputLayoutAttribute.COUNTER_ENABLED,
                        Boolean.valueOf(maxLength != Integer.MAX_VALUE),
                        NoOpBindingListener.noOpListener),
                Evaluators.bind(TextInputLayoutAttribute.COUNTER_MAX_LENGTH,
                        Integer.valueOf(maxLength), NoOpBindingListener.noOpListener),
                LayoutFactory.layoutWeight(1.0f),
                LayoutFactory.editText(
                        LayoutFactory.id(Integer.valueOf(id)), LayoutFactory.layoutHeight(-1),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
                        LayoutFactory.hint(Integer.valueOf(hint)),
                        LayoutFactory.maxLength(Integer.valueOf(maxLength)),
                        LayoutFactory.singleLine(Boolean.valueOf(true)),
                        LayoutFactory.onTextChanged(listener),
                        LayoutFactory.text(text),
                        LayoutFactory.textColor(primaryTextColor),
                        LayoutFactory.textColorHint(greyColor),
                        LayoutFactory.textSize(smallPadding),
                        LayoutFactory.typeface(titleStyle),
                        LayoutFactory.focusable(Boolean.valueOf(onClickListener == null)),
                        LayoutFactory.onClick(onClickListener)));
    }

    /**
     * Builds one tappable card for a travel mode. getLayout calls this for DRIVE, TRANSIT, WALK
     * and BICYCLE in that order inside a horizontal row. Each card has zero width and weight 1.0f,
     * so the four cards get equal shares: on a 400-unit row, each gets 100. The view model's
     * isSelected(travelMode) is read twice. It picks accentColor or dividerColor for the card
     * background, and whiteColor or secondaryTextColor for the icon filter, so a selected card
     * shows a white icon on the highlight color.
     */
    private final PropertyNode createTravelModeOption(TravelMode travelMode) {
        // The corner radius 3 packs to 769 = 3 << 8 | 1, and the elevation 0 packs to 1, which
        // keeps the cards flat against the outer card. A tap runs the handler from
        // getColorFor(travelMode) and logs with getUe3ParamsFor(travelMode). The icon comes from
        // getLabelFor(travelMode) and is centered, with top and bottom margins of 20, packed as
        // 5121 = 20 << 8 | 1, which set the card's height.
        return new ViewTypeNode(CardView.class, LayoutFactory.layoutHeight(-2), LayoutFactory
                .width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 1)), LayoutFactory.layoutWeight(1.0f),
                Evaluators.selectNode(resolveViewModel().isSelected(travelMode),
                Evaluators.bind(CompatProperty.CARD_BACKGROUND_COLOR, accentColor,
                 NoOpBindingListener.noOpListener), Evaluators.bind(CompatProperty.CARD_BACKGROUND_COLOR,
                        dividerColor, NoOpBindingListener.noOpListener)), Evaluators.bind(CompatProperty.CARD_CORNER_RADIUS,
                        new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                                : 769), NoOpBindingListener.noOpListener),
                Evaluators.bind(CompatProperty.CARD_ELEVATION, new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 1), NoOpBindingListener.noOpListener),
                LayoutFactory.onClick(resolveViewModel().getColorFor(travelMode)),
                Evaluators.bind(ViewPropertyKey.UE3_PARAMS, resolveViewModel().getUe3ParamsFor(travelMode),
                        NoOpBindingListener.noOpListener),
                LayoutFactory.imageView(LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-2),
                        LayoutFactory.gravity(Integer.valueOf(17)),
                        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                                : 5121)),
                        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                                : 5121)),
                        Evaluators.selectNode(resolveViewModel().isSelected(travelMode),
                                LayoutFactory.colorFilter(whiteColor), LayoutFactory.colorFilter(secondaryTextColor)),
                        LayoutFactory.imageSource(resolveViewModel().getLabelFor(travelMode))));
    }

    /**
     * Builds one horizontal row with a radio button and a label for one route preference value.
     * getLayout calls this with 102, 104 and 116, after a 10-unit spacer. The whole row's
     * visibility comes from getText(routePreference), so the view model can hide a row for a given
     * preference. The rows sit in a plain LinearLayout rather than a radio group, so each radio
     * button's checked state comes only from getRouteRow(routePreference), and a tap only runs the
     * handler from getRouteCheck(routePreference).
     */
    private final PropertyNode createRouteSection(int routePreference) {
        // The radio button has top and bottom margins and left padding of 10 each, every one
        // packed as 2561 = 10 << 8 | 1. The label's string resource comes from
        // getTextRes(routePreference), and the label uses the same smallPadding text size (4098)
        // and regular typeface as the text fields, so route labels and field text match in size.
        return LayoutFactory.linearLayout(
                LayoutFactory.visibility(resolveViewModel().getText(routePreference)), LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.orientation(0), LayoutFactory.radioButton(
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 2561)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 2561)),
                LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 2561)),
                LayoutFactory.onClick(resolveViewModel().getRouteCheck(routePreference)),
                LayoutFactory.checked(resolveViewModel().getRouteRow(routePreference)),
                Typography.buttonTintList(accentColor, primaryTextColor)),
                LayoutFactory.textView(LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-2),
                        LayoutFactory.gravity(Integer.valueOf(16)),
                        LayoutFactory.textResource(resolveViewModel().getTextRes(routePreference)),
                        LayoutFactory.textColor(primaryTextColor),
                        LayoutFactory.textSize(smallPadding), LayoutFactory.typeface(titleStyle)));
    }
}
