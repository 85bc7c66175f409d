/*
 * Supplies UrlCheckerFactory instances for an ActivityComponentImpl. Each getFactory() call builds
 * a new ActionHandlerFactory over the same component, and nothing is cached between calls.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.screenon.factories.UrlCheckerFactory;
import com.google.android.apps.gmm.screenon.factories.UrlCheckerFactoryProvider;

final class ProvidersSubcomponentFactory
  implements UrlCheckerFactoryProvider
{

  private final ActivityComponentImpl component;

  ProvidersSubcomponentFactory(ActivityComponentImpl activityComponentimpl)
  {
    component = activityComponentimpl;
  }

  @Override
  public final UrlCheckerFactory getFactory()
  {
    return new ActionHandlerFactory(component);
  }
}
