/*
 * Tracks which extent option is current for a shared ExtentSelection. setSelection matches the
 * requested type against each option's getIndex and records the type and that option's tag in the
 * selection. It then unbinds the previous and the new option.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.reportmapissue.model.ExtentSelection;
import com.google.android.apps.gmm.reportmapissue.model.ExtentOptionViewModel;
import com.google.android.apps.gmm.reportmapissue.model.ExtentSelector;
import com.google.android.libraries.curvular.CurvularContext;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Keeps track of which extent option is selected. Handles the change callback.
 */
public class RoadNameSelectionModel implements ExtentSelector {

  public final ExtentSelection selectionState;
  public com.google.common.c.en<ExtentOptionViewModel> options;

  RoadNameSelectionModel(CurvularContext defaultBase, ExtentSelection selectionState) {
    this.selectionState = selectionState;
    this.options = com.google.common.c.en.c();
  }

  @Override
  public final Integer getCount() {
    return options.size();
  }

  @Override
  public final ExtentOptionViewModel getItem(int i) {
    return options.get(i);
  }

  @Override
  public final void setSelection(int type) {
    int previousType = selectionState.extentType;
    int newIndex = indexOfOption(type);
    int previousIndex = indexOfOption(previousType);
    // A type that matches no option leaves extentType and extentNote unchanged.
    if (newIndex < 0 || newIndex >= options.size()) {
      return;
    }
    selectionState.extentType = type;
    ExtentOptionViewModel item = options.get(newIndex);
    selectionState.extentNote = item.getTag();
    CurvularViews.unbind(options.get(previousIndex));
    CurvularViews.unbind(item);
  }

  /**
   * Linear search returning the first position whose getIndex equals type, or -1 if none does;
   * with options of index 5 and 7, type 7 gives 1.
   */
  private final Integer indexOfOption(int type) {
    for (int i = 0; i < options.size(); i++) {
      if (type == options.get(i).getIndex()) {
        return i;
      }
    }
    return -1;
  }
}
