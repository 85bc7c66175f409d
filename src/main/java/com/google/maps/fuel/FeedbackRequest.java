/*
 * Holds category, target, details and tags alongside version, plus a shared TAGS_CONVERTER for tag
 * numbers. Class load assigns TAGS_CONVERTER and then DEFAULT_INSTANCE, registers the latter, and
 * finally sets the defaultInstance alias, all in source order. Instances come from a, since the
 * constructor is private; a answers operations 1 to 7 and never reads arg.
 */
package com.google.maps.fuel;

public final class FeedbackRequest
      extends
          com.google.ag.bk<FeedbackRequest, FeedbackRequestBuilder>
      implements
        com.google.ag.dh {
  private static volatile com.google.ag.dp<FeedbackRequest> PARSER;
  // Maps raw tag numbers to tag values, falling back to the unknown tag.
  public static final com.google.ag.cb<Integer, ContentTagType> TAGS_CONVERTER = new ContentTagConverter();
  public static final FeedbackRequest DEFAULT_INSTANCE = new FeedbackRequest();

  public int version;

  public int category;

  public FeedbackTarget target;

  public FeedbackDetails details;

  /**
   * Starts as the static bs.b, which every fresh request refers to until the field is reassigned.
   */
  public com.google.ag.bz tags = com.google.ag.bs.b;

  static {
    com.google.ag.bk.ag_2
          .put(FeedbackRequest.class, DEFAULT_INSTANCE);
  }

  private FeedbackRequest() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Operations are numbered from one; zero is rejected.
    int methodIndex = method - 1;
    if (method == 0) {
      // throw null gives a NullPointerException; numbers below 0 or above 7 reach
      // UnsupportedOperationException.
      throw null;
    }
    switch (methodIndex) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        // Operation 3 carries two verifiers: CategoryType2's, which accepts only 0 and 1, and
        // ContentTagType's.
        Object[] objects = {"", "", CategoryType2.internalGetVerifier(), "", ContentTagType.internalGetVerifier(), "", ""};
        FeedbackRequest defaultInstance = FeedbackRequest.DEFAULT_INSTANCE;
        result = new com.google.ag.du(defaultInstance, "", objects);
        break;
      }
      case 3: {
        result = new FeedbackRequest();
        break;
      }
      case 4: {
        result = new FeedbackRequestBuilder();
        break;
      }
      case 5: {
        result = FeedbackRequest.DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Lazily creates the shared parser.
        result = PARSER;
        if (result == null) {
          synchronized (FeedbackRequest.class) {
            // Re-read under the lock so racing first callers share one bm.
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<FeedbackRequest> parser = new com.google.ag.bm<>(FeedbackRequest.DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

    /** The default instance under the other name that callers use. */
    public static final FeedbackRequest defaultInstance = DEFAULT_INSTANCE;
}
