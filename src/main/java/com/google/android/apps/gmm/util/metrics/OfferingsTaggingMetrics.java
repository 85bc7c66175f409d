package com.google.android.apps.gmm.util.metrics;

/**
 * To record metrics related to Offering tagging.
 */
public final class OfferingsTaggingMetrics {
    /**
     * How many dish candidates to tag were found
     */
    public static final StringLogEvent offeringsTaggingCandidateDishPhotoCount =
            new StringLogEvent(
                    "OfferingsTaggingCandidateDishPhotoCount",
                    MetricCategory.OFFERINGS);

    /**
     * How many product candidates to tag were found
     */
     public static final StringLogEvent offeringsTaggingCandidateProductPhotoCount =
            new StringLogEvent(
                    "OfferingsTaggingCandidateProductPhotoCount",
                    MetricCategory.OFFERINGS);

    /**
     * How many activity candidates to tag were found
     */
     public static final StringLogEvent offeringsTaggingCandidateActivityPhotoCount =
            new StringLogEvent(
                    "OfferingsTaggingCandidateActivityPhotoCount",
                    MetricCategory.OFFERINGS);

    // Count of interrupted uploads; constructed without a field referring to it.
    static {
        // Built and dropped when the class initializes, after the three candidate-count fields
        // above, because static initialization follows source order. No field keeps it, so this
        // class offers no way to log it.
        new StringLogEvent(
                "OfferingsInterruptedUploadCount",
                MetricCategory.OFFERINGS);
    }
}
