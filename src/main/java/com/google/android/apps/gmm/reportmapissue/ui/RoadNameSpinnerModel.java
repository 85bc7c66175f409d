/*
 * Models one extent option shown as a road-name spinner. Binding it calls setSelection(optionId)
 * on the ExtentSelector, which makes this option current in the shared ExtentSelection. The
 * spinner is enabled only while this option is current and has names. Picks reach
 * RoadNameItemSelectedListener, which updates selectedIndex and selectedName, and getTag hands
 * selectedName to the selector as the extent note.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportmapissue.model.ExtentSelection;
import com.google.android.apps.gmm.reportmapissue.controller.RoadNameAdapter;
import com.google.android.apps.gmm.reportmapissue.model.ExtentOptionViewModel;
import com.google.android.apps.gmm.reportmapissue.model.ExtentSelector;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** A model for a GMM dropdown list (spinner). */
public final class RoadNameSpinnerModel implements ExtentOptionViewModel {

  private final ExtentSelector selectionModel;
  public final ExtentSelection selectionState;
  private final Activity activity;
  private final Ue3LoggingParams icon;
  private final int titleResId;
  public final int optionId;
  private final AdapterView.OnItemSelectedListener itemSelectedListener;
  public com.google.common.c.en<RoadNameOption> options;
  private ArrayAdapter<String> adapter;

  /**
   * Position in options; it starts at 0 to match the selectedName taken from the first option in
   * the constructor.
   */
  public int selectedIndex = 0;
  @Nullable public String selectedName;

  @Override
  public final int getIndex() {
    return optionId;
  }

  @Override
  @Nullable
  public final String getTag() {
    return selectedName;
  }

  @Override
  public final Boolean isDefault() {
    // True while the shared selection's extentType equals this optionId, the same test that
    // isEnabled uses.
    return selectionState.extentType == optionId;
  }

  @Override
  public final CharSequence getLabel() {
    return activity.getText(titleResId);
  }

  @Override
  public final DefaultInstanceHolder getBinding() {
    selectionModel.setSelection(optionId);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    return icon;
  }

  @Override
  public final Boolean isEnabled() {
    return selectionState.extentType == optionId && !options.isEmpty();
  }

  @Override
  public final SpinnerAdapter getSpinnerAdapter() {
    return adapter;
  }

  @Override
  public final AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
    return itemSelectedListener;
  }

  @Override
  public final Integer getSelectedPosition() {
    return selectedIndex;
  }

  public RoadNameSpinnerModel(ExtentSelector selectionModel,
      ExtentSelection selectionState,
      Activity activity,
      int titleResId,
      int optionId,
      Ue3LoggingParams ue3Params,
      com.google.common.c.en<RoadNameOption> options) {
    // The listener holds this model and writes selectedIndex, selectedName and the shared
    // extentNote directly.
    this.itemSelectedListener = new RoadNameItemSelectedListener(this);
    this.selectionModel = selectionModel;
    this.selectionState = selectionState;
    this.activity = activity;
    this.titleResId = titleResId;
    this.optionId = optionId;
    this.icon = ue3Params;
    this.options = options;
    // Labels are added in option order, so an adapter position is also an index into options,
    // which the listener relies on when it reads options.get(position).
    List<String> optionLabels = new ArrayList<>();
    for (RoadNameOption option : options) {
      optionLabels.add(option.getLabel());
    }
    this.adapter =
        new RoadNameAdapter(activity, android.R.layout.simple_list_item_1, optionLabels);
    // With no options, selectedName stays null, so getTag returns null.
    if (!options.isEmpty()) {
      this.selectedName = options.get(0).getId();
    }
  }
}
