/*
 * Fills a place carousel's binding list from an AroundMeCardsViewModel in one of two ways. When
 * getAroundMeViewModel().isEnabled() is true, it adds only an ErrorCardLayout bound to that
 * two-line item. Otherwise it adds a carousel of the model's items, then a search card, then an
 * add-missing-place card. The layout factories come from the three injected b_2 fields through a()
 * on each call. Both action cards take their click listeners from one proxy view model kept in
 * cachedViewModel, which the first card to need it creates.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import android.content.Context;

import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarousel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.util.metrics.ClearcutEventType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;

import f.provide.a_2;
import f.provide.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Implementation of PlaceCarousel that works with AroundMeCards.
 */
public class AroundMeCardsPresenter extends PlaceCarousel {

  /**
   * These fields are read through a() each time populateLayoutListAdapter runs, not once in the
   * constructor.
   */
  private final b_2<SearchViewModelProvider> searchViewModelProvider;
  private final b_2<CardLayoutProvider> cardLayoutProvider;
  private final b_2<ViewModelProvider> viewModelProvider;

  @a_2
  public AroundMeCardsPresenter(b_2<SearchViewModelProvider> searchViewModelProvider,
      b_2<CardLayoutProvider> cardLayoutProvider,
      b_2<ViewModelProvider> viewModelProvider) {
    // wideBackground goes to PlaceCarousel here, while narrowBackground is used only by the
    // carousel and the two action cards. Both are static, so they already exist when this call
    // runs.
    super(R.id.around_me_cards_scroll_view, AroundMeCardsPresenter.wideBackground);
    this.searchViewModelProvider = searchViewModelProvider;
    this.cardLayoutProvider = cardLayoutProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel,
      Context context, BindingContext bindingContext) {
    // The cast throws ClassCastException for any model that does not implement
    // AroundMeCardsViewModel. The position argument is not read.
    AroundMeCardsViewModel cardsViewModel = (AroundMeCardsViewModel) viewModel;
    if (cardsViewModel.getAroundMeViewModel().isEnabled()) {
      ViewModelProvider errorCardFactory = viewModelProvider.a();
      // On this branch the error card is the only binding added. Each layout argument passes
      // through checkNotNull together with its argument position.
      BindingSpec errorCardSpec = LayoutFactory.createBinding(
          new ErrorCardLayout(
              ViewModelProvider.checkNotNull(errorCardFactory.loggerHolderProvider.a(), 1),
              ViewModelProvider.checkNotNull(cardHeight, 2)),
          cardsViewModel.getAroundMeViewModel());
      bindingContext.bindings.add(errorCardSpec);
    } else {
      SearchViewModelProvider carouselFactory = searchViewModelProvider.a();
      // The carousel binding is added first, then the search card, then the add-place card, so
      // they sit in the binding list in that order.
      bindingContext.add(new AroundMeCarouselLayout(
              SearchViewModelProvider.checkNotNull(carouselFactory.loggerHolderProvider.a(), 1),
              SearchViewModelProvider.checkNotNull(cardHeight, 2),
              SearchViewModelProvider.checkNotNull(AroundMeCardsPresenter.narrowBackground, 3)),
          cardsViewModel.getItems());

      SearchCardLayout searchCardLayout =
          cardLayoutProvider.a().newCardLayout(cardHeight,
              AroundMeCardsPresenter.narrowBackground, ClearcutEventType.SEARCH_FOR_A_PLACE,
              EventCode.SEARCH_FOR_A_PLACE);
      // The builder starts from cardsViewModel. It then gets a localized subtitle, a search icon
      // tinted with the grey-white color and a click listener before build().
      ViewModelBuilder searchBarBuilder =
          (ViewModelBuilder) new ViewModelBuilder().setViewModel(cardsViewModel);
      searchBarBuilder.subtitle =
          context.getString(R.string.MAPS_ACTIVITY_SEARCH_FOR_A_PLACE_OR_ADDRESS);
      searchBarBuilder.icon =
          AndroidResource.tintedDrawableSrcIn(R.drawable.quantum_ic_search_black_36,
              AndroidResource.cachedColor(R.color.qu_grey_white_1000));
      // Lazily creates the proxy view model used to reference the click actions.
      if (cachedViewModel == null) {
        // A parameterized type such as Foo<Bar> is reduced to its raw class Foo, because
        // ViewModelFactory.create takes a Class. The later cast to AroundMeCardsViewModel needs
        // the created object to implement that interface.
        Type type = getViewModelType();
        cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The listener is built from the proxy's getSearchAction, not from cardsViewModel.
      searchBarBuilder.clickListener =
          MethodRefs.withClasses(((AroundMeCardsViewModel) cachedViewModel).getSearchAction());
      ExtendedItem searchBarItem = searchBarBuilder.build();
      // These checks run before createBinding, so a null layout or a null item fails here with a
      // message naming which one.
      if (searchCardLayout == null) {
        throw new NullPointerException("Null layout provided");
      }
      if (searchBarItem == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BindingSpec searchBarSpec = LayoutFactory.createBinding(searchCardLayout, searchBarItem);
      bindingContext.bindings.add(searchBarSpec);

      SearchCardLayout addPlaceCardLayout =
          cardLayoutProvider.a().newCardLayout(cardHeight,
              AroundMeCardsPresenter.narrowBackground,
              ClearcutEventType.ADD_A_MISSING_PLACE, EventCode.ADD_A_MISSING_PLACE);
      ViewModelBuilder addPlaceBuilder =
          (ViewModelBuilder) new ViewModelBuilder().setViewModel(cardsViewModel);
      addPlaceBuilder.subtitle = context.getString(R.string.ADD_A_MISSING_PLACE);
      addPlaceBuilder.icon =
          AndroidResource.tintedDrawableSrcIn(R.drawable.ic_add_a_place_36,
              AndroidResource.cachedColor(R.color.qu_grey_white_1000));
      // By now the search card has normally set this, so both cards share one proxy; a new one is
      // created only if the field is still null.
      if (cachedViewModel == null) {
        Type type = getViewModelType();
        cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      addPlaceBuilder.clickListener =
          MethodRefs.withClasses(((AroundMeCardsViewModel) cachedViewModel).getAddPlaceAction());
      ExtendedItem addPlaceItem = addPlaceBuilder.build();
      if (addPlaceCardLayout == null) {
        throw new NullPointerException("Null layout provided");
      }
      if (addPlaceItem == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BindingSpec addPlaceSpec = LayoutFactory.createBinding(addPlaceCardLayout, addPlaceItem);
      bindingContext.bindings.add(addPlaceSpec);
    }
  }

  /**
   * This field is static so that it is ready for the super call in the constructor.
   */
  private static final DimensionValue wideBackground = new DimensionValue(
      !com.google.common.o.a_2.a(220.0)
          ? (com.google.common.o.a_2.a(28160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 56321);
  /**
   * It is shared by the carousel, the search card and the add-place card.
   */
  private static final DimensionValue narrowBackground = new DimensionValue(
      !com.google.common.o.a_2.a(144.0)
          ? (com.google.common.o.a_2.a(18432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 36865);
}
