/*
 * Function that hands each input to the consumer callback for its side effect and then returns
 * that same input reference.
 */
package com.google.android.apps.gmm.personalplaces.planning.listeners;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.base.Function;

final class ConsumeThenReturn implements Function {
  private final ResultCallback consumer;

  ConsumeThenReturn(ResultCallback consumer) {
    this.consumer = consumer;
  }

  @Override
  public Object apply(Object in) {
    consumer.accept(in);
    return in;
  }
}
