/*
 * Republishes string resource ids from R.string under constants of the same name, so the
 * contribution, review, event and task screens can reach them through one class. Each constant is
 * the int id of the resource with the identical name, and a renamed or removed resource makes this
 * class fail to compile. The class has only static fields and a private constructor.
 */
package com.google.android.apps.gmm.ugc;

import com.google.android.apps.maps.R;

/** String resources that the contribution, review, event and task screens share. */
public final class UgcConstants {
  /**
   * Each field is an int resource id, not text, and must be resolved through an Android resource
   * lookup such as getString to obtain the displayed string.
   */
  public static final int EVENT_CREATION_EVENT_DESCRIBE_EVENT_HINT =
      R.string.EVENT_CREATION_EVENT_DESCRIBE_EVENT_HINT;
  public static final int FULLSCREEN_REVIEW_EDITOR_BUTTON_DESCRIPTION =
      R.string.FULLSCREEN_REVIEW_EDITOR_BUTTON_DESCRIPTION;
  public static final int RATING_AND_REVIEW_SHARED = R.string.RATING_AND_REVIEW_SHARED;
  public static final int RATING_SUBMITTED = R.string.RATING_SUBMITTED;
  public static final int RATING_SUBMITTED_ACCESSIBILITY = R.string.RATING_SUBMITTED_ACCESSIBILITY;
  public static final int REVIEW_SUBMITTED_ACCESSIBILITY = R.string.REVIEW_SUBMITTED_ACCESSIBILITY;
  public static final int SHARE_REVIEW_PUBLICLY = R.string.SHARE_REVIEW_PUBLICLY;
  public static final int SUBMIT_REVIEW_BUTTON_DESCRIPTION =
      R.string.SUBMIT_REVIEW_BUTTON_DESCRIPTION;
  public static final int SUGGESTED_HASHTAG_TITLE = R.string.SUGGESTED_HASHTAG_TITLE;
  public static final int THANK_YOU_FOR_SHARING = R.string.THANK_YOU_FOR_SHARING;
  public static final int UGC_EVENTS_ADD_PHOTOS = R.string.UGC_EVENTS_ADD_PHOTOS;
  public static final int UGC_EVENTS_DATE_PICKER_DONE_BUTTON =
      R.string.UGC_EVENTS_DATE_PICKER_DONE_BUTTON;
  public static final int UGC_EVENTS_OPTIONAL = R.string.UGC_EVENTS_OPTIONAL;
  public static final int UGC_EVENTS_OTHER_INFO = R.string.UGC_EVENTS_OTHER_INFO;
  public static final int UGC_EVENTS_RECURRENCE_ENTRY_POINT =
      R.string.UGC_EVENTS_RECURRENCE_ENTRY_POINT;
  public static final int UGC_EVENTS_TIME_PICKER_CANCEL_BUTTON =
      R.string.UGC_EVENTS_TIME_PICKER_CANCEL_BUTTON;
  public static final int UGC_EVENTS_TIME_PICKER_DONE_BUTTON =
      R.string.UGC_EVENTS_TIME_PICKER_DONE_BUTTON;
  public static final int UGC_TASKS_NEARBY_NEED_SET_REMINDER_BUTTON =
      R.string.UGC_TASKS_NEARBY_NEED_SET_REMINDER_BUTTON;
  public static final int UGC_TASKS_NEARBY_NEED_SET_REMINDER_DESCRIPTION =
      R.string.UGC_TASKS_NEARBY_NEED_SET_REMINDER_DESCRIPTION;
  public static final int UGC_TASKS_NEARBY_NEED_SET_REMINDER_TITLE =
      R.string.UGC_TASKS_NEARBY_NEED_SET_REMINDER_TITLE;

  /**
   * A private constructor keeps the class from being instantiated, since it only holds static ids.
   */
  private UgcConstants() {}
}
