package com.google.android.libraries.curvular.v7support;

import f.provide.Inject;

/** Injectable class without members. */
public final class Placeholder {

  /**
   * Has no state and is only there to be injected.
   */
  @Inject
  public Placeholder() {}
}
