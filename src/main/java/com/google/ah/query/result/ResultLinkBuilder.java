/*
 * Builder bound to ResultLink's default instance, created by ResultLink.a case 4.
 */
package com.google.ah.query.result;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResultLinkBuilder extends bl<ResultLink, ResultLinkBuilder> implements dh {
  ResultLinkBuilder() {
    super(ResultLink.DEFAULT_INSTANCE);
  }
}
