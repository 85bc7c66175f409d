/*
 * Fluent settings interface: each setter takes one string and returns the settings so calls can be
 * chained, and finish returns a ClientBuilder.
 */
package com.google.android.libraries.gcoreclient.config;

public abstract interface ClientSettings
{
  public abstract ClientSettings setPrimaryAccount(String paramString);
  
  public abstract ClientSettings setLocale(String paramString);
  
  public abstract ClientSettings setTokenScope(String paramString);
  
  public abstract ClientSettings setApiKey(String paramString);
  
  public abstract ClientSettings setServerUrl(String paramString);
  
  public abstract ClientBuilder finish();
}
