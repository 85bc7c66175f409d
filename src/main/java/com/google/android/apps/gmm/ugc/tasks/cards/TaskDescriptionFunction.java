/*
 * Stateless function, used through its single INSTANCE, that returns the value field of a Token2
 * input.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.au.proto.Token2;

final class TaskDescriptionFunction implements com.google.common.a.ao {
  public static final com.google.common.a.ao INSTANCE = new TaskDescriptionFunction();

  @Override
  public Object a(Object input) {
    return ((Token2) input).value;
  }

  private TaskDescriptionFunction() {
  }
}
