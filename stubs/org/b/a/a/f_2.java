// Stand-in for the date library's BaseDateTime under its short name: b the milliseconds since the epoch, a the
// chronology.
package org.b.a.a;

public abstract class f_2 extends a_2 {
  public volatile long b;
  public volatile org.b.a.a_2 a;

  protected f_2(long millis, org.b.a.a_2 chronology) {
    this.b = millis;
    this.a = chronology;
  }

  @Override
  public long c() {
    return b;
  }

  @Override
  public org.b.a.a_2 d() {
    return a;
  }
}
