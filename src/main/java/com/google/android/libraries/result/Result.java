/*
 * Immutable outcome with a required code and an optional error. Instances come from builder(), and
 * SUCCESS is a shared ready-made one.
 */
package com.google.android.libraries.result;

public abstract class Result
{
  public static final Result SUCCESS = builder().setCode(ResultCode.SUCCESS).build();
  
  Result() {}
  
  public static ResultBuilder builder()
  {
    return new ResultBuilderImpl();
  }
  
  public abstract ResultCode getCode();
  
  @f.a.a_2
  public abstract Throwable getError();
}
