// Stand-in for the date library's ReadableDuration under its short name: b() the length in milliseconds,
// a() the same as a Duration.
package org.b.a;

public interface ag {
  long b();

  default n a() {
    return new n(b());
  }
}
