/*
 * Registry interface: register pairs a Context with a ClientBuilder and returns a registry for
 * chaining, and findAll lists registries for a Context.
 */
package com.google.android.libraries.gcoreclient.config;

import android.content.Context;

import java.util.List;

public abstract interface ClientRegistry
{
  public abstract ClientRegistry register(Context paramContext, ClientBuilder paramClientBuilder);
  
  public abstract List<ClientRegistry> findAll(Context paramContext);
}
