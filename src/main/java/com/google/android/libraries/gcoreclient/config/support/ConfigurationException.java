/*
 * Checked exception under GcoreException, not ClientException, built from a message and a cause.
 */
package com.google.android.libraries.gcoreclient.config.support;

public class ConfigurationException
  extends GcoreException
{
  public ConfigurationException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
