/*
 * Checked base exception that ConfigurationException, ServiceException and ServiceTimeoutException
 * extend, built from a message and a cause.
 */
package com.google.android.libraries.gcoreclient.config.support;

public class GcoreException
  extends Exception
{
  public GcoreException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
