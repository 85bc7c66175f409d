package com.google.android.apps.gmm.gsashared.common.spinner;

import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.google.android.libraries.curvular.di;

/** View model for {@link android.widget.Spinner} widgets. */
public interface SpinnerModel extends di {

  /** Gets an adapter to be used with a spinner presented by this model. */
  SpinnerAdapter getAdapter();

  /** Gets the listener that detects selection changes on the spinner. */
  AdapterView.OnItemSelectedListener getItemSelectedListener();

  /** Gets the item to select in the spinner. */
  Integer getSelection();

}
