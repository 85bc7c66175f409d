/*
 * Single-select hotel price filter. applyRefinement reads the current choice from token group 7 of
 * a RefinementsModel and rebuilds the option list, clicks in the chip UI change selectedPrice, and
 * commitSelection writes any change back. After each apply, the options are the any-price entry at
 * index 0 followed by at most four price levels from the HOTEL_PRICE refinement. tentativePrice
 * records what the model held at the last apply, so that commit can tell whether the user changed
 * anything.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.content.res.Resources;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.filters.layout.RefinementFilterLayout;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ClickResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.c.ob;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.HotelPriceOption;
import com.google.maps.fuel.HotelPriceOptionBuilder;
import com.google.maps.fuel.RefinementType;
import com.google.maps.fuel.RouteBatch;
import com.google.maps.fuel.SelectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class HotelPriceFilter2 implements FilterModel, ChipModel {
  /**
   * Rebuilt by applyRefinement and empty before it runs, so the index getters return empty or
   * false until then and getColorAt throws.
   */
  private final List<HotelPriceOption> options = new ArrayList();
  /**
   * The user's current pick; it is null when the model held several tokens or a single token that
   * matches no price level.
   */
  @Nullable
  private HotelPriceOption selectedPrice;
  /**
   * The selection read from the model at the last apply, compared with selectedPrice in
   * commitSelection.
   */
  @Nullable
  private HotelPriceOption tentativePrice;
  private final HotelPriceOption anyPrice;
  private final Resources resources;
  private static final int MAX_PRICE_LEVELS = 4;

  @Inject
  public HotelPriceFilter2(Resources resourcesIn) {
    resources = resourcesIn;
    // anyPrice is built once per instance with only its title set, from the localized any-price
    // string; a null string throws before the message is finished.
    HotelPriceOptionBuilder priceBuilder =
        (HotelPriceOptionBuilder) HotelPriceOption.DEFAULT_INSTANCE.a(br.e, null);
    String anyPriceTitle = resources
        .getString(R.string.RESTRICTION_HOTEL_PRICE_ANY);
    priceBuilder.G();
    HotelPriceOption anyPriceMessage = (HotelPriceOption) priceBuilder.b_3;
    if (anyPriceTitle == null) {
      throw new NullPointerException();
    }
    anyPriceMessage.presenceBits |= 1;
    anyPriceMessage.title = anyPriceTitle;
    anyPrice = (HotelPriceOption) priceBuilder.L();
  }

  @Override
  public final Boolean isSelectedAt(int index) {
    // True for every index that has an option, not only the chosen one; isVisibleAt is what
    // reports the chosen one.
    return index < options.size();
  }

  @Override
  public final CharSequence getTitle6() {
    return resources.getString(R.string.RESTRICTION_PRICE);
  }

  @Override
  public final CharSequence getSubtitle() {
    return resources.getString(R.string.RESTRICTION_AT_MOST);
  }

  private static final EventCode[] eventCodes = {
      EventCode.HOTEL_PRICE_OPTION_0, EventCode.HOTEL_PRICE_OPTION_1, EventCode.HOTEL_PRICE_OPTION_2,
      EventCode.HOTEL_PRICE_OPTION_3, EventCode.HOTEL_PRICE_OPTION_4
  };

  @Override
  public final Boolean isVisibleAt(int index) {
    return index >= options.size() ? false : Objects.equal(selectedPrice, options.get(index));
  }

  @Override
  public final CharSequence getTitleAt(int index) {
    if (index >= options.size()) {
      return "";
    }
    return options.get(index).title;
  }

  @Override
  public final CharSequence getLabelAt(int index) {
    return getTitleAt(index);
  }

  @Override
  public final ClickResult getColorAt(int index) {
    // Click handler: an index outside options throws from ArrayList.get, and CurvularViews.unbind
    // is called with this model after the change.
    selectedPrice = options.get(index);
    CurvularViews.unbind(this);
    return ClickResult.DEFAULT;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getActionAt(int index) {
    // The five event codes cover the any-price option plus four price levels; any later index gets
    // no logging params.
    if (index < eventCodes.length) {
      EventCode leaf = eventCodes[index];
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = leaf;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        ErrorReporter.report("Attempted to build invalid UE3 params.");
      }
      return params;
    }
    return null;
  }

  @Override
  public final Boolean isEnabledAt(int index) {
    return false;
  }

  /**
   * Reconciles the new filter value with {@code refinements}.
   */
  @Override
  public final void commitSelection(RefinementsModel refinements) {
    // Objects.equal treats two nulls as equal, so a null selection when nothing was read from the
    // model commits nothing.
    if (Objects.equal(selectedPrice, tentativePrice)) {
      return;
    }
    // Choosing any price removes every token in group 7 instead of selecting a token, then prunes
    // the filters that are no longer applied.
    if (Objects.equal(selectedPrice, anyPrice)) {
      Set<com.google.ag.q> selectedTokens = refinements.selectedTokens.get(7);
      if (selectedTokens != null) {
        selectedTokens.clear();
      }

      refinements.pruneUnappliedFilters();
    } else if (selectedPrice != null) {
      // Example: the last apply read no tokens, so tentativePrice is anyPrice; clicking index 2
      // then makes this line select options.get(2).token.
      refinements.select(7, selectedPrice.token, SelectionType.DEFAULT);
    }
  }

  @Override
  public final void addToLayout2(BindingContext2 bc) {
    if (options.size() > 1) {
      bc.children.add(LayoutFactory.viewBinding(new RefinementFilterLayout(), this));
    }
  }

  @Override
  public final void applyRefinement(RefinementsModel refinements) {
    tentativePrice = null;

    RouteBatch refinement = refinements.getRefinement(RefinementType.HOTEL_PRICE);
    List<HotelPriceOption> priceLevels = refinement == null ? ImmutableList.of() : refinement.routes;

    Set<com.google.ag.q> selectedTokens = refinements.selectedTokens.get(7);
    if (selectedTokens == null) {
      selectedTokens = ob.a;
    }
    // An empty group means no price restriction. More than one token leaves tentativePrice null,
    // and so does a single token that matches none of the refinement's levels.
    if (selectedTokens.isEmpty()) {
      tentativePrice = anyPrice;
    } else if (selectedTokens.size() == 1) {
      com.google.ag.q selection = selectedTokens.iterator().next();
      for (HotelPriceOption price : priceLevels) {
        if (price.token.equals(selection)) {
          tentativePrice = price;
          break;
        }
      }
    }

    selectedPrice = tentativePrice;

    // The list is rebuilt from scratch each time. The selection above is matched against the
    // refinement's full level list, but only the first four levels become options.
    options.clear();
    options.add(anyPrice);
    refinement = refinements.getRefinement(RefinementType.HOTEL_PRICE);
    priceLevels = refinement == null ? ImmutableList.of() : refinement.routes;

    Iterables.addAll(options, Iterables.limit(priceLevels, MAX_PRICE_LEVELS));
  }
}
