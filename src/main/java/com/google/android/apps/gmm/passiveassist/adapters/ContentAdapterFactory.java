/*
 * Maps a DataType to the shared adapter instance for its content type by switching on the ordinal
 * of its requestType, so repeated calls for the same type return the same singleton. Ordinals
 * without a case (0, 4, 9, 10, 15, 21, 35 and anything above 37) skip every return and reach the
 * exception at the end.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.api.DataType;

/**
 * Creates a concrete ContentAdapter that knows how to deal with payloads of a certain contentType.
 */
public final class ContentAdapterFactory {

  /**
   * Returns the adapter for protos of the given type.
   */
  public static <P extends df> ContentAdapter<P> create(DataType<P> dataType) {
    // The switch uses each enum constant's position, not its name, so inserting, removing or
    // reordering constants in the requestType enum changes which adapter each type receives, and
    // every case must be kept in step with that order. For example, ordinal 20 yields
    // PassiveEntryAdapter and ordinal 34 yields TimedEntryAdapter.
    switch (dataType.requestType.ordinal()) {
      case 1:
        // Generics are erased, so this cast is not checked at run time. If a case pairs a DataType
        // with an adapter for a different payload class, the error appears later as a
        // ClassCastException inside the adapter's own casts.
        return (ContentAdapter<P>) ContentTypeOneAdapter.INSTANCE;

      case 2:
        return (ContentAdapter<P>) ContentTypeTwoAdapter.INSTANCE;

      case 3:
        return (ContentAdapter<P>) ContentTypeThreeAdapter.INSTANCE;

      case 5:
        return (ContentAdapter<P>) ContentTypeFiveAdapter.INSTANCE;

      case 6:
        return (ContentAdapter<P>) ContentTypeSixAdapter.INSTANCE;

      case 7:
        return (ContentAdapter<P>) ContentTypeSevenAdapter.INSTANCE;

      case 8:
        return (ContentAdapter<P>) ContentTypeEightAdapter.INSTANCE;

      case 11:
        return (ContentAdapter<P>) ContentTypeElevenAdapter.INSTANCE;

      case 12:
        return (ContentAdapter<P>) ContentTypeTwelveAdapter.INSTANCE;

      case 13:
        return (ContentAdapter<P>) ContentTypeThirteenAdapter.INSTANCE;

      case 14:
        return (ContentAdapter<P>) ContentTypeFourteenAdapter.INSTANCE;

      case 16:
        return (ContentAdapter<P>) ContentTypeSixteenAdapter.INSTANCE;

      case 17:
        return (ContentAdapter<P>) ContentTypeSeventeenAdapter.INSTANCE;

      case 18:
        return (ContentAdapter<P>) TypedEntryAdapterA.INSTANCE;

      case 19:
        return (ContentAdapter<P>) ContentTypeNineteenAdapter.INSTANCE;

      case 20:
        return (ContentAdapter<P>) PassiveEntryAdapter.INSTANCE;

      case 22:
        return (ContentAdapter<P>) ContentTypeTwentyTwoAdapter.INSTANCE;

      case 23:
        return (ContentAdapter<P>) ContentTypeTwentyThreeAdapter.INSTANCE;

      case 24:
        return (ContentAdapter<P>) ContentTypeTwentyFourAdapter.INSTANCE;

      case 25:
        return (ContentAdapter<P>) ContentTypeTwentyFiveAdapter.INSTANCE;

      case 26:
        return (ContentAdapter<P>) ScheduledEntryAdapter.INSTANCE;

      case 27:
        return (ContentAdapter<P>) ContentTypeTwentySevenAdapter.INSTANCE;

      case 28:
        return (ContentAdapter<P>) ContentTypeTwentyEightAdapter.INSTANCE;

      case 29:
        return (ContentAdapter<P>) TypedEntryAdapterB.INSTANCE;

      case 30:
        return (ContentAdapter<P>) ContentTypeThirtyAdapter.INSTANCE;

      case 31:
        return (ContentAdapter<P>) ContentTypeThirtyOneAdapter.INSTANCE;

      case 32:
        return (ContentAdapter<P>) ContentTypeThirtyTwoAdapter.INSTANCE;

      case 33:
        return (ContentAdapter<P>) ContentTypeThirtyThreeAdapter.INSTANCE;

      case 34:
        return (ContentAdapter<P>) TimedEntryAdapter.INSTANCE;

      case 36:
        return (ContentAdapter<P>) ContentTypeThirtySixAdapter.INSTANCE;

      case 37:
        return (ContentAdapter<P>) ContentTypeThirtySevenAdapter.INSTANCE;
    }

    // The message prefix is 39 characters long, which is why the builder's capacity starts at 39
    // plus the length of the type's string form. For an ordinal of 4, the call throws here with
    // that prefix followed by String.valueOf(dataType).
    String asStr = String.valueOf(dataType);
    throw new UnsupportedOperationException(
        new StringBuilder(
            39 + String.valueOf(asStr).length())
        .append("Unrecognized (deprecated?) contentType ")
        .append(asStr)
        .toString());
  }
}
