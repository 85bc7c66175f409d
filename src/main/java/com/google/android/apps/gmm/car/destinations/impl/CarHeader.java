/*
 * Models a category header in a car list: a nullable title plus logging params built on demand
 * from its logging value and the adapter index it was given.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.destinations.api.CarHeaderItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/** Standard header item for a car card list. */
public final class CarHeader implements CarHeaderItem {
  private final CharSequence title;
  private final aq logging;
  private final int position;

  /** Row header with title and logging data. */
  public CarHeader(CharSequence title, aq logging, int adapterIndex) {
    this.title = title;
    this.logging = logging;
    this.position = adapterIndex;
  }

  @Nullable
  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    // The adapter index becomes the element index; failing params are logged as an error but still
    // returned to the caller.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = logging;
    builder.visualElementParams.setIndex(position);
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
