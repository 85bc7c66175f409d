/*
 * Array adapter for strings that draws each row with the stock spinner dropdown item layout and
 * strips the left padding. It uses UiUtils.regularTypeface on Lollipop and normal sans-serif
 * otherwise. The open drop-down list reuses the same rendering as the closed spinner.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.libraries.deepauth.util.UiUtils;

import java.util.ArrayList;

/**
 * ArrayAdapter that sets the appropriate typeface on its elements.
 */
final class TypefaceSpinnerAdapter extends ArrayAdapter<String> {

  TypefaceSpinnerAdapter(Context context, ArrayList<String> items) {
    super(context, android.R.layout.simple_spinner_dropdown_item, items);
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // The cast to TextView holds because this adapter inflates only the stock dropdown item
    // layout, whose root is a TextView.
    TextView view = (TextView) convertView;
    if (view == null) {
      LayoutInflater inflater = LayoutInflater.from(getContext());
      view = (TextView) inflater.inflate(
          android.R.layout.simple_spinner_dropdown_item, parent, false);
    }
    String item = (String) getItem(position);
    // A null item skips the typeface and text, so a recycled row keeps whatever it showed before.
    if (item != null) {
      if (UiUtils.isLollipop()) {
        view.setTypeface(UiUtils.regularTypeface);
      } else {
        view.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
      }
      view.setText(item);
    }
    // Clear the left padding of the dropdown item layout.
    view.setPadding(
        0,
        view.getPaddingTop(),
        view.getPaddingRight(),
        view.getPaddingBottom());
    return view;
  }

  @Override
  public final View getDropDownView(int position, View convertView, ViewGroup parent) {
    // Sharing getView gives the open list's rows the same typeface and zero left padding as the
    // closed spinner.
    return getView(position, convertView, parent);
  }
}
