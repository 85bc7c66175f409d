package com.google.android.apps.gmm.base.app;

/**
 * Supplies the logger of the application's component.
 */
final class GmmExperimentSupplier implements com.google.common.a.cu {
  private final GoogleMapsApplication application;

  GmmExperimentSupplier(GoogleMapsApplication application) {
    this.application = application;
  }

  @Override
  public final Object a() {
    // applicationComponent must be set before this is called, or a NullPointerException is thrown.
    AppComponent gmmConfig = application.applicationComponent;
    if (gmmConfig == null) {
      throw new NullPointerException();
    }

    return gmmConfig.getLogger();
  }
}
