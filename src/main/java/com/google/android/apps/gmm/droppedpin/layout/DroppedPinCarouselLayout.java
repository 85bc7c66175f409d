/*
 * Fills the dropped-pin carousel with its items, choosing between two sets based on the view
 * model. When the header model is enabled, only a header item is bound. Otherwise three items are
 * added in order: a CarouselActionItem for the action item model, a search entry and an
 * add-a-place entry. The two entries are built the same way: a ViewModelBuilder seeded with the
 * dropped-pin model gets a subtitle, a tinted icon and a click listener, then its built
 * CarouselItemModel is bound to a PlaceCarouselContainerLayout and appended to
 * bindingContext.layouts.
 */
package com.google.android.apps.gmm.droppedpin.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.api.CarouselItemModel;
import com.google.android.apps.gmm.base.cardmodel.api.HeaderModel;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarousel;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarouselContainerLayout;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarouselItemLayout;
import com.google.android.apps.gmm.droppedpin.viewmodel.DroppedPinViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.proxy.MethodRefs;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Generates the Carousel containing a list of options for a dropped pin.
 */
public class DroppedPinCarouselLayout extends PlaceCarousel {

  // 180dp.
  private static final DimensionValue CAROUSEL_HEIGHT =
      new DimensionValue(!DoubleMath.isMathematicalInteger(180.0)
          ? (DoubleMath.roundToInt(23040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 46081);

  // 110dp.
  private static final DimensionValue ACTION_ITEM_WIDTH =
      new DimensionValue(!DoubleMath.isMathematicalInteger(110.0)
          ? (DoubleMath.roundToInt(14080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 28161);

  /**
   * Uses the reveal carousel scroll view id and the 180dp CAROUSEL_HEIGHT; since 180.0 is whole,
   * that constant's ternary yields its literal value.
   */
  @f.b.a_2
  public DroppedPinCarouselLayout() {
    super(R.id.reveal_carousel_scroll_view, CAROUSEL_HEIGHT);
  }

  @Override
  protected final void addCarouselItems(
      int orientation,
      ViewModel viewModel,
      Context context,
      BindingContext2 bindingContext) {
    // The caller must pass a DroppedPinViewModel; any other ViewModel fails this cast with
    // ClassCastException.
    DroppedPinViewModel model = (DroppedPinViewModel) viewModel;
    if (model.getHeaderModel().isEnabled()) {
      // itemHeight is an inherited field, used for every item built below.
      PlaceCarouselItemLayout headerLayout = new PlaceCarouselItemLayout(itemHeight);
      HeaderModel headerModel = model.getHeaderModel();
      // Guards bind against a null model, throwing NullPointerException with the same message used
      // for the other entries.
      if (headerModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      LayoutBinding headerBinding = LayoutFactory.bind(headerLayout, headerModel);
      bindingContext.layouts.add(headerBinding);
    } else {
      // Goes through bindingContext.add, unlike the other items, which build a LayoutBinding and
      // append it to bindingContext.layouts directly. itemHeight and ACTION_ITEM_WIDTH fill
      // CarouselActionItem's start and end margin parameters.
      bindingContext.add(
          new CarouselActionItem(itemHeight, ACTION_ITEM_WIDTH),
          model.getActionItemModel());

      // aq.Yw is passed as the container's third argument; the add-place entry uses aq.Yr in the
      // same slot.
      PlaceCarouselContainerLayout searchLayout =
          new PlaceCarouselContainerLayout(itemHeight, ACTION_ITEM_WIDTH, aq.Yw);
      // A fresh builder per entry keeps the search and add-place subtitle, icon and listener
      // apart.
      ViewModelBuilderBase searchBuilder =
          (ViewModelBuilder) new ViewModelBuilder().setViewModel(model);
      searchBuilder.subtitle =
          context.getString(R.string.MAPS_ACTIVITY_SEARCH_FOR_A_PLACE_OR_ADDRESS);
      searchBuilder.icon = AndroidResource.tintedDrawableSrcIn(
          R.drawable.quantum_ic_search_black_36,
          AndroidResource.cachedColor(R.color.qu_grey_white_1000));
      // The listener is taken from cachedViewModel rather than the model argument; if none is
      // cached yet, one is created from the raw class of the resolved view model type.
      if (cachedViewModel == null) {
        Type type = getViewModelType();
        cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType()
            : (Class) type);
      }
      // MethodRefs.capture wraps the primary action as the search entry's click listener.
      searchBuilder.clickListener =
          MethodRefs.capture(((DroppedPinViewModel) cachedViewModel).getOnPrimaryAction());
      CarouselItemModel searchItem = ((ViewModelBuilder) searchBuilder).build();
      if (searchItem == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      // Appending search before add place fixes their order after the action item.
      LayoutBinding searchBinding = LayoutFactory.bind(searchLayout, searchItem);
      bindingContext.layouts.add(searchBinding);

      PlaceCarouselContainerLayout addPlaceLayout =
          new PlaceCarouselContainerLayout(itemHeight, ACTION_ITEM_WIDTH, aq.Yr);
      ViewModelBuilderBase addPlaceBuilder =
          (ViewModelBuilder) new ViewModelBuilder().setViewModel(model);
      addPlaceBuilder.subtitle = context.getString(R.string.ADD_A_MISSING_PLACE);
      addPlaceBuilder.icon = AndroidResource.tintedDrawableSrcIn(
          R.drawable.ic_add_a_place_36,
          AndroidResource.cachedColor(R.color.qu_grey_white_1000));
      if (cachedViewModel == null) {
        Type type = getViewModelType();
        cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType()
            : (Class) type);
      }
      // The add-place entry uses the secondary action where search used the primary one.
      addPlaceBuilder.clickListener =
          MethodRefs.capture(((DroppedPinViewModel) cachedViewModel).getOnSecondaryAction());
      CarouselItemModel addPlaceItem = ((ViewModelBuilder) addPlaceBuilder).build();
      if (addPlaceItem == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      LayoutBinding addPlaceBinding = LayoutFactory.bind(addPlaceLayout, addPlaceItem);
      bindingContext.layouts.add(addPlaceBinding);
    }
  }
}
