/*
 * Declares the view model contract for editing a memory's title and description: getters fill the
 * fields, setters take edited text, length limits cap input, and onClose ends editing.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.memories;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Used to change the title and description of memories.
 */
public interface MemoryEditor extends ViewModel {
  String getTitle();

  String getMemoryKey();

  Integer getMaxTitleLength();

  DefaultInstanceHolder setTitle(CharSequence title);

  String getDescription();

  Integer getMaxDescriptionLength();

  DefaultInstanceHolder setDescription(CharSequence description);

  DefaultInstanceHolder onClose();
}
