/*
 * setService supplies the Service and returns the builder; build yields the ServiceComponent.
 */
package com.google.android.apps.gmm.base.components2;

import android.app.Service;

public abstract interface ServiceComponentBuilder
{
  public abstract ServiceComponent build();
  
  public abstract ServiceComponentBuilder setService(Service service);
}
