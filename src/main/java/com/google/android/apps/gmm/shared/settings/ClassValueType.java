package com.google.android.apps.gmm.shared.settings;

import javax.annotation.Nullable;

/**
 * The type of a setting that stores the name of one of an enum's constants, or a set of such
 * names. A value naming no constant is invalid. Backup carries these settings.
 */
public final class ClassValueType<T> implements SettingType {
  private final Class<T> valueClass;

  public ClassValueType(Class<T> valueClass) {
    this.valueClass = valueClass;
  }

  @Override
  @Nullable
  public final Object convert(@Nullable Object value) {
    if (value instanceof String) {
      return isConstant((String) value) ? value : null;
    }
    if (value instanceof java.util.Set) {
      for (Object name : (java.util.Set<?>) value) {
        if (!(name instanceof String) || !isConstant((String) name)) {
          return null;
        }
      }
      return value;
    }
    return null;
  }

  private boolean isConstant(String name) {
    T[] constants = valueClass.getEnumConstants();
    if (constants != null) {
      for (T constant : constants) {
        if (((Enum<?>) constant).name().equals(name)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean isBackupable() {
    return true;
  }
}
