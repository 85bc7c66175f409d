/*
 * Party size picker contract: a min–max range, the current index and its label, an enabled flag, a
 * change listener and row labels. The controller sends getPartySizeIndex as the party size.
 */
package com.google.android.apps.gmm.place.reservation.viewmodel;

import android.widget.NumberPicker;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * View model for the party size picker.
 */
public interface PartySizeModel extends di {
  Integer getMinPartySize();

  Integer getMaxPartySize();

  CharSequence getPartySizeLabel();

  Integer getPartySizeIndex();

  Boolean isPartySizeEnabled();

  NumberPicker.OnValueChangeListener getPartySizeListener();

  List<String> getPartySizeLabels();
}
