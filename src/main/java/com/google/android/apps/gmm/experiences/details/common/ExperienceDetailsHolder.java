/*
 * Empty class whose only member is a public no-argument constructor carrying the f.b.a_2
 * annotation.
 */
package com.google.android.apps.gmm.experiences.details.common;

public final class ExperienceDetailsHolder {

  @f.b.a_2
  public ExperienceDetailsHolder() {
  }
}
