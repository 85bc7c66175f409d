/*
 * Holds a name taken from each RouteResponse's suffix, starting empty; hasContent is true once an
 * update sets a non-empty name.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoNameModel;
import com.google.maps.fuel.RouteResponse;

import javax.inject.Inject;

/** Implementation of InfoNameModel. */
public final class InfoNameModelImpl implements InfoNameModel {

  private String name;

  @Inject
  public InfoNameModelImpl() {
    this.name = "";
  }

  @Override
  public Boolean hasContent() {
    return !this.name.isEmpty();
  }

  @Override
  public void updateFromProto(RouteResponse infoCard) {
    // Each update replaces the previous name outright.
    this.name = infoCard.suffix;
  }

  @Override
  public String getName() {
    return this.name;
  }
}
