/*
 * Checked ClientException subtype whose only constructor takes a message and a cause.
 */
package com.google.android.libraries.gcoreclient.config.support;

public class ClientAuthException
  extends ClientException
{
  public ClientAuthException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
