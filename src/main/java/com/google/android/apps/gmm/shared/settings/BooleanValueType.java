package com.google.android.apps.gmm.shared.settings;

import javax.annotation.Nullable;

/** The type of the settings that stay on the device: any stored value is kept, none backed up. */
final class BooleanValueType implements SettingType {

  @Override
  @Nullable
  public final Object convert(@Nullable Object value) {
    return value;
  }

  @Override
  public final boolean isBackupable() {
    return false;
  }
}
