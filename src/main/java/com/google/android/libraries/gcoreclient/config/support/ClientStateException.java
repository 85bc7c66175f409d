/*
 * ClientException subtype that, like its parent, can be built from a message alone or from a
 * message plus a cause.
 */
package com.google.android.libraries.gcoreclient.config.support;

public class ClientStateException
  extends ClientException
{
  public ClientStateException(String paramString)
  {
    super(paramString);
  }
  
  public ClientStateException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
