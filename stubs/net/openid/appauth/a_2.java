// Stand-in for the sign-in library's parameter checks under their short name: a(params, builtIn) copies the
// extra parameters, refusing any the request sets itself.
package net.openid.appauth;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class a_2 {
  private a_2() {}

  public static Map<String, String> a(Map<String, String> params, Set<String> builtInParams) {
    if (params == null) {
      return Collections.emptyMap();
    }
    Map<String, String> copy = new LinkedHashMap<>();
    for (Map.Entry<String, String> entry : params.entrySet()) {
      if (entry.getKey() == null || entry.getValue() == null) {
        throw new NullPointerException("additional parameter keys and values cannot be null");
      }
      if (builtInParams.contains(entry.getKey())) {
        throw new IllegalArgumentException("Parameter " + entry.getKey() + " is directly supported via the authorization request builder, use the builder method instead");
      }
      copy.put(entry.getKey(), entry.getValue());
    }
    return Collections.unmodifiableMap(copy);
  }
}
