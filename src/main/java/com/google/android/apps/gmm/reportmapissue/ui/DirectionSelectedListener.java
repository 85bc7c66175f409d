/*
 * Spinner selection listener that writes the chosen road-closed direction back into the owning
 * presenter and its session model.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;
import android.widget.AdapterView;

final class DirectionSelectedListener implements AdapterView.OnItemSelectedListener {
    private final RoadClosedDirectionPresenter owner;
    
    DirectionSelectedListener(RoadClosedDirectionPresenter presenter) {
      this.owner = presenter;
    }
    
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int n, long id) {
      // Out-of-range positions and re-selection of the current index are ignored. For example,
      // picking position 2 while the index is 0 sets the index to 2 and the session mode to
      // ONE_WAY.
      if (n >= 0 && n < RoadClosedDirectionPresenter.OPTIONS.size() && n != this.owner.selectedIndex) {
        this.owner.selectedIndex = n;
        this.owner.model.selectionMode = RoadClosedDirectionPresenter.OPTIONS.get(this.owner.selectedIndex).getDirection();
      }
    }
    
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
  }
