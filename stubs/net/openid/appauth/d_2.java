// Stand-in for the sign-in library's scope utilities under their short name: a(scopes) joins them with spaces,
// or gives null for none.
package net.openid.appauth;

public final class d_2 {
  private d_2() {}

  public static String a(Iterable<String> scopes) {
    if (scopes == null) {
      return null;
    }
    StringBuilder joined = new StringBuilder();
    for (String scope : scopes) {
      if (scope == null || scope.isEmpty()) {
        throw new IllegalArgumentException("individual scopes cannot be null or empty");
      }
      if (joined.length() > 0) {
        joined.append(' ');
      }
      joined.append(scope);
    }
    return joined.length() == 0 ? null : joined.toString();
  }
}
