/*
 * Stateless function, used through its single INSTANCE, that returns the key field of a Payload
 * input.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.au.proto.Payload;

final class TaskTitleFunction implements com.google.common.a.ao {
  public static final com.google.common.a.ao INSTANCE = new TaskTitleFunction();

  @Override
  public Object a(Object input) {
    return ((Payload) input).key;
  }

  private TaskTitleFunction() {
  }
}
