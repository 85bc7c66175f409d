/*
 * Holds the time frame choice for a search, with a synthetic now option that means no time frame
 * token is set. applyRefinement reads token set 23 from the refinements model, sets the initial,
 * live and committed selections from it and rebuilds the options list with now first. The live
 * selection is changed through the public field, and commitSelection copies it to
 * committedSelection, which drives the title and active state, writing it back only when it
 * differs from the applied one. The display style picks which layout addToLayout2 binds.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.filters.api.OptionListModel;
import com.google.android.apps.gmm.search.refinements.filters.api.SingleChoiceFilter;
import com.google.android.apps.gmm.search.refinements.filters.layout.DateFilterLayout;
import com.google.android.apps.gmm.search.refinements.filters.layout.TimeFramePivotLayout;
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

import javax.annotation.Nullable;

/**
 * Filter for time frame pivot.
 */
public final class TimeFrameFilter
    implements FilterModel, OptionListModel, SingleChoiceFilter {

  /**
   * After applyRefinement, index 0 is nowOption, and option rows are built with positions into
   * this list.
   */
  public final List<RefinementOption> options = new ArrayList<>();
  private final RefinementOption nowOption;
  private final DisplayStyle style;
  public final Activity activity;
  @Nullable public final Runnable action;
  private RefinementOption initialSelection;
  private RefinementOption committedSelection;
  /**
   * Public so that other code can set it; commitSelection throws NullPointerException if it is
   * null.
   */
  public RefinementOption selection;

  /**
   * Defaults to the pill layout with no action.
   */
  public TimeFrameFilter(Activity activity) {
    this(activity, null, DisplayStyle.PILL);
  }

  public TimeFrameFilter(Activity activity, @Nullable Runnable action, DisplayStyle style) {
    this.activity = activity;
    this.action = action;
    this.style = style;
    // nowOption is built once with only the localized now label, and a null label throws before
    // the build. It is compared with equals everywhere.
    RefinementOptionBuilder builder =
        (RefinementOptionBuilder) (bl) RefinementOption.DEFAULT_INSTANCE.a(br.e, null);
    String nowLabel = activity.getString(R.string.EXPERIENCE_TIME_FRAME_FILTER_NOW);
    builder.G();
    RefinementOption instance = (RefinementOption) builder.b_3;
    if (nowLabel == null) {
      throw new NullPointerException();
    }
    instance.bitField0 |= 1;
    instance.label = nowLabel;
    nowOption = (RefinementOption) (bk) builder.L();
    initialSelection = nowOption;
    selection = initialSelection;
    committedSelection = selection;
  }

  @Override
  public void applyRefinement(RefinementsModel refinementsModel) {
    // Reset selection.
    initialSelection = nowOption;
    RouteBatch timeFrameRefinement =
        refinementsModel.getRefinement(RefinementType.EXPERIENCE_TIME_FRAME);
    List<RefinementOption> types =
        timeFrameRefinement != null ? timeFrameRefinement.routes : en.c();
    // A single selected token chooses a matching option, while zero, several or unmatched tokens
    // leave now. For example, tokens {t} and an option whose token equals t make that option the
    // initial, live and committed selection.
    Set selectedTokens = refinementsModel.selectedTokens.get(23);
    if (selectedTokens == null) {
      selectedTokens = ob.a;
    }

    if (selectedTokens.size() == 1) {
      q selectedToken = (q) selectedTokens.iterator().next();
      for (RefinementOption option : types) {
        if (option.token.equals(selectedToken)) {
          initialSelection = option;
          break;
        }
      }
    }
    // All three selections restart from the applied state, dropping any uncommitted choice.
    committedSelection = selection = initialSelection;
    options.clear();
    options.add(nowOption);
    RouteBatch allTimeFrames =
        refinementsModel.getRefinement(RefinementType.EXPERIENCE_TIME_FRAME);
    options.addAll(allTimeFrames != null ? allTimeFrames.routes : en.c());
  }

  @Override
  public void commitSelection(RefinementsModel refinementsModel) {
    // committedSelection is updated even when nothing is written back, so the title always
    // reflects the latest committed choice.
    committedSelection = selection;
    if (selection == null) {
      throw new NullPointerException();
    }
    if (!committedSelection.equals(initialSelection)) {
      if (selection == null) {
        throw new NullPointerException();
      }
      // Choosing a real time frame selects its token under key 23; choosing now clears that token
      // set and prunes unapplied filters.
      if (!selection.equals(nowOption)) {
        if (selection != null) {
          refinementsModel.select(23, selection.token, SelectionMode.DEFAULT);
        }
      } else {
        Set<q> timeTokens = refinementsModel.selectedTokens.get(23);
        if (timeTokens != null) {
          timeTokens.clear();
        }
        refinementsModel.pruneUnappliedFilters();
      }
    }
  }

  @Override
  public void addToLayout2(BindingContext2 bindingContext) {
    // No layout is added unless a time frame exists besides now; LIST uses DateFilterLayout and
    // any other style uses TimeFramePivotLayout.
    if (options.size() > 1) {
      if (style == DisplayStyle.LIST) {
        bindingContext.bindings.add(
            LayoutFactory.viewBinding(new DateFilterLayout(), this));
      } else {
        bindingContext.bindings.add(
            LayoutFactory.viewBinding(new TimeFramePivotLayout(), this));
      }
    }
  }

  @Override
  public void addToLayout(BindingContext2 bindingContext) {
    // Both entry points share one implementation.
    addToLayout2(bindingContext);
  }

  @Override
  public List<? extends BadgeRow> getOptions() {
    List<BadgeRow> optionRows = new ArrayList<>();
    for (int i = 0; i < options.size(); i++) {
      // Each row gets this filter, the option and the option's current index in the list.
      optionRows.add(new HotelClassOptionItem(this, options.get(i), i));
    }
    return optionRows;
  }

  @Override
  public String getTitle() {
    // Shows the generic title while now is committed, and otherwise the committed option's label.
    return committedSelection.equals(nowOption)
        ? activity.getString(R.string.EXPERIENCE_TIME_FRAME_FILTER_TITLE)
        : committedSelection.label;
  }

  @Override
  public boolean isActive() {
    return !committedSelection.equals(nowOption);
  }
}
