/*
 * Holds editable copies of a memory's title and description for the editor view. They are seeded
 * from the ActivityNote once and then replaced by the setters, and closing goes back through the
 * host activity.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.memories;

import android.app.Activity;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.ActivityNote;

public final class MemoryEditorImpl implements MemoryEditor {

  private final Activity activity;

  public final ActivityNote memory;

  private final String memoryKey;

  public String title;

  public String description;

  public MemoryEditorImpl(Activity activity, ActivityNote memory, String memoryKey) {
    this.activity = activity;
    this.memory = memory;
    this.memoryKey = memoryKey;

    // Seeds the editable fields from the note once; later edits through this class change only
    // these two fields, never the note's own fields.
    title = memory.title;
    description = memory.description;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getMemoryKey() {
    return memoryKey;
  }

  @Override
  public Integer getMaxTitleLength() {
    return 140;
  }

  @Override
  public DefaultInstanceHolder setTitle(CharSequence title) {
    // Calls toString on the incoming text, so a null argument throws NullPointerException.
    this.title = title.toString();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public Integer getMaxDescriptionLength() {
    return 5000;
  }

  @Override
  public DefaultInstanceHolder setDescription(CharSequence description) {
    this.description = description.toString();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onClose() {
    // Delegates closing to the activity's back-press handling.
    activity.onBackPressed();
    return DefaultInstanceHolder.INSTANCE;
  }
}
