/*
 * Implements a place header whose label, subtitle, logging element type and badge image are fixed
 * at construction and returned as given. Unlike AbstractContactCard, it is never collapsed or
 * checked, and it ignores accessibility settings.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceHeader;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Header with a fixed label, subtitle and badge image.
 */
abstract class BaseCard2 implements PlaceHeader {

  private final String name;
  private final String subtitle;
  private final aq veType;
  @f.a.a_2
  private final ag icon;

  BaseCard2(String name, String subtitle, aq veType,
      @f.a.a_2 ag icon) {
    this.name = name;
    this.subtitle = subtitle;
    this.veType = veType;
    this.icon = icon;
  }

  @Override
  public final CharSequence getLabel() {
    return name;
  }

  @Override
  public final String getText() {
    return subtitle;
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    aq veType = this.veType;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // Reports an error when the built params carry neither server field nor a client element, but
    // still returns them.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logs.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @f.a.a_2
  public final ag getBadgeImage() {
    return icon;
  }

  @Override
  public final Boolean isCollapsed() {
    // Fixed at false, so this header never depends on accessibility state, and isChecked is false
    // as well.
    return false;
  }

  @Override
  public final Boolean isChecked() {
    return false;
  }
}
