/*
 * Sizes a blank view that sits between chips in a ViewGroup by looking at its neighbours when it
 * is measured. onMeasure finds the nearest visible sibling before it and the nearest visible
 * non-spacer sibling after it. It picks a width in dp from whether either neighbour is tagged as
 * circular, scales that by screen density, and uses the suggested minimum as the height. When the
 * view has no ViewGroup parent or is not among that parent's children, normal View measurement
 * applies.
 */
package com.google.android.apps.gmm.base.mod.components.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.apps.maps.R;

/**
 * {@link ChipSpacer} optionally expands or contracts space surrounding {@code Chip} components,
 * depending upon whether or not multiple {@code Chip} siblings have rounded or square corners.
 */
public class ChipSpacer extends View {

  public ChipSpacer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ChipSpacer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    View prevChip = null;
    View nextChip = null;

    ViewParent parent = getParent();
    if (parent instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) parent;
      int N = vg.getChildCount();
      int idxOfThis = vg.indexOfChild(this);
      if (idxOfThis != -1) {
        // The backward scan does not skip spacers, so a visible spacer directly before this one
        // becomes prevChip and later forces a width of zero.
        for (int i = idxOfThis - 1; i >= 0 && prevChip == null; i--) {
          View sib = vg.getChildAt(i);
          if (sib.getVisibility() != View.VISIBLE) {
            continue;
          }

          prevChip = sib;
        }

        for (int i = idxOfThis + 1; i < N && nextChip == null; i++) {
          View sib = vg.getChildAt(i);
          if (sib instanceof ChipSpacer) {
            continue;
          }

          if (sib.getVisibility() != View.VISIBLE) {
            continue;
          }

          nextChip = sib;
        }

        // Width in dp: none at the edges or after another spacer, less beside circular chips.
        int halfMultiplier =
            prevChip == null ? 0 : nextChip == null ? 0 : prevChip instanceof ChipSpacer
                ? 0
                : prevChip.getTag(R.id.circular_chip) != null
                        || nextChip.getTag(R.id.circular_chip) != null
                    ? prevChip.getTag(R.id.circular_chip) != null
                            ? nextChip.getTag(R.id.circular_chip) != null ? 0 : 2
                            : 2
                        : 8;
        // Only whether the circular_chip tag is present matters, not its value. For example, at
        // density 2.5 two plain chips give 8 × 2.5 = 20 px, and one circular chip beside a plain
        // one gives 2 × 2.5 = 5 px.
        int offsetLeftDp =
            Math.round(halfMultiplier * getContext().getResources().getDisplayMetrics().density);

        setMeasuredDimension(offsetLeftDp, getSuggestedMinimumHeight());
      } else {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
