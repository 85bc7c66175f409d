// Stand-in for the date library's BaseDuration under its short name: b is the length in milliseconds.
package org.b.a.a;

public abstract class g_2 extends b_2 {
  public volatile long b;

  protected g_2(long millis) {
    this.b = millis;
  }

  @Override
  public long b() {
    return b;
  }
}
