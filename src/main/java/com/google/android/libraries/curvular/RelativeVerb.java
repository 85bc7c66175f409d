package com.google.android.libraries.curvular;

/** {@link RuleVerbs} under the name that some layouts give it. */
public final class RelativeVerb extends RuleVerbs {
  private RelativeVerb() {}
}
