/*
 * Collects an AppComponentProvider, an Application and an Action, then creates a GmmAppComponent
 * from them. The setters return the builder for chaining. build fails if any of the three is
 * missing.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.shared.util.callback.Action;

final class GmmAppComponentBuilder implements MapsAppComponentBuilder {
  public AppComponentProvider appModule;
  public Application application;
  public Action sharedUtil;

  GmmAppComponentBuilder() {
  }

  @Override
  public final MapsAppComponent build() {
    // build rejects a missing field with IllegalStateException, naming the missing type. This is
    // the only check on appModule, because setComponentProvider accepts null.
    if (this.appModule == null) {
      throw new IllegalStateException(
          String.valueOf(AppComponentProvider.class.getCanonicalName())
          .concat(" must be set"));
    }
    if (this.application == null) {
      throw new IllegalStateException(String.valueOf(Application.class.getCanonicalName())
          .concat(" must be set"));
    }
    if (this.sharedUtil == null) {
      throw new IllegalStateException(String.valueOf(Action.class.getCanonicalName())
          .concat(" must be set"));
    }
    // The GmmAppComponent constructor copies the three references, so changing this builder
    // afterwards does not affect the built component.
    return new GmmAppComponent(this);
  }

  @Override
  public final MapsAppComponentBuilder setUtilModule(
      Action sharedUtil) {
    // Null is rejected at set time with NullPointerException, unlike setComponentProvider.
    if (sharedUtil == null) {
      throw new NullPointerException();
    }
    this.sharedUtil = sharedUtil;
    return this;
  }

  @Override
  public final MapsAppComponentBuilder setApplication(Application application) {
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;
    return this;
  }

  @Override
  public final MapsAppComponentBuilder setComponentProvider(AppComponentProvider appModule) {
    this.appModule = appModule;
    return this;
  }
}
