/*
 * Builder for ResultGroup, seeded with ResultGroup.DEFAULT_INSTANCE via package-private
 * construction.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResultGroupBuilder extends bl<ResultGroup, ResultGroupBuilder> implements dh {
  ResultGroupBuilder() {
    super(ResultGroup.DEFAULT_INSTANCE);
  }
}
