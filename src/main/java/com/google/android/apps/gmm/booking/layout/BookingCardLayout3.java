/*
 * Builds the view tree for a booking card and binds its visible pieces to a BookingScheduleInfo
 * view model. getLayout builds nested property arrays. A CardView wraps a vertical linear layout
 * that holds a relative-layout header (title, subtitle, star rating, rating text and image), an
 * expandable description, a divider and a footer row. Every text, image, click handler and logging
 * value is read from one view-model proxy, which is created lazily and kept in viewModelProxy.
 * populateLayoutListAdapter picks an item width from the number of booking items, binds one item
 * layout per item, and registers a BookingHeaderLayout binding spec that carries that width and
 * padding.
 */
package com.google.android.apps.gmm.booking.layout;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.core.ExpandableTextView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.booking.viewmodels.BookingScheduleInfo;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.TypedProperty;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class BookingCardLayout3 extends ViewModelBinder {
    /**
     * getLayout assigns this Placeholder as the header image's id and also passes it as the anchor
     * of one rule each for the title, subtitle and rating text. Those three views are therefore
     * placed relative to the image. Replacing the Placeholder in one of these places but not the
     * others breaks that link.
     */
    private static final Placeholder defaultTextStyle = new Placeholder();

    public BookingCardLayout3() {
        super();
    }

    /**
     * Each child's property array is filled and then wrapped into a node that goes into its
     * parent's array, so the CardView node is created only at the very end. Every array's length
     * equals the number of slots filled for it. Adding a property means enlarging that array and
     * using the next free index.
     */
    @Override
    protected final PropertyNode getLayout() {
        Property[] cardProperties = new Property[12];
        // Dimensions are packed as value << 8 | unit (1 = dp, 2 = sp); 0x10 marks a 1/128 fixed-point value.
        int cardWidth = !DoubleMath.isMathematicalInteger(304.0)
                ? (DoubleMath.roundToInt(38912.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 77825;
        // 304 is a whole number, so the ternary takes its constant branch: 304 << 8 | 1 = 77824 +
        // 1 = 77825, which is 304 dp. The fixed-point branch would use 38912 = 304 × 128. Every
        // dimension below is built the same way.
        cardProperties[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(cardWidth));
        // -2 is Android's LayoutParams.WRAP_CONTENT. This one boxed value is reused for every
        // wrap-content width and height in the tree.
        Integer wrapContent = -2;
        cardProperties[1] = LayoutFactory.layoutHeightSpec(wrapContent);
        int cardMarginTop = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        // The card has 8 dp margins on top and bottom (8 << 8 | 1 = 2049) and 4 dp margins at
        // start and end (1025), so adjacent cards keep their spacing.
        cardProperties[2] = LayoutFactory.marginTop(new DimensionValue(cardMarginTop));
        int cardMarginStart = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        cardProperties[3] = LayoutFactory.marginStart(new DimensionValue(cardMarginStart));
        int cardMarginEnd = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        cardProperties[4] = LayoutFactory.marginEnd(new DimensionValue(cardMarginEnd));
        int cardMarginBottom = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        cardProperties[5] = LayoutFactory.marginBottom(new DimensionValue(cardMarginBottom));
        int cornerRadius = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        DimensionValue cornerRadiusValue = new DimensionValue(cornerRadius);
        // The corner radius is 2 dp (2 << 8 | 1 = 513) and the elevation below is 4 dp (1025).
        // Both go through CompatProperty keys with a no-op listener, because they are CardView
        // attributes rather than plain layout parameters.
        cardProperties[6] = PropertyBindings.bind(CompatProperty.CARD_CORNER_RADIUS, cornerRadiusValue,
                NoOpBindingListener.INSTANCE);
        int elevation = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        DimensionValue elevationValue = new DimensionValue(elevation);
        cardProperties[7] = PropertyBindings.bind(CompatProperty.CARD_ELEVATION, elevationValue,
                NoOpBindingListener.INSTANCE);
        ColorValue2 backgroundColor = AndroidResource.color(R.color.qu_grey_white_1000);
        cardProperties[8] = PropertyBindings.bind(CompatProperty.CARD_BACKGROUND_COLOR, backgroundColor,
                NoOpBindingListener.INSTANCE);
        // The view-model proxy is created lazily from the binder's view-model type.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            // A ParameterizedType is not a Class, so for a generic view-model type its raw class
            // is what gets passed to ViewModelFactory.create.
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler is attached to the card root, so a tap anywhere on the card reaches
        // the view model's handler.
        cardProperties[9] = LayoutFactory.onClick(((BookingScheduleInfo) viewModelProxy).getClickHandler());
        // The same null check is repeated before each proxy read, so any of those reads still
        // works if it becomes the first one. Once the proxy exists, every later check falls
        // straight through.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = ((BookingScheduleInfo) viewModelProxy).getLoggingParams();
        // The view model's logging parameters are attached to the card root under the UE3_PARAMS
        // key.
        cardProperties[10] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.INSTANCE);
        Property[] contentProperties = new Property[7];
        // Orientation 1 is LinearLayout.VERTICAL. Content slots 3 to 6 are filled later in the
        // order header, description, divider, footer, and that is their top-to-bottom order on
        // screen.
        contentProperties[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // -1 is Android's LayoutParams.MATCH_PARENT, reused for every full-width child.
        Integer matchParent = -1;
        contentProperties[1] = LayoutFactory.layoutWidthSpec(matchParent);
        contentProperties[2] = LayoutFactory.layoutHeightSpec(wrapContent);
        Property[] headerProperties = new Property[9];
        headerProperties[0] = LayoutFactory.layoutWidthSpec(matchParent);
        // The header is a fixed 88 dp tall (88 × 256 + 1 = 22529). The title, subtitle, stars,
        // rating text and image all sit inside that height.
        int headerHeight = !DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529;
        headerProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(headerHeight));
        int headerMarginStart = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        headerProperties[2] = LayoutFactory.marginStart(new DimensionValue(headerMarginStart));
        int headerMarginBottom = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        headerProperties[3] = LayoutFactory.marginBottom(new DimensionValue(headerMarginBottom));
        Property[] titleProperties = new Property[11];
        ValueBinding[] titleRules = new ValueBinding[3];
        int titleAlignParentStart = AttributeIds.get(20);
        titleRules[0] = new Rule(titleAlignParentStart, null);
        int titleAlignParentTop = AttributeIds.get(10);
        titleRules[1] = new Rule(titleAlignParentTop, null);
        Placeholder titleAnchor = BookingCardLayout3.defaultTextStyle;
        int titleStartOf = AttributeIds.get(16);
        // Unlike the two rules above, this one takes the shared Placeholder as its anchor instead
        // of null, which ties the title to the image view that carries that id.
        titleRules[2] = new Rule(titleStartOf, titleAnchor);
        titleProperties[0] = LayoutFactory.rules(titleRules);
        int titleMarginEnd = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        titleProperties[1] = LayoutFactory.marginEnd(new DimensionValue(titleMarginEnd));
        int titlePaddingTop = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        titleProperties[2] = LayoutFactory.paddingTop(new DimensionValue(titlePaddingTop));
        // 0 is Android's Gravity.NO_GRAVITY. The subtitle reuses it.
        Integer defaultGravity = 0;
        titleProperties[3] = LayoutFactory.gravity(defaultGravity);
        titleProperties[4] = LayoutFactory.layoutHeightSpec(wrapContent);
        // Here the low byte is 2, so 15 << 8 | 2 = 3840 + 2 = 3842 means 15 sp. The text therefore
        // follows the user's font-size setting, unlike the dp margins.
        int titleTextSize = !DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842;
        titleProperties[5] = LayoutFactory.textSize(new DimensionValue(titleTextSize));
        titleProperties[6] = LayoutFactory.typeface(Typography.mediumTypeface);
        // The title is held to one line and ellipsized at the end, so a long title cannot grow
        // past the fixed header height.
        titleProperties[7] = LayoutFactory.singleLine(Boolean.valueOf(true));
        // 5 is Android's View.TEXT_ALIGNMENT_VIEW_START. The subtitle, description and title all
        // reuse it, so their text starts on the reading-direction side.
        Integer textAlignmentStart = 5;
        titleProperties[8] = LayoutFactory.textAlignment(textAlignmentStart);
        titleProperties[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[10] = LayoutFactory.text(((BookingScheduleInfo) viewModelProxy).getTitle());
        // The title is inflated from the shared single-line text layout. The subtitle and rating
        // text include the same layout, each with its own property array.
        headerProperties[4] = LayoutFactory.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, titleProperties);
        Property[] subtitleProperties = new Property[10];
        subtitleProperties[0] = LayoutFactory.layoutHeightSpec(wrapContent);
        int subtitleMarginEnd = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        subtitleProperties[1] = LayoutFactory.marginEnd(new DimensionValue(subtitleMarginEnd));
        // The subtitle's top padding is 12 dp (12 × 256 + 1 = 3073), 4 dp less than the title's 16
        // dp.
        int subtitlePaddingTop = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        subtitleProperties[2] = LayoutFactory.paddingTop(new DimensionValue(subtitlePaddingTop));
        subtitleProperties[3] = LayoutFactory.gravity(defaultGravity);
        ValueBinding[] subtitleRules = new ValueBinding[3];
        int subtitleCenterVertical = AttributeIds.get(15);
        subtitleRules[0] = new Rule(subtitleCenterVertical, null);
        int subtitleAlignParentStart = AttributeIds.get(20);
        subtitleRules[1] = new Rule(subtitleAlignParentStart, null);
        Placeholder subtitleAnchor = BookingCardLayout3.defaultTextStyle;
        int subtitleStartOf = AttributeIds.get(16);
        subtitleRules[2] = new Rule(subtitleStartOf, subtitleAnchor);
        // The subtitle's rule set uses the same shared Placeholder anchor as the title, so both
        // end up beside the image.
        subtitleProperties[4] = LayoutFactory.rules(subtitleRules);
        int subtitleTextSize = !DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842;
        subtitleProperties[5] = LayoutFactory.textSize(new DimensionValue(subtitleTextSize));
        subtitleProperties[6] = LayoutFactory.typeface(Typography.regularTypeface);
        subtitleProperties[7] = LayoutFactory.textAlignment(textAlignmentStart);
        subtitleProperties[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[9] = LayoutFactory.text(((BookingScheduleInfo) viewModelProxy).getSubtitle());
        headerProperties[5] = LayoutFactory.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, subtitleProperties);
        // The star row is a FiveStarView node built directly with ViewTypeNode rather than through
        // an included layout. Its style is FiveStarProperties2.DEFAULT, and its filled-star count
        // comes from the view model's Float rating.
        Property[] starsProperties = new Property[6];
        starsProperties[0] = LayoutFactory.layoutWidthSpec(wrapContent);
        starsProperties[1] = LayoutFactory.layoutHeightSpec(wrapContent);
        // The 6 dp bottom margin (6 × 256 + 1 = 1537) keeps the stars 2 dp higher than the rating
        // text, which uses a 4 dp margin.
        int starsMarginBottom = !DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
        starsProperties[2] = LayoutFactory.marginBottom(new DimensionValue(starsMarginBottom));
        ValueBinding[] starsRules = new ValueBinding[2];
        int starsAlignParentBottom = AttributeIds.get(12);
        starsRules[0] = new Rule(starsAlignParentBottom, null);
        int starsAlignParentStart = AttributeIds.get(20);
        starsRules[1] = new Rule(starsAlignParentStart, null);
        starsProperties[3] = LayoutFactory.rules(starsRules);
        FiveStarProperties2 starsStyle = FiveStarProperties2.DEFAULT;
        starsProperties[4] = PropertyBindings.bind(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, starsStyle,
                NoOpBindingListener.INSTANCE);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<FiveStarView> fiveStarViewClass = FiveStarView.class;
        Float starRating = ((BookingScheduleInfo) viewModelProxy).getStarRating();
        starsProperties[5] = PropertyBindings.bind(FiveStarProperties.FIVE_STAR_COUNT, starRating,
                NoOpBindingListener.INSTANCE);
        headerProperties[6] = new ViewTypeNode(fiveStarViewClass, starsProperties);
        Property[] ratingTextProperties = new Property[7];
        ratingTextProperties[0] = LayoutFactory.layoutWidthSpec(wrapContent);
        ratingTextProperties[1] = LayoutFactory.layoutHeightSpec(wrapContent);
        // A 40 dp end margin (40 × 256 + 1 = 10241) reserves space after the rating text.
        int ratingMarginEnd = !DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
        ratingTextProperties[2] = LayoutFactory.marginEnd(new DimensionValue(ratingMarginEnd));
        int ratingMarginBottom = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        ratingTextProperties[3] = LayoutFactory.marginBottom(new DimensionValue(ratingMarginBottom));
        ValueBinding[] ratingRules = new ValueBinding[2];
        Placeholder ratingAnchor = BookingCardLayout3.defaultTextStyle;
        int ratingStartOf = AttributeIds.get(16);
        // Anchoring to the shared Placeholder keeps the rating text beside the image, like the
        // title and subtitle.
        ratingRules[0] = new Rule(ratingStartOf, ratingAnchor);
        int ratingAlignParentBottom = AttributeIds.get(12);
        ratingRules[1] = new Rule(ratingAlignParentBottom, null);
        ratingTextProperties[4] = LayoutFactory.rules(ratingRules);
        // The rating text takes Typography's body2 style instead of explicit size and typeface
        // properties.
        ratingTextProperties[5] = Typography.body2Style();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ratingTextProperties[6] = LayoutFactory.text(((BookingScheduleInfo) viewModelProxy).getRatingText());
        headerProperties[7] = LayoutFactory.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, ratingTextProperties);
        Property[] imageProperties = new Property[8];
        // This is where the shared Placeholder becomes a real view id. The title, subtitle and
        // rating rules above can only resolve their anchor if this view is in the same relative
        // layout, which is why the image goes into the header's array.
        imageProperties[0] = LayoutFactory.id(BookingCardLayout3.defaultTextStyle);
        // The image is a fixed 96 dp wide (96 × 256 + 1 = 24577). Its height comes from its rules
        // and its 8 dp top and bottom margins rather than from a height property.
        int imageWidth = !DoubleMath.isMathematicalInteger(96.0)
                ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577;
        imageProperties[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(imageWidth));
        ValueBinding[] imageRules = new ValueBinding[3];
        int imageAlignParentEnd = AttributeIds.get(21);
        imageRules[0] = new Rule(imageAlignParentEnd, null);
        int imageAlignParentTop = AttributeIds.get(10);
        imageRules[1] = new Rule(imageAlignParentTop, null);
        int imageAlignParentBottom = AttributeIds.get(12);
        imageRules[2] = new Rule(imageAlignParentBottom, null);
        imageProperties[2] = LayoutFactory.rules(imageRules);
        int imageMarginTop = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        imageProperties[3] = LayoutFactory.marginTop(new DimensionValue(imageMarginTop));
        int imageMarginEnd = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        imageProperties[4] = LayoutFactory.marginEnd(new DimensionValue(imageMarginEnd));
        int imageMarginBottom = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        imageProperties[5] = LayoutFactory.marginBottom(new DimensionValue(imageMarginBottom));
        // CENTER_CROP scales the web image to cover the whole 96 dp box and crops whatever
        // overflows, so images with different aspect ratios fill the same space.
        imageProperties[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[7] = WebImageView.webImage(((BookingScheduleInfo) viewModelProxy).getImage());
        headerProperties[8] = WebImageView.webImageView(imageProperties);
        // The finished header array becomes a RelativeLayout in content slot 3. The order of the
        // header's children does not set their position, because the rules do.
        contentProperties[3] = LayoutFactory.relativeLayout(headerProperties);
        Property[] descriptionProperties = new Property[10];
        descriptionProperties[0] = LayoutFactory.layoutWidthSpec(matchParent);
        int descriptionMarginStart = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        descriptionProperties[1] = LayoutFactory.marginStart(new DimensionValue(descriptionMarginStart));
        int descriptionMarginEnd = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        descriptionProperties[2] = LayoutFactory.marginEnd(new DimensionValue(descriptionMarginEnd));
        // Both body2Style and body1Style are stored, in that order, in consecutive slots of the
        // description's array.
        descriptionProperties[3] = Typography.body2Style();
        descriptionProperties[4] = Typography.body1Style();
        // The low byte 2 makes this 2 sp of extra line spacing (2 << 8 | 2 = 514), so the spacing
        // scales with the text size.
        int descriptionLineSpacing = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514;
        descriptionProperties[5] = LayoutFactory.lineSpacingExtra(new DimensionValue(descriptionLineSpacing), false);
        descriptionProperties[6] = LayoutFactory.textAlignment(textAlignmentStart);
        Integer collapsedLineCount = 2;
        // The description is an ExpandableTextView that starts collapsed to 2 lines. The end
        // ellipsis set next marks text that is cut off.
        descriptionProperties[7] = PropertyBindings.bind(ViewPropertyKey.COLLAPSED_LINE_COUNT, collapsedLineCount,
                NoOpBindingListener.INSTANCE);
        descriptionProperties[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<ExpandableTextView> expandableTextViewClass = ExpandableTextView.class;
        descriptionProperties[9] = LayoutFactory.text(((BookingScheduleInfo) viewModelProxy).getDescription());
        contentProperties[4] = new ViewTypeNode(expandableTextViewClass, descriptionProperties);
        Property[] dividerProperties = new Property[4];
        // The divider has 16 dp above it and 8 dp below and on each side (2049), which sets it
        // apart from the description more than from the footer.
        int dividerMarginTop = !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        dividerProperties[0] = LayoutFactory.marginTop(new DimensionValue(dividerMarginTop));
        int dividerMarginBottom = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        dividerProperties[1] = LayoutFactory.marginBottom(new DimensionValue(dividerMarginBottom));
        int dividerMarginStart = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        dividerProperties[2] = LayoutFactory.marginStart(new DimensionValue(dividerMarginStart));
        int dividerMarginEnd = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        dividerProperties[3] = LayoutFactory.marginEnd(new DimensionValue(dividerMarginEnd));
        contentProperties[5] = DividerViews.horizontalDivider(dividerProperties);
        Property[] footerProperties = new Property[4];
        footerProperties[0] = LayoutFactory.layoutWidthSpec(matchParent);
        // The footer row is 48 dp tall (48 × 256 + 1 = 12289) and spans the full card width.
        int footerHeight = !DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
        footerProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(footerHeight));
        int footerMarginBottom = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        Class<CardView> cardViewClass = CardView.class;
        footerProperties[2] = LayoutFactory.marginBottom(new DimensionValue(footerMarginBottom));
        // The footer declares no children of its own. Its content comes from a LayoutBinding that
        // refers to this binder with index 0.
        footerProperties[3] = LayoutFactory.childBinding(new LayoutBinding(this, 0));
        contentProperties[6] = LayoutFactory.linearLayout(footerProperties);
        // The whole content column goes into the card's last slot, 11, and the CardView node built
        // from all 12 card properties is the returned root.
        cardProperties[11] = LayoutFactory.linearLayout(contentProperties);
        return new ViewTypeNode(cardViewClass, cardProperties);
    }

    /**
     * Fills the binding context for one booking card. The number of booking items decides both the
     * width and layout of each item and the values handed to the header binding.
     */
    @Override
    protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context, BindingContext bindingContext) {
        // Padding stays 0 for the empty and multi-item cases. Only a single item sets it to 16.
        float horizontalPadding = 0.0F;
        BookingScheduleInfo scheduleInfo = (BookingScheduleInfo) viewModel;
        List items = scheduleInfo.getBookingItems();
        TypedProperty itemsWidth;
        // With no items, the width becomes MATCH_PARENT (-1) and nothing is bound per item, but
        // the header spec is still registered below.
        if (items.isEmpty()) {
            itemsWidth = LayoutFactory.layoutWidthSpec(Integer.valueOf(-1));
        } else {
            int itemSize;
            // For example, 3 items take this branch: each item is 112 dp wide (112 × 256 + 1 =
            // 28673) and uses item size 88. One item takes the else branch: 144 dp wide (36865),
            // item size 144 and 16 padding.
            if (items.size() != 1) {
                itemsWidth = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(112.0)
                        ? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673));
                itemSize = 88;
            } else {
                itemsWidth = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(144.0)
                        ? (DoubleMath.roundToInt(18432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 36865));
                horizontalPadding = 16.0F;
                itemSize = 144;
            }
            // Every booking item is bound with the same layout from
            // BookingCardLayouts.createLayout. The int item size is widened to the float
            // parameter.
            bindingContext.bindEach(BookingCardLayouts.createLayout(itemSize), items);
        }
        // The chosen width and padding are passed twice, once inside the Object array and once as
        // separate arguments.
        BookingHeaderLayout headerLayout = new BookingHeaderLayout(new Object[]{itemsWidth, horizontalPadding}, itemsWidth, horizontalPadding);
        if (scheduleInfo == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The header spec is appended to bindingContext.bindingSpecs after any per-item bindings
        // made above.
        BindingSpec spec = LayoutFactory.bindingSpec(headerLayout, scheduleInfo);
        bindingContext.bindingSpecs.add(spec);
    }
}
