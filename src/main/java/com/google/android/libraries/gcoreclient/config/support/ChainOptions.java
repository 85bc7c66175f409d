/*
 * Chainable options interface in which reset and withName both return the options.
 */
package com.google.android.libraries.gcoreclient.config.support;

public abstract interface ChainOptions
{
  public abstract ChainOptions reset();
  
  public abstract ChainOptions withName(String paramString);
}
