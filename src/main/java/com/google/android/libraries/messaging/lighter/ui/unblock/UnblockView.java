/*
 * Shows the unblock label and an action button that forwards clicks to an UnblockPresenter. The
 * constructor inflates the layout, raises the view's elevation and makes it clickable. It then
 * styles the label text, the button's text and ripple color, and the background from attributes
 * indexed through UnblockViewAttrs.
 */
package com.google.android.libraries.messaging.lighter.ui.unblock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.design.button.MaterialButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;

/** An implementation of UnblockView */
public class UnblockView extends LinearLayout implements UnblockView2 {

  private final TextView labelView;
  private final MaterialButton actionButton;

  public UnblockView(Context context) {
    this(context, null);
  }

  public UnblockView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.unblockStyle);
  }

  public UnblockView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(getContext(), R.layout.unblock_view_layout, this);
    labelView = (TextView) findViewById(R.id.unblock_label);
    actionButton = (MaterialButton) findViewById(R.id.unblock_button);

    ViewCompat.setElevation(this, getResources().getDimensionPixelSize(R.dimen.elevation));
    // A clickable view consumes touches, so taps on this bar do not reach the views underneath.
    setClickable(true);

    TypedArray styledAttrs =
        context.obtainStyledAttributes(
            attrs, UnblockViewAttrs.attrs, defStyleAttr, R.style.LighterUnblockView);
    int textAppearance =
        styledAttrs.getResourceId(UnblockViewAttrs.textAppearanceIndex, R.style.UnblockLabelText);
    // setTextAppearance(int) exists from API 23 (M); older releases need the overload that takes a
    // Context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      labelView.setTextAppearance(textAppearance);
    } else {
      labelView.setTextAppearance(labelView.getContext(), textAppearance);
    }
    int color =
        styledAttrs.getColor(
            UnblockViewAttrs.colorIndex,
            ContextCompat.getColor(getContext(), R.color.google_blue600));
    actionButton.setTextColor(color);
    // Keeps the RGB of the button color and forces alpha to 0x40. For example, 0xFF336699 becomes
    // 0x40336699, about 25% opacity.
    actionButton.setRippleColor(ColorStateList.valueOf(color & 0xFFFFFF | 0x40000000));
    setBackgroundResource(
        styledAttrs.getResourceId(
            UnblockViewAttrs.backgroundIndex,
            ContextCompat.getColor(getContext(), R.color.google_blue50)));
    styledAttrs.recycle();
  }

  @Override
  public final void showUnblockLabel(String displayName, boolean isForReportAbuse) {
    // Uses the reported variant of the string for the report flow; both formats take the display
    // name as their argument.
    labelView.setText(
        isForReportAbuse
            ? getContext().getResources().getString(R.string.unblock_and_reported_label, displayName)
            : getContext().getResources().getString(R.string.unblock_label, displayName));
  }

  @Override
  public final void setPresenter(UnblockPresenter presenter) {
    UnblockPresenter unblockPresenter = (UnblockPresenter) presenter;
    // Replaces any previous listener, so only the latest presenter receives clicks.
    actionButton.setOnClickListener(new UnblockClickListener(unblockPresenter));
  }
}
