/*
 * Base checked exception for client errors, built from a message alone or from a message and a
 * cause.
 */
package com.google.android.libraries.gcoreclient.config.support;

public class ClientException
  extends Exception
{
  public ClientException(String paramString)
  {
    super(paramString);
  }
  
  public ClientException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
