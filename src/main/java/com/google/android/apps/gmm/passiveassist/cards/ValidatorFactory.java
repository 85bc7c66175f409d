/*
 * Maps a data type to the shared validator singleton for its request type by switching on the enum
 * constant's ordinal. Each case returns an existing INSTANCE through an unchecked cast to
 * ContentValidator<P>. That cast compiles whatever P is, so only the ordinal-to-validator pairing
 * keeps P consistent with the proto each validator casts to. Ordinals with no case throw.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.api.DataType;

/**
 * Factory class that creates {@link ContentValidator}'s for specific types.
 */
public final class ValidatorFactory {

  /** Creates a validator for the proto specified by the given DataType. */
  public static <P extends df> ContentValidator<P> create(DataType<P> dataType) {
    // Ordinals follow the declaration order of the request type enum, so inserting or reordering
    // constants there shifts which validator each type gets. Ordinals 0, 4, 9, 10, 15, 21 and 35,
    // and any above 37, have no case.
    switch (dataType.requestType.ordinal()) {
      case 1:
        return (ContentValidator<P>) ContentType1Validator.INSTANCE;

      case 2:
        return (ContentValidator<P>) ContentType2Validator.INSTANCE;

      case 3:
        return (ContentValidator<P>) ContentType3Validator.INSTANCE;

      case 5:
        return (ContentValidator<P>) ContentType5Validator.INSTANCE;

      case 6:
        return (ContentValidator<P>) ContentType6Validator.INSTANCE;

      case 7:
        return (ContentValidator<P>) ContentType7Validator.INSTANCE;

      case 8:
        return (ContentValidator<P>) ContentType8Validator.INSTANCE;

      case 11:
        return (ContentValidator<P>) ContentType11Validator.INSTANCE;

      case 12:
        return (ContentValidator<P>) ContentType12Validator.INSTANCE;

      case 13:
        return (ContentValidator<P>) ContentType13Validator.INSTANCE;

      case 14:
        return (ContentValidator<P>) ContentType14Validator.INSTANCE;

      case 16:
        return (ContentValidator<P>) ContentType16Validator.INSTANCE;

      case 17:
        return (ContentValidator<P>) ContentType17Validator.INSTANCE;

      case 18:
        return (ContentValidator<P>) ContentType18Validator.INSTANCE;

      case 19:
        return (ContentValidator<P>) ContentType19Validator.INSTANCE;

      case 20:
        // If P does not match the RouteList3 this validator casts to, nothing fails here; a
        // ClassCastException comes only when a proto is passed in.
        return (ContentValidator<P>) DrivingDestinationsValidator.INSTANCE;

      case 22:
        return (ContentValidator<P>) ContentType22Validator.INSTANCE;

      case 23:
        return (ContentValidator<P>) ContentType23Validator.INSTANCE;

      case 24:
        return (ContentValidator<P>) ContentType24Validator.INSTANCE;

      case 25:
        return (ContentValidator<P>) ContentType25Validator.INSTANCE;

      case 26:
        return (ContentValidator<P>) ContentType26Validator.INSTANCE;

      case 27:
        return (ContentValidator<P>) ContentType27Validator.INSTANCE;

      case 28:
        return (ContentValidator<P>) ContentType28Validator.INSTANCE;

      case 29:
        return (ContentValidator<P>) VisualExploreValidator.INSTANCE;

      case 30:
        return (ContentValidator<P>) ContentType30Validator.INSTANCE;

      case 31:
        return (ContentValidator<P>) ContentType31Validator.INSTANCE;

      case 32:
        return (ContentValidator<P>) ContentType32Validator.INSTANCE;

      case 33:
        return (ContentValidator<P>) ContentType33Validator.INSTANCE;

      case 34:
        return (ContentValidator<P>) DiscoveryMapHighlightsValidator.INSTANCE;

      case 36:
        return (ContentValidator<P>) ContentType36Validator.INSTANCE;

      case 37:
        return (ContentValidator<P>) ContentType37Validator.INSTANCE;

      // Unhandled ordinals fail at lookup instead of returning null, and the message carries
      // dataType's string form.
      default:
        throw new UnsupportedOperationException(
            "Unrecognized (deprecated?) contentType " + dataType);
    }
  }
}
