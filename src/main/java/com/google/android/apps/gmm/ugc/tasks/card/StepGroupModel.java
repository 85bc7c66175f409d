package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * Base interface for groups of steps.
 */
public interface StepGroupModel extends di {

  /**
   * Nothing here ties the list's order to the values given to StepModel.setIndex.
   */
  List<StepModel> getSteps();
}
