package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsSection;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/** A value provider which resolves a letter label from the selected index. */
final class AlphabetLabelFunction implements ValueProvider {

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    // Index 0 yields "A" and 2 yields "C"; 30 is clamped to 25 and yields "Z".
    int selectedIndex = ((DirectionsSection) viewModel).getSelectedIndex();
    // Indices past the alphabet all map to 'Z'.
    char sectionChar = (char) ('A' + Math.min(selectedIndex, 25));
    return Character.toString(sectionChar);
  }
}
