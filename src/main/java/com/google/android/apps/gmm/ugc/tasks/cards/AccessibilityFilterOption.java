/*
 * Adapts a QueryHint into a toggleable filter option for a photo list. The constructor derives the
 * display name and, for checkable options, two icons from the hint's text, using QueryText
 * defaults when that text is null. A click either asks the FilterOptionListener to prompt an
 * unlock, or flips the mutable selected flag and reports the change to that listener. The selected
 * flag then drives getIcon, getContentDescription and the logged visual element.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.QueryHint;
import com.google.au.proto.QueryText;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A selectable filter option.
 */
public final class AccessibilityFilterOption implements
    PhotoItemModel {
  private final QueryHint filterData;
  private final String filterName;
  private final FilterOptionListener filterListener;

  private final boolean checkable;
  private final Activity activity;

  /**
   * Both icons are null for non-checkable options, so getIcon returns null for them whatever the
   * selection.
   */
  @Nullable
  private final ImageModel unselectedIcon;
  @Nullable
  private final ImageModel selectedIcon;

  /**
   * This is the only mutable state. It starts from the constructor argument and changes only
   * through onClick.
   */
  private boolean selected;

  @Inject
  public AccessibilityFilterOption(QueryHint filterData, FilterOptionListener filterListener,
      boolean checkable, boolean selected, Activity activity) {
    this.filterData = filterData;
    // The name comes from the text's language field, not from its raw or normalized text.
    this.filterName = this.filterData.text == null
        ? QueryText.DEFAULT_INSTANCE.language
        : this.filterData.text.language;
    this.filterListener = filterListener;
    this.checkable = checkable;
    this.selected = selected;
    this.activity = activity;

    // The selected icon URL is text.raw and the unselected one is text.normalized, both in fully
    // qualified mode with a zero size argument.
    this.selectedIcon = this.checkable ? new ImageModel(
        this.filterData.text == null ? QueryText.DEFAULT_INSTANCE.raw : this.filterData.text.raw,
        FifeImageMode.FULLY_QUALIFIED, 0)
            : null;
    this.unselectedIcon = this.checkable ? new ImageModel(
        this.filterData.text == null ? QueryText.DEFAULT_INSTANCE.normalized
            : this.filterData.text.normalized,
        FifeImageMode.FULLY_QUALIFIED, 0) : null;
  }

  @Override
  public Boolean isCheckable() {
    return this.checkable;
  }

  @Override
  public Boolean isSelected() {
    return this.selected;
  }

  @Override
  public String getName() {
    return this.filterName;
  }

  @Override
  @Nullable
  public ImageModel getIcon() {
    return this.selected ? this.selectedIcon : this.unselectedIcon;
  }

  @Override
  public CharSequence getContentDescription() {
    return this.selected
        ? this.activity.getString(R.string.UGC_TASKS_ACCESSIBILITY_FILTER_SELECTED,
          this.filterName)
        : this.activity.getString(R.string.UGC_TASKS_ACCESSIBILITY_FILTER_NOT_SELECTED,
            this.filterName);
  }

  @Override
  public com.google.ag.q getPayload() {
    return this.filterData.payload;
  }

  @Override
  public QueryHint getFilter() {
    return this.filterData;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // While the filter is locked, a click never changes the selection; at most it prompts an
    // unlock.
    if (this.filterListener.isFilterLocked()) {
      if (this.filterListener.shouldPromptUnlock()) {
        this.filterListener.promptUnlock();
      }
    } else {
      // The selection flips before the unbind and the listener call, so both see the new state.
      this.selected = !this.selected;
      CurvularViews.unbind(this);
      this.filterListener.onFilterToggled(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe =
        this.checkable ? EventCode.FILTER_OPTION_CHECKABLE : EventCode.FILTER_OPTION;
    builder.serverVed = this.filterData.label;
    RouteLegBuilder legBuilder = (RouteLegBuilder)
        RouteLeg.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    // A selected option logs the driving mode and an unselected one the transit mode. The stored
    // value is that mode number minus one, and a mode of zero throws before anything is written.
    int legMode = this.selected ? LegMode.MODE_DRIVING : LegMode.MODE_TRANSIT;
    legBuilder.G();
    RouteLeg leg = (RouteLeg) legBuilder.b_3;
    if (legMode == 0) {
      throw new NullPointerException();
    }
    leg.flags |= 1;
    leg.legMode = legMode - 1;
    builder.clientVisualElement = (RouteLeg) legBuilder.L();
    Ue3LoggingParams params = builder.build();
    // Params that fail this check are only logged, never rejected; the caller still receives them.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
