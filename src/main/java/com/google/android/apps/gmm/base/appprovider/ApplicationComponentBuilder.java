/*
 * Collects the application, context, version name and platform utility through chained setters
 * that each return this builder, then build() hands the builder itself to
 * ApplicationComponentImpl.
 */
package com.google.android.apps.gmm.base.appprovider;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.shared.util.platform.PlatformUtil;

/** Gathers what ApplicationComponentImpl is built from; the component checks the application. */
public final class ApplicationComponentBuilder implements ComponentBuilder {
  Application application;
  Context context;
  String apiKey;
  PlatformUtil action;

  @Override
  public final ComponentBuilder setApplication(Application application) {
    this.application = application;
    return this;
  }

  @Override
  public final ComponentBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  @Override
  public final ComponentBuilder setVersionName(String versionName) {
    // The version name is kept in apiKey.
    this.apiKey = versionName;
    return this;
  }

  @Override
  public final ComponentBuilder setPlatformUtil(PlatformUtil platformUtil) {
    this.action = platformUtil;
    return this;
  }

  @Override
  public final ApplicationComponentExtension build() {
    // Each call makes a new component from the values set so far; a setter never called leaves its
    // field null.
    return new ApplicationComponentImpl(this);
  }
}
