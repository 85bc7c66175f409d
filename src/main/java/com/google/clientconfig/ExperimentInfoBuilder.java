/*
 * Builder for ExperimentInfo, started from its default instance; only same-package code such as
 * ExperimentInfo.a can construct it.
 */
package com.google.clientconfig;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExperimentInfoBuilder extends
    bl<ExperimentInfo, ExperimentInfoBuilder> implements dh {
  ExperimentInfoBuilder() {
    super(ExperimentInfo.DEFAULT_INSTANCE);
  }
}
