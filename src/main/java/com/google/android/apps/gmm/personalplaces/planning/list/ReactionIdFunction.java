/*
 * Maps a Reaction to its accountId through one shared INSTANCE, and the private constructor keeps
 * it the only one.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.common.a.ao;
import com.google.maps.entity.Reaction;

public final class ReactionIdFunction implements ao {

  public static final ao INSTANCE = new ReactionIdFunction();

  private ReactionIdFunction() {
  }

  @Override
  public final Object a(Object input) {
    return ((Reaction) input).accountId;
  }
}
