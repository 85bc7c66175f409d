package com.google.android.libraries.curvular;

import javax.inject.Inject;

/** {@link DefaultBase} under its short name, the one most callers inject and create. */
public class az extends DefaultBase {

  @Inject
  public az() {}
}
