/*
 * Fluent builder contract for ExperienceSheetOption; each setter returns the builder so calls
 * chain, and build yields the finished option.
 */
package com.google.android.apps.gmm.experiences.options;

import com.google.maps.entity.AddressDefaults;

public abstract class ExperienceSheetOptionBuilder {
  public abstract ExperienceSheetOptionBuilder setMid(String value);

  public abstract ExperienceSheetOptionBuilder setKnowledgeEntityType(AddressDefaults value);

  public abstract ExperienceSheetOptionBuilder setInitiallyExpanded(boolean value);

  public abstract ExperienceSheetOptionBuilder setFromMapClick(boolean value);

  public abstract ExperienceSheetOption build();
}
