/*
 * Models the destinations screen tabs. It keeps the current destination category, expansion,
 * loading, description and tab position in public fields and answers the view's queries from them.
 * User actions are forwarded to a DestinationsTabsListener. Category changes go through
 * selectCategory, which records the previous category for the listener. Focus on a tab arrives
 * through a TabFocusListener that reports the tab index to the same listener.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import android.content.Context;
import android.view.View.OnFocusChangeListener;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.destinations.api.CarPlaceField;
import com.google.android.apps.gmm.car.destinations.api.DestinationCategory;
import com.google.android.apps.gmm.car.destinations.api.DestinationsTabsModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/** View model for the destinations view tabs. */
public class DestinationsTabsImpl implements DestinationsTabsModel {
  public DestinationCategory category;
  public boolean expanded;
  public CharSequence description;
  public int position;
  public boolean loading;

  public final DestinationsTabsListener listener;
  private final Context context;

  public DestinationsTabsImpl(Context context, DestinationsTabsListener listener) {
    this.context = context;
    this.listener = listener;
    // Starts on RECENT with position at CarPlaceField.DEFAULT, so isCategorySelected(RECENT) is
    // true until another category is chosen.
    this.category = DestinationCategory.RECENT;
    this.position = CarPlaceField.DEFAULT;
  }

  @Override
  public Boolean isTabSelected(int tab) {
    return position == tab;
  }

  @Override
  public Boolean isExpanded() {
    return expanded;
  }

  @Nullable
  @Override
  public CharSequence getDescription() {
    return description;
  }


  @Override
  public Boolean isCategorySelected(DestinationCategory category) {
    return this.category.equals(category);
  }

  @Override
  public CharSequence getCategoryTitle(DestinationCategory category) {
    // Each constant maps to its own string resource; the default branch throws only for a constant
    // that has no title here.
    switch (category) {
      case RECENT:
        return context.getString(R.string.DESTINATION_CATEGORY_RECENT);
      case NEARBY:
        return context.getString(R.string.DESTINATION_CATEGORY_NEARBY);
      case PERSONAL:
        return context.getString(R.string.DESTINATION_CATEGORY_PERSONAL);
      default:
        throw new IllegalStateException("Unexpected DestinationsTab: " + category.name());
    }
  }

  @Override
  public DefaultInstanceHolder onExpandToggle() {
    if (!expanded) {
      listener.onCollapse();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getRecentParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Example: when expanded the params use aq.eo, otherwise aq.en; failing params are logged but
    // still returned.
    builder.clientLeafVe = expanded ? aq.eo : aq.en;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public DefaultInstanceHolder collapse() {
    listener.onRecentSelected();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onRefresh() {
    listener.onExpandToggle();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isLoading() {
    return loading;
  }

  @Override
  public DefaultInstanceHolder selectCategory(DestinationCategory category) {
    // The previous category is captured before the field changes, so moving from RECENT to NEARBY
    // reports onCategoryChanged(NEARBY, RECENT); unbinding runs only after the listener has been
    // told.
    DestinationCategory lastCategory = this.category;
    this.category = category;
    listener.onCategoryChanged(this.category, lastCategory);
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public OnFocusChangeListener getFocusListener(int tab) {
    // A new listener per call carrying this model and the tab index, which it reports when that
    // tab gains focus.
    return new TabFocusListener(this, tab);
  }
}
