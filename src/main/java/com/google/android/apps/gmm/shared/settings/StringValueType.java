package com.google.android.apps.gmm.shared.settings;

import javax.annotation.Nullable;

/** The type of the settings that backup carries; any stored value is kept. */
public final class StringValueType implements SettingType {

  @Override
  @Nullable
  public final Object convert(@Nullable Object value) {
    return value;
  }

  @Override
  public final boolean isBackupable() {
    return true;
  }
}
