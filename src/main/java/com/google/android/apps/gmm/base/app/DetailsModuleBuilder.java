/*
 * Collects the ExperienceDetailsFragment needed for a details injector: a(Object) must store a
 * non-null fragment before a() is called, and a() then builds an ExperienceDetailsInjector from
 * the activity component and this builder.
 */
package com.google.android.apps.gmm.base.app;

final class DetailsModuleBuilder extends com.google.android.apps.gmm.experiences.details.DetailsModule {
  private final ActivityComponentImpl component;
  /**
   * Null until a(Object) runs; a() refuses to build while it is still null.
   */
  public com.google.android.apps.gmm.experiences.details.ExperienceDetailsFragment detailsModule;

  @Override
  public final dagger.a.b_2 a() {
    if (detailsModule == null) {
      throw new IllegalStateException(com.google.android.apps.gmm.experiences.details.ExperienceDetailsFragment.class.getCanonicalName() + " must be set");
    }

    return new com.google.android.apps.gmm.base.app.ExperienceDetailsInjector(this.component, this);
  }

  @Override
  public final void a(Object module) {
    // Anything other than an ExperienceDetailsFragment throws ClassCastException here; null passes
    // the cast and is rejected just below.
    com.google.android.apps.gmm.experiences.details.ExperienceDetailsFragment fragment =
        (com.google.android.apps.gmm.experiences.details.ExperienceDetailsFragment) module;
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.detailsModule = fragment;
  }

  DetailsModuleBuilder(ActivityComponentImpl component) {
    this.component = component;
  }
}
