/*
 * Defines a lite protobuf message for a saved place candidate holding a flags int and a name, used
 * as the element type of PlaceEditorConfig's savedPlaceCandidates list. Through dynamicMethod, the
 * protobuf runtime obtains the shared default registered at class initialization, new instances,
 * builders, schema info and a parser built once and reused.
 */
package com.google.au.proto;

public final class SavedPlaceCandidate extends com.google.protobuf.GeneratedMessageLite<SavedPlaceCandidate, SavedPlaceCandidateBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  private SavedPlaceCandidate() {
  }
  public int candidateFlags;
  /**
   * Starts non-null, so an unset candidate never yields a null name.
   */
  public String candidateName = "";

  public static final SavedPlaceCandidate defaultInstance;
  static {
    SavedPlaceCandidate instance = new SavedPlaceCandidate();
    defaultInstance = instance;
    defaultInstanceMap.put(SavedPlaceCandidate.class, instance);
  }

  private static volatile com.google.protobuf.Parser<SavedPlaceCandidate> parser;

  // Operations requested by the protobuf runtime, selected by index.
  @Override
  protected final Object dynamicMethod(int which, Object arg) {
    switch (which - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] raw_fields = {
        "",
        "",
        };
        java.lang.Object defaultImpl = defaultInstance;
        return new com.google.protobuf.RawMessageInfo((SavedPlaceCandidate) defaultImpl, "", raw_fields);
      case 3:
        return new SavedPlaceCandidate();
      case 4:
        return new SavedPlaceCandidateBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Most calls see the parser already set and skip the lock; only the first callers
        // synchronize.
        com.google.protobuf.Parser<SavedPlaceCandidate> p = parser;
        if (p == null) {
          synchronized (SavedPlaceCandidate.class) {
            p = parser;
            if (p == null) {
              p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
