/*
 * Toggle for the open-now restriction, kept in sync with token group 3 of a RefinementsModel. One
 * token identifies the restriction; it is built once in a static block from a SearchRefinement
 * that wraps an OpenHoursRefinement set to OPEN_NOW. applyRefinement copies whether that token is
 * selected into the inherited expanded flag, and commitSelection pushes the flag back into the
 * model. getText describes the toggle using its name and current state.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.app.Application;
import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.base.defaults.ToggleItem;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.filters.layout.OpeningHoursFilterLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.OpenHoursRefinement;
import com.google.maps.fuel.OpenHoursRefinementBuilder;
import com.google.maps.fuel.OpenHoursType;
import com.google.maps.fuel.SearchRefinement;
import com.google.maps.fuel.SearchRefinementBuilder;
import com.google.maps.fuel.SelectionType;

import javax.inject.Inject;

public final class OpenNowFilter extends ToggleItem implements FilterModel {
  private static final q openNowKey;
  private final Application application;

  static {
    // The token is computed once for the class, so every instance passes the same value to
    // isSelected, select and deselect.
    SearchRefinementBuilder builder = (SearchRefinementBuilder) SearchRefinement.DEFAULT_INSTANCE
        .a(br.e, null);
    OpenHoursRefinementBuilder openNowBuilder =
        (OpenHoursRefinementBuilder) OpenHoursRefinement.DEFAULT_INSTANCE.a(br.e, null);
    int value = OpenHoursType.OPEN_NOW;
    openNowBuilder.G();
    OpenHoursRefinement openNowMessage = (OpenHoursRefinement) openNowBuilder.b_3;
    // A zero type value throws; any other value is stored in the message as value minus one, with
    // valueCase 1.
    if (value == 0) {
      throw new NullPointerException();
    }
    openNowMessage.valueCase = 1;
    openNowMessage.value = value - 1;
    builder.G();
    SearchRefinement searchRefinement = (SearchRefinement) builder.b_3;
    searchRefinement.value = (bk) openNowBuilder.L();
    // The priceLevel field is set to 3 here, while PriceLevelFilter checks for 1 in the same field
    // before reading the value as a price-level refinement.
    searchRefinement.priceLevel = 3;
    openNowKey = ((SearchRefinement) builder.L()).F();
  }

  @Inject
  public OpenNowFilter(Application app) {
    super(app, AndroidResource.string(R.string.RESTRICTION_OPEN_NOW), EventCode.OPEN_NOW_FILTER);
    application = app;
  }

  /**
   * Reads the value of the filter from {@code refinements}.
   */
  @Override
  public final void applyRefinement(RefinementsModel refinements) {
    expanded = refinements.isSelected(3, openNowKey);
  }

  /**
   * Reconciles the new filter value with {@code refinements}.
   */
  @Override
  public final void commitSelection(RefinementsModel refinements) {
    // Both branches check the model's current state first, so committing an unchanged toggle
    // neither selects nor deselects anything.
    if (expanded && !refinements.isSelected(3, openNowKey)) {
      refinements.select(3, openNowKey, SelectionType.DEFAULT);
    }
    if (!expanded && refinements.isSelected(3, openNowKey)) {
      refinements.deselect(3, openNowKey);
    }
  }

  @Override
  public final void addToLayout2(BindingContext2 bc) {
    bc.children.add(LayoutFactory.viewBinding(new OpeningHoursFilterLayout(), this));
  }

  @Override
  public final String getText() {
    Resources resources = application.getResources();
    // Combines the open-now name with the selected or not-selected string through the shared
    // option-description format.
    String selectionMessage =
        expanded.booleanValue() ? resources.getString(R.string.RESTRICTION_SELECTED) : resources
            .getString(R.string.RESTRICTION_NOT_SELECTED);
    return resources.getString(R.string.RESTRICTION_FILTER_OPTION_DESCRIPTION,
        resources.getString(R.string.RESTRICTION_OPEN_NOW), selectionMessage);
  }
}
