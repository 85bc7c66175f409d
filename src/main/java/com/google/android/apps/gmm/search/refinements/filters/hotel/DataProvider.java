/*
 * Builds the option list for the visit history filter and keeps track of which option the user has
 * picked. The constructor makes a fixed "any" option from a localized label. applyRefinement must
 * run before any other call. It rebuilds the list as "any" plus up to two options from the
 * VISIT_HISTORY batch, and it works out the preselected index from the tokens selected under key
 * 16. Index calls from the bound layout read the list or move selectedIndex. commitSelection
 * writes the choice back to the RefinementsModel only when it differs from the one found at apply
 * time.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.CurvularEnvironment;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelUpdates;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.logging.aq;
import com.google.maps.fuel.IntRange;
import com.google.maps.fuel.RefinementOption;
import com.google.maps.fuel.RefinementOptionBuilder;
import com.google.maps.fuel.RefinementType;
import com.google.maps.fuel.RouteBatch;
import com.google.maps.fuel.SearchRefinement;
import com.google.maps.fuel.SelectionMode;
import com.google.maps.fuel.StatusKind;

import java.util.List;
import java.util.Set;

/**
 * Filter model for the visit history refinement: an "any" option followed by up to two options
 * from the refinement.
 */
public final class DataProvider implements com.google.android.apps.gmm.search.refinements.filters.api.FilterModel, com.google.android.apps.gmm.search.refinements.filters.api.ChipModel {

  private final Activity activity;
  private final String title;
  private final RefinementOption anyOption;
  private int initialIndex;
  private int selectedIndex;
  private en<RefinementOption> options;

  /**
   * Builds anyOption once through a RefinementOption builder. The localized label is null-checked
   * before it is stored, and the lowest bit of bitField0 is set together with displayName.
   */
  @f.b.a_2
  public DataProvider(Activity activity, CurvularEnvironment poiScopeHolder) {
    this.activity = activity;
    this.title = activity.getString(R.string.RESTRICTION_VISIT_HISTORY_TITLE);
    RefinementOptionBuilder options = (RefinementOptionBuilder) RefinementOption.DEFAULT_INSTANCE.a(br.e, null);
    String anyLabel = activity.getString(R.string.RESTRICTION_VISIT_HISTORY_ANY);
    options.G();
    RefinementOption instance = (RefinementOption) options.b_3;
    if (anyLabel == null) {
      throw new NullPointerException();
    }
    instance.bitField0 |= 1;
    instance.displayName = anyLabel;
    this.anyOption = (RefinementOption) options.L();
    this.options = en.c();
  }

  @Override
  public final void applyRefinement(RefinementsModel refinements) {
    RouteBatch batch = refinements.getRefinement(RefinementType.VISIT_HISTORY);
    List<RefinementOption> availableOptions = batch != null ? batch.routes : en.c();
    // The "any" option comes first, followed by at most two of the available options.
    int numToDisplay = Math.min(1 + availableOptions.size(), 2 + 1);
    eh<RefinementOption> optionListBuilder = en.g();
    optionListBuilder.b(anyOption);
    for (int i = 1; i < numToDisplay; i++) {
      // Offset by one because slot 0 already holds anyOption.
      optionListBuilder.b(availableOptions.get(i - 1));
    }
    options = optionListBuilder.a();
    initialIndex = 0;
    // If no token set exists for key 16, ob.a takes its place, so the size check below never sees
    // null.
    Set selectedTokens = refinements.selectedTokens.get(16);
    if (selectedTokens == null) {
      selectedTokens = ob.a;
    }
    // An option is preselected only when exactly one token is selected. Zero tokens or several
    // tokens leave index 0 ("any") selected. The loop starts at 1, so anyOption's token is never
    // compared.
    if (selectedTokens.size() == 1) {
      q token = (q) selectedTokens.iterator().next();
      for (int i = 1; i < options.size(); i++) {
        if (token.equals(options.get(i).token)) {
          initialIndex = i;
          break;
        }
      }
    }
    selectedIndex = initialIndex;
  }

