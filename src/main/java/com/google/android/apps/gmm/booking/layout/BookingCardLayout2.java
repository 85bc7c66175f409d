/*
 * Builds the declarative view tree for one booking card: a CardView root holding a vertical linear
 * layout with a header (a cropped web image with a small blue CardView badge over it), a
 * single-line title, a horizontal rating row of a five-star view plus rating text, and a button.
 * getLayout fills one Node array per view, nests the arrays bottom-up and returns the root
 * ViewTypeNode. Per-booking values (image, badge text, title, star rating, rating text, click
 * handler, logging params) are read from cachedViewModel, which is created lazily from the
 * BookingDetails2 type argument before its first use.
 */
package com.google.android.apps.gmm.booking.layout;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.booking.viewmodel.BookingDetails2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CardViewProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class BookingCardLayout2 extends ViewModelBinder<BookingDetails2> {
    /**
     * Shared marker that the header image binds through imageBinding and that the badge's
     * relative-layout rules use as their anchor; being static, the same instance serves every
     * BookingCardLayout2.
     */
    private static final Placeholder placeholder = new Placeholder();

    public BookingCardLayout2() {
    }

    /**
     * Each Node array is sized to exactly the number of slots filled below, and slots are filled
     * by index, so adding or removing a property means changing the array length as well, since an
     * unassigned slot stays null.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Dimensions are packed as (value << 8) | unit; non-integer values are stored in 1/128 steps.
        Node[] cardProperties = new Node[12];
        // Fixed card width of 200: 200.0 is a whole number, so the ternary takes 51201, which is
        // 200 << 8 | 1; only a fractional value would take the other branch, built from 200 * 128
        // = 25600 shifted left and ORed with 0x11.
        cardProperties[0] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(200.0)
                ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; this boxed Integer is reused for every
        // wrap-content width and height below.
        Integer wrapContent = -2;
        cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // Top and bottom margins are 8 (8 << 8 | 1 = 2049); start and end margins are 4 (4 << 8 |
        // 1 = 1025).
        cardProperties[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        cardProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        cardProperties[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        cardProperties[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Corner radius and elevation are both 2, packed as 2 << 8 | 1 = 513; the CARD_*
        // expressions fit because the root node's view class is CardView.
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        cardProperties[6] = Evaluators.createExpression(CardViewProperty.CARD_CORNER_RADIUS, cornerRadius,
                NoOpBindingListener.noOpListener);
        DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        cardProperties[7] = Evaluators.createExpression(CardViewProperty.CARD_ELEVATION, elevation,
                NoOpBindingListener.noOpListener);
        ColorValue2 cardBackground = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        cardProperties[8] = Evaluators.createExpression(CardViewProperty.CARD_BACKGROUND_COLOR, cardBackground,
                NoOpBindingListener.noOpListener);

        // The view model stub is resolved lazily from the binder's type argument.
        if(this.cachedViewModel == null) {
            // The type argument may come back as a ParameterizedType when the view-model type is
            // itself generic; its raw type is then taken, so the factory is handed a Class in both
            // branches.
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        // The whole card gets the view model's click handler; the button at the bottom receives
        // the same handler in its slot 12, so tapping either one runs it.
        cardProperties[9] = LayoutFactory.onClick(this.cachedViewModel.getClickHandler());
        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        // Logging params for the card as a whole; the button carries its own params from
        // getButtonUe3Params.
        Ue3LoggingParams cardUe3Params = this.cachedViewModel.getCardUe3Params();
        cardProperties[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardUe3Params,
                NoOpBindingListener.noOpListener);
        // Vertical linear layout (orientation 1 is LinearLayout.VERTICAL) spanning the card width
        // (-1 is MATCH_PARENT); slots 3 to 6 hold header, title, rating row and button, which is
        // their top-to-bottom order.
        Node[] contentProperties = new Node[7];
        Integer matchParent = -1;
        contentProperties[0] = LayoutFactory.layoutWidth(matchParent);
        contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer one = 1;
        contentProperties[2] = LayoutFactory.orientation(one);
        // Relative-layout header: slot 2 is the image and slot 3 the badge; as the later child of
        // the RelativeLayout the badge is drawn above the image.
        Node[] headerProperties = new Node[4];
        headerProperties[0] = LayoutFactory.layoutWidth(matchParent);
        headerProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Node[] imageProperties = new Node[6];
        // Binding the image to the shared placeholder is what lets the badge's rules below refer
        // to this image.
        imageProperties[0] = LayoutFactory.imageBinding(this.placeholder);
        imageProperties[1] = LayoutFactory.layoutWidth(matchParent);
        // The image spans the width at a fixed height of 88 (88 << 8 | 1 = 22529) and is
        // center-cropped to fill that box.
        imageProperties[2] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
        imageProperties[3] = LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.get(10), null)});
        imageProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);

        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        imageProperties[5] = WebImageView.webImage(this.cachedViewModel.getImage());
        headerProperties[2] = WebImageView.webImageView(imageProperties);
        // Badge is a nested CardView (slots 1 to 3 are CardView properties); its visibility comes
        // from Evaluators.not over the badge text, the same value later shown as the badge's
        // label.
        Node[] badgeProperties = new Node[8];
        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        badgeProperties[0] = LayoutFactory.visibility(Evaluators.not(this.cachedViewModel.getBadgeText()));
        ColorValue2 badgeBackground = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        badgeProperties[1] = Evaluators.createExpression(CardViewProperty.CARD_BACKGROUND_COLOR, badgeBackground,
                NoOpBindingListener.noOpListener);
        DimensionValue badgeCornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        badgeProperties[2] = Evaluators.createExpression(CardViewProperty.CARD_CORNER_RADIUS, badgeCornerRadius,
                NoOpBindingListener.noOpListener);
        // Zero elevation still packs to 1, not 0: 0.0 is integral, so the value is 0 << 8 | 1.
        DimensionValue badgeElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        badgeProperties[3] = Evaluators.createExpression(CardViewProperty.CARD_ELEVATION, badgeElevation,
                NoOpBindingListener.noOpListener);
        badgeProperties[4] = LayoutFactory.layoutWidth(wrapContent);
        badgeProperties[5] = LayoutFactory.layoutHeight(wrapContent);
        // Both rules anchor to the placeholder the image registered, so the badge is positioned
        // relative to the image rather than to the header as a whole.
        ValueBinding[] badgeRules = new ValueBinding[2];
        Placeholder imageAnchorTop = this.placeholder;
        badgeRules[0] = new Rule(AttributeIds.get(6), imageAnchorTop);
        Placeholder imageAnchorStart = this.placeholder;
        badgeRules[1] = new Rule(AttributeIds.get(18), imageAnchorStart);
        badgeProperties[6] = LayoutFactory.relativeLayoutRules(badgeRules);
        // Badge label: 2 top and bottom padding (513), 6 start and end margins (6 << 8 | 1 =
        // 1537), caption style with the medium typeface, a resource text color and all-caps text.
        Node[] badgeTextProperties = new Node[11];
        badgeTextProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        badgeTextProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        badgeTextProperties[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        badgeTextProperties[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        badgeTextProperties[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        badgeTextProperties[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        badgeTextProperties[6] = Typography.captionStyle();
        badgeTextProperties[7] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        badgeTextProperties[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_50));
        badgeTextProperties[9] = LayoutFactory.allCaps(Boolean.valueOf(true));

        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        Class<CardView> badgeCardClass = CardView.class;
        badgeTextProperties[10] = LayoutFactory.text(this.cachedViewModel.getBadgeText());
        // The label is built from the shared single-line text box layout resource with these
        // properties applied, the same resource used for the title and rating text.
        badgeProperties[7] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, badgeTextProperties);
        headerProperties[3] = new ViewTypeNode(badgeCardClass, badgeProperties);
        contentProperties[3] = LayoutFactory.relativeLayoutBinder(headerProperties);
        // Title: 16 top, start and end margins (4097), 8 bottom (2049), zero padding, medium
        // typeface, alignment 5 (View.TEXT_ALIGNMENT_VIEW_START) and truncation at the end when it
        // does not fit.
        Node[] titleProperties = new Node[12];
        titleProperties[0] = LayoutFactory.layoutWidth(matchParent);
        titleProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        titleProperties[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        titleProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        titleProperties[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        titleProperties[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        Integer zero = 0;
        titleProperties[6] = LayoutFactory.padding((Object) zero);
        // Text size uses a different unit code from the layout dimensions: 15 packs as 15 << 8 | 2
        // = 3842, and the fractional branch would OR 0x12 rather than 0x11.
        titleProperties[7] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842));
        titleProperties[8] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        titleProperties[9] = LayoutFactory.textAlignment(5);
        titleProperties[10] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);

        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        titleProperties[11] = LayoutFactory.text(this.cachedViewModel.getTitle());
        contentProperties[4] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, titleProperties);
        // Horizontal row (orientation 0 is LinearLayout.HORIZONTAL) with the star view first and
        // the rating text after it.
        Node[] ratingProperties = new Node[5];
        ratingProperties[0] = LayoutFactory.orientation(zero);
        ratingProperties[1] = LayoutFactory.layoutWidth(matchParent);
        ratingProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        Node[] starProperties = new Node[6];
        starProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        starProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        starProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        starProperties[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        // Star appearance comes from the DEFAULT properties; only the filled count changes, taken
        // as a Float from getStarRating.
        FiveStarProperties2 starStyle = FiveStarProperties2.DEFAULT;
        starProperties[4] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, starStyle, NoOpBindingListener.noOpListener);

        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        Class<FiveStarView> fiveStarViewClass = FiveStarView.class;
        Float starCount = this.cachedViewModel.getStarRating();
        starProperties[5] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT, starCount, NoOpBindingListener.noOpListener);
        ratingProperties[3] = new ViewTypeNode(fiveStarViewClass, starProperties);
        Node[] ratingTextProperties = new Node[5];
        ratingTextProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        ratingTextProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // The 32 start margin (32 << 8 | 1 = 8193) is measured from the end of the star view that
        // precedes the text in the row.
        ratingTextProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        ratingTextProperties[3] = Typography.body1Style();

        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        ratingTextProperties[4] = LayoutFactory.text(this.cachedViewModel.getRatingText());
        ratingProperties[4] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, ratingTextProperties);
        contentProperties[5] = LayoutFactory.linearLayoutBinder(ratingProperties);
        // Button: background from ColorValue(0), layout gravity 1 (Gravity.CENTER_HORIZONTAL),
        // minimum height 0 (packed as 1), zero padding, margins of 8 top and 16 bottom, centered
        // text (alignment 4) and a fixed string-resource label.
        Node[] buttonProperties = new Node[14];
        buttonProperties[0] = LayoutFactory.backgroundColor(new ColorValue(0));
        buttonProperties[1] = LayoutFactory.layoutGravity(one);
        buttonProperties[2] = LayoutFactory.layoutWidth(wrapContent);
        buttonProperties[3] = LayoutFactory.layoutHeight(wrapContent);
        buttonProperties[4] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        buttonProperties[5] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        buttonProperties[6] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        buttonProperties[7] = LayoutFactory.padding((Object) zero);
        buttonProperties[8] = Typography.buttonStyle();
        buttonProperties[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        buttonProperties[10] = LayoutFactory.textAlignment(4);
        buttonProperties[11] = LayoutFactory.textResource(R.string.SEE_SCHEDULE_BUTTON_TEXT);

        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        // Same handler as the whole card, which received it in slot 9 of cardProperties.
        buttonProperties[12] = LayoutFactory.onClick(this.cachedViewModel.getClickHandler());

        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        Class<CardView> rootCardClass = CardView.class;
        Ue3LoggingParams buttonUe3Params = this.cachedViewModel.getButtonUe3Params();
        buttonProperties[13] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, buttonUe3Params,
                NoOpBindingListener.noOpListener);
        // The button is the last content child; the finished content layout then fills the card's
        // final slot (11) before the root CardView node is created.
        contentProperties[6] = LayoutFactory.buttonBinder(buttonProperties);
        cardProperties[11] = LayoutFactory.linearLayoutBinder(contentProperties);
        return new ViewTypeNode(rootCardClass, cardProperties);
    }
}
