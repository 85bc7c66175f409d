// Stand-in for the maker's logging library: a log call API that logs nothing, for calls that are disabled.
package com.google.common.h;

public class u<API> implements t<API> {
  protected u() {}

  @SuppressWarnings("unchecked")
  @Override
  public final API a(Throwable cause) {
    return (API) this;
  }

  @Override
  public final void a(String message, Object... args) {}
}
