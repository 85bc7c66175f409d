/*
 * Injectable factory whose constructor takes the Application but keeps no state.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import android.app.Application;

import javax.inject.Inject;

public final class AtAPlaceFactory {
  @Inject
  public AtAPlaceFactory(
      Application application) {
  }
}
