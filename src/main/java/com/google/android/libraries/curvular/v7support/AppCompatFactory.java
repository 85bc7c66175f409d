/*
 * When AppCompat is enabled, this component factory swaps framework widget classes for support
 * library classes in the view type map, keying each framework class to the class that replaces it.
 * It also puts a ViewAttributeApplier at the front of the event handler list. Its PropertyBinder
 * is built with the bypassCompat flag.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.libraries.curvular.ComponentFactory;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.LayoutRegistry;
import com.google.android.libraries.curvular.PropertyBinder;
import com.google.android.libraries.curvular.cache.TypeMap;
import com.google.android.libraries.curvular.v7support.textview.SupportStatefulSpannedTextView;

import java.util.List;

/**
 * AppCompat implementation of {@link ComponentFactory}.
 * Replaces the bindings for some standard Android widgets to support library
 * classes.
 */
public class AppCompatFactory extends ComponentFactory {

  /**
   * Passed to each PropertyBinder this factory creates.
   */
  private final boolean bypassCompat;
  /**
   * When false, configureViews leaves the superclass mappings as they are.
   */
  private final boolean appCompatEnabled;

  public AppCompatFactory(Context context, LayoutRegistry layoutRegistry,
      boolean appCompatEnabled) {
    this(context, layoutRegistry, true, false);
  }

  public AppCompatFactory(Context context, LayoutRegistry layoutRegistry,
      boolean appCompatEnabled, boolean bypassCompat) {
    super(context, layoutRegistry);
    this.appCompatEnabled = appCompatEnabled;
    this.bypassCompat = false;
  }

  @Override
  public final PropertyBinder createPropertyBinder() {
    // A new binder is made on every call, each with the same flag.
    return new PropertyBinder(this.bypassCompat);
  }

  @Override
  public void addEventHandlers(List<EventHandler> handlers) {
    // Added before the superclass call, so this handler sits ahead of any handlers the superclass
    // appends.
    handlers.add(new ViewAttributeApplier(this));
    super.addEventHandlers(handlers);
  }

  @Override
  public final void configureViews(TypeMap<View> map) {
    // Runs first so the AppCompat entries are written after the superclass's own mappings.
    super.configureViews(map);

    if (appCompatEnabled) {
      map.map.put(AutoCompleteTextView.class, AppCompatAutoCompleteTextView.class);
      map.map.put(Button.class, AppCompatButton.class);
      map.map.put(CheckBox.class, AppCompatCheckBox.class);
      map.map.put(CheckedTextView.class, AppCompatCheckedTextView.class);
      map.map.put(EditText.class, AppCompatEditText.class);
      map.map.put(ImageButton.class, AppCompatImageButton.class);
      map.map.put(ImageView.class, AppCompatImageView.class);
      map.map.put(MultiAutoCompleteTextView.class, AppCompatMultiAutoCompleteTextView.class);
      map.map.put(RadioButton.class, AppCompatRadioButton.class);
      map.map.put(RatingBar.class, AppCompatRatingBar.class);
      map.map.put(SeekBar.class, AppCompatSeekBar.class);
      map.map.put(Spinner.class, AppCompatSpinner.class);

      // TextView maps to the stateful spanned support view rather than to an AppCompat class, so
      // plain TextView declarations get that class.
      map.map.put(TextView.class, SupportStatefulSpannedTextView.class);
    }
  }
}
