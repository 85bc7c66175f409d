/*
 * Resolves one property of an ArrivalViewModel for data binding, picked by the integer function
 * type fixed at construction. resolve casts the bound model, calls a single getter and returns its
 * value as an Object. That value may be text, drawables, links, nested models, an event code or a
 * Boolean. A missing model always yields null, and a code outside 1 to 37 throws.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ArrivalTextGetter implements ValueProvider {
  /**
   * A code from 1 to 37 naming the getter that resolve calls; it never changes after construction.
   */
  private final int functionType;

  /**
   * No range check happens here, so an unknown code fails only when resolve first runs.
   */
  ArrivalTextGetter(int functionType) {
    this.functionType = functionType;
  }

  /**
   * Every case casts first, so a non-null model that is not an ArrivalViewModel throws
   * ClassCastException, while a null model passes the cast and returns null. Example: code 6 with
   * a null model yields null, and with a model it yields getArrivalText().
   */
  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    ArrivalViewModel arrivalViewModel;
    // Each function type reads one property of the bound view model.
    switch (this.functionType) {
      // Codes 1 and 2 read the two labels that carry no @Nullable mark, so a null result here
      // means the model itself was absent.
      case 1:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getPrimaryText();
        }
        return null;
      case 2:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getSecondaryText();
        }
        return null;
      // Codes 3 to 7 read nullable labels, so null can also come from the model, and callers
      // cannot tell the two cases apart.
      case 3:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getAccessibilityText();
        }
        return null;
      case 4:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getDetailText();
        }
        return null;
      case 5:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getEtaText();
        }
        return null;
      case 6:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getArrivalText();
        }
        return null;
      case 7:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getExtraText();
        }
        return null;
      // The title may also be null from the model; subtitle, description and hint carry no such
      // mark.
      case 8:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getTitle();
        }
        return null;
      case 9:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getSubtitle();
        }
        return null;
      case 10:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getDescription();
        }
        return null;
      case 11:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getHint();
        }
        return null;
      case 12:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getContentDescription();
        }
        return null;
      // Codes 13 to 16 return DrawableValue icons in the order third, fourth, first, second, so
      // code order does not follow icon order.
      case 13:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getThirdIcon();
        }
        return null;
      case 14:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getFourthIcon();
        }
        return null;
      case 15:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getFirstIcon();
        }
        return null;
      case 16:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getSecondIcon();
        }
        return null;
      // getFlag already returns a Boolean object, which is passed through as is, unlike the
      // primitive getters below that are boxed with Boolean.valueOf.
      case 17:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getFlag();
        }
        return null;
      // Codes 18 and 19 return nested objects, a LinkItem and a PromoViewModel, and either may be
      // null.
      case 18:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getPrimaryAction();
        }
        return null;
      case 19:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getAutoPromo();
        }
        return null;
      case 20:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getLabel();
        }
        return null;
      // Primitive booleans are boxed, so a present model yields TRUE or FALSE and only a missing
      // model gives null.
      case 21:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return Boolean.valueOf(arrivalViewModel.isVisible());
        }
        return null;
      case 22:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return Boolean.valueOf(arrivalViewModel.isExpanded());
        }
        return null;
      case 23:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getSummary();
        }
        return null;
      // getVeType returns a nullable EventCode rather than text.
      case 24:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getVeType();
        }
        return null;
      case 25:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return Boolean.valueOf(arrivalViewModel.isLoading());
        }
        return null;
      case 26:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return Boolean.valueOf(arrivalViewModel.isActive());
        }
        return null;
      // Already a Boolean object, so it is returned without boxing.
      case 27:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getToggleState();
        }
        return null;
      case 28:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getBannerText();
        }
        return null;
      // getBanner returns a nullable DetailsModel, the same model type the five-star layout binds
      // to.
      case 29:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getBanner();
        }
        return null;
      // Codes 30, 33 and 34 box primitive flags in the same way as codes 21, 22, 25 and 26.
      case 30:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return Boolean.valueOf(arrivalViewModel.isAdShown());
        }
        return null;
      // getSpokenRatingState is a Boolean object, returned without boxing like codes 17, 27 and
      // 35.
      case 31:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getSpokenRatingState();
        }
        return null;
      case 32:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getRatingText();
        }
        return null;
      case 33:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return Boolean.valueOf(arrivalViewModel.isThumbUpSelected());
        }
        return null;
      case 34:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return Boolean.valueOf(arrivalViewModel.isThumbDownSelected());
        }
        return null;
      case 35:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getBooleanExtra();
        }
        return null;
      // Code 36 returns the ArrivalLayoutVariant value, and code 37 returns the nullable ad card
      // view model.
      case 36:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getRatingModel();
        }
        return null;
      case 37:
        arrivalViewModel = (ArrivalViewModel) viewModel;
        if (arrivalViewModel != null) {
          return arrivalViewModel.getPlaceAd();
        }
        return null;
      // Any code outside 1 to 37, including 0 or a negative value, throws here.
      default:
        throw new RuntimeException("Unhandled function type");
    }
  }
}
