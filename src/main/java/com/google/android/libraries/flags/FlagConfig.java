/*
 * Immutable settings shared by flags: which single store to read, the GServices prefix, the name
 * prefix and three switches. Each with method returns a changed copy.
 */
package com.google.android.libraries.flags;

import android.net.Uri;

public final class FlagConfig
{
  public final String preferencesName;
  public final Uri contentUri;
  public final String gservicesPrefix;
  public final String flagName;
  public final boolean skipGservices;
  public final boolean gservicesFirst;
  public final boolean ignoreDebugBypass;
  
  /**
   * Preferences-only config with empty prefixes and all three switches off.
   */
  public FlagConfig(String preferencesName)
  {
    this(preferencesName, null, "", "", false, false, false);
  }
  
  public FlagConfig(Uri contentUri)
  {
    this(null, contentUri, "", "", false, false, false);
  }
  
  /**
   * No checks happen here; Flag's constructor rejects configs that set both or neither of
   * preferencesName and contentUri.
   */
  public FlagConfig(String preferencesName, Uri contentUri, String gservicesPrefix, String flagName, boolean skipGservices, boolean gservicesFirst, boolean ignoreDebugBypass)
  {
    this.preferencesName = preferencesName;
    this.contentUri = contentUri;
    this.gservicesPrefix = gservicesPrefix;
    this.flagName = flagName;
    this.skipGservices = skipGservices;
    this.gservicesFirst = gservicesFirst;
    this.ignoreDebugBypass = ignoreDebugBypass;
  }
  
  public final FlagConfig withGservicesPrefix(String prefix)
  {
    // readFromGservices never uses the prefix when GServices is skipped, so combining the two is
    // refused.
    if (this.skipGservices) {
      throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }
    return new FlagConfig(this.preferencesName, this.contentUri, prefix, this.flagName, this.skipGservices, this.gservicesFirst, this.ignoreDebugBypass);
  }
  
  public final FlagConfig withFlagName(String name)
  {
    return new FlagConfig(this.preferencesName, this.contentUri, this.gservicesPrefix, name, this.skipGservices, this.gservicesFirst, this.ignoreDebugBypass);
  }
  
  /**
   * Makes readFromProvider read its store even while the GServices debug bypass setting is on.
   */
  public final FlagConfig withDebugBypassIgnored()
  {
    return new FlagConfig(this.preferencesName, this.contentUri, this.gservicesPrefix, this.flagName, this.skipGservices, this.gservicesFirst, true);
  }
}
