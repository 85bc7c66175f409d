/*
 * Lays out a badge made of text plus an optional leading bullet, found through generated child
 * ids, and hides parts of it during measurement. onMeasure copies text into the text child and
 * fills the bullet child only when rendersSecondaryState is true, then measures. After measuring
 * it hides the bullet when the text is empty. It hides both children when the last line is
 * ellipsized, and measures again so the hidden views take no space.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Property2;

/**
 * Badge template for rendering parking difficulty.
 */
public class ParkingDifficultyBadgeView extends LinearLayout {

  private static final String BULLET_FORMAT = "  \u2022  ";

  @f.a.a_2
  public CharSequence text;

  /**
   * The ids are generated once per process; the children must be created with them, because
   * onMeasure casts the findViewById results to TextView.
   */
  public static final int textViewId = IdGenerator.generateId();
  public static final int bulletViewId = IdGenerator.generateId();

  public Boolean rendersSecondaryState;

  public static <T extends ViewModel> Property2<T> bindNeedPrecedingBullet(
      Boolean needPrecedingBullet) {
    return Evaluators.createExpression(DirectionsBindingKey.NEED_PRECEDING_BULLET,
        needPrecedingBullet, ScrollToBinding.SCROLL_TO_BINDER);
  }

  public static <T extends ViewModel> Property2<T> bindBadgeText(
      @f.a.a_2 CharSequence text) {
    return Evaluators.createExpression(DirectionsBindingKey.BADGE_TEXT,
        text, ScrollToBinding.SCROLL_TO_BINDER);
  }

  public ParkingDifficultyBadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Defaults to false, so the bullet stays blank until the state is set.
    rendersSecondaryState = Boolean.valueOf(false);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    TextView textView = (TextView) findViewById(textViewId);
    TextView bulletView = (TextView) findViewById(bulletViewId);
    // When text is null the children keep whatever text and visibility they already had.
    if (text != null) {
      textView.setText(text);
      bulletView.setText(rendersSecondaryState.booleanValue() ? BULLET_FORMAT : "");
      textView.setVisibility(VISIBLE);
      bulletView.setVisibility(VISIBLE);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // hide bullet if text is empty
    if (textView.length() == 0) {
      bulletView.setVisibility(GONE);
      return;
    }
    // hide badge if text is ellipsized
    Layout layout = textView.getLayout();
    if (layout != null) {
      int lineCount = layout.getLineCount();
      if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
        textView.setVisibility(GONE);
        bulletView.setVisibility(GONE);
        // A second measure is needed because turning children GONE changes the size this layout
        // should report.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    }
  }
}
