package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * A {@link TextSource} whose text can be resolved to a {@link String}.
 */
public interface StringSpec extends TextSource {
  /**
   * Resolves to a plain String, so styled text is not kept.
   */
  public String resolveString(Context context);
}
