/*
 * Abstract fluent builder for Suggestion. Each setter returns the builder, and the label may be
 * null, matching the nullable getter.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.affinity.EntityType;

public abstract class SuggestionBuilder {
  public abstract SuggestionBuilder setPersonId(String id);

  public abstract SuggestionBuilder setSuggested(boolean suggested);

  public abstract SuggestionBuilder setSource(EntityType source);

  public abstract SuggestionBuilder setSuggestionLabel(@javax.annotation.Nullable String label);

  public abstract Suggestion build();

}
