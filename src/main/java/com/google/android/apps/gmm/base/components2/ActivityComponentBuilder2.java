/*
 * setActivity returns the builder for chaining; build yields an ActivityComponent2.
 */
package com.google.android.apps.gmm.base.components2;

import android.support.v7.app.p;

public interface ActivityComponentBuilder2
{
  public abstract ActivityComponent2 build();
  
  public abstract ActivityComponentBuilder2 setActivity(p activity);
}
