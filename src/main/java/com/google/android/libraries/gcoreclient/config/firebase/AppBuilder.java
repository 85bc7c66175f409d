/*
 * Starts and ends option collection: configure returns a fresh OptionsBuilder, whose own configure
 * returns a new AppBuilder holding the finished options.
 */
package com.google.android.libraries.gcoreclient.config.firebase;

import com.google.android.libraries.gcoreclient.config.ClientSettings;
import com.google.firebase.FirebaseOptions;

public final class AppBuilder extends AppBuilderBase {

  public AppBuilder() {
    // Options stay null here until withContext loads them from resources.
    super(null);
  }

  AppBuilder(FirebaseOptions options) {
    super(options);
  }

  @Override
  public ClientSettings configure() {
    return new OptionsBuilder();
  }
}
