/*
 * ClientException subtype whose only constructor takes both a message and a cause.
 */
package com.google.android.libraries.gcoreclient.config.support;

public class ClientNetworkException
  extends ClientException
{
  public ClientNetworkException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
