// Stand-in for the maker's utility library: the predicates that need no state.
package com.google.common.a;

public enum bq implements bi<Object> {
  ALWAYS_TRUE {
    @Override
    public boolean a(Object o) {
      return true;
    }
  },
  ALWAYS_FALSE {
    @Override
    public boolean a(Object o) {
      return false;
    }
  },
  IS_NULL {
    @Override
    public boolean a(Object o) {
      return o == null;
    }
  },
  NOT_NULL {
    @Override
    public boolean a(Object o) {
      return o != null;
    }
  };
}
