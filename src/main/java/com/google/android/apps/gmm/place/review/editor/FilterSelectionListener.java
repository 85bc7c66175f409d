/*
 * Turns a selection in the review filter into a new sort option on the host's controller and then
 * hands a target to ed.a; onNothingSelected leaves the current option as it is.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;

/** Listens to selecting the review filter. */
final class FilterSelectionListener
    implements AdapterView.OnItemSelectedListener {

  /**
   * Host of the filter that this listener listens to selections.
   */
  private final ReviewPageView host;

  FilterSelectionListener(ReviewPageView host) {
    this.host = host;
  }
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // The adapter position indexes the host's sort adapter, so the filter and that adapter must
    // list the options in the same order.
    host.controller.setSortOption(host.sortAdapter.getItem(position));

    di changeTarget = host.changeTarget;
    // Falls back to the host itself when no change target is set.
    ed.a(changeTarget == null ? host : changeTarget);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) { }

}
