/*
 * GcoreException subtype that sits beside ServiceException rather than under it, built from a
 * message and a cause.
 */
package com.google.android.libraries.gcoreclient.config.support;

public class ServiceTimeoutException
  extends GcoreException
{
  public ServiceTimeoutException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
