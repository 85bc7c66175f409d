/*
 * Pairs an int verb with an optional Placeholder token, returned by getKind and getValue; equals
 * and hashCode use both fields, and a null token matches only a null token.
 */
package com.google.android.libraries.curvular;

import javax.annotation.Nullable;

/** Value type for {@link ValueBinding} pairing a verb with an optional token. */
public class Rule extends ci {

  private final Placeholder token;
  private final int verb;

  public Rule(int verb, @Nullable Placeholder token) {
    this.verb = verb;
    this.token = token;
  }

  @Override
  public final int getKind() {
    return verb;
  }

  @Override
  @Nullable
  public final Placeholder getValue() {
    return token;
  }

  @Override
  public final String toString() {
    int verb = this.verb;
    String tokenString = String.valueOf(this.token);
    // The fixed text "Rule{verb=", ", token=" and "}" is 19 characters, so the extra 30 leaves 11
    // for the verb, which is enough for the longest int, -2147483648.
    return new StringBuilder(String.valueOf(tokenString).length() + 30).append("Rule{verb=").append(verb).append(", token=").append(tokenString).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the ValueBinding accessors, so another implementation with the same kind
    // and value is equal.
    if (o instanceof ValueBinding) {
      ValueBinding valueBinding = (ValueBinding) o;
      return this.verb == valueBinding.getKind()
          && (this.token == null ? valueBinding.getValue() == null : this.token.equals(valueBinding.getValue()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For verb 0 this is 1000003 squared, which overflows and wraps in int arithmetic; a null
    // token then XORs in 0.
    int result = 1000003 * (this.verb ^ 1000003);
    return (this.token == null ? 0 : this.token.hashCode()) ^ result;
  }
}
