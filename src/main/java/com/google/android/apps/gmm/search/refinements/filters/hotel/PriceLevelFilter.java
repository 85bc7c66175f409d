/*
 * Multi-select price-level filter that stores its choice as a bitmask with one bit per PriceLevel
 * value. In the UI, index 0 is the no-restriction option and index i maps to levelMasks[i - 1].
 * applyRefinement decodes the single token in group 1 into selectedLevels, clicks toggle bits
 * there, and commitSelection encodes a changed mask into a new token or clears the group.
 * savedLevels holds the committed mask, which drives the chip title and isActive.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.filters.api.SingleChoiceFilter;
import com.google.android.apps.gmm.search.refinements.filters.layout.FilterOptionLayout;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ClickResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.base.Strings;
import com.google.common.c.ob;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.PriceLevel;
import com.google.maps.fuel.PriceLevelRefinement;
import com.google.maps.fuel.PriceLevelRefinementBuilder;
import com.google.maps.fuel.SearchRefinement;
import com.google.maps.fuel.SearchRefinementBuilder;
import com.google.maps.fuel.SelectionType;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PriceLevelFilter implements FilterModel, ChipModel, SingleChoiceFilter {

  private static final int[] levelMasks = PriceLevel.values();
  /**
   * allMask has one bit per level; with four levels it is 15 and unsetMask is 16.
   */
  private static final int allMask = (1 << levelMasks.length) - 1;
  // Bit above all level masks; marks a selection that matches no known level.
  private static final int unsetMask = allMask + 1;

  private final Resources resources;
  /**
   * The mask being edited in the UI; it may carry unsetMask until the first click clears that bit.
   */
  private int selectedLevels;
  /**
   * The committed mask, read by getTitle, isActive and isLevelSelected.
   */
  private int savedLevels;
  /**
   * The mask read by the last applyRefinement; commitSelection compares against this value, not
   * against savedLevels.
   */
  private int lastSavedLevels;

  private static final EventCode[] eventCodes = {
      EventCode.PRICE_LEVEL_OPTION_0, EventCode.PRICE_LEVEL_OPTION_1, EventCode.PRICE_LEVEL_OPTION_2,
      EventCode.PRICE_LEVEL_OPTION_3, EventCode.PRICE_LEVEL_OPTION_4
  };

  @Inject
  public PriceLevelFilter(Resources res) {
    resources = res;
  }

  @Override
  public final void applyRefinement(RefinementsModel refinements) {
    // Starting from unsetMask means that several tokens, an unparsable token or an out-of-range
    // mask all leave the unknown marker in place.
    selectedLevels = unsetMask;

    Set<com.google.ag.q> selectedTokens = refinements.selectedTokens.get(1);
    if (selectedTokens == null) {
      selectedTokens = ob.a;
    }
    if (selectedTokens.isEmpty()) {
      // The filter is explicitly turned off or not set.
      selectedLevels = 0;
    } else if (selectedTokens.size() == 1) {
      com.google.ag.q selection = selectedTokens.iterator().next();
      SearchRefinement searchRefinement = (SearchRefinement) ProtoParsers.parseByteStringOrNull(
          selection, (dp) SearchRefinement.DEFAULT_INSTANCE.a(br.d, null));

      PriceLevelRefinement priceLevels = null;
      if (searchRefinement != null) {
        // priceLevel acts as a case selector: 1 means value holds a PriceLevelRefinement, and any
        // other value gives null.
        priceLevels = searchRefinement.priceLevel == 1
            ? searchRefinement.priceLevel == 1
            ? (PriceLevelRefinement) searchRefinement.value : PriceLevelRefinement.DEFAULT_INSTANCE
            : null;
      }
      if (priceLevels != null) {
        if (priceLevels.valueCase == 2) {
          int selectedLevelsRefinement =
              priceLevels.valueCase == 2 ? (Integer) priceLevels.value : 0;

          // Only masks within allMask are accepted; with four levels a stored 5 becomes
          // selectedLevels 5, while 20 leaves unsetMask.
          if (selectedLevelsRefinement >= 0 && selectedLevelsRefinement <= allMask) {
            selectedLevels = selectedLevelsRefinement;
          }
        }
      }
    }
    // All three fields start equal, so a commit with no clicks in between takes the unchanged
    // branch.
    savedLevels = selectedLevels;
    lastSavedLevels = savedLevels;
  }

  @Override
  public final Boolean isSelectedAt(int index) {
    // True for every existing option, meaning each level plus index 0.
    return index < levelMasks.length + 1;
  }

  @Override
  public final CharSequence getSubtitle() {
    return "";
  }

  @Override
  public final CharSequence getTitle6() {
    return resources.getString(R.string.RESTRICTION_PRICE);
  }

  @Override
  public final CharSequence getTitleAt(int index) {
    return index >= levelMasks.length + 1 ? ""
        : resources.getStringArray(R.array.RESTRICTION_ALLOWED_PRICE_LEVEL)[index];
  }

  @Override
  public final CharSequence getLabelAt(int index) {
    if (index >= levelMasks.length + 1) {
      return "";
    }
    // Pairs the level's long description with its current selected or not-selected state in the
    // shared description format.
    String selectionMessage =
        isVisibleAt(index) ? resources.getString(R.string.RESTRICTION_SELECTED) : resources
            .getString(R.string.RESTRICTION_NOT_SELECTED);
    String titleAt = resources.getStringArray(R.array.RESTRICTION_ALLOWED_PRICE_LEVEL_DESCRIPTIONS)[index];

    return resources.getString(R.string.RESTRICTION_FILTER_OPTION_DESCRIPTION, titleAt,
        selectionMessage);
  }

  @Override
  public final ClickResult getColorAt(int index) {
    // The unknown bit is cleared first so the toggle starts from a known mask. Example, if
    // levelMasks were 1, 2, 4 and 8: from 0, clicking index 2 gives 2, and clicking it again gives
    // 0.
    selectedLevels = selectedLevels & ~unsetMask;
    if (index == 0) {
      // Unset
      selectedLevels = 0;
    } else {
      int mask = (levelMasks[index - 1]);
      // A zero mask would toggle nothing, and throw null raises a NullPointerException.
      if (mask == 0) {
        throw null;
      }
      selectedLevels = selectedLevels ^ mask;
    }
    CurvularViews.unbind(this);
    return ClickResult.DEFAULT;
  }

  @Override
  public final Boolean isVisibleAt(int index) {
    if (index < levelMasks.length + 1) {
      if (index == 0) {
        // The no-restriction option shows as chosen only when no bit is set.
        return selectedLevels == 0;
      }

      int mask = (levelMasks[index - 1]);
      if (mask == 0) {
        throw null;
      }
      return (selectedLevels & mask) == mask;
    }
    return false;
  }

  @Override
  public final Boolean isEnabledAt(int index) {
    return false;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getActionAt(int index) {
    // The five codes cover index 0 and up to four levels; any later index gets null.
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
  public final void commitSelection(RefinementsModel refinements) {
    // Change is measured against the value from the last apply. Example: apply read 3, the user
    // clicks to 1 and back to 3, and nothing is written.
    if (selectedLevels != lastSavedLevels) {
      if (selectedLevels != 0) {
        savedLevels = selectedLevels;
        // Builds a fresh SearchRefinement whose PriceLevelRefinement carries the mask in case 2,
        // with priceLevel 1, so applyRefinement can decode it, then selects its token in group 1.
        SearchRefinementBuilder builder = (SearchRefinementBuilder) SearchRefinement.DEFAULT_INSTANCE
            .a(br.e, null);
        PriceLevelRefinementBuilder priceLevelsBuilder =
            (PriceLevelRefinementBuilder) PriceLevelRefinement.DEFAULT_INSTANCE.a(br.e, null);
        priceLevelsBuilder.G();
        PriceLevelRefinement priceLevels = (PriceLevelRefinement) priceLevelsBuilder.b_3;
        priceLevels.valueCase = 2;
        priceLevels.value = savedLevels;
        builder.G();
        SearchRefinement searchRefinement = (SearchRefinement) builder.b_3;
        searchRefinement.value = (bk) priceLevelsBuilder.L();
        searchRefinement.priceLevel = 1;
        refinements.select(1, ((SearchRefinement) builder.L()).F(), SelectionType.DEFAULT);
      } else {
        // A zero mask means no restriction, so the group's tokens are removed instead of selecting
        // an empty mask.
        savedLevels = 0;
        Set<com.google.ag.q> selectedTokens = refinements.selectedTokens.get(1);
        if (selectedTokens != null) {
          selectedTokens.clear();
        }
        refinements.pruneUnappliedFilters();
      }
    } else {
      // An unchanged mask is still copied into savedLevels, so savedLevels keeps unsetMask when
      // the model held an unreadable selection.
      savedLevels = selectedLevels;
    }

  }

  @Override
  public final void addToLayout2(BindingContext2 bc) {
    bc.children.add(LayoutFactory.viewBinding(new FilterOptionLayout(), this));
  }

  @Override
  public final void addToLayout(BindingContext2 bc) {
    bc.children.add(LayoutFactory.viewBinding(new FilterOptionLayout(), this));
  }

  @Override
  public final String getTitle() {
    // With no restriction, the title is the plain price label.
    if (savedLevels == 0) {
      return resources.getString(R.string.RESTRICTION_PRICE).toString();
    }
    // Index 0 never matches here because savedLevels is nonzero; if no level bit matches, min and
    // max both stay 0 and the label at index 0 is returned.
    int min = 0;
    for (int i = 0; i < levelMasks.length + 1; i++) {
      if (isLevelSelected(i)) {
        min = i;
        break;
      }
    }
    int max = 0;
    for (int i = (levelMasks.length + 1) - 1; i >= 0; i--) {
      if (isLevelSelected(i)) {
        max = i;
        break;
      }
    }
    if (min == max) {
      return (min >= levelMasks.length + 1 ? ""
          : resources.getStringArray(R.array.RESTRICTION_ALLOWED_PRICE_LEVEL)[min]).toString();
    }

    int firstSelected = 0;
    for (int i = 0; i < levelMasks.length + 1; i++) {
      if (isLevelSelected(i)) {
        firstSelected = i;
        break;
      }
    }
    int lastSelected = 0;
    for (int i = (levelMasks.length + 1) - 1; i >= 0; i--) {
      if (isLevelSelected(i)) {
        lastSelected = i;
        break;
      }
    }
    boolean rangeSelected = true;
    // Only the indices before lastSelected need checking, since the last one is known to be
    // selected.
    for (int i = firstSelected; i < lastSelected; i++) {
      if (!isLevelSelected(i)) {
        rangeSelected = false;
        break;
      }
    }
    // Gaps produce a list. With indices 1 and 3 selected, the title is label 1, the separator,
    // then label 3; indices 1 to 3 instead give the range string built from labels 1 and 3.
    if (!rangeSelected) {
      StringBuilder priceLabel = new StringBuilder();
      boolean first = true;
      for (int i = min; i <= max; i++) {
        if (isLevelSelected(i)) {
          if (!first) {
            priceLabel.append(resources.getString(R.string.RESTRICTION_ALLOWED_PRICE_LEVEL_SEPARATOR));
          }
          priceLabel.append(i >= levelMasks.length + 1 ? ""
              : resources.getStringArray(R.array.RESTRICTION_ALLOWED_PRICE_LEVEL)[i]);
          first = false;
        }
      }
      return priceLabel.toString();
    }

    return resources.getString(R.string.RESTRICTION_ALLOWED_PRICE_LEVEL_RANGE_SELECTED,
        min >= levelMasks.length + 1 ? "" : resources.getStringArray(R.array.RESTRICTION_ALLOWED_PRICE_LEVEL)[min],
        max >= levelMasks.length + 1 ? "" : resources.getStringArray(R.array.RESTRICTION_ALLOWED_PRICE_LEVEL)[max]);
  }

  @Override
  public final boolean isActive() {
    return savedLevels != 0;
  }

  /**
   * Same test as isVisibleAt but against the committed savedLevels, so the title reflects the last
   * commit rather than clicks still in progress.
   */
  private final boolean isLevelSelected(int index) {
    if (index < levelMasks.length + 1) {
      if (index == 0) {
        return savedLevels == 0;
      }

      int mask = (levelMasks[index - 1]);
      if (mask == 0) {
        throw null;
      }
      return (savedLevels & mask) == mask;
    }
    return false;
  }
}
