/*
 * Builds the declarative view tree for a major events card and binds it to a CardDetails model.
 * getLayout reads model getters through the lazily created proxy from getCardModel, puts a linear
 * card row (legacy header, content, an optional image, a chevron) inside the spec's container, and
 * places that with an optional header card overlay in a frame. Decisions that depend on the
 * placement in layoutType go to small ValueProvider classes that hold this instance and read
 * layoutType when they resolve. The static getIcon and getDetails back the singleton IconFunction
 * and SubtitleFunction.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayoutSpec;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.binding.LayoutNode;
import com.google.android.libraries.curvular.binding.PartialNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.binding.PropertyValue;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a major events card, shown either standalone or as a sub card.
 */
public class MajorEventCardLayout3 extends ViewModelBinder<CardDetails> {
    /**
     * Supplies the container node wrapped around the row and the insets used for the top and start
     * margins.
     */
    private final CardLayoutSpec cardModel;
    /**
     * Public so the ValueProvider classes in this package can read it when they resolve; final, so
     * it is fixed at construction.
     */
    public final CardLayoutType2 layoutType;

    public MajorEventCardLayout3(CardLayoutSpec cardModel, CardLayoutType2 layoutType, Object... args) {
        // The spec's runtime class is handed to the superclass together with the placement and the
        // extra args.
        super(cardModel.getClass(), layoutType, args);
        this.cardModel = cardModel;
        this.layoutType = layoutType;
    }

