/*
 * Builds the Curvular layout tree for a places card from a PlacesCardModel. The card node carries
 * logging params, the model's attach listener and a vertical column. In the column, the end
 * padding depends on the places section state, followed by a loading view, an actionable-content
 * carousel and an animated area. That area takes a loading carousel and the places list carousel
 * along with two visibility flags. Spacing values shared by the carousels are computed once, when
 * the class loads.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.explore.library.ui.ExploreCarouselLayout;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCarouselPresenter;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingLayout;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.LayoutAttributes;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PlacesCardBinding extends ViewModelBinder<PlacesCardModel> {
    /**
     * Top margin for both the loading and places carousels, built from the 16 inset and the
     * carousel half spacing.
     */
    private static Dimension startSpacing;
    /**
     * End padding used while the places section is shown, built from the 20 inset pair and the
     * same half spacing.
     */
    private static Dimension endSpacing;

    static {
        DimensionValue inset = ModSpacing.createInset16();
        Dimension halfSpacing = ExploreCarouselLayout.HALF_SPACING;
        startSpacing = new DifferenceFloatSpec(new Object[] {inset, halfSpacing}, inset, halfSpacing);
        Dimension wideInset = ModSpacing.createInset20Pair();
        Dimension wideHalfSpacing = ExploreCarouselLayout.HALF_SPACING;
        endSpacing =
                new DifferenceFloatSpec(
                        new Object[] {wideInset, wideHalfSpacing}, wideInset, wideHalfSpacing);
    }

    @Override
    protected final PropertyNode getLayout() {
        // The view model is resolved lazily from the binder's type argument.
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (PlacesCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Captured once the model is resolved, and passed to buildCardWithInsets together with two
        // no-inset values.
        CardViewModel cardViewModel = this.viewModel;
        Dimension firstInset = HomeCardLayouts2.noInsets;
        Dimension secondInset = HomeCardLayouts2.noInsets;
        Node[] cardChildren = new Node[3];
        // Each access below repeats the resolution step, so the model is created at most once and
        // every later access sees the same instance.
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (PlacesCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging params are read once, when the layout is built, and bound with no listener.
        Ue3LoggingParams ue3Params = this.viewModel.getCardStyle();
        cardChildren[0] =
                Bindings.bind(
                        ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.NO_OP_LISTENER);
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (PlacesCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model decides whether a listener exists; PlacesCard returns one only when it has a
        // header.
        cardChildren[1] = LayoutAttributes.onAttachStateChange(this.viewModel.getAttachListener());
        Node[] contentChildren = new Node[7];
        // -1, -2 and 1 are Android's MATCH_PARENT, WRAP_CONTENT and VERTICAL, giving a full-width
        // column that wraps its height.
        contentChildren[0] = LayoutAttributes.layoutWidth(Integer.valueOf(-1));
        contentChildren[1] = LayoutAttributes.layoutHeight(Integer.valueOf(-2));
        contentChildren[2] = LayoutAttributes.orientation(Integer.valueOf(1));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (PlacesCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The wider endSpacing applies only while shouldShowPlacesSection is true; otherwise just
        // the 20 inset pair is used.
        contentChildren[3] =
                Bindings.switchOn(
                        this.viewModel.shouldShowPlacesSection(),
                        LayoutAttributes.paddingEnd(endSpacing),
                        LayoutAttributes.paddingEnd(ModSpacing.createInset20Pair()));
        ExploreLoadingLayout loadingLayout = new ExploreLoadingLayout();
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (PlacesCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The loading view binds to the accessibility info model, which is null when the card was
        // made without a loading factory.
        contentChildren[4] =
                LayoutAttributes.bindingWithSourceAndDefault(
                        loadingLayout,
                        this.viewModel.getAccessibilityInfo(),
                        LayoutAttributes.layoutMarginTop(ModSpacing.createInset16()),
                        HomeCardLayouts2.defaultStyles());
        ExploreLibraryCarouselPresenter carouselPresenter = new ExploreLibraryCarouselPresenter();
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (PlacesCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read once here, so a disabled card binds null actionable content.
        ExploreSectionViewModel actionableContent = this.viewModel.getActionableContent();
        Node[] actionableChildren = new Node[3];
        Integer actionableTag = R.id.home_actionable_content_tag;
        actionableChildren[0] =
                Bindings.bind(
                        ViewPropertyKey.MARKER_TAG, actionableTag, NoOpBindingListener.NO_OP_LISTENER);
        actionableChildren[1] = LayoutAttributes.layoutMarginTop(ModSpacing.createInset16());
        actionableChildren[2] = HomeCardLayouts2.defaultStyles();
        contentChildren[5] =
                LayoutAttributes.bindingWithSourceAndDefault(
                        carouselPresenter, actionableContent, actionableChildren);
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (PlacesCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both flags given to buildAnimatedCard are negations of model queries: hidden when the
        // section should not show, and missing when the list has no items.
        Boolean placesSectionHidden = Bindings.not(this.viewModel.shouldShowPlacesSection());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (PlacesCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean placesMissing = Bindings.not(this.viewModel.hasPlaces());
        Node[] loadingChildren = new Node[2];
        loadingChildren[0] = LayoutAttributes.layoutMarginTop(startSpacing);
        Integer loadingTag = R.id.home_loading_tag;
        loadingChildren[1] =
                Bindings.bind(
                        ViewPropertyKey.MARKER_TAG, loadingTag, NoOpBindingListener.NO_OP_LISTENER);
        // Carousel tagged with home_loading_tag, given to buildAnimatedCard alongside the places
        // list carousel.
        PropertyNode loadingCarousel = ExploreCarouselLayout.buildCarousel(loadingChildren);
        Node[] placesChildren = new Node[1];
        ExploreCarouselLayout carouselLayout = new ExploreCarouselLayout();
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (PlacesCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The places list binds to the model's list model through an ExploreCarouselLayout, with
        // the same start margin as the loading carousel.
        placesChildren[0] =
                LayoutAttributes.bindingWithBinder(
                        carouselLayout,
                        this.viewModel.getPlacesModel(),
                        new Node[] {
                            LayoutAttributes.layoutMarginTop(startSpacing),
                            Bindings.bind(
                                    ViewPropertyKey.MARKER_TAG,
                                    actionableTag,
                                    NoOpBindingListener.NO_OP_LISTENER)
                        });
        contentChildren[6] =
                CardLayouts.buildAnimatedCard(
                        placesSectionHidden,
                        placesMissing,
                        loadingCarousel,
                        LayoutAttributes.frameLayoutBinder(placesChildren));
        // The column becomes the card's third child, after the logging params and the attach
        // listener.
        cardChildren[2] = LayoutAttributes.linearLayoutBinder(contentChildren);
        return HomeCardLayouts2.buildCardWithInsets(
                cardViewModel, firstInset, secondInset, cardChildren);
    }
}
