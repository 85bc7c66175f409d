/*
 * On click, sends the view and a new list built from both selection sets to onViewSelected.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

import com.google.ag.q;

import java.util.ArrayList;
import java.util.List;

final class SelectionClickListener implements View.OnClickListener {
  private final TaskSetModel model;

  SelectionClickListener(TaskSetModel model) {
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    // Primary entries come first, then secondary; an entry held in both sets appears twice, and
    // the model's sets themselves are left unchanged.
    List<q> options = new ArrayList<>();
    options.addAll(model.selection.primarySelection);
    options.addAll(model.selection.secondarySelection);
    model.callbacks.onViewSelected(v, options);
  }
}
