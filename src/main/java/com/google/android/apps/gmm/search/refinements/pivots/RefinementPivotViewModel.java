/*
 * Adapts one Pivot message to PivotViewModel, choosing at construction between a toggle pivot and
 * a value-selector pivot backed by a SingleChoiceFilter. In toggle mode a click flips the public
 * selected flag and adds or removes the pivot's refinement on the shared RefinementsModel; in
 * value-selector mode the click only notifies the listener. Label, description and UE3 params come
 * from pivotData plus the mode and current selection.
 */
package com.google.android.apps.gmm.search.refinements.pivots;

import android.content.res.Resources;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.refinements.filters.api.SingleChoiceFilter;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.fuel.Pivot;
import com.google.maps.fuel.PivotDisplayMode;
import com.google.maps.fuel.PivotRefinementMode;

/**
 * Implementation of {@link PivotViewModel} backed by a {@link Pivot}.
 */
public final class RefinementPivotViewModel implements PivotViewModel {

  public final Pivot pivotData;
  private final RefinementsModel refinementsManager;
  /**
   * May be null; value-selector mode is only entered when it is present.
   */
  @f.a.a_2 private final SingleChoiceFilter filter;
  private final EventLogger eventLogger;
  private final Resources resources;
  private final boolean valueSelectorMode;

  @f.a.a_2
  public PivotListener listener;

  public boolean selected;

  RefinementPivotViewModel(
      Pivot pivotData,
      RefinementsModel refinementsManager,
      @f.a.a_2 SingleChoiceFilter filter,
      EventLogger eventLogger,
      Resources resources) {
    this.pivotData = pivotData;
    this.refinementsManager = refinementsManager;
    this.filter = filter;
    this.eventLogger = eventLogger;
    this.resources = resources;

    // forNumber gives null for a number it does not know, and that case falls back to ALWAYS_SHOW,
    // which makes the pivot a toggle.
    PivotDisplayMode displayMode = PivotDisplayMode.forNumber(pivotData.displayMode);
    if (displayMode == null) {
      displayMode = PivotDisplayMode.ALWAYS_SHOW;
    }
    // Both conditions are needed: a SHOW_AS_VALUE_SELECTOR pivot without a filter still behaves as
    // a toggle labelled with pivotData.label.
    this.valueSelectorMode = displayMode.equals(PivotDisplayMode.SHOW_AS_VALUE_SELECTOR) && filter != null;
  }

  @Override
  public String getLabel() {
    if (this.valueSelectorMode) {
      if (this.filter == null) {
        throw new NullPointerException();
      }
      return this.filter.getTitle();
    } else {
      return pivotData.label;
    }
  }

  @Override
  public String getDescription() {
    if (this.valueSelectorMode) {
      Resources resources = this.resources;
      Object[] formatArgs = new Object[2];
      formatArgs[0] = this.pivotData.label;
      if (this.filter == null) {
        throw new NullPointerException();
      }
      formatArgs[1] = this.filter.getTitle();
      return resources.getString(R.string.VALUE_SELECTOR_PIVOT_DESCRIPTION, formatArgs);
    }
    Resources res = this.resources;
    String label = this.pivotData.label;
    boolean isSelected = this.selected;
    // The selected flag is formatted as the string "true" or "false" into the description.
    return res.getString(R.string.BINARY_STATE_PIVOT_DESCRIPTION, label, Boolean.valueOf(isSelected).toString());
  }

  @Override
  public Boolean getSelected() {
    return Boolean.valueOf(this.selected);
  }

  @Override
  public Boolean getValueSelectorMode() {
    return Boolean.valueOf(this.valueSelectorMode);
  }

  @Override
  public dk onClick() {
    // Params are built and logged before selected flips, so the route-leg mode logged reflects the
    // state before this click; veId is null when there is no eventLogger.
    String veId = eventLogger == null ? null : this.eventLogger.logParams(buildUe3Params());

    if (!this.valueSelectorMode) {
      RefinementsModel refinementsModel = this.refinementsManager;
      if (!Boolean.valueOf(this.selected).booleanValue()) {
        this.selected = true;
        int type = this.pivotData.refinementType;
        q value = this.pivotData.refinementValue;
        int mode = PivotRefinementMode.fromNumber(this.pivotData.refinementMode);
        // A refinementMode that maps to 0 is replaced with PivotRefinementMode.DEFAULT.
        refinementsModel.addRefinement(type, value, mode == 0 ? PivotRefinementMode.DEFAULT : mode);
      } else {
        this.selected = false;
        refinementsModel.removeRefinement(this.pivotData.refinementType, this.pivotData.refinementValue);
      }
    }

    // The listener is optional; toggle clicks pass the updated RefinementsModel and the logged
    // veId, value-selector clicks pass only the refinement type.
    if (this.listener != null) {
      if (this.valueSelectorMode) {
        this.listener.onValueSelectorPivotClicked(this.pivotData.refinementType);
      } else {
        this.listener.onPivotClicked(this.refinementsManager, veId);
      }
    }

    ed.a(this);

    return dk.a;
  }

  @Override
  public Ue3LoggingParams buildUe3Params() {
    ParamsBuilder2 builder;
    // Only refinement type 7 in value-selector mode takes the VALUE_SELECTOR_PIVOT branch, which
    // logs no route leg; every other combination logs PIVOT.
    if (this.pivotData.refinementType != 7 || !this.valueSelectorMode) {
      builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.PIVOT;
      builder.serverEi = this.pivotData.ei;
      builder.serverVed = this.pivotData.ved;
      RouteLegBuilder builder2 = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
      int legMode;
      // The selection is encoded as leg mode, driving when selected and transit when not, stored
      // minus one with bit 1 of bitField0 set.
      if (selected) {
        legMode = LegMode.MODE_DRIVING;
      } else {
        legMode = LegMode.MODE_TRANSIT;
      }
      builder2.G();
      RouteLeg leg = (RouteLeg) builder2.b_3;
      if (legMode == 0) {
        throw new NullPointerException();
      } else {
        leg.bitField0 |= 1;
        leg.legMode = legMode - 1;
        builder.clientVisualElement = (RouteLeg) builder2.L();
        Ue3LoggingParams ue3LoggingParams = builder.build();
        if (bf.a(ue3LoggingParams.serverEi)
              && bf.a(ue3LoggingParams.serverVed)
              && ue3LoggingParams.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return ue3LoggingParams;
      }
    } else {
      builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.VALUE_SELECTOR_PIVOT;
      builder.serverEi = this.pivotData.ei;
      builder.serverVed = this.pivotData.ved;
      Ue3LoggingParams ue3LoggingParams = builder.build();
      if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      return ue3LoggingParams;
    }
  }
}
