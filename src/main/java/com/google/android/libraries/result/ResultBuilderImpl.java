/*
 * Collects a required code and an optional error, then build returns a ResultValue.
 */
package com.google.android.libraries.result;

public final class ResultBuilderImpl
  implements ResultBuilder
{
  private ResultCode code;
  private Throwable error;
  
  @Override
  public final ResultBuilder setCode(ResultCode code)
  {
    // Null is refused here, so only a setCode that was never called reaches the check in build.
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    return this;
  }
  
  @Override
  public final ResultBuilder setError(Throwable error)
  {
    this.error = error;
    return this;
  }
  
  @Override
  public final Result build()
  {
    String missing = "";
    // An unset code makes build throw with the message "Missing required properties: code"; the
    // error may stay null.
    if (this.code == null) {
      missing = String.valueOf("").concat(" code");
    }
    if (!missing.isEmpty())
    {
      String missingText = String.valueOf(missing);
      throw new IllegalStateException(missingText.length() == 0
          ? new String("Missing required properties:") : "Missing required properties:".concat(missingText));
    }
    return new ResultValue(this.code, this.error);
  }
}
