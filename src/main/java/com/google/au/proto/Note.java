/*
 * Holds an int kind and a String text, which starts as the empty string rather than null. Numbered
 * runtime requests go through a(int, Object), as in the other classes in this package: it returns
 * a du from DEFAULT_INSTANCE, fresh Note or NoteBuilder objects, or one lazily built shared
 * PARSER. Place7 keeps these in its labels field.
 */
package com.google.au.proto;

public final class Note extends com.google.ag.bk<Note, NoteBuilder>
    implements com.google.ag.dh {

  public static final Note DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Note> PARSER;

  public int kind;

  public String text = "";

  private Note() { }

  // Runtime operations are numbered from 1; 0 is rejected.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Ordinal 0 returns the byte 1 and ordinal 1 returns null; no branch reads arg.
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
            "", ""
          });
    }
    if (ordinal == 3) {
      return new Note();
    }
    if (ordinal == 4) {
      return new NoteBuilder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      com.google.ag.dp<Note> w = PARSER;
      if (w == null) {
        synchronized (Note.class) {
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
    Note d = new Note();
    DEFAULT_INSTANCE = d;
    com.google.ag.bk.ag_2.put(Note.class, d);
  }
}
