/*
 * Collects the FeedbackFragment before building a FeedbackInjector: a(Object) stores a non-null
 * fragment, and a() throws IllegalStateException until that has happened.
 */
package com.google.android.apps.gmm.base.app;

final class FeedbackModuleBuilder extends com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackModule {
  private com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackFragment feedbackModule;
  private final ActivityComponentImpl component;

  @Override
  public final dagger.a.b_2 a() {
    if (feedbackModule == null) {
      throw new IllegalStateException(com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackFragment.class.getCanonicalName() + " must be set");
    }

    // Only the activity component is passed on; the stored fragment serves solely as the
    // precondition checked above.
    return new FeedbackInjector(this.component);
  }

  @Override
  public final void a(Object module) {
    // A non-FeedbackFragment throws ClassCastException here; null is rejected just below.
    com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackFragment fragment =
        (com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackFragment) module;
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.feedbackModule = fragment;
  }

  FeedbackModuleBuilder(ActivityComponentImpl component) {
    this.component = component;
  }
}
