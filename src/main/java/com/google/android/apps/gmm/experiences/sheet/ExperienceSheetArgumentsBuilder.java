/*
 * Fluent builder contract for ExperienceSheetArguments; each setter returns the builder for
 * chaining, and build yields the mid, dismiss callback and deferred flag.
 */
package com.google.android.apps.gmm.experiences.sheet;

/** Builder class to create an {@link ExperienceSheetArguments}. */
public abstract class ExperienceSheetArgumentsBuilder {
  public abstract ExperienceSheetArgumentsBuilder setMid(String mid);

  public abstract ExperienceSheetArgumentsBuilder setOnDismiss(Runnable onDismiss);

  public abstract ExperienceSheetArgumentsBuilder setDeferred(boolean deferred);

  public abstract ExperienceSheetArguments build();
}
