// Stand-in for the maker's utility library: an unchecked wrapper of a failure met while computing a value.
package com.google.common.util.a;

public class ds extends com.google.common.util.concurrent.UncheckedExecutionException {
  public ds(Throwable cause) {
    super(cause);
  }
}
