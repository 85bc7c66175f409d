/*
 * Wraps a ta record and gives it value semantics over its fields a, b and c, which equals compares
 * and hashCode combines. toString formats according to the kind in field a: kinds 1 and 2 show b,
 * kind 3 shows b and c, and any other kind reads as unknown.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.internal.ta;

import java.util.Arrays;

public final class ContextDetails {
  public final ta rawContext;

  /**
   * ContextData.getTypedData creates these; a null argument throws NullPointerException.
   */
  ContextDetails(ta contexts) {
    if (contexts == null) {
      throw new NullPointerException("null reference");
    }
    this.rawContext = contexts;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{
            Integer.valueOf(this.rawContext.a),
            Long.valueOf(this.rawContext.b),
            Long.valueOf(this.rawContext.c)});
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ContextDetails) {
        ContextDetails contextDetails = (ContextDetails) obj;
        return this.rawContext.a == contextDetails.rawContext.a &&
                this.rawContext.b == contextDetails.rawContext.b &&
                this.rawContext.c == contextDetails.rawContext.c;
      }
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    String str;
    int i = this.rawContext.a;
    switch (this.rawContext.a) {
      case 1:
        String valueOf = String.valueOf(Integer.toString(i));
        long j = this.rawContext.b;
        // E.g. a = 1 and b = 42 give "1(42)"; the extra capacity of 22 fits a long of up to 20
        // characters plus two parentheses.
        str = new StringBuilder(valueOf.length() + 22).append(valueOf).append("(")
                .append(j).append(")").toString();
        break;
      case 2:
        String valueOf2 = String.valueOf(Integer.toString(i));
        long j2 = this.rawContext.b;
        str = new StringBuilder(valueOf2.length() + 22).append(valueOf2).append("(")
                .append(j2).append(")").toString();
        break;
      case 3:
        String valueOf3 = String.valueOf(Integer.toString(i));
        long j3 = this.rawContext.b;
        long j4 = this.rawContext.c;
        // E.g. a = 3, b = 5 and c = 7 give "3(5, 7)".
        str = new StringBuilder(valueOf3.length() + 44).append(valueOf3).append("(")
                .append(j3).append(", ").append(j4).append(")").toString();
        break;
      default:
        // E.g. a = 9 gives "unknown type=9".
        str = new StringBuilder(24).append("unknown type=").append(i).toString();
        break;
    }
    return str;
  }
}
