package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.c_2;

/** Primary and secondary actions of a plan card. */
public interface CardActions {

  /**
   * Both getters share the same type and annotation, so code handling one result must handle the
   * other the same way.
   */
  @f.a.a_2
  c_2 getPrimaryAction();

  @f.a.a_2
  c_2 getSecondaryAction();
}
