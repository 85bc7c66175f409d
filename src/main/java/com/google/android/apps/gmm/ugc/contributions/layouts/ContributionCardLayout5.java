package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a ContributionRowModel into a CardView: a full-width header image sits above a row made of
 * a round icon and title and subtitle text. Each Node array below is sized to exactly the slots
 * filled after it, so adding a property means growing its array.
 */
public class ContributionCardLayout5 extends ViewModelBinder<ContributionRowModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 9 hold the card's own styling and bindings. Slot 10 takes the content column
        // last.
        Node[] cardProperties = new Node[11];
        // -1 is Android's MATCH_PARENT layout size.
        Integer matchParent = -1;
        cardProperties[0] = LayoutFactory.layoutWidth(matchParent);
        // Dimensions pack the amount above a unit tag; fractional amounts are stored in fixed point.
        cardProperties[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // 4 is whole, so the plain branch is used: 4 << 8 | 1 = 1025. The fixed-point branch is
        // taken only for fractional amounts.
        cardProperties[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // Side margins are twice the vertical ones: 8 << 8 | 1 = 2049.
        cardProperties[3] = LayoutFactory.layoutMarginLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        cardProperties[4] = LayoutFactory.layoutMarginRight(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // 2 << 8 | 1 = 513.
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        cardProperties[5] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                NoOpBindingListener.noOpListener);
        // 1 << 8 | 1 = 257.
        DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        cardProperties[6] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation,
                NoOpBindingListener.noOpListener);
        ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        cardProperties[7] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, backgroundColor,
                NoOpBindingListener.noOpListener);
        // The view model is created lazily from the binder's type argument.
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's logging params are attached to the card as a view property.
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        cardProperties[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's card value resolves into the card's own property list, after the fixed
        // styling.
        cardProperties[9] = LayoutFactory.resolveValue(viewModel.getCardValue());
        Node[] columnProperties = new Node[4];
        // 1 is LinearLayout's vertical orientation. The text column below reuses it.
        Integer vertical = 1;
        columnProperties[0] = LayoutFactory.orientation(vertical);
        columnProperties[1] = LayoutFactory.layoutWidth(matchParent);
        Node[] imageProperties = new Node[4];
        // CENTER_CROP fills the full-width, fixed-height box and crops whatever overflows, keeping
        // the aspect ratio.
        imageProperties[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        imageProperties[1] = LayoutFactory.layoutWidth(matchParent);
        // 100 << 8 | 1 = 25601.
        imageProperties[2] = LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(100.0)
                ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[3] = WebImageView.imageSource(viewModel.getSummary().getImage());
        columnProperties[2] = WebImageView.webImageView(imageProperties);
        Node[] rowProperties = new Node[8];
        // 0 is horizontal, so the icon sits beside the text column.
        rowProperties[0] = LayoutFactory.orientation(Integer.valueOf(0));
        rowProperties[1] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        rowProperties[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        rowProperties[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // End padding comes from the shared dimensions, unlike the literal 16 on the other three
        // sides. The general padding node follows these four.
        rowProperties[4] = LayoutFactory.paddingEnd(Dimensions.smallSize());
        rowProperties[5] = LayoutFactory.padding(Typography.defaultPadding());
        // The icon is a 40 x 40 blue oval with the glyph centered: 40 << 8 | 1 = 10241.
        Node[] iconProperties = new Node[5];
        iconProperties[0] = LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        iconProperties[1] = LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        ColorValue2 iconBackgroundColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        iconProperties[2] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]),
                iconBackgroundColor, Paint.Style.FILL, null));
        // CENTER_INSIDE only ever scales down, so a smaller glyph keeps its size inside the oval.
        iconProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconProperties[4] = LayoutFactory.src(R.drawable.quantum_ic_not_listed_location_white_24);
        rowProperties[6] = LayoutFactory.imageViewBinder(iconProperties);
        Node[] textColumnProperties = new Node[4];
        // Separates the text column from the icon: 16 << 8 | 1 = 4097.
        textColumnProperties[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        textColumnProperties[1] = LayoutFactory.orientation(vertical);
        Node[] titleProperties = new Node[5];
        titleProperties[0] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        titleProperties[1] = Typography.black87Color();
        // Text sizes use unit tag 0x12 instead of the 0x11 used for layout sizes: 14 << 8 | 2 =
        // 3586.
        titleProperties[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, which follows the layout direction. In
        // right-to-left layouts the text aligns right.
        Integer viewStart = 5;
        titleProperties[3] = LayoutFactory.textAlignment(viewStart);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[4] = LayoutFactory.text(viewModel.getSummary().getTitle());
        textColumnProperties[2] = LayoutFactory.textViewBinder(titleProperties);
        Node[] subtitleProperties = new Node[6];
        subtitleProperties[0] = LayoutFactory.fontFamily(Typography.regularTypeface);
        // The subtitle is lighter than the title, with a regular typeface and 54% black against
        // the title's medium typeface and 87% black.
        subtitleProperties[1] = Typography.black54Color();
        subtitleProperties[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        subtitleProperties[3] = LayoutFactory.textAlignment(viewStart);
        // Uses the same unit tag as the text sizes: 2 << 8 | 2 = 514.
        subtitleProperties[4] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), true);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The root is a CardView, so the corner radius, elevation and background above go through
        // the support-library card properties rather than plain view attributes.
        Class<CardView> viewClass = CardView.class;
        subtitleProperties[5] = LayoutFactory.text(viewModel.getSummary().getSubtitle());
        textColumnProperties[3] = LayoutFactory.textViewBinder(subtitleProperties);
        rowProperties[7] = LayoutFactory.linearLayoutBinder(textColumnProperties);
        columnProperties[3] = LayoutFactory.linearLayoutBinder(rowProperties);
        cardProperties[10] = LayoutFactory.linearLayoutBinder(columnProperties);
        return new ViewTypeNode(viewClass, cardProperties);
    }
}
