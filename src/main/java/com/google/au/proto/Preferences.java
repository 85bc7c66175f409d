/*
 * Holds travel settings: maxDuration, maxTransfers, walkSpeed, travelMode and a departure Time2.
 * Runtime requests go through a(int, Object) as in the sibling classes, with a PARSER created once
 * by double-checked locking. Route3 keeps a ce of these in its preferences field.
 */
package com.google.au.proto;

public final class Preferences extends com.google.ag.bk<Preferences, PreferencesBuilder>
    implements com.google.ag.dh {

  public static final Preferences DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Preferences> PARSER;

  /**
   * maxDuration starts at 730 and walkSpeed at 1 in every instance, DEFAULT_INSTANCE included,
   * since each one is made by the private constructor; maxTransfers and travelMode start at 0 and
   * departure at null.
   */
  public int maxDuration = 730;

  public int maxTransfers;

  public int walkSpeed = 1;

  public Time2 departure;

  public int travelMode;

  private Preferences() { }

  // Runtime operations are numbered from 1; 0 is rejected.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    int ordinal = method - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 1) {
      return null;
    }
    if (ordinal == 2) {
      return new com.google.ag.du(DEFAULT_INSTANCE, "",
          new Object[] {
            "", "", "", "", ""
          });
    }
    if (ordinal == 3) {
      return new Preferences();
    }
    if (ordinal == 4) {
      return new PreferencesBuilder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      com.google.ag.dp<Preferences> w = PARSER;
      if (w == null) {
        synchronized (Preferences.class) {
          w = PARSER;
          if (w == null) {
            w = new com.google.ag.bm<>(DEFAULT_INSTANCE);
            PARSER = w;
          }
        }
      }
      return w;
    }
    throw new UnsupportedOperationException();
  }

  static {
    Preferences d = new Preferences();
    DEFAULT_INSTANCE = d;
    com.google.ag.bk.ag_2.put(Preferences.class, d);
  }
}
