/*
 * GcoreException subtype with a single constructor taking a message and a cause, and no added
 * behavior.
 */
package com.google.android.libraries.gcoreclient.config.support;

public class ServiceException
  extends GcoreException
{
  public ServiceException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
