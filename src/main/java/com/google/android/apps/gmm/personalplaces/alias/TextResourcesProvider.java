package com.google.android.apps.gmm.personalplaces.alias;

/** Provider for the {@link PlacesTextResources}. */
public interface TextResourcesProvider {

  /** Returns the text resources. */
  PlacesTextResources getTexts();
}
