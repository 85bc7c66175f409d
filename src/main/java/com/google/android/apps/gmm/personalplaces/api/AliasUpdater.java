package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.maps.proto.OptionTypes;

/** Writes the home or work alias and tells the listener when it is done. */
public interface AliasUpdater {
  /**
   * Updates the alias of the given type to {@code place}; a null place keeps the stored one and
   * only refreshes it. {@code userInitiated} tells a user's edit from a background refresh, and
   * {@code timestampMillis} is the time of the edit (0 when none).
   */
  void updateAlias(OptionTypes type, CommuteListener listener, @f.a.a_2 PersonalPlace place,
      boolean userInitiated, long timestampMillis);
}
