// Stand-in for the desugaring runtime's throwable helper under its short name: a.a(t) prints t's stack trace.
package com.google.j.a.a.a.a;

public final class a_2 {
  public static final StackTracePrinter a = new StackTracePrinter();

  private a_2() {}

  /** Prints a throwable, with its causes, to standard error. */
  public static final class StackTracePrinter {
    public void a(Throwable throwable) {
      throwable.printStackTrace();
    }
  }
}
