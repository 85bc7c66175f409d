/*
 * Settings row that shows a title above a group of three radio buttons, with labels, title and
 * bottom padding read from XML attributes. The constructor reads those attributes once.
 * onBindViewHolder looks up the views, applies the texts, gives each button a click listener
 * carrying its index, recolours the buttons and checks the one at selectedIndex. selectedIndex is
 * the shared state: it starts at 1, and updateButtonColors must run after it changes for the
 * colours to follow. The change listener lives in this class's own field, so callChangeListener
 * consults only that field.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.apps.gmm.settings.SettingsStyleable;
import com.google.android.apps.maps.R;

public class InlineButtonPreference extends Preference {
  private final CharSequence startText;
  private final CharSequence middleText;
  private final CharSequence endText;
  private final CharSequence titleText;
  private final int bottomPadding;
  private RadioGroup buttonGroup;
  private final RadioButton[] buttons = new RadioButton[3];
  @f.a.a_2
  private Preference.OnPreferenceChangeListener listener;
  /**
   * Position in buttons, from 0 to 2; any other value makes onBindViewHolder fail on the array
   * lookup.
   */
  public int selectedIndex = 1;

  public InlineButtonPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    mLayoutResId = R.layout.inline_button_layout;
    TypedArray a =
        context.getTheme().obtainStyledAttributes(attrs, SettingsStyleable.inlineButtonPreferenceAttrs, 0, 0);
    try {
      // Attributes are read by position; a missing bottom padding dimension defaults to 0 and is
      // rounded to whole pixels, so 7.6 becomes 8.
      startText = a.getString(0);
      middleText = a.getString(1);
      endText = a.getString(2);
      titleText = a.getString(3);
      bottomPadding = Math.round(a.getDimension(4, 0f));
    } finally {
      // Recycling in finally returns the TypedArray even when a read throws.
      a.recycle();
    }
  }

  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    buttonGroup = (RadioGroup) holder.findViewById(R.id.inlinebuttonlayout);
    buttons[0] = (RadioButton) holder.findViewById(R.id.start);
    buttons[1] = (RadioButton) holder.findViewById(R.id.middle);
    buttons[2] = (RadioButton) holder.findViewById(R.id.end);
    buttonGroup.setPadding(0, 0, 0, bottomPadding);
    buttons[0].setText(startText);
    buttons[1].setText(middleText);
    buttons[2].setText(endText);
    ((TextView) holder.findViewById(R.id.title)).setText(titleText);
    for (int i = 0; i < buttons.length; i++) {
      // Each listener is built with its own index i, so a click can tell which of the three
      // buttons was pressed.
      buttons[i].setOnClickListener(new InlineButtonClickListener(this, i));
    }
    updateButtonColors();
    // RadioGroup.check takes a view id, not a position, so the id of the selected button is looked
    // up first.
    buttonGroup.check(buttons[selectedIndex].getId());
  }

  /**
   * Updates the text color of the 3 buttons so that the one selected by the user is white whereas
   * the others are blue.
   */
  final void updateButtonColors() {
    for (int i = 0; i < buttons.length; i++) {
      if (i == selectedIndex) {
        // Selected button should be white.
        buttons[i].setTextColor(
            mContext.getResources().getColor(R.color.qu_grey_white_1000));
      } else {
        buttons[i].setTextColor(
            mContext.getResources().getColor(R.color.qu_google_blue_500));
      }
    }
  }

  @Override
  public final void setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public final boolean callChangeListener(Object newValue) {
    Preference.OnPreferenceChangeListener listener = this.listener;
    // With no listener registered, every change is accepted.
    if (listener == null) {
      return true;
    }
    return listener.onPreferenceChange(this, newValue);
  }
}
