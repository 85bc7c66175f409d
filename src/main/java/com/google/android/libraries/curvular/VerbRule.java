package com.google.android.libraries.curvular;

import javax.annotation.Nullable;

/** {@link Rule} under the name that some layouts give it: a relative layout verb and its anchor. */
public final class VerbRule extends Rule {
  public VerbRule(int verb, @Nullable Placeholder token) {
    super(verb, token);
  }
}
