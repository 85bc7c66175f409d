/*
 * Value class behind Result: holds the code and the nullable error and defines text form, equality
 * and hashing over both.
 */
package com.google.android.libraries.result;

final class ResultValue
  extends Result
{
  private final ResultCode code;
  private final Throwable error;
  
  ResultValue(ResultCode code, @f.a.a_2 Throwable error)
  {
    this.code = code;
    this.error = error;
  }
  
  @Override
  public final ResultCode getCode()
  {
    return this.code;
  }
  
  @Override
  @f.a.a_2
  public final Throwable getError()
  {
    return this.error;
  }
  
  @Override
  public final String toString()
  {
    String codeText = String.valueOf(this.code);
    String errorText = String.valueOf(this.error);
    // Capacity 21 is the length of the fixed text, which gives output such as
    // "Result{code=SUCCESS, error=null}".
    return new StringBuilder(String.valueOf(codeText).length() + 21 + String.valueOf(errorText).length()).append("Result{code=").append(codeText).append(", error=").append(errorText).append("}").toString();
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    // Compares through the Result getters, so any Result with an equal code and an equal or
    // both-null error matches.
    if ((other instanceof Result))
    {
      Result result = (Result)other;
      if (this.code.equals(result.getCode()))
      {
        if (this.error != null ? this.error.equals(result.getError()) : result.getError() == null) {
          return true;
        }
      }
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // 0xF4243 is 1000003, the same multiplier; a null error contributes 0.
    int hash = 1000003 * (this.code.hashCode() ^ 0xF4243);
    return (this.error != null ? this.error.hashCode() : 0) ^ hash;
  }
}
