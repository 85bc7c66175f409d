// Stand-in for the car host's menu library (Android Auto SDK): builds an az menu row, either new
// or as a copy of an existing row to change.
package com.google.android.apps.auto.sdk;

import android.text.TextUtils;

public final class ba {
  public final az a;

  public ba() {
    this.a = new az();
  }

  /** Starts from a copy of {@code item}, so the item itself stays unchanged. */
  public ba(az item) {
    this.a = new az();
    this.a.a = item.a;
    this.a.b = item.b;
    this.a.d = item.d;
    this.a.i = item.i;
    this.a.j = item.j;
    this.a.k = item.k;
  }

  /** Returns the row after checking it: a non-empty title and at most one kind of icon. */
  public final az a() {
    if (TextUtils.isEmpty(this.a.j)) {
      throw new IllegalArgumentException("MenuItem title must be non-empty");
    }
    if (this.a.a != null && this.a.b != 0) {
      throw new IllegalArgumentException("Cannot set both icon resId and bitmap");
    }
    return this.a;
  }
}
