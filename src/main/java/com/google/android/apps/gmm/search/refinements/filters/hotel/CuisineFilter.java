/*
 * Keeps the cuisine choice for a search as three selections. initialSelection is read from the
 * refinements model by applyRefinement; selection is changed live by the spinner listener or a
 * tapped option row; pendingSelection is copied from selection only by commitSelection and drives
 * the title and active state. applyRefinement must run first, since it fills options with the
 * synthetic any entry followed by the model's cuisines. commitSelection then writes back only when
 * the choice differs from the applied one.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.filters.api.OptionListModel;
import com.google.android.apps.gmm.search.refinements.filters.api.SingleChoiceFilter;
import com.google.android.apps.gmm.search.refinements.filters.layout.FilterGridLayout;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.maps.fuel.RefinementOption;
import com.google.maps.fuel.RefinementOptionBuilder;
import com.google.maps.fuel.RefinementType;
import com.google.maps.fuel.RouteBatch;
import com.google.maps.fuel.SelectionMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Spinner filter for Cuisine.
 */
public final class CuisineFilter implements SpinnerItem,
    FilterModel,
    OptionListModel,
    SingleChoiceFilter {

  /**
   * applyRefinement rebuilds this list with anyOption at index 0, and the adapter, the option rows
   * and the listener all index into it by position.
   */
  public final List<RefinementOption> options = new ArrayList<>();
  private final CuisineAdapter adapter;
  private final AdapterView.OnItemSelectedListener listener = new CuisineSelectionListener(this);
  public final LayoutInflater inflater;
  public final Activity activity;
  public final EventLogger eventLogger;
  /**
   * Built once per filter with only its label set; because matches use equals, choosing it means
   * the cuisine token set is cleared on commit.
   */
  public final RefinementOption anyOption;

  private RefinementOption pendingSelection;
  private RefinementOption initialSelection;
  public RefinementOption selection;

  @Inject
  public CuisineFilter(Activity activity, EventLogger eventLogger) {
    inflater = activity.getLayoutInflater();
    this.activity = activity;
    this.eventLogger = eventLogger;
    // Builds anyOption through the message builder, setting a presence bit together with the
    // localized label; a null label from resources throws before the build.
    RefinementOptionBuilder builder =
        (RefinementOptionBuilder) (bl) RefinementOption.DEFAULT_INSTANCE.a(br.e, null);
    String anyLabel = activity.getString(R.string.RESTRICTION_CUISINE_ANY);
    builder.G();
    RefinementOption instance = (RefinementOption) builder.b_3;
    if (anyLabel == null) {
      throw new NullPointerException();
    }
    instance.bitField0 |= 1;
    instance.label = anyLabel;
    anyOption = (RefinementOption) (bk) builder.L();
    adapter = new CuisineAdapter(this);
    initialSelection = anyOption;
    pendingSelection = anyOption;
    selection = anyOption;
  }

  @Override
  public SpinnerAdapter getSpinnerAdapter() {
    return adapter;
  }

  @Override
  public Integer getSelectedPosition() {
    // Before applyRefinement the list is empty, so this returns -1; afterwards anyOption gives 0.
    return options.indexOf(selection);
  }

  @Override
  public AdapterView.OnItemSelectedListener getListener() {
    return listener;
  }

  @Override
  public void applyRefinement(RefinementsModel refinementsModel) {
    // Reset selection.
    initialSelection = anyOption;
    RouteBatch cuisineRefinement = refinementsModel.getRefinement(RefinementType.CUISINE);
    List<RefinementOption> cuisines =
        cuisineRefinement != null ? cuisineRefinement.routes : en.c();
    // Only a token set with exactly one entry picks an option, while none or several leave the any
    // option. For example, tokens {t} and a cuisine whose token equals t make that cuisine the
    // initial selection; a token that matches no cuisine also leaves any.
    Set selectedTokens = refinementsModel.selectedTokens.get(5);
    if (selectedTokens == null) {
      selectedTokens = ob.a;
    }
    if (selectedTokens.size() == 1) {
      q selectedToken = (q) selectedTokens.iterator().next();
      for (RefinementOption option : cuisines) {
        if (option.token.equals(selectedToken)) {
          initialSelection = option;
          break;
        }
      }
    }
    // Discards any uncommitted choice: both the live and pending selections restart from the
    // applied state.
    selection = initialSelection;
    pendingSelection = selection;
    // Index 0 is always anyOption and the cuisines follow in the model's order, so a cuisine's
    // list position is one more than its place in the refinement.
    options.clear();
    options.add(anyOption);
    RouteBatch allCuisines = refinementsModel.getRefinement(RefinementType.CUISINE);
    options.addAll(allCuisines != null ? allCuisines.routes : en.c());
  }

  @Override
  public void commitSelection(RefinementsModel refinementsModel) {
    // Nothing is written when the choice equals initialSelection, which only applyRefinement
    // resets. Choosing any clears token set 5 and prunes unapplied filters; any other option
    // selects its own token.
    pendingSelection = selection;
    if (!pendingSelection.equals(initialSelection)) {
      if (selection.equals(anyOption)) {
        Set<q> cuisineTokens = refinementsModel.selectedTokens.get(5);
        if (cuisineTokens != null) {
          cuisineTokens.clear();
        }
        refinementsModel.pruneUnappliedFilters();
      } else {
        refinementsModel.select(5, selection.token, SelectionMode.DEFAULT);
      }
    }
  }

  @Override
  public void addToLayout2(BindingContext2 bindingContext) {
    // The view is added only when at least one cuisine exists besides anyOption.
    if (options.size() > 1) {
      bindingContext.bindings.add(LayoutFactory.viewBinding(new FilterGridLayout(), this));
    }
  }

  @Override
  public void addToLayout(BindingContext2 bindingContext) {
    if (options.size() > 1) {
      bindingContext.bindings.add(LayoutFactory.viewBinding(new FilterGridLayout(), this));
    }
  }

  @Override
  public List<? extends BadgeRow> getOptions() {
    // Fresh rows are made on each call, and each row holds its index into options as it stands at
    // this moment.
    List<BadgeRow> radioButtons = new ArrayList<>();
    for (int i = 0; i < options.size(); i++) {
      radioButtons.add(new CuisineOption(this, options.get(i), i));
    }
    return radioButtons;
  }

  @Override
  public String getTitle() {
    // Reads pendingSelection, so a spinner change shows in the title only after commitSelection.
    return pendingSelection.equals(anyOption)
        ? activity.getString(R.string.RESTRICTION_CUISINE)
        : pendingSelection.label;
  }

  @Override
  public boolean isActive() {
    return !pendingSelection.equals(anyOption);
  }
}
