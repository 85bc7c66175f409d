package com.google.android.apps.gmm.car.destinations.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/** View model for an individual personal category tab. */
public interface CategoryTabItem extends ViewModel {

  /** Called when the category is selected. */
  DefaultInstanceHolder onSelect();

  /** Called when the category is long selected. */
  DefaultInstanceHolder onLongSelect();

  /** Called when the category is focused. */
  DefaultInstanceHolder onFocus();

  /**
   * Title text for the tab; CategoryTab returns a string resource rather than its public title
   * field.
   */
  CharSequence getTitle();

  /**
   * CategoryTab builds a new params object on each call, holding only the leaf element and no
   * index.
   */
  Ue3LoggingParams getSelectedParams();

  Ue3LoggingParams getUnselectedParams();

  /**
   * CategoryTab answers by comparing the argument with its own position field.
   */
  Boolean isSelected(int personalCategory);

  Boolean isAlphaJump();

  Boolean isPersonal();

  @Nullable
  CharSequence getContentDescription();
}
