package com.google.android.libraries.curvular;

/**
 * Predicate matching a {@link ViewProperties} whose scope is a given {@link Placeholder}.
 *
 */
public final class ParentScopeMatcher implements com.google.common.a.bi {

  private final Placeholder placeholder;

  public ParentScopeMatcher(Placeholder placeholder) {
    this.placeholder = placeholder;
  }

  @Override
  public final boolean a(Object object) {
    ViewProperties properties = (ViewProperties) object;
    // Identity comparison: only the same Placeholder instance matches, not an equal one.
    return properties.scope == placeholder;
  }
}
