package com.google.android.apps.gmm.experiences.details.common.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;

/** Draw an empty chip to be used a spacer in a ChipList. */
public class EmptyChipLayout extends bs<di> {
  /**
   * A spacer chip that binds no model fields.
   */
  @Override
  public final h_2 a() {
    return ChipComponentFactory.newChipSpacer();
  }
}
