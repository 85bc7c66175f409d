// Stand-in for the maker's utility library: throwable helpers.
package com.google.common.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class cz {
  private cz() {}

  /** Rethrows the throwable when it is an instance of the given type. */
  public static <X extends Throwable> void a(Throwable throwable, Class<X> declaredType) throws X {
    if (throwable != null && declaredType.isInstance(throwable)) {
      throw declaredType.cast(throwable);
    }
  }

  /** Rethrows an unchecked throwable, else wraps it in a RuntimeException. */
  public static RuntimeException a(Throwable throwable) {
    com.google.common.base.Throwables.throwIfUnchecked(throwable);
    throw new RuntimeException(throwable);
  }

  /** The throwable's stack trace, as printStackTrace writes it. */
  public static String e(Throwable throwable) {
    return com.google.common.base.Throwables.getStackTraceAsString(throwable);
  }

  /** The innermost cause. */
  public static Throwable c(Throwable throwable) {
    Throwable cause;
    while ((cause = throwable.getCause()) != null && cause != throwable) {
      throwable = cause;
    }
    return throwable;
  }

  /** The throwable and its causes, outermost first. */
  public static List<Throwable> d(Throwable throwable) {
    List<Throwable> causes = new ArrayList<>(4);
    while (throwable != null && !causes.contains(throwable)) {
      causes.add(throwable);
      throwable = throwable.getCause();
    }
    return Collections.unmodifiableList(causes);
  }
}
