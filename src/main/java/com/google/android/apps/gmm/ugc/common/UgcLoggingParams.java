/*
 * Three lookup tables give each RiddlerEntryPoint a primary, secondary or tertiary LogLevel. Each
 * of the three static methods builds a UserActionEvent from one table: contribution uses the
 * primary table, place page the secondary, and notification the tertiary. The event's veType is
 * the code of the matching LogLevel, or LinkTarget.PRIMARY.value when the entry point is not in
 * that table. The tables are built once and nothing is mutated afterwards.
 */
package com.google.android.apps.gmm.ugc.common;

import com.google.ag.br;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.logging.LinkTarget;
import com.google.common.logging.LogLevel;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

/**
 * Builds user action events tagged with the VE type of a UGC entry point.
 */
public final class UgcLoggingParams {

  /**
   * Seven entries, the only table with the two review-at-a-place entry points and THANKS_PAGE, and
   * the only one without POST_TRIP_UGC.
   */
  private static final ev<RiddlerEntryPoint, LogLevel> primaryVeTypes =
      new ex<RiddlerEntryPoint, LogLevel>()
          .a(RiddlerEntryPoint.PLACE_PAGE, LogLevel.PLACE_PAGE_PRIMARY)
          .a(RiddlerEntryPoint.NOTIFICATION_RIDDLER, LogLevel.NOTIFICATION_RIDDLER_PRIMARY)
          .a(RiddlerEntryPoint.TODO_LIST, LogLevel.TODO_LIST_PRIMARY)
          .a(RiddlerEntryPoint.NOTIFICATION_RATE_AND_REVIEW, LogLevel.NOTIFICATION_RATE_AND_REVIEW_PRIMARY)
          .a(RiddlerEntryPoint.REVIEW_AT_A_PLACE_NOTIFICATION, LogLevel.REVIEW_AT_A_PLACE_NOTIFICATION_PRIMARY)
          .a(RiddlerEntryPoint.REVIEW_AT_A_PLACE_NOTIFICATION_INLINE,
              LogLevel.REVIEW_AT_A_PLACE_NOTIFICATION_INLINE_PRIMARY)
          .a(RiddlerEntryPoint.THANKS_PAGE, LogLevel.THANKS_PAGE_PRIMARY)
          .a();

  /**
   * Five entries; entry points absent here, such as THANKS_PAGE, fall back to
   * LinkTarget.PRIMARY.value in createPlacePageLogParams.
   */
  private static final ev<RiddlerEntryPoint, LogLevel> secondaryVeTypes =
      new ex<RiddlerEntryPoint, LogLevel>()
          .a(RiddlerEntryPoint.PLACE_PAGE, LogLevel.PLACE_PAGE_SECONDARY)
          .a(RiddlerEntryPoint.NOTIFICATION_RIDDLER, LogLevel.NOTIFICATION_RIDDLER_SECONDARY)
          .a(RiddlerEntryPoint.TODO_LIST, LogLevel.TODO_LIST_SECONDARY)
          .a(RiddlerEntryPoint.NOTIFICATION_RATE_AND_REVIEW, LogLevel.NOTIFICATION_RATE_AND_REVIEW_SECONDARY)
          .a(RiddlerEntryPoint.POST_TRIP_UGC, LogLevel.POST_TRIP_UGC_SECONDARY)
          .a();

  /**
   * Same five keys as the secondary table in a different order, each mapped to its TERTIARY level.
   */
  private static final ev<RiddlerEntryPoint, LogLevel> tertiaryVeTypes =
      new ex<RiddlerEntryPoint, LogLevel>()
          .a(RiddlerEntryPoint.PLACE_PAGE, LogLevel.PLACE_PAGE_TERTIARY)
          .a(RiddlerEntryPoint.TODO_LIST, LogLevel.TODO_LIST_TERTIARY)
          .a(RiddlerEntryPoint.NOTIFICATION_RIDDLER, LogLevel.NOTIFICATION_RIDDLER_TERTIARY)
          .a(RiddlerEntryPoint.NOTIFICATION_RATE_AND_REVIEW, LogLevel.NOTIFICATION_RATE_AND_REVIEW_TERTIARY)
          .a(RiddlerEntryPoint.POST_TRIP_UGC, LogLevel.POST_TRIP_UGC_TERTIARY)
          .a();

  /**
   * Traced: POST_TRIP_UGC yields veType POST_TRIP_UGC_SECONDARY.code, while
   * REVIEW_AT_A_PLACE_NOTIFICATION is absent from the secondary table and yields
   * LinkTarget.PRIMARY.value.
   */
  public static UserActionEvent createPlacePageLogParams(RiddlerEntryPoint entryPoint) {
    UserActionEventBuilder builder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(
            br.e, null);

    if (secondaryVeTypes.containsKey(entryPoint)) {
      int code = secondaryVeTypes.get(entryPoint).code;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      // Bit 0x40 of presenceBits is set together with veType in both branches of every method
      // here, so each returned event has that bit set.
      event.presenceBits |= 0x40;
      event.veType = code;
    } else {
      int value = LinkTarget.PRIMARY.value;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      event.presenceBits |= 0x40;
      event.veType = value;
    }
    return (UserActionEvent) builder.L();
  }

  public static UserActionEvent createNotificationLogParams(RiddlerEntryPoint entryPoint) {
    UserActionEventBuilder builder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(
            br.e, null);

    if (tertiaryVeTypes.containsKey(entryPoint)) {
      int code = tertiaryVeTypes.get(entryPoint).code;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      event.presenceBits |= 0x40;
      event.veType = code;
    } else {
      int value = LinkTarget.PRIMARY.value;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      event.presenceBits |= 0x40;
      event.veType = value;
    }
    return (UserActionEvent) builder.L();
  }

  /**
   * Same pattern over the primary table, the only one where THANKS_PAGE and the review-at-a-place
   * entry points get their own VE type.
   */
  public static UserActionEvent createContributionLogParams(RiddlerEntryPoint entryPoint) {
    UserActionEventBuilder builder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(
            br.e, null);

    if (primaryVeTypes.containsKey(entryPoint)) {
      int code = primaryVeTypes.get(entryPoint).code;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      event.presenceBits |= 0x40;
      event.veType = code;
    } else {
      int value = LinkTarget.PRIMARY.value;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      event.presenceBits |= 0x40;
      event.veType = value;
    }
    return (UserActionEvent) builder.L();
  }
}
