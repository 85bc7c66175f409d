/*
 * Reacts to the alias editor closing for one alias; both callbacks do nothing while the fragment
 * is not resumed.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.home.cards.yourdirections.views.model.DirectionsCardViewModel;
import com.google.android.libraries.curvular.CurvularViews;

/** Updates the card when the alias editor is saved or cancelled. */
final class ShortcutViewListener implements AliasEditorCallbacks {

  private final YourDirectionsFragment presenter;

  private final YourDirectionsAlias item;

  ShortcutViewListener(YourDirectionsFragment presenter, YourDirectionsAlias item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public void onSave() {
    YourDirectionsFragment fragment = this.presenter;
    if (fragment.resumed) {
      // Saving rebuilds the whole list rather than a single row.
      fragment.rebuildAliasList();
    }
  }

  @Override
  public void onCancel() {
    YourDirectionsFragment fragment = this.presenter;
    if (fragment.resumed) {
      YourDirectionsAlias item = this.item;
      DirectionsCardViewModel model = fragment.aliasViews.get(item);
      // An alias with no view model is skipped; otherwise its row is collapsed and Curvular is
      // told its properties changed so it re-renders.
      if (model != null) {
        model.setExpanded(false);
        CurvularViews.onPropertiesChanged(model);
      }
    }
  }
}
