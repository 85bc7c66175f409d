/*
 * Builder that starts from ProfileSettings.DEFAULT_INSTANCE and is returned by that message's
 * dispatch case 4.
 */
package com.google.am.lookup;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileSettingsBuilder extends bl<ProfileSettings, ProfileSettingsBuilder> implements dh {
   ProfileSettingsBuilder() {
      super(ProfileSettings.DEFAULT_INSTANCE);
   }
}
