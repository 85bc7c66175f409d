// Stand-in for the support library's RemoteInput.Builder (short name).
package android.support.v4.app;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class cy {
  /** Free-form input allowed. */
  public boolean a = true;
  /** Allowed data types. */
  public final Set<String> b = new HashSet<>();
  /** Extras. */
  public final Bundle c = new Bundle();
  /** The label. */
  public CharSequence d;
  /** The result key. */
  public final String e;

  public cy(String resultKey) {
    if (resultKey == null) {
      throw new IllegalArgumentException("Result key can't be null");
    }
    e = resultKey;
  }

  public cx build() {
    return new cx(e, d, null, a, c, b);
  }
}
