package com.google.android.libraries.curvular;

/**
 * Predicate matching a {@link ViewProperties} whose view is
 * an instance of a specific {@link Class}.
 *
 */
final class ClassInstanceMatcher implements com.google.common.a.bi {

  private final Class clazz;

  ClassInstanceMatcher(Class clazz) {
    this.clazz = clazz;
  }

  @Override
  public final boolean a(Object object) {
    ViewProperties properties = (ViewProperties) object;
    // Views of subclasses match too; a null view never matches.
    return clazz.isInstance(properties.view);
  }
}
