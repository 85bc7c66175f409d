/*
 * Picks between two child arrangements while measuring. It first shows the icon view and hides the
 * no-icon and selection-tick views, measures once with the height left unbounded to learn the
 * natural height, then measures with the real spec; if that result is shorter, the icon is swapped
 * for the no-icon and tick views and the layout is measured again.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.maps.R;

import javax.annotation.Nullable;

/**
 * Linear layout that shows the trip icon, and switches to the no-icon layout with a selection
 * tick when the content does not fit the given height.
 */
public class TaxiTripItemLinearLayout extends GmmLinearLayout {

  @Nullable
  private View iconView;

  @Nullable
  private View noIconView;

  @Nullable
  private View selectionTickView;

  public TaxiTripItemLinearLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public TaxiTripItemLinearLayout(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Child lookups are cached once found; an id missing from the layout stays null and is skipped
    // by the visibility changes below.
    if (iconView == null) {
      iconView = findViewById(R.id.taxi_trip_icon);
    }

    if (noIconView == null) {
      noIconView = findViewById(R.id.taxi_trip_no_icon);
    }

    if (selectionTickView == null) {
      selectionTickView = findViewById(R.id.taxi_trip_selection_tick);
    }

    if (iconView != null) {
      iconView.setVisibility(VISIBLE);
    }

    if (noIconView != null) {
      noIconView.setVisibility(GONE);
    }

    if (selectionTickView != null) {
      selectionTickView.setVisibility(GONE);
    }

    // UNSPECIFIED keeps the size but lets children take their full height, giving the height the
    // icon arrangement needs.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED));
    int heightWithIcons = getMeasuredHeight();

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // For example, a natural height of 120px under an exact 100px spec measures 100, so the
    // no-icon arrangement is used.
    if (getMeasuredHeight() < heightWithIcons) {
      if (iconView == null) {
        iconView = findViewById(R.id.taxi_trip_icon);
      }

      if (noIconView == null) {
        noIconView = findViewById(R.id.taxi_trip_no_icon);
      }

      if (selectionTickView == null) {
        selectionTickView = findViewById(R.id.taxi_trip_selection_tick);
      }

      if (iconView != null) {
        iconView.setVisibility(GONE);
      }

      if (noIconView != null) {
        noIconView.setVisibility(VISIBLE);
      }

      if (selectionTickView != null) {
        selectionTickView.setVisibility(VISIBLE);
      }

      // Measures again so the reported size reflects the new visibilities.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
