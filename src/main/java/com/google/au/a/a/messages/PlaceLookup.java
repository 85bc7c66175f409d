/*
 * Holds a LookupTarget and a mode number plus a memoizedIsInitialized byte that cases 0 and 1 read
 * and write. Its a method returns straight out of each case and throws for an unmatched index.
 */
package com.google.au.a.a.messages;

public final class PlaceLookup extends com.google.ag.bk<PlaceLookup, PlaceLookupBuilder> implements com.google.ag.dh  {
  public static final PlaceLookup DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<PlaceLookup> PARSER;

  public LookupTarget target_;
  public int mode_;
  private byte memoizedIsInitialized;

  private PlaceLookup() {
    // target_ stays null and mode_ stays 0 until set; the byte value 2 means case 1 has not run
    // yet.
    memoizedIsInitialized = 2;
  }

  @java.lang.Override
  protected final java.lang.Object a(int $method, java.lang.Object $arg) {
    // Index 0 marks a missing operation.
    if ($method == 0) {
      throw null;
    }
    switch ($method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // A later call overwrites an earlier one, so passing null after a non-null argument turns
        // 1 back into 0.
        memoizedIsInitialized = $arg != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{
            "",
            ""});
      case 3:
        return new PlaceLookup();
      case 4:
        return new PlaceLookupBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<PlaceLookup> $parser = PARSER;
        if ($parser == null) {
          synchronized (PlaceLookup.class) {
            $parser = PARSER;
            if ($parser == null) {
              PARSER = $parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return $parser;
    }
    throw new java.lang.UnsupportedOperationException();
  }

  static {
    // Case 5 returns DEFAULT_INSTANCE and PlaceLookupBuilder starts from it, so it must be set
    // here before either is used.
    DEFAULT_INSTANCE = new PlaceLookup();
    com.google.ag.bk.ag_2.put(PlaceLookup.class, DEFAULT_INSTANCE);
  }
}
