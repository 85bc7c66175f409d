/*
 * Application component interface whose single method supplies an ActionInfo.
 */
package com.google.android.apps.gmm.action;

import com.google.android.apps.gmm.shared.injection.api.ApplicationComponent;

public abstract interface ActionProvider2 extends ApplicationComponent
{
  public abstract ActionInfo getActionInfo();
}
