/*
 * Collects the ReportMissingRoadFragment through a(Object), then a() checks it was supplied and
 * returns a ReportMissingRoadInjector that reads the fragment back from this builder, so a(Object)
 * must be called first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmissingroad.ReportMissingRoadSubcomponentBuilder;
import com.google.android.apps.gmm.reportmissingroad.ui.ReportMissingRoadFragment;

import dagger.a.b_2;

final class ReportMissingRoadBuilder extends ReportMissingRoadSubcomponentBuilder {
  /**
   * Public so the ReportMissingRoadInjector constructor can read it; a() only proceeds when it is
   * non-null.
   */
  public ReportMissingRoadFragment reportMissingRoad;
  private final AppComponent component;

  @Override
  public final void a(Object instance) {
    ReportMissingRoadFragment fragment = (ReportMissingRoadFragment) instance;
    if (fragment == null) {
      throw new NullPointerException();
    }
    reportMissingRoad = fragment;
  }

  @Override
  public final b_2 a() {
    if (this.reportMissingRoad == null) {
      String canonicalName = ReportMissingRoadFragment.class.getCanonicalName();
      throw new IllegalStateException(String.valueOf(canonicalName).concat(" must be set"));
    }
    return new ReportMissingRoadInjector(this.component, this);
  }
  ReportMissingRoadBuilder(AppComponent component) {
    this.component = component;
  }
}
