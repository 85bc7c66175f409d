/*
 * Adapts IncidentLayout.subtitle to the ad interface through one shared INSTANCE, with a private
 * constructor. The model passed in must be an IncidentCardModel, or the cast throws
 * ClassCastException.
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import android.content.Context;

import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class IncidentSubtitleFunction implements ad {

  public static final ad INSTANCE = new IncidentSubtitleFunction();

  private IncidentSubtitleFunction() {
  }

  @Override
  public Object a(di model, Context context) {
    return IncidentLayout.subtitle((IncidentCardModel) model);
  }
}
