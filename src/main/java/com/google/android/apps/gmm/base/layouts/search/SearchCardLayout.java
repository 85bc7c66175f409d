/*
 * Builds the declarative view tree for a search card bound to a PlaceModel: a full-size root frame
 * holds a vertical column with a CardView and a promo row, plus a pre-draw hook that slides the
 * card. Inside the card, a vertical layout stacks a header frame containing the omnibox layout and
 * a horizontal progress bar bound to the sheet model. Flags read from the view model choose the
 * padding, background, elevation, outline and margins. The three static resolvers turn the card
 * margins into pixel sizes. getLayout needs viewModel set, and creates a proxy of the declared
 * model type whenever it is still null.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.layouts.progressbar.HorizontalProgressBarLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.viewmodel.DynamicModel;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.viewmodel.sheet.SheetModel;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.BoundProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Colors;
import com.google.android.libraries.curvular.drawable.ConstantColor;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchCardLayout extends ViewModelBinder<PlaceModel> {
    /**
     * Blue, transparent and grey colors passed to the progress bar; each is resolved once and
     * shared by every layout built from this class.
     */
    private static final ColorValue blueColor = Colors.cachedColor(R.color.google_blue500);

    private static final ColorValue transparentColor = new ConstantColor(0);

    private static final ColorValue greyColor = Colors.cachedColor(R.color.mod_grey650);

    /**
     * Stateless pixel-size resolvers shared across calls; together they compute the card's top,
     * bottom, start and end margins for each context.
     */
    private static final ValueProvider<ViewModel, Integer> widthMinus4dp = new CardWidthMinus4dp();
    private static final ValueProvider<ViewModel, Integer> widthMinus6dp = new CardWidthMinus6dp();
    private static final ValueProvider<ViewModel, Integer> heightResolver = new CardHeightResolver();

    @Override
    protected final PropertyNode getLayout() {
        // Lazily creates the shared default style config, which later supplies the expanded top
        // padding and the slide offset used by both animators.
        if (AppStyleConfig.defaultInstance == null) {
            AppStyleConfig.defaultInstance = new AppStyleConfig(false);
        }
        AppStyleConfig styleConfig = AppStyleConfig.defaultInstance;
        // The first animator slides the card back to translationY 0; the second slides it up out
        // of view and hides the view it was applied to once the animation ends.
        VisibilityAnimator visibilityAnimator = new VisibilityAnimator(true, styleConfig);
        VisibilityAnimator visibilityAnimator2 = new VisibilityAnimator(false, styleConfig);

        Node[] progressNodes = new Node[5];
        // Until a model is bound, a proxy is created from the declared view model type, using the
        // raw class when that type is parameterized. This check repeats before every viewModel
        // getter, so each call sees a non-null model.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The progress frame's visibility follows whether the sheet model is empty.
        progressNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModel.getSheet()));
        // -1 and -2 are the ViewGroup.LayoutParams values for match_parent and wrap_content; both
        // boxed values are reused further down.
        Integer matchParent = -1;
        progressNodes[1] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        progressNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        progressNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        // Dimensions are dp values packed as TypedValue complex dimensions
        HorizontalProgressBarLayout progressBarLayout = new HorizontalProgressBarLayout(blueColor,
                transparentColor, greyColor, transparentColor,
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The sheet is both the emptiness test above and the progress bar's data source; a null
        // sheet aborts the whole layout build with a NullPointerException.
        SheetModel sheet = viewModel.getSheet();
        if (sheet == null) {
            throw new NullPointerException();
        }
        progressNodes[4] = LayoutFactory.bindingWithSource(progressBarLayout, sheet, new Node[0]);
        PropertyNode progressFrame = LayoutFactory.frameLayoutBinder(progressNodes);

        // Holds the root frame's properties; all ten slots are assigned below, ending with the
        // pre-draw animator in slot 9.
        Node[] rootNodes = new Node[10];
        rootNodes[0] = LayoutFactory.textOff(PlaceModel.CREATOR);
        rootNodes[1] = LayoutFactory.layoutWidth(matchParent);
        rootNodes[2] = LayoutFactory.layoutHeight(matchParent);
        // Lazily creates the two shared FullBleedCardStyle instances: the plain one for slot 3 and
        // the full-bleed one for the start padding.
        if (FullBleedCardStyle.plainInstance == null) {
            FullBleedCardStyle.plainInstance = new FullBleedCardStyle(false);
        }
        rootNodes[3] = LayoutFactory.textAndVisibility(FullBleedCardStyle.plainInstance);
        if (FullBleedCardStyle.fullBleedInstance == null) {
            FullBleedCardStyle.fullBleedInstance = new FullBleedCardStyle(true);
        }
        rootNodes[4] = LayoutFactory.paddingStart(FullBleedCardStyle.fullBleedInstance);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The expanded flag chooses between a top padding taken from the shared style config and a
        // zero-dp top padding.
        rootNodes[5] = Evaluators.selectExpression(viewModel.getExpandedFlag(),
                LayoutFactory.paddingTop(styleConfig == null
                ? new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1) : styleConfig),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        Boolean falseValue = false;
        // With clipToPadding off, children can draw into the root's padding, including the top
        // padding set above.
        rootNodes[6] = LayoutFactory.clipToPadding(falseValue);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean primaryFlag = viewModel.getPrimaryFlag();
        BoundProperty transparentBackground = LayoutFactory.backgroundDrawable((DrawableValue) new ConstantColor(0));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The primary flag chooses between a transparent background and the model's icon drawable
        // for the root frame.
        rootNodes[7] = Evaluators.selectExpression(primaryFlag, transparentBackground,
                LayoutFactory.backgroundDrawable((DrawableValue) viewModel.getIconDrawable()));

        // Full-size vertical column; slot 3 receives the CardView and slot 4 the promo row once
        // they are built below.
        Node[] columnNodes = new Node[5];
        columnNodes[0] = LayoutFactory.layoutWidth(matchParent);
        columnNodes[1] = LayoutFactory.layoutHeight(matchParent);
        Integer vertical = 1;
        columnNodes[2] = LayoutFactory.orientation(vertical);

        Node[] cardNodes = new Node[13];
        // The card is keyed with SearchLayoutSelector.wideLayoutKey, the same key
        // VisibilityAnimator passes to CurvularViews.findView to locate the view it slides.
        cardNodes[0] = LayoutFactory.textOff(SearchLayoutSelector.wideLayoutKey);
        cardNodes[1] = LayoutFactory.layoutWidth(matchParent);
        ColorValue cardWhite = Colors.cachedColor(R.color.google_white);
        ColorValue cardBlack = Colors.cachedColor(R.color.google_black);
        // Day/night color pair that sets the card background to white in one mode and black in the
        // other.
        DayNightColor cardColor = new DayNightColor(cardWhite, cardBlack);
        cardNodes[2] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, cardColor,
                NoOpBindingListener.noOpListener);
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        cardNodes[3] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                NoOpBindingListener.noOpListener);
        Boolean trueValue = true;
        // Compat padding is on and corner-overlap prevention is off; the 4dp maximum elevation is
        // at least the 3dp raised elevation set below.
        cardNodes[4] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, trueValue,
                NoOpBindingListener.noOpListener);
        cardNodes[5] = Evaluators.createExpression(CompatProperty.PREVENT_CORNER_OVERLAP, falseValue,
                NoOpBindingListener.noOpListener);
        DimensionValue maxElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        cardNodes[6] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION, maxElevation,
                NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean secondaryFlag = viewModel.getSecondaryFlag();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A card is flat when it is secondary or not primary, and a flat card gets 0dp elevation
        // instead of 3dp. For example, primary true and secondary false gives a raised 3dp card.
        Boolean flatCard = Evaluators.orPair(secondaryFlag, Evaluators.not(viewModel.getPrimaryFlag()));
        DimensionValue noElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        BoundProperty flatElevation = Evaluators.createExpression(CompatProperty.CARD_ELEVATION,
                noElevation, NoOpBindingListener.noOpListener);
        DimensionValue raisedElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
        cardNodes[7] = Evaluators.selectExpression(flatCard, flatElevation,
                Evaluators.createExpression(CompatProperty.CARD_ELEVATION, raisedElevation,
                NoOpBindingListener.noOpListener));
        // The top and bottom margins use the 6dp-trimmed margin and the start margin uses the
        // 4dp-trimmed one; at density 2.0 with a 16dp margin these are 20px and 24px.
        cardNodes[8] = LayoutFactory.layoutMarginTop(widthMinus6dp);
        cardNodes[9] = LayoutFactory.layoutMarginBottom(widthMinus6dp);
        cardNodes[10] = LayoutFactory.layoutMarginStart(widthMinus4dp);
        Boolean isLandscape = ViewModelBinder.IS_LANDSCAPE;
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // In landscape with the active flag set, the end margin grows to the height resolver's
        // value, 180px in the density 2.0 example when the top inset is not skipped. Otherwise it
        // matches the 24px start margin.
        cardNodes[11] = Evaluators.selectExpression(Evaluators.andPair(isLandscape, viewModel.getActiveFlag()),
                LayoutFactory.layoutMarginEnd(heightResolver),
                LayoutFactory.layoutMarginEnd(widthMinus4dp));

        Node[] cardContentNodes = new Node[3];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean contentSecondaryFlag = viewModel.getSecondaryFlag();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This is the same condition as the flat elevation above, so a card without elevation gets
        // a drawn outline instead, and a raised card gets an empty background.
        Boolean outlined = Evaluators.orPair(contentSecondaryFlag, Evaluators.not(viewModel.getPrimaryFlag()));
        ColorValue fillWhite = Colors.cachedColor(R.color.google_white);
        ColorValue fillBlack = Colors.cachedColor(R.color.google_black);
        DayNightColor fillColor = new DayNightColor(fillWhite, fillBlack);
        ColorValue strokeGrey = Colors.cachedColor(R.color.google_grey300);
        ColorValue strokeBlack = Colors.cachedColor(R.color.google_black);
        DayNightColor strokeColor = new DayNightColor(strokeGrey, strokeBlack);
        // The outline is a 1dp stroke with an 8dp corner radius, the same radius given to the
        // card's corners.
        DimensionValue strokeWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        DimensionValue outlineRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        // Each value used by the outline drawable is registered with ViewModelProxies before the
        // drawable is built from them.
        ViewModelProxies.register(fillColor);
        ViewModelProxies.register(strokeColor);
        ViewModelProxies.register(strokeWidth);
        ViewModelProxies.register(outlineRadius);
        ViewModelProxies.register(fillColor);
        ViewModelProxies.register(strokeColor);
        ViewModelProxies.register(strokeWidth);
        ViewModelProxies.register(outlineRadius);
        // UniformCornerDrawable receives the four values twice: once as its dependency array and
        // again as separate fill, radius, stroke width and stroke color arguments.
        cardContentNodes[0] = Evaluators.selectExpression(outlined,
                LayoutFactory.backgroundDrawable(new UniformCornerDrawable(new Object[] {fillColor,
                strokeColor, strokeWidth, outlineRadius}, fillColor, outlineRadius, strokeWidth, strokeColor)),
                LayoutFactory.backgroundDrawable(new EmptyDrawableValue(new Object[0])));
        cardContentNodes[1] = LayoutFactory.orientation(vertical);

        // Header frame: the omnibox layout bound to the whole PlaceModel, with the progress frame
        // added after it in the same FrameLayout.
        Node[] headerNodes = new Node[4];
        headerNodes[0] = LayoutFactory.layoutWidth(matchParent);
        headerNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        SearchOmniboxLayout omniboxLayout = new SearchOmniboxLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<CardView> cardViewClass = CardView.class;
        // The cast relies on the bound view model being a PlaceModel, as the binder's type
        // argument declares; a proxy created above is of that declared type.
        headerNodes[2] = LayoutFactory.bindingWithSource(omniboxLayout, (PlaceModel) viewModel,
                new Node[0]);
        headerNodes[3] = progressFrame;
        // Assembly order: the header frame goes into the vertical card content, the content
        // becomes the card's last property, and the CardView goes into the column.
        cardContentNodes[2] = LayoutFactory.frameLayoutBinder(headerNodes);
        cardNodes[12] = LayoutFactory.linearLayoutBinder(cardContentNodes);
        columnNodes[3] = new ViewTypeNode(cardViewClass, cardNodes);

        SearchLabelPromoBinder promoBinder = new SearchLabelPromoBinder();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The promo row is bound to the content model; a null content model aborts the build with
        // a NullPointerException.
        DynamicModel contentModel = viewModel.getContentModel();
        if (contentModel == null) {
            throw new NullPointerException();
        }
        columnNodes[4] = LayoutFactory.bindingWithSource(promoBinder, contentModel, new Node[0]);
        rootNodes[8] = LayoutFactory.linearLayoutBinder(columnNodes);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The collapsed flag chooses which animator runs on pre-draw. The one with visible true
        // slides the card to translationY 0; the other slides it up and hides the view after
        // 500ms.
        rootNodes[9] = Evaluators.selectNode(viewModel.getCollapsedFlag(),
                LayoutFactory.onPreDrawApply(visibilityAnimator),
                LayoutFactory.onPreDrawApply(visibilityAnimator2));
        return LayoutFactory.frameLayoutBinder(rootNodes);
    }
}
