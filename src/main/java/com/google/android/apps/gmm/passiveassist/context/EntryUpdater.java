package com.google.android.apps.gmm.passiveassist.context;

import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;

import java.util.Set;

/**
 * Updates the entries of a {@link PassiveAssistProfile}.
 */
public interface EntryUpdater {

  /**
   * Returns the data types that must be refreshed for the given profile and context.
   */
  Set<DataType<?>> getRequiredKeys(@f.a.a_2 PassiveAssistProfile profile,
      UserContext userContext,
      Set<DataType<?>> unionOfAllUpdaterKeys);

  /**
   * Updates the {@link PassiveAssistProfile} using the given {@link UserContext}.
   */
  PassiveAssistProfile updateEntry(@f.a.a_2 PassiveAssistProfile profile,
      UserContext userContext,
      Set<DataType<?>> requiredKeys);

  /**
   * Removes entries from the profile.
   */
  @f.a.a_2
  PassiveAssistProfile removeEntry(
      @f.a.a_2 PassiveAssistProfile profile, int minSize, Set<DataType<?>> requestedEntries);

  /**
   * Applies changes to the profile based on the given user data.
   */
  PassiveAssistProfile applyEntry(@f.a.a_2 PassiveAssistProfile profile,
      UserContext userData, Set<DataType<?>> callbackKeysToIgnore);
}
