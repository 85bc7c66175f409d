package com.google.android.apps.gmm.suggest.zerosuggest.provider;

import com.google.common.c.en;
import com.google.common.util.a.cc;
import com.google.maps.entity.Entry;

/** Source of zero-suggestions. */
public interface ZeroSuggestSource {
  /** Fetch zero-suggestions. */
  cc<en<Entry>> getZeroSuggestions();

  /** Fetch personalized zero-suggestions. */
  cc<en<Entry>> getPersonalizedZeroSuggestions();
}
