/*
 * Reads one ArrivalViewModel property for binding, chosen by an action code from 1 to 37 fixed at
 * construction. Each call to a maps the code to a single getter and returns its result as an
 * Object. Every case follows the same pattern: cast the view model, return null if it is null,
 * otherwise return the getter's value, with boolean results boxed. Several codes expose values
 * that the condition classes in this package combine, such as visibility, expansion, toggle state,
 * banner, rating model and place ad.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class ArrivalValueGetter implements ad {
  /**
   * Code that selects the getter. It never changes after construction, so one instance always
   * reads the same property.
   */
  private final int action;

  /**
   * No range check is done here, so a code outside 1 to 37 is stored and only fails when a is
   * first called.
   */
  ArrivalValueGetter(int action){
    this.action = action;
  }

  @Override
  public final Object a(di viewModel, Context context) {
    // All case labels share one block scope in Java, so each case declares its own numbered local
    // instead of reusing one name.
    switch(action) {
      case 1:
                // Casting null succeeds, so a null view model reaches the null check below, while
                // a view model of any other class throws ClassCastException here.
                ArrivalViewModel arrivalViewModel = (ArrivalViewModel) viewModel;
                // A null view model yields null rather than throwing, unlike the single-purpose
                // condition classes in this package, which dereference it directly.
                if (arrivalViewModel != null) {
                  // Each branch returns, which ends the case, so no break is needed and no case
                  // falls through into the next.
                  return arrivalViewModel.getPrimaryText();
                } else {
                  return null;
                }
      // Codes 2 to 7 read the remaining text fields: secondary, accessibility, detail, ETA,
      // arrival and extra text.
      case 2:
                ArrivalViewModel arrivalViewModel2 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel2 != null) {
                  return arrivalViewModel2.getSecondaryText();
                } else {
                  return null;
                }
      case 3:
                ArrivalViewModel arrivalViewModel3 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel3 != null) {
                  // Accessibility text, primary text from code 1 and ETA text from code 5 are the
                  // three texts ArrivalVisibilityCondition checks to decide whether anything is
                  // shown.
                  return arrivalViewModel3.getAccessibilityText();
                } else {
                  return null;
                }
      case 4:
                ArrivalViewModel arrivalViewModel4 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel4 != null) {
                  return arrivalViewModel4.getDetailText();
                } else {
                  return null;
                }
      case 5:
                ArrivalViewModel arrivalViewModel5 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel5 != null) {
                  return arrivalViewModel5.getEtaText();
                } else {
                  return null;
                }
      case 6:
ArrivalViewModel arrivalViewModel6 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel6 != null) {
                  return arrivalViewModel6.getArrivalText();
                } else {
                  return null;
                }
      case 7:
                ArrivalViewModel arrivalViewModel7 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel7 != null) {
                  // When the view model is expanded, a non-empty extra text here or label from
                  // code 20 makes ArrivalVisibilityCondition return false.
                  return arrivalViewModel7.getExtraText();
                } else {
                  return null;
                }
      // Codes 8 to 12 read the title, subtitle, description, hint and content description, each
      // returned exactly as the getter gives it.
      case 8:
ArrivalViewModel arrivalViewModel8 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel8 != null) {
                  return arrivalViewModel8.getTitle();
                } else {
                  return null;
                }
      case 9:
                ArrivalViewModel arrivalViewModel9 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel9 != null) {
                  return arrivalViewModel9.getSubtitle();
                } else {
                  return null;
                }
      case 10:
                ArrivalViewModel arrivalViewModel10 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel10 != null) {
                  return arrivalViewModel10.getDescription();
                } else {
                  return null;
                }
      case 11:
                ArrivalViewModel arrivalViewModel11 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel11 != null) {
                  return arrivalViewModel11.getHint();
                } else {
                  return null;
                }
      case 12:
                ArrivalViewModel arrivalViewModel12 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel12 != null) {
                  return arrivalViewModel12.getContentDescription();
                } else {
                  return null;
                }
      // Codes 13 to 16 read the icons, but the numbering does not follow the names: 13 and 14 give
      // the third and fourth icons, and 15 and 16 give the first and second.
      case 13:
                ArrivalViewModel arrivalViewModel13 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel13 != null) {
                  return arrivalViewModel13.getThirdIcon();
                } else {
                  return null;
                }
      case 14:
                ArrivalViewModel arrivalViewModel14 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel14 != null) {
                  return arrivalViewModel14.getFourthIcon();
                } else {
                  return null;
                }
      case 15:
                ArrivalViewModel arrivalViewModel15 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel15 != null) {
                  return arrivalViewModel15.getFirstIcon();
                } else {
                  return null;
                }
      case 16:
                ArrivalViewModel arrivalViewModel16 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel16 != null) {
                  return arrivalViewModel16.getSecondIcon();
                } else {
                  return null;
                }
      // Codes 17 to 20 read the flag, primary action, auto promo and label.
      case 17:
                ArrivalViewModel arrivalViewModel17 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel17 != null) {
                  return arrivalViewModel17.getFlag();
                } else {
                  return null;
                }
      case 18:
                ArrivalViewModel arrivalViewModel18 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel18 != null) {
                  return arrivalViewModel18.getPrimaryAction();
                } else {
                  return null;
                }
      case 19:
                ArrivalViewModel arrivalViewModel19 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel19 != null) {
                  return arrivalViewModel19.getAutoPromo();
                } else {
                  return null;
                }
      case 20:
                ArrivalViewModel arrivalViewModel20 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel20 != null) {
                  return arrivalViewModel20.getLabel();
                } else {
                  return null;
                }
      // Codes 21 and 22 give the visible and expanded states that ArrivalNoFlagCondition combines
      // as visible and not expanded. Here they come back boxed, or null for a null view model.
      case 21:
                ArrivalViewModel arrivalViewModel21 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel21 != null) {
                  return arrivalViewModel21.isVisible();
                } else {
                  return null;
                }
      case 22:
                ArrivalViewModel arrivalViewModel22 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel22 != null) {
                  return arrivalViewModel22.isExpanded();
                } else {
                  return null;
                }
      case 23:
                ArrivalViewModel arrivalViewModel23 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel23 != null) {
                  return arrivalViewModel23.getSummary();
                } else {
                  return null;
                }
      // Codes 23 and 24 return getSummary and getVeType unchanged.
      case 24:
                ArrivalViewModel arrivalViewModel24 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel24 != null) {
                  return arrivalViewModel24.getVeType();
                } else {
                  return null;
                }
      // Codes 25 and 26 report the loading and active states. ArrivalHasSearchResultCondition
      // checks the active state before it looks at the banner.
      case 25:
