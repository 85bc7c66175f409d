package com.google.android.libraries.geophotouploader.config;

/** The network an upload needs, by its wire number. */
public enum ConnectivityType {
  TEST(0);

  public final int number;

  ConnectivityType(int number) {
    this.number = number;
  }

  /** The type with this wire number, or null for an unknown number. */
  public static ConnectivityType forNumber(int number) {
    for (ConnectivityType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
