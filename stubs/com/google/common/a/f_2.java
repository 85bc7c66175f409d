// Stand-in for the maker's utility library: the tests of pairs that need no state.
package com.google.common.a;

public enum f_2 implements e_2<Object, Object> {
  AlwaysFalse {
    @Override
    public boolean a(Object first, Object second) {
      return false;
    }
  };
}
