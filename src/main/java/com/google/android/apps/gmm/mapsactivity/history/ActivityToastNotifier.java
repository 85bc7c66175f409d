/*
 * Turns the outcome of a timeline edit into a short toast. The one-argument onNavigationUpdate
 * posts the error strings and the two-argument one posts the saved or success strings. Both look
 * only at the first item of the update and choose a string by its variantCase. Edits are split by
 * classifyActivityType, and attachments are split by their title and note flag bits. Toasts are
 * posted through a handler on the main looper, so these callbacks can run on any thread; the two
 * ActivityData callbacks do nothing.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.mapsactivity.MapsActivityHelper;
import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityListener;
import com.google.android.apps.maps.R;
import com.google.au.proto.ActivityType;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;
import com.google.maps.proto.ActivityEdit;
import com.google.maps.proto.Attachment;
import com.google.maps.proto.AttachmentDetails;
import com.google.maps.proto.ItemSet;
import com.google.maps.proto.PlaceAddition;
import com.google.maps.proto.PlaceEdit;
import com.google.maps.proto.SegmentRemoval;
import com.google.maps.proto.TypedRef;
import com.google.maps.proto.Variant;

import javax.inject.Inject;

public final class ActivityToastNotifier
  implements ActivityListener
{
  /**
   * Bound to the main looper, so each ToastTask runs on the UI thread whichever thread delivers
   * the update.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final Context context;
  
  @Inject
  public ActivityToastNotifier(Application application)
  {
    context = application;
  }
  
  @Override
  public final void onActivityData(ActivityData activityData) {}
  
  @Override
  public final void onActivityDataChanged(ActivityData activityData) {}
  
  @Override
  public final void onNavigationUpdate(NavigationUpdate update)
  {
    // An update with no items posts nothing, and every item after the first is ignored.
    if (update.items.size() > 0)
    {
      Variant variant = update.items.get(0);
      int variantCase = variant.variantCase;
      // Cases 2 and 3 share one classification. The ordinal of the result picks the place or the
      // activity string, and any ordinal other than 2 or 3 posts nothing.
      if ((variantCase == 2) || (variantCase == 3))
      {
        switch (classifyActivityType(variant).ordinal())
        {
        case 2: 
          {
            String message = context.getString(R.string.MAPS_ACTIVITY_ERROR_COULDNT_UPDATE_PLACE);
            mainHandler.post(new ToastTask(this, message));
            break;
          }
        case 3: 
          {
            String message = context.getString(R.string.MAPS_ACTIVITY_ERROR_COULDNT_UPDATE_ACTIVITY);
            mainHandler.post(new ToastTask(this, message));
            break;
          }
        default: 
          break;
        }
      }
      else if (variantCase == 1)
      {
        String message = context.getString(R.string.MAPS_ACTIVITY_ERROR_COULDNT_REMOVE_STOP);
        mainHandler.post(new ToastTask(this, message));
      }
      else if (variantCase == 5)
      {
        String message = context.getString(R.string.MAPS_ACTIVITY_ERROR_COULDNT_REMOVE_PHOTO);
        mainHandler.post(new ToastTask(this, message));
      }
      else if (variantCase == 4)
      {
        String message = context.getString(R.string.MAPS_ACTIVITY_ERROR_COULDNT_ADD_PLACE);
        mainHandler.post(new ToastTask(this, message));
      }
      else if (variantCase == 8)
      {
        // The repeated variantCase test is always true inside this branch, so the cast to
        // Attachment applies; a null attachment falls back to the default details.
        AttachmentDetails details = (variantCase == 8 ? (Attachment) variant.value : Attachment.defaultInstance).attachment;
        int flags = (details == null ? AttachmentDetails.DEFAULT_INSTANCE : details).flags;
        int titleBit = flags & 0x1;
        // Example: flags 3 has both bits and gives the combined string, flags 1 gives the title
        // string, and flags 2 gives the note string. Flags 0 or 4 sets neither bit, so no toast is
        // posted.
        if ((titleBit != 0) && ((flags & 0x2) == 2))
        {
          String message = context.getString(R.string.TIMELINE_TITLE_AND_NOTE_NOT_SAVED);
          mainHandler.post(new ToastTask(this, message));
        }
        else if (titleBit != 0)
        {
          String message = context.getString(R.string.TIMELINE_TITLE_NOT_SAVED);
          mainHandler.post(new ToastTask(this, message));
        }
        else if ((flags & 0x2) == 2)
        {
          String message = context.getString(R.string.TIMELINE_NOTE_NOT_SAVED);
          mainHandler.post(new ToastTask(this, message));
        }
      }
      else if (variantCase == 12)
      {
        String message = context.getString(R.string.MAPS_ACTIVITY_CHILD_VISITS_NOT_SAVED);
        mainHandler.post(new ToastTask(this, message));
      }
    }
  }
  
  @Override
  public final void onNavigationUpdate(NavigationUpdate update, LocationQuery2 query)
  {
    if (update.items.size() > 0)
    {
      Variant variant = update.items.get(0);
      int variantCase = variant.variantCase;
      // Mirrors the failure handler case by case, adds case 6, and gives case 5 a count-dependent
      // message.
      if ((variantCase == 2) || (variantCase == 3))
      {
        switch (classifyActivityType(variant).ordinal())
        {
        case 2: 
          {
            String message = context.getString(R.string.MAPS_ACTIVITY_PLACE_EDIT_SAVED);
            mainHandler.post(new ToastTask(this, message));
            break;
          }
        case 3: 
          {
            String message = context.getString(R.string.MAPS_ACTIVITY_SUCCESS_ACTIVITY_UPDATED);
            mainHandler.post(new ToastTask(this, message));
            break;
          }
        default: 
          break;
        }
      }
      else if (variantCase == 1)
      {
        String message = context.getString(R.string.MAPS_ACTIVITY_PLACE_REMOVED);
        mainHandler.post(new ToastTask(this, message));
      }
      else if (variantCase == 5)
      {
        // The entry count only selects the plural form of the string. It is not passed as a format
        // argument.
        int size = (variantCase == 5 ? (ItemSet) variant.value : ItemSet.DEFAULT_INSTANCE).entries.size();
        String message = context.getResources().getQuantityString(R.plurals.MAPS_ACTIVITY_PHOTOS_REMOVED, size);
        mainHandler.post(new ToastTask(this, message));
      }
      else if (variantCase == 6)
      {
        int resId = MapsActivityHelper.MAPS_ACTIVITY_DATA_DONATED;
        String message = context.getString(resId);
        mainHandler.post(new ToastTask(this, message));
      }
      else if (variantCase == 4)
      {
        String message = context.getString(R.string.MAPS_ACTIVITY_PLACE_ADDED);
        mainHandler.post(new ToastTask(this, message));
      }
      else if (variantCase == 8)
      {
        // Same flag split as the failure handler, using the saved strings instead.
        AttachmentDetails details = (variantCase == 8 ? (Attachment) variant.value : Attachment.defaultInstance).attachment;
        int flags = (details == null ? AttachmentDetails.DEFAULT_INSTANCE : details).flags;
        int titleBit = flags & 0x1;
        if ((titleBit != 0) && ((flags & 0x2) == 2))
        {
          String message = context.getString(R.string.TIMELINE_TITLE_AND_NOTE_SAVED);
          mainHandler.post(new ToastTask(this, message));
        }
        else if (titleBit != 0)
        {
          String message = context.getString(R.string.TIMELINE_TITLE_SAVED);
          mainHandler.post(new ToastTask(this, message));
        }
        else if ((flags & 0x2) == 2)
        {
          String message = context.getString(R.string.TIMELINE_NOTE_SAVED);
          mainHandler.post(new ToastTask(this, message));
        }
      }
      else if (variantCase == 12)
      {
        String message = context.getString(R.string.MAPS_ACTIVITY_CHILD_VISITS_SAVED);
        mainHandler.post(new ToastTask(this, message));
      }
    }
  }
  
  // Segment type 1 is a stop, 6 an activity; anything else is unknown.
  private static ActivityType classifyActivityType(Variant variant)
  {
    // Tests cases 2, 4, 3 and 1 in turn. Each reads the segment of its own message type and falls
    // back to the default TypedRef when that segment is null, so a missing segment yields
    // segmentType 0 and UNKNOWN.
    int variantCase = variant.variantCase;
    ActivityType type;
    if (variantCase != 2)
    {
      if (variantCase != 4)
      {
        if (variantCase != 3)
        {
          if (variantCase == 1)
          {
            TypedRef segment = (variantCase == 1 ? (SegmentRemoval) variant.value : SegmentRemoval.DEFAULT_INSTANCE).segment;
            int segmentType = (segment == null ? TypedRef.DEFAULT_INSTANCE : segment).segmentType;
            type = segmentType == 1 ? ActivityType.STOP : segmentType != 6 ? ActivityType.UNKNOWN : ActivityType.ACTIVITY;
          }
          else
          {
            // Any other case, for example 5 or 8, is UNKNOWN.
            type = ActivityType.UNKNOWN;
          }
        }
        else
        {
          TypedRef segment = (variantCase == 3 ? (ActivityEdit) variant.value : ActivityEdit.DEFAULT_INSTANCE).segment;
          int segmentType = (segment == null ? TypedRef.DEFAULT_INSTANCE : segment).segmentType;
          type = segmentType == 1 ? ActivityType.STOP : segmentType != 6 ? ActivityType.UNKNOWN : ActivityType.ACTIVITY;
        }
      }
      else
      {
        TypedRef segment = (variantCase == 4 ? (PlaceAddition) variant.value : PlaceAddition.DEFAULT_INSTANCE).segment;
        int segmentType = (segment == null ? TypedRef.DEFAULT_INSTANCE : segment).segmentType;
        type = segmentType == 1 ? ActivityType.STOP : segmentType != 6 ? ActivityType.UNKNOWN : ActivityType.ACTIVITY;
      }
    }
    else
    {
      TypedRef segment = (variantCase == 2 ? (PlaceEdit) variant.value : PlaceEdit.DEFAULT_INSTANCE).segment;
      int segmentType = (segment == null ? TypedRef.DEFAULT_INSTANCE : segment).segmentType;
      type = segmentType == 1 ? ActivityType.STOP : segmentType != 6 ? ActivityType.UNKNOWN : ActivityType.ACTIVITY;
    }
    return type;
  }
}
