/*
 * Stores two ints and four booleans, all at their Java defaults in the shared default instance
 * that the static block builds and registers in ag_2. The a method answers numbered requests in
 * the same order as the other messages here: a fixed initialization answer, a descriptor, new
 * instances and builders, the default instance, and a parser created on the first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SettingsMessage extends bk<SettingsMessage, SettingsMessageBuilder> implements dh {

  public static final SettingsMessage DEFAULT_INSTANCE;

  private static volatile dp<SettingsMessage> PARSER;

  public int enabled_;
  public boolean debug_;
  public boolean strict_;
  public boolean verbose_;
  public int limit_;
  public boolean mode_;

  private SettingsMessage() {
  }

  static {
    SettingsMessage settingsMessage = new SettingsMessage();
    DEFAULT_INSTANCE = settingsMessage;
    // ag_2 is reached without qualification because SettingsMessage inherits it from bk.
    ag_2.put(SettingsMessage.class, settingsMessage);
  }

  @Override
  protected final Object a(
      int methodToInvoke, Object arg0) {
    Object[] objects = null;
    int switchingValue = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    } else {
      switch (switchingValue) {

        case 0:
          // Fixed answer of 1; there is no per-instance flag, so case 1 returns null and stores
          // nothing.
          return (byte) 1;
        case 1:
          return null;

        case 2:
          // Builds a fresh array on every call rather than reusing one.
          objects = new Object[]{"", "", "", "", "", ""};
          return new du(DEFAULT_INSTANCE, "", objects);

        case 3:
          return new SettingsMessage();

        case 4:
          return new SettingsMessageBuilder();

        case 5:
          return DEFAULT_INSTANCE;

        case 6:
          // Double-checked lock: the volatile read skips synchronization once the parser exists,
          // and the re-read inside the lock keeps it to a single bm.
          dp<SettingsMessage> internalObject = PARSER;
          if (internalObject == null) {
            synchronized (SettingsMessage.class) {
              internalObject = PARSER;
              if (internalObject == null) {
                internalObject = new bm<>(DEFAULT_INSTANCE);
                PARSER = internalObject;
              }
            }
          }
          return internalObject;

        default:
          throw new UnsupportedOperationException();
      }
    }
  }
}
