/*
 * Holds an event builder that may be absent; the no-argument constructor creates the absent case.
 */
package com.google.android.apps.gmm.util.logging;

public final class ClearcutEventBuilder {
  @f.a.a_2
  public final com.google.android.gms.clearcut.n builder;

  public ClearcutEventBuilder(@f.a.a_2 com.google.android.gms.clearcut.n builder) {
    this.builder = builder;
  }

  public ClearcutEventBuilder() {
    this((com.google.android.gms.clearcut.n) null);
  }

  @Override
  public final String toString() {
    String str;
    // With no builder this yields an empty string; otherwise it yields the builder's own text.
    if (this.builder == null) {
      str = "";
    } else {
      com.google.android.gms.clearcut.n clearcutEventBuilder = this.builder;
      str = clearcutEventBuilder.toString();
    }
    return str;
  }
}
