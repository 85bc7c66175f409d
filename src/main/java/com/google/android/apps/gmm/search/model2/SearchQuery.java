package com.google.android.apps.gmm.search.model2;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.c.en;

import java.io.Serializable;

/**
 * A search query with its text, an optional location and its tokens.
 */
public final class SearchQuery implements Serializable {

  /**
   * The full text (query string) of the search.
   */
  public final String text;

  /**
   * The location of the search, if any.
   */
  @f.a.a_2
  public final FeatureId location;

  /**
   * The query tokens; never null.
   */
  public final en<String> tokens;

  /**
   * @param text the text (query string) of the search
   */
  public SearchQuery(
      String text, @f.a.a_2 FeatureId location, @f.a.a_2 en<String> tokens) {
    // Unlike location and tokens, text is not marked nullable, and it is stored without a check.
    this.text = text;
    this.location = location;
    // A null argument is replaced by en.c() rather than stored, so the field is never null.
    this.tokens = tokens != null ? tokens : en.c();
  }
}
