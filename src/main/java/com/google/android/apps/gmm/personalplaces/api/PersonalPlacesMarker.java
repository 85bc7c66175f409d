package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.personalplaces.corpus.AliasItem;

/** Answers, while blocking off the UI thread, whether an alias may be saved and its canonical form. */
public interface PersonalPlacesMarker {

  boolean isSaveable(AliasItem alias);

  AliasItem resolveCanonical(AliasItem key);
}
