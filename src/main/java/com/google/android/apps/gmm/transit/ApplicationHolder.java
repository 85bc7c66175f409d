/*
 * Injectable holder that exposes the injected Application as a public final field.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;

import javax.inject.Inject;

public final class ApplicationHolder {
  public final Application application;

  @Inject
  public ApplicationHolder(Application application) {
    this.application = application;
  }
}
