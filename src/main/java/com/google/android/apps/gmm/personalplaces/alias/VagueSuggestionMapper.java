/*
 * Maps an alias type to the matching vague-suggestion type by its enum position. Ordinal 1 maps to
 * home, ordinal 2 to work, and any other ordinal to the generic type.
 */
package com.google.android.apps.gmm.personalplaces.alias;

import android.content.Context;

import com.google.maps.proto.OptionTypes;

/**
 * Maps alias types to {@link VagueSuggestionType}s.
 */
public final class VagueSuggestionMapper {
  public final Context appContext;

  @javax.inject.Inject
  public VagueSuggestionMapper(Context appContext) {
    this.appContext = appContext;
  }

  public static VagueSuggestionType toSuggestionType(OptionTypes optionTypes) {
    VagueSuggestionType suggestionType;
    // Calling ordinal() on a null argument throws NullPointerException, and reordering OptionTypes
    // constants would change the mapping.
    switch (optionTypes.ordinal()) {
      case 1:
        suggestionType = VagueSuggestionType.HOME_VAGUE_SUGGESTION;
        break;
      case 2:
        suggestionType = VagueSuggestionType.WORK_VAGUE_SUGGESTION;
        break;
      default:
        suggestionType = VagueSuggestionType.VAGUE_SUGGESTION;
        break;
    }
    return suggestionType;
  }
}
