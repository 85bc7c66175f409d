/*
 * Fluent builder for Result; build needs a code to have been set.
 */
package com.google.android.libraries.result;

public abstract interface ResultBuilder
{
  public abstract Result build();
  
  public abstract ResultBuilder setCode(ResultCode code);
  
  public abstract ResultBuilder setError(Throwable error);
}
