/*
 * Collects the four option properties and builds an ExperienceSheetOptionValue from them. The two
 * object setters reject null at once, while build reports every property never set in a single
 * IllegalStateException.
 */
package com.google.android.apps.gmm.experiences.options;

import com.google.maps.entity.AddressDefaults;

public final class ExperienceSheetOptionBuilderImpl extends ExperienceSheetOptionBuilder {
  /**
   * Boxed so that null means never set; build relies on this for the two flags.
   */
  private Boolean fromMapClick;
  private Boolean initiallyExpanded;
  private AddressDefaults knowledgeEntityType;
  private String mid;

  @Override
  public final ExperienceSheetOptionBuilder setMid(String value) {
    if (value == null) {
      throw new NullPointerException("Null mid");
    }
    this.mid = value;
    return this;
  }

  @Override
  public final ExperienceSheetOptionBuilder setKnowledgeEntityType(AddressDefaults value) {
    if (value == null) {
      throw new NullPointerException("Null knowledgeEntityType");
    }
    this.knowledgeEntityType = value;
    return this;
  }

  @Override
  public final ExperienceSheetOptionBuilder setInitiallyExpanded(boolean value) {
    this.initiallyExpanded = value;
    return this;
  }

  @Override
  public final ExperienceSheetOptionBuilder setFromMapClick(boolean value) {
    this.fromMapClick = value;
    return this;
  }

  @Override
  public final ExperienceSheetOption build() {
    // Names of unset properties are appended in order; with only mid set, the message reads
    // "Missing required properties: knowledgeEntityType initiallyExpanded fromMapClick".
    String missing = "";
    if (mid == null) {
      missing = missing + " mid";
    }
    if (knowledgeEntityType == null) {
      missing = missing + " knowledgeEntityType";
    }
    if (initiallyExpanded == null) {
      missing = missing + " initiallyExpanded";
    }
    if (fromMapClick == null) {
      missing = missing + " fromMapClick";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The checks above ensure both flags are non-null, so unboxing them here cannot throw.
    return new ExperienceSheetOptionValue(mid, knowledgeEntityType, initiallyExpanded, fromMapClick);
  }
}
