/*
 * Each method returns a new ContentValuesPhotoUpdate holding one column set to "1", flagging a
 * photo row as shown in the photo-taken notification, shown in the delayed one, or uploaded. A
 * fresh ContentValues per call means no two returned updates share values.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.content.ContentValues;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.ContentValuesSource;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataRowFactory;

/** Factory for photo update instances. */
public final class PhotoUpdateFactoryImpl implements PhotoDataRowFactory {

  @Override
  public final ContentValuesSource photoRow() {
    ContentValues values = new ContentValues();
    // The flag is stored as the string "1", not an integer.
    values.put("was_shown_in_photo_taken_notification", "1");
    return new ContentValuesPhotoUpdate(values);
  }

  @Override
  public final ContentValuesSource photoDataRow() {
    ContentValues values = new ContentValues();
    values.put("was_shown_in_delayed_photo_taken_notification", "1");
    return new ContentValuesPhotoUpdate(values);
  }

  @Override
  public final ContentValuesSource uploadRow() {
    ContentValues values = new ContentValues();
    values.put("was_uploaded", "1");
    return new ContentValuesPhotoUpdate(values);
  }
}
