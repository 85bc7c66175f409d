/*
 * Builds the layout tree for a commute home card and chooses how the card's inner content is
 * bound. getLayout makes sure a view model exists in the shared cachedViewModel field, reads its
 * data (logging params, descriptions, subtitle, icon, title, section content and routes-button
 * data) and assembles nested Node arrays. From outermost to innermost these are the card, a
 * vertical content column, a horizontal header row with its children, a section and a button. The
 * whole tree is handed to a loading-card builder driven by isLoading. bindViewModel later branches
 * on showCarousel: it either appends two carousel binding specs or binds a CommuteCardLayout to
 * the model's layout view model.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder whose layout needs cachedViewModel to be both a CardViewModel and a CommuteCardModel,
 * because getLayout casts the same object to each type.
 */
public class CommuteCardTemplate extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // Lazily creates the view model from the binder's declared type, using the raw class when
        // that type is parameterized. After this first block sets the field, each later identical
        // check finds it non-null and does nothing, so all reads below see one instance.
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        // Same object as the CommuteCardModel casts below; a model that is not a CardViewModel
        // fails here with a ClassCastException.
        CardViewModel cardViewModel = (CardViewModel) this.cachedViewModel;
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        // While this is true the loading card shows its placeholder instead of the content built
        // below.
        Boolean placeholderVisible = ((CommuteCardModel) this.cachedViewModel).isLoading();
        // Both start and end insets are the shared no-inset value, so the card adds no horizontal
        // inset of its own.
        com.google.android.libraries.curvular.drawable.Dimension insetsStart = HomeCardLayouts2.noInsets;
        com.google.android.libraries.curvular.drawable.Dimension insetsEnd = HomeCardLayouts2.noInsets;
        // Holds six entries: logging params, content description, three clip flags, and the
        // content column as the last slot.
        Node[] cardNodes = new Node[6];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        // Card-level logging params are attached as a view property with a listener that ignores
        // binding events.
        Ue3LoggingParams ue3Params = ((CommuteCardModel) this.cachedViewModel).getCardLoggingParams();
        cardNodes[0] = Evaluators.property(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, ue3Params,
            NoOpBindingListener.noOpListener);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        cardNodes[1] = LayoutFactory.contentDescription(((CommuteCardModel) this.cachedViewModel).getContentDescription());
        // One boxed false is reused for every clip flag. Turning clipping off lets children such
        // as the button, which has a negative margin, draw past their parent's bounds.
        Boolean falseValue = false;
        cardNodes[2] = LayoutFactory.clipChildren(falseValue);
        cardNodes[3] = LayoutFactory.clipToPadding(falseValue);
        cardNodes[4] = LayoutFactory.clipToOutline(falseValue);
        // Content column with eight entries: five layout properties, the header row, the section
        // and the routes button, in that vertical order.
        Node[] contentNodes = new Node[8];
        Integer one = 1;
        // With the Android constants, orientation 1 is vertical, width -1 is MATCH_PARENT and
        // height -2 is WRAP_CONTENT.
        contentNodes[0] = LayoutFactory.orientation(one);
        Integer minusOne = -1;
        contentNodes[1] = LayoutFactory.layoutWidth(minusOne);
        Integer minusTwo = -2;
        contentNodes[2] = LayoutFactory.layoutHeight(minusTwo);
        contentNodes[3] = LayoutFactory.clipChildren(falseValue);
        contentNodes[4] = LayoutFactory.clipToPadding(falseValue);
        // Header row; orientation 0 makes it horizontal. Of the twelve slots, nine hold properties
        // and the last three hold the subtitle, icon and title views, laid out left to right.
        Node[] linearNodes = new Node[12];
        Integer zero = 0;
        linearNodes[0] = LayoutFactory.orientation(zero);
        linearNodes[1] = LayoutFactory.layoutWidth(minusOne);
        linearNodes[2] = LayoutFactory.layoutHeight(minusTwo);
        linearNodes[3] = LayoutFactory.margin(com.google.android.apps.gmm.base.mod.curvular.ModSpacing.createInset16());
        linearNodes[4] = LayoutFactory.minHeight(com.google.android.apps.gmm.base.components.Dimensions.mediumSize());
        // Dimensions are packed as (value << 8) | 1 for whole values, otherwise as a fixed-point value scaled by 128.
        linearNodes[5] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(20.0)
            ? (com.google.common.math.DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // 20.0 is a whole number, so the fixed-point branch is skipped and the packed value is 20
        // << 8 | 1 = 5121. The start padding above resolves the same way.
        linearNodes[6] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(20.0)
            ? (com.google.common.math.DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        linearNodes[7] = LayoutFactory.gravity(Integer.valueOf(4));
        linearNodes[8] = HomeCardLayouts2.defaultStyles();
        Node[] subtitleNodes = new Node[5];
        // Weight 1 with width 0 makes the subtitle take whatever width the icon and title leave,
        // since those two have weight 0 and keep their natural width.
        subtitleNodes[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        subtitleNodes[1] = LayoutFactory.layoutWidth(zero);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        subtitleNodes[2] = LayoutFactory.text(((CommuteCardModel) this.cachedViewModel).getSubtitle());
        subtitleNodes[3] = LayoutFactory.textAppearance(com.google.android.libraries.curvular.drawable.AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        subtitleNodes[4] = LayoutFactory.textColor(com.google.android.libraries.curvular.drawable.AndroidResource.color(R.color.google_grey900));
        // The subtitle is inflated from a single-line text view layout resource, so long subtitles
        // stay on one line instead of wrapping.
        linearNodes[9] = LayoutFactory.layoutView(R.layout.viewbinder_singlelinetextboxtextview_internal, subtitleNodes);
        Node[] iconNodes = new Node[4];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        // The icon view is shown only when the model's icon is non-null. The same value is then
        // passed as the image URL.
        iconNodes[0] = LayoutFactory.visible(Evaluators.notNull(((CommuteCardModel) this.cachedViewModel).getIcon()));
        Float zeroFloat = 0.0F;
        iconNodes[1] = LayoutFactory.layoutWeight(zeroFloat);
        iconNodes[2] = com.google.android.apps.gmm.base.components.Typography.iconStyle();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        iconNodes[3] = WebImageView.imageUrl(((CommuteCardModel) this.cachedViewModel).getIcon());
        linearNodes[10] = WebImageView.webImageView(iconNodes);
        // Title text view; it uses the same non-null icon test for its visibility, so it is hidden
        // whenever the icon is.
        Node[] titleNodes = new Node[8];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        titleNodes[0] = LayoutFactory.visible(Evaluators.notNull(((CommuteCardModel) this.cachedViewModel).getIcon()));
        com.google.android.libraries.curvular.drawable.DimensionValue paddingValue;
        // 5.0 is whole, so the packed value is 5 << 8 | 1 = 1281. It sits between the icon and the
        // title as a start margin.
        paddingValue = new DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(5.0)
            ? (com.google.common.math.DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);
        titleNodes[1] = LayoutFactory.marginStart(paddingValue);
        titleNodes[2] = LayoutFactory.layoutWeight(zeroFloat);
        // The title wraps to at most five lines. Body1 typography is applied first and then
        // overridden by an explicit text appearance and color, because properties later in the
        // array come after it.
        titleNodes[3] = LayoutFactory.maxLines(5);
        titleNodes[4] = com.google.android.apps.gmm.base.components.Typography.body1Style();
        titleNodes[5] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2));
        titleNodes[6] = LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        titleNodes[7] = LayoutFactory.text(((CommuteCardModel) this.cachedViewModel).getTitle());
        linearNodes[11] = LayoutFactory.textView(titleNodes);
        // The finished header row becomes the content column's sixth entry, directly above the
        // section.
        contentNodes[5] = LayoutFactory.linearLayout(linearNodes);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        // The section gets the model's section content plus a vertical, full-width, wrap-height
        // container whose child layout is a LayoutBinding on this binder with index 0. The
        // trailing nodes turn off all three clip flags on the section as well.
        contentNodes[6] = CardLayouts.buildSection(((CommuteCardModel) this.cachedViewModel).getSectionContent(),
            LayoutFactory.linearLayout(LayoutFactory.clipChildren(falseValue),
                LayoutFactory.clipToPadding(falseValue), LayoutFactory.orientation(one),
                LayoutFactory.layoutWidth(minusOne),
                LayoutFactory.layoutHeight(minusTwo),
                LayoutFactory.childLayout(new LayoutBinding(this, 0))),
            new Node[] {
                LayoutFactory.clipChildren(falseValue),
                LayoutFactory.clipToPadding(falseValue), LayoutFactory.clipToOutline(falseValue),
            });
        // Button label is a fixed string resource; the click handler and logging params come from
        // the model below.
        CharSequence buttonText = Evaluators.string(Integer.valueOf(R.string.COMMUTE_ROUTES_BUTTON));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        DefaultInstanceHolder onClick = ((CommuteCardModel) this.cachedViewModel).onRoutesButtonClick();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        Ue3LoggingParams clickParams = ((CommuteCardModel) this.cachedViewModel).getButtonLoggingParams();
        Node[] buttonNodes = new Node[2];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                ? (Class<ViewModel>) ((ParameterizedType) type).getRawType() : (Class<ViewModel>) type);
        }
        buttonNodes[0] = LayoutFactory.contentDescription(((CommuteCardModel) this.cachedViewModel).getButtonContentDescription());
        // -16.0 is whole, so the margin packs to -16 << 8 | 1, which is -4096 | 1 = -4095. The
        // negative margin pulls the button outward by that amount on each side.
        buttonNodes[1] = LayoutFactory.margin(new DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(-16.0)
            ? (com.google.common.math.DoubleMath.roundToInt(-2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4095));
        // The button is the last entry of the content column, so it renders below the section.
        contentNodes[7] = ViewComponentFactory.buildButton(buttonText, onClick, clickParams, buttonNodes);
        cardNodes[5] = LayoutFactory.linearLayout(contentNodes);
        // The loading card receives the model, the placeholder flag, both insets and the six card
        // nodes. It decides whether the placeholder or the built content is visible.
        return HomeCardLayouts2.buildLoadingCard(cardViewModel, placeholderVisible, insetsStart, insetsEnd, cardNodes);
    }

    /**
     * The index and context parameters are not read here; only the model's carousel flag and
     * layout view model decide what gets bound.
     */
    @Override
    protected final void bindViewModel(int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        CommuteCardModel cardModel = (CommuteCardModel) viewModel;
        // viewModel must be a CommuteCardModel, or the cast above throws before this check.
        if (cardModel.showCarousel()) {
            CommuteCarouselBinder carouselBinder = new CommuteCarouselBinder();
            // Each carousel spec is bound to the static default view model rather than to
            // cardModel. If that static is null, binding stops with a NullPointerException before
            // any spec is added.
            ViewModel viewModel1 = BindingContext2.defaultViewModel;
            if (viewModel1 == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            } 
            // Specs are appended to the binding context's list in order. This first carousel spec
            // is therefore added before the second one below.
            BindingSpec spec = LayoutFactory.createSpec(carouselBinder, viewModel1);
            bindingContext.bindings.add(spec);
            // A second, separate carousel binder instance gets its own spec on the same default
            // view model, so this branch always adds exactly two entries.
            CommuteCarouselBinder carouselBinder2 = new CommuteCarouselBinder();
            ViewModel viewModel2 = BindingContext2.defaultViewModel;
            if (viewModel2 == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            } 
            BindingSpec spec2 = LayoutFactory.createSpec(carouselBinder2, viewModel2);
            bindingContext.bindings.add(spec2);
        }
        else {
            // Without the carousel, a single CommuteCardLayout is bound to the model's layout view
            // model instead.
            bindingContext.bind(new CommuteCardLayout(), cardModel.getLayoutViewModel());
        }
    }
}
