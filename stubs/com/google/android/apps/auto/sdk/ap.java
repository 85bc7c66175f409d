// Stand-in for the car host's menu library (Android Auto SDK): the host's observer of an ao menu
// adapter, told when the rows change.
package com.google.android.apps.auto.sdk;

public interface ap {
  /** Every row of {@code adapter} may have changed. */
  void a(ao adapter);

  /** The row at {@code position} of {@code adapter} changed. */
  void a(ao adapter, int position);
}
