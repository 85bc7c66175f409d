/*
 * Ends option collection by copying the five collected values from the shared builder into a new
 * FirebaseOptions, then wrapping it in an AppBuilder for registration.
 */
package com.google.android.libraries.gcoreclient.config.firebase;

import com.google.android.libraries.gcoreclient.config.ClientBuilder;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.h_2;

final class OptionsBuilder extends OptionsBuilderBase {
  @Override
  public ClientBuilder configure() {
    // This is the builder filled by the setters in OptionsBuilderBase.
    h_2 builder = optionsBuilder;
    // The two options not collected by this builder stay null.
    FirebaseOptions options =
        new FirebaseOptions(builder.b, builder.a, builder.c, null, builder.d, builder.e, null);
    return new AppBuilder(options);
  }
}
