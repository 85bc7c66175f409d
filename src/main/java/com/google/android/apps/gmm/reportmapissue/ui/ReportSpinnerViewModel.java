/*
 * Shows a direction choice as two spinner items, one built from FIRST_OPTIONS and one from
 * SECOND_OPTIONS, both given the same DirectionalityPicker. A change in either item fires
 * SpinnerRefreshCallback, which unbinds this model. The adapter carries one list-item layout bound
 * to a DIRECTIONALITY_HINT row. The enabled and open states come from the picker's selectedHint
 * and currentHint.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.apps.gmm.reportmapissue.layout.ListItemLayout;
import com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint;
import com.google.android.apps.gmm.reportmapissue.model.DirectionalityPicker;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSpinnerModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.BindingSpecs;
import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutBinder;
import com.google.android.libraries.curvular.adapter.LayoutRegistry;
import com.google.android.libraries.curvular.adapter.ListAdapterFactory;

import java.util.Arrays;

/**
 * Converts a list of directionality hints into a two item spinner.
 */
public final class ReportSpinnerViewModel implements IssueSpinnerModel {
  /**
   * Initialized with the fields, before the constructor body runs, so it exists when the listeners
   * are registered below. It holds a reference back to this model.
   */
  private final Callback2 changeListener = new SpinnerRefreshCallback(this);
  private final AttributeSpinnerModel firstOption;
  private final AttributeSpinnerModel secondOption;
  private final ListAdapterFactory adapter;

  public final com.google.android.libraries.curvular.DefaultBase viewFactory;
  public final DirectionalityPicker directionalityModel;

  public ReportSpinnerViewModel(com.google.android.libraries.curvular.DefaultBase viewFactory, android.support.v4.app.s fragment, AttributeSpinnerModelFactory binders, Binder2 modelBinder,
      DirectionalityPicker directionPicker) {
    this.viewFactory = viewFactory;
    this.directionalityModel = directionPicker;

    // Both options receive the same picker object that isEnabled and isOpen read.
    this.firstOption = binders.create(Arrays.asList(DirectionalityHint.FIRST_OPTIONS), directionPicker);
    this.secondOption = binders.create(Arrays.asList(DirectionalityHint.SECOND_OPTIONS), directionPicker);
    CurvularViews.observers.listenToChanges(firstOption, changeListener);
    CurvularViews.observers.listenToChanges(secondOption, changeListener);

    // The adapter is used for generating the options presented on selection.
    this.adapter = new DirectionalityHintAdapter(modelBinder);
    ListAdapterFactory adapter = this.adapter;
    // The single binding spec pairs the list-item layout with a DIRECTIONALITY_HINT view model,
    // whose isSelected always returns true.
    BindingSpec spec = BindingSpecs.of(ListItemLayout.create(), new DirectionalityHintViewModel(DirectionalityHint.DIRECTIONALITY_HINT, fragment));
    LayoutRegistry registry = adapter.registry;
    registry.bindings.add(spec);
    LayoutBinder binder = spec.getBinder();
    int i = registry.viewTypeCount;
    // While viewTypeCount is still 0, this check is skipped and registration continues. Once the
    // count is set, a binder whose stored index is, for example, 1 against a count of 1 throws.
    if (i != 0 && registry.viewTypes.get(binder).intValue() >= i) {
      throw new IllegalArgumentException(String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
    } else {
      // A new binder gets the current key count as its index, so the first gets 0 and the second
      // 1. A binder already present keeps its index.
      if (!registry.viewTypes.containsKey(binder)) {
        registry.viewTypes.put(binder, registry.viewTypes.keySet().size());
      }
      // Tells the adapter its data changed now that the layout is registered.
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final Boolean isEnabled() {
    // Enabled for any selectedHint other than DIRECTIONALITY_HINT. The comparison is by reference.
    if (this.directionalityModel.selectedHint != DirectionalityHint.DIRECTIONALITY_HINT) {
      return Boolean.valueOf(true);
    }
    return Boolean.valueOf(false);
  }

  @Override
  public final SpinnerItem getFirstItem() {
    return this.secondOption;
  }

  @Override
  public final SpinnerItem getSecondItem() {
    return this.firstOption;
  }

  @Override
  public final Boolean isOpen() {
    // Open only while both hints are DIRECTIONALITY_HINT. currentHint is checked with equals, and
    // only after selectedHint matches by reference.
    if (this.directionalityModel.selectedHint == DirectionalityHint.DIRECTIONALITY_HINT) {
      if (this.directionalityModel.currentHint.equals(DirectionalityHint.DIRECTIONALITY_HINT)) {
        return Boolean.valueOf(true);
      }
    }
    return Boolean.valueOf(false);
  }

  @Override
  public final SpinnerAdapter getAdapter() {
    return this.adapter;
  }
}
