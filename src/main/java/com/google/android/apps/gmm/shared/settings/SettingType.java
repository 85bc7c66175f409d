package com.google.android.apps.gmm.shared.settings;

import javax.annotation.Nullable;

/** How a setting's stored value is checked after a restore, and whether backup carries it. */
public interface SettingType {

  /** The stored value when it is valid for this type, else null. */
  @Nullable
  Object convert(@Nullable Object value);

  /** Whether backup and restore carry this type's settings. */
  boolean isBackupable();
}
