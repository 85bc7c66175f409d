package com.google.android.apps.gmm.shared.settings;

/**
 * A key of a setting that is no longer kept: it is never synced, so its callers neither read nor
 * write it. BackupPrefs leaves these keys out.
 */
public final class LegacySetting extends SettingKey {
  public LegacySetting(String name) {
    super(name, new BooleanValueType());
  }

  @Override
  public final boolean isSyncable() {
    return false;
  }
}