ArrivalViewModel arrivalViewModel25 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel25 != null) {
                  return arrivalViewModel25.isLoading();
                } else {
                  return null;
                }
      case 26:
ArrivalViewModel arrivalViewModel26 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel26 != null) {
                  return arrivalViewModel26.isActive();
                } else {
                  return null;
                }
      // Code 27 is the toggle state, which must be true before ArrivalNoSearchResultCondition can
      // return true.
      case 27:
                ArrivalViewModel arrivalViewModel27 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel27 != null) {
                  return arrivalViewModel27.getToggleState();
                } else {
                  return null;
                }
      case 28:
                ArrivalViewModel arrivalViewModel28 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel28 != null) {
                  return arrivalViewModel28.getBannerText();
                } else {
                  return null;
                }
      // Code 28 gives the banner text and code 29 the banner DetailsModel itself. The banner may
      // be null, which the search result conditions treat as no banner.
      case 29:
                ArrivalViewModel arrivalViewModel29 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel29 != null) {
                  return arrivalViewModel29.getBanner();
                } else {
                  return null;
                }
      // Code 30 matches ArrivalFlagGetter2, except that a null view model gives null instead of an
      // exception.
      case 30:
                ArrivalViewModel arrivalViewModel30 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel30 != null) {
                  return arrivalViewModel30.isAdShown();
                } else {
                  return null;
                }
      // Codes 31 to 34 cover the rating fields: spoken rating state, rating text, and the thumb-up
      // and thumb-down selections.
      case 31:
                ArrivalViewModel arrivalViewModel31 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel31 != null) {
                  return arrivalViewModel31.getSpokenRatingState();
                } else {
                  return null;
                }
      case 32:
                ArrivalViewModel arrivalViewModel32 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel32 != null) {
                  return arrivalViewModel32.getRatingText();
                } else {
                  return null;
                }
      case 33:
                ArrivalViewModel arrivalViewModel33 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel33 != null) {
                  return arrivalViewModel33.isThumbUpSelected();
                } else {
                  return null;
                }
      case 34:
                ArrivalViewModel arrivalViewModel34 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel34 != null) {
                  return arrivalViewModel34.isThumbDownSelected();
                } else {
                  return null;
                }
      // Code 35 is the boolean extra that ArrivalHasExtraCondition pairs with the place ad from
      // code 37.
      case 35:
                ArrivalViewModel arrivalViewModel35 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel35 != null) {
                  return arrivalViewModel35.getBooleanExtra();
                } else {
                  return null;
                }
      // Code 36 returns the rating model, which DefaultNoUiReformatCondition and
      // TripStatsBelowFoldCondition compare against ArrivalLayoutVariant constants. A null here
      // means either a null view model or a null rating model.
      case 36:
                ArrivalViewModel arrivalViewModel36 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel36 != null) {
                  return arrivalViewModel36.getRatingModel();
                } else {
                  return null;
                }
      case 37:
                ArrivalViewModel arrivalViewModel37 = (ArrivalViewModel) viewModel;
                if (arrivalViewModel37 != null) {
                  return arrivalViewModel37.getPlaceAd();
                } else {
                  return null;
                }
      // Any code outside 1 to 37, e.g. 0 or 38, throws RuntimeException with the same message
      // ArrivalClickHandler uses for its codes.
      default:
      throw new RuntimeException("Unhandled function type");
    }
  }
}