    /** Lazily creates the view model proxy used to describe bindings. */
    private CardDetails getCardModel() {
        // Created on first use; afterwards the cached proxy is returned, so the getCardModel()
        // calls in getLayout share one object.
        if (viewModelProxy == null) {
            // A parameterized view model type is reduced to its raw class before being given to
            // the factory; a plain class is cast directly.
            Type type = getViewModelType();
            viewModelProxy = (CardDetails) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (CardDetails) viewModelProxy;
    }

    /**
     * Returns a frame holding the card row and the header card overlay; both use the model's click
     * listener, and because the overlay's visibility and the row's top margin come from
     * DetailsVisibilityFunction and ExpandedStateFunction, the row uses the expanded margin
     * whenever the overlay shows.
     */
    @Override
    protected LayoutNode getLayout() {
        // Dimensions are encoded as (value << 8 | 1) for whole values, otherwise as fixed point flagged with 0x11.
        Dimension verticalPadding;
        // Standalone and carousel cards reuse cornerRadius for top and bottom padding; vertical
        // list sub cards get a fixed value instead.
        if (this.layoutType != CardLayoutType2.VERTICAL_LIST_SUB_CARD) {
            verticalPadding = CardStyles.cornerRadius;
        } else {
            // 8.0 is a whole number, so the whole-value branch yields 2049 = 8 << 8 | 1.
            verticalPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        }
        // Reused by several child nodes; -2 matches ViewGroup.LayoutParams.WRAP_CONTENT and 16
        // matches Gravity.CENTER_VERTICAL.
        Integer direction = 3;
        Integer wrapContent = -2;
        Integer centerVertical = 16;

        // Row children in order: legacy header, CardContentLayout bound to the whole model, a 72
        // square center-cropped primary-style image, a 36 square fit-center secondary-style image,
        // and the chevron. The secondary image is gone when a primary style exists or no secondary
        // style does, so it only shows when the primary image is hidden, and the chevron shows
        // only outside carousels when both styles are null, so at most one trailing element
        // appears. The sizes 18433 and 9217 trace to 72 << 8 | 1 and 36 << 8 | 1. The background
        // is chosen by whether a start image is absent.
        PartialNode card = this.cardModel.container(new Node[]{
                LayoutFactory.linearLayoutBinder(new Node[]{
                        LayoutFactory.layoutDirection(direction),
                        LayoutFactory.layoutHeight(wrapContent),
                        LayoutFactory.minHeight(Dimensions.fabSize()),
                        Evaluators.selectExpression(
                                Evaluators.not(getCardModel().getStartImage()),
                                LayoutFactory.backgroundColor(Backgrounds.grey200OnWhite),
                                LayoutFactory.backgroundBinding(SubtitleFunction.subtitleFunction)),
                        LayoutFactory.paddingStart(CardStyles.cornerRadius),
                        LayoutFactory.paddingEnd(CardStyles.cornerRadius),
                        LayoutFactory.paddingTop(verticalPadding),
                        LayoutFactory.paddingBottom(verticalPadding),
                        LayoutFactory.contentDescription(getCardModel().getDescription()),
                        LayoutFactory.bindingWithSourceAndDefault(
                                new LegacyHeaderLayout(),
                                getCardModel().getLegacyHeader(),
                                LayoutFactory.paddingEnd(CardStyles.cornerRadius)),
                        LayoutFactory.bindingWithSource(
                                new CardContentLayout(),
                                getCardModel(),
                                new Node[0]),
                        WebImageView.webImageView(new Node[]{
                                LayoutFactory.visibilityToggleGone(
                                        Evaluators.not(getCardModel().getPrimaryStyle())),
                                LayoutFactory.layoutDirection(direction),
                                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                                        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)),
                                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                                        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)),
                                LayoutFactory.layoutMarginStart(CardStyles.cornerRadius),
                                LayoutFactory.layoutGravity(centerVertical),
                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
                                WebImageView.webImage(getCardModel().getPrimaryStyle())}),
                        WebImageView.webImageView(new Node[]{
                                LayoutFactory.visibilityToggleGone(
                                        Evaluators.orPair(
                                                Evaluators.not(Evaluators.not(getCardModel().getPrimaryStyle())),
                                                Evaluators.not(getCardModel().getSecondaryStyle()))),
                                LayoutFactory.layoutDirection(direction),
                                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                                LayoutFactory.layoutMarginStart(CardStyles.cornerRadius),
                                LayoutFactory.layoutGravity(centerVertical),
                                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                                WebImageView.webImage(getCardModel().getSecondaryStyle())}),
                        LayoutFactory.imageViewBinder(new Node[]{
                                new IfThenElseProperty<>(
                                        new SubCardVisibilityFunction(this),
                                        LayoutFactory.visibilityVisible,
                                        LayoutFactory.visibilityGone),
                                LayoutFactory.src(IconFunction.iconFunction),
                                LayoutFactory.layoutDirection(direction),
                                LayoutFactory.layoutHeight(wrapContent),
                                LayoutFactory.layoutWidth(wrapContent),
                                LayoutFactory.layoutGravity(centerVertical),
                                LayoutFactory.paddingStart(CardStyles.cornerRadius)})
                })
        });

        // Resolved per bind to pick one of the two top margins below, reading layoutType through
        // this instance.
        ExpandedStateFunction expandedState = new ExpandedStateFunction(this);
        Dimension elevationShadow = CardStyles.elevationShadow;
        Dimension topInset = this.cardModel.insets().top;
        // Expanded top margin is the difference of elevationShadow and the spec's top inset, taken
        // from those two dimensions.
        PropertyValue expandedMargin = LayoutFactory.layoutMarginTop(
                new DifferenceFloatSpec(new Object[]{elevationShadow, topInset}, elevationShadow, topInset));
        // Collapsed margin is zero, encoded as 0 << 8 | 1 = 1.
        PropertyValue collapsedMargin = LayoutFactory.layoutMarginTop(
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        // Attaches the state-dependent top margin, the logging params under UE3_PARAMS with a
        // no-op listener, and the card click handler to the container node.
        PropertyNode cardNode = card.withProperties(new Node[]{
                new IfThenElseProperty<>(expandedState, expandedMargin, collapsedMargin),
                Evaluators.createExpression(
                        ViewPropertyKey.UE3_PARAMS,
                        getCardModel().getLoggingParams(),
                        NoOpBindingListener.noOpListener),
                LayoutFactory.onClick(getCardModel().getClickListener())
        });

        // The overlay's start margin is built from pressedElevationShadow and the spec's start
        // inset.
        Dimension[] startMarginParts = {CardStyles.pressedElevationShadow, this.cardModel.insets().start};
        // The header overlay follows cardNode in the frame, so it stacks above the card row, and
        // it takes the same click listener so a tap on either reaches one handler.
        return LayoutFactory.frameLayoutBinder(new Node[]{
                cardNode,
                LayoutFactory.bindingWithSource(
                        new HeaderCardLayout(),
                        getCardModel().getHeaderCard(),
                        new Node[]{
                                new IfThenElseProperty<>(
                                        new DetailsVisibilityFunction(this),
                                        LayoutFactory.visibilityVisible,
                                        LayoutFactory.visibilityGone),
                                LayoutFactory.layoutWidth(wrapContent),
                                LayoutFactory.layoutHeight(wrapContent),
                                LayoutFactory.layoutMarginStart(new SumFloatSpec(startMarginParts, startMarginParts)),
                                LayoutFactory.onClick(getCardModel().getClickListener())})
        });
    }

    /**
     * Tints the chevron drawable with the card's icon color; a null color falls back to the
     * qu_black_alpha_87 color resource.
     */
    static final Object getIcon(CardDetails details) {
        ColorValue2 iconColor = details.getIconColorValue();
        return AndroidResource.tintedDrawable(R.drawable.quantum_ic_chevron_right_black_24,
                iconColor == null ? AndroidResource.cachedColor(R.color.qu_black_alpha_87) : iconColor);
    }

    /**
     * Builds the row background from the start image, passing it as both arguments;
     * SubtitleFunction calls this at bind time.
     */
    static final DrawableValue getDetails(CardDetails details) {
        return Backgrounds.defaultBackground(details.getStartImage(), details.getStartImage());
    }
}
