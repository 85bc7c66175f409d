/*
 * Builder bound to ResultRef's default instance, created by ResultRef.a case 4.
 */
package com.google.ah.query.result;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResultRefBuilder extends bl<ResultRef, ResultRefBuilder> implements dh {
  ResultRefBuilder() {
    super(ResultRef.DEFAULT_INSTANCE);
  }
}
