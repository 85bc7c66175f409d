/*
 * Holds the Firebase options that a client builder carries into registration. They are either
 * passed in at construction or replaced by withContext.
 */
package com.google.android.libraries.gcoreclient.config.firebase;

import android.content.Context;

import com.google.android.libraries.gcoreclient.config.ClientBuilder;
import com.google.firebase.FirebaseOptions;

abstract class AppBuilderBase implements ClientBuilder {
  public FirebaseOptions options;

  protected AppBuilderBase(FirebaseOptions options) {
    this.options = options;
  }

  @Override
  public final ClientBuilder withContext(Context context) {
    // Overwrites any options given earlier, including ones built by OptionsBuilder, with ones read
    // from the context's resources.
    this.options = FirebaseOptions.fromResource(context);
    return this;
  }
}
