package com.google.android.apps.gmm.intent;

import com.google.android.apps.gmm.intent.resolver.ApplicationHelper;

/** Holds the resolver used for external intents. */
public final class ExternalIntentModule {
  /** Intent resolver. */
  public final ApplicationHelper handlerFactory;

  /**
   * findHandler passes handlerFactory to every IntentRequest it builds.
   */
  @javax.inject.Inject
  public ExternalIntentModule(ApplicationHelper handlerFactory) {
    this.handlerFactory = handlerFactory;
  }
}
