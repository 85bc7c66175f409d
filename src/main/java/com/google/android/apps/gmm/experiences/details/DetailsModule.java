/*
 * Abstract type parameterized on ExperienceDetailsFragment, with no members of its own.
 */
package com.google.android.apps.gmm.experiences.details;

public abstract class DetailsModule extends dagger.a.c_2<ExperienceDetailsFragment> {}
