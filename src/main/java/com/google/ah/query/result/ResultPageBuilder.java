/*
 * Builder bound to ResultPage's default instance, created by ResultPage.a case 4.
 */
package com.google.ah.query.result;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResultPageBuilder extends bl<ResultPage, ResultPageBuilder> implements dh {
  ResultPageBuilder() {
    super(ResultPage.DEFAULT_INSTANCE);
  }
}
