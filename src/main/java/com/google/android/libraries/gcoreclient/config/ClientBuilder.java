/*
 * Builder interface: withContext supplies a Context, and configure hands back ClientSettings for
 * further setup.
 */
package com.google.android.libraries.gcoreclient.config;

import android.content.Context;

public abstract interface ClientBuilder
{
  public abstract ClientSettings configure();
  
  public abstract ClientBuilder withContext(Context paramContext);
}
