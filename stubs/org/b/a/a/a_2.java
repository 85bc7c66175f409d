// Stand-in for the date library's AbstractDateTime under its short name.
package org.b.a.a;

public abstract class a_2 extends c_2 {
  protected a_2() {}
}
