package com.google.android.libraries.curvular;

import javax.inject.Inject;

/**
 * A stateless curvular helper that screens inject or create next to their view lookups; it holds
 * nothing, so every instance is interchangeable.
 */
public class bg {

  @Inject
  public bg() {}
}
