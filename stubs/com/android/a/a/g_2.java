// Stand-in for the heap tool's graph node under its short name: a() and a(state) hold the dominators
// computation's state, b() gives the children, a(dominator) records the dominator.
package com.android.a.a;

public interface g_2 {
  Object a();

  void a(Object state);

  Iterable<? extends g_2> b();

  void a(g_2 dominator);
}
