/*
 * Renders the plate-day choices of PlateDaySpinner as spinner rows, each a single TextView from a
 * stock Android layout: getView draws the closed spinner and getDropDownView each row of the open
 * list. Both methods cast items to PlateDayItem, so the list must hold only those. Key -1 marks
 * the prompt row, which gets a dimmer color in day mode. isChipStyle adds the chip text appearance
 * and, when false, makes the drop-down set its own background.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.gmm.base.views.daynight.NightMode;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;

public final class PlateDayAdapter extends BaseAdapter {
  private final Activity activity;
  private final ImmutableList items;
  private final boolean isChipStyle;

  public PlateDayAdapter(ImmutableList items, Activity activity, boolean isChipStyle) {
    this.items = items;
    this.activity = activity;
    this.isChipStyle = isChipStyle;
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position) {
    // Positions double as stable ids because the item list is immutable.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    TextView textView;
    // A recycled view is reused as is, so every attribute that can vary between rows, such as text
    // and color, is set again below.
    if (convertView == null) {
      textView = (TextView) this.activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
    } else {
      textView = (TextView) convertView;
    }
    PlateDayItem item = (PlateDayItem) getItem(position);
    textView.setText(item.label);
    // The text appearance is applied before the color, so the explicit setTextColor call below
    // overrides any color the style carries.
    if (this.isChipStyle) {
      textView.setTextAppearance(this.activity, R.style.gmm_chip_text_appearance);
    }
    // At night the prompt and day rows share qu_grey_white_1000; in day mode the prompt uses
    // qu_grey_700 and the other rows use quantum_black_100.
    if (item.dayKey == -1) {
      if (NightMode.isNightMode()) {
        textView.setTextColor(this.activity.getResources().getColor(R.color.qu_grey_white_1000));
      } else {
        textView.setTextColor(this.activity.getResources().getColor(R.color.qu_grey_700));
      }
    } else if (NightMode.isNightMode()) {
      textView.setTextColor(this.activity.getResources().getColor(R.color.qu_grey_white_1000));
    } else {
      textView.setTextColor(this.activity.getResources().getColor(R.color.quantum_black_100));
    }
    return textView;
  }

  @Override
  public final View getDropDownView(int position, View convertView, ViewGroup parent) {
    TextView textView;
    if (convertView == null) {
      textView = (TextView) this.activity.getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
    } else {
      textView = (TextView) convertView;
    }

    PlateDayItem item = (PlateDayItem) getItem(position);
    textView.setText(item.label);
    if (this.isChipStyle) {
      textView.setTextAppearance(this.activity, R.style.gmm_chip_text_appearance);
    }
    if (item.dayKey == -1) {
      if (NightMode.isNightMode()) {
        textView.setTextColor(this.activity.getResources().getColor(R.color.qu_grey_white_1000));
      } else {
        textView.setTextColor(this.activity.getResources().getColor(R.color.qu_black_alpha_54));
      }
    } else if (NightMode.isNightMode()) {
      textView.setTextColor(this.activity.getResources().getColor(R.color.qu_grey_white_1000));
    } else {
      textView.setTextColor(this.activity.getResources().getColor(R.color.quantum_black_100));
    }
    // Non-chip rows set the background on both branches, so a recycled row does not keep a
    // night-mode background after switching to day mode.
    if (!this.isChipStyle) {
      if (NightMode.isNightMode()) {
        textView.setBackgroundColor(this.activity.getResources().getColor(R.color.qu_grey_600));
      } else {
        textView.setBackground(null);
      }
    }
    return textView;
  }
}
