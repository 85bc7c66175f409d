/*
 * Keeps the ServerParameters given at construction in a public final field.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class ContributionsParams {

  public final ServerParameters config;

  @f.b.a_2
  public ContributionsParams(ServerParameters config) {
    this.config = config;
  }
}
