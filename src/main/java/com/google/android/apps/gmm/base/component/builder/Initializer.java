package com.google.android.apps.gmm.base.component.builder;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.base.appprovider.ApplicationComponentBuilder;
import com.google.android.apps.gmm.base.component.api.ApplicationComponent;
import com.google.android.apps.gmm.shared.util.callback.Action;

/**
 * Builds the application-wide component for the app's start: the app's name is the version name
 * the component hands out, and its action the platform utility.
 */
public final class Initializer {
  private Application application;
  private Context context;
  private String appName;
  private Action action;

  public final Initializer setApplication(Application application) {
    this.application = application;
    return this;
  }

  public final Initializer setContext(Context context) {
    this.context = context;
    return this;
  }

  public final Initializer setAppName(String appName) {
    this.appName = appName;
    return this;
  }

  public final Initializer setAction(Action action) {
    this.action = action;
    return this;
  }

  public final ApplicationComponent build() {
    return (ApplicationComponent) new ApplicationComponentBuilder()
        .setApplication(application)
        .setContext(context)
        .setVersionName(appName)
        .setPlatformUtil(action)
        .build();
  }
}