  @Override
  public final void commitSelection(RefinementsModel refinements) {
    // Does nothing when the user ended on the same index that applyRefinement found.
    if (selectedIndex != initialIndex) {
      if (selectedIndex != 0) {
        refinements.select(16, options.get(selectedIndex).token, SelectionMode.SINGLE);
      } else {
        // Choosing "any" clears the key-16 token set in place instead of selecting anyOption's
        // token, then prunes the filters that are not applied.
        Set<q> tokens = refinements.selectedTokens.get(16);
        if (tokens != null) {
          tokens.clear();
        }
        refinements.pruneUnappliedFilters();
      }
    }
  }

  @Override
  public final void addToLayout(BindingContext bindingContext) {
    // A list holding only "any" means the batch offered nothing, so no view is added.
    if (options.size() > 1) {
      bindingContext.items.add(CurvularViews.viewBinding(
          new com.google.android.apps.gmm.search.refinements.filters.layout.RefinementFilterLayout(), this));
    }
  }

  @Override
  public final CharSequence getTitle6() {
    return title;
  }

  @Override
  public final CharSequence getTitleAt(int i) {
    // An out-of-range index gives an empty title rather than throwing.
    return i >= 0 && i < options.size() ? options.get(i).displayName : "";
  }

  @Override
  public final CharSequence getLabelAt(int i) {
    // Builds the accessibility text from the option title and a selected or not-selected word,
    // using isVisibleAt, which compares the index with selectedIndex.
    return getTitleAt(i) == "" ? "" : activity.getString(R.string.RESTRICTION_FILTER_OPTION_DESCRIPTION, getTitleAt(i), isVisibleAt(i) ? activity.getString(R.string.RESTRICTION_SELECTED) : activity.getString(R.string.RESTRICTION_NOT_SELECTED));
  }

  @Override
  public final Boolean isEnabledAt(int i) {
    return false;
  }

  @Override
  public final Boolean isSelectedAt(int i) {
    return i < options.size();
  }

  @Override
  public final Boolean isVisibleAt(int i) {
    return i >= 0 && i < options.size() ? i == selectedIndex : false;
  }

  @Override
  public final ActionResult getColorAt(int i) {
    if (i >= 0 && i < options.size()) {
      // Only an in-range index moves the selection. unbind lets the view read the new state, and
      // the result is NONE either way.
      selectedIndex = i;
      ViewModelUpdates.unbind(this);
    }
    return ActionResult.NONE;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getActionAt(int i) {
    Ue3LoggingParams params;
    if (i >= 0 && i < options.size()) {
      if (i != 0) {
        // For options other than "any", the token is parsed as a SearchRefinement. A parse that
        // yields null, or a priceLevel other than 12, falls through to a null result.
        SearchRefinement refinement = (SearchRefinement) ProtoParsers.parseByteStringOrNull(options.get(i).token, (dp) SearchRefinement.DEFAULT_INSTANCE.a(br.d, null));
        if (refinement != null) {
          int valueCase = refinement.priceLevel;
          if (valueCase == 12) {
            // A status of 0 is replaced by DEFAULT_VALUE. The switch works on status - 1, so
            // status 2 gives aq.rA, status 3 gives aq.rz, and any other status gives null.
            int status = StatusKind.forNumber((valueCase == 12 ? (IntRange) refinement.value : IntRange.DEFAULT_INSTANCE).maximum);
            if (status == 0) {
              status = StatusKind.DEFAULT_VALUE;
            }
            switch (status - 1) {
              case 1: {
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = aq.rA;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                  LogUtil.logUnexpected("Attempted to build invalid UE3 params.");
                }
                return params;
              }
              case 2: {
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = aq.rz;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                  LogUtil.logUnexpected("Attempted to build invalid UE3 params.");
                }
                return params;
              }
              default:
                return null;
            }
          }
        }
        params = null;
      } else {
        // Index 0, the "any" option, always gets aq.ry as its client leaf VE.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.ry;
        params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          LogUtil.logUnexpected("Attempted to build invalid UE3 params.");
        }
      }
    } else {
      params = null;
    }
    return params;
  }

  @Override
  public final CharSequence getSubtitleText() {
    return "";
  }
}
