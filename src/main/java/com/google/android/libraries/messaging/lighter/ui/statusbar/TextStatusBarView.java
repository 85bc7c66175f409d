/*
 * Shows a status message beside an action button, both inflated from a layout, and reports button
 * clicks to a TextStatusBarPresenter. Colors start from built-in resource defaults. The text
 * color, action color and background read from the view's style attributes then override them. The
 * background color is applied to both the bar and its button.
 */
package com.google.android.libraries.messaging.lighter.ui.statusbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.button.MaterialButton;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;

public class TextStatusBarView extends LinearLayout implements StatusBarView {

  public final TextView messageText;
  private final MaterialButton actionButton;
  public final int contentImageSize;
  public android.support.v4.graphics.drawable.b_2 backgroundDrawable;
  private final int textColor;
  private final int backgroundColor;
  private final int primaryColor;

  public TextStatusBarView(Context context) {
    this(context, null);
  }

  public TextStatusBarView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.textStatusBarStyle);
  }

  public TextStatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(getContext(), R.layout.text_status_bar_layout, this);
    messageText = (TextView) findViewById(R.id.status_content);
    actionButton = (MaterialButton) findViewById(R.id.action_button);

    contentImageSize = getResources().getDimensionPixelSize(R.dimen.content_image_size);

    primaryColor = ContextCompat.getColor(getContext(), R.color.google_blue700);
    textColor = ContextCompat.getColor(getContext(), R.color.google_grey800);
    backgroundColor = ContextCompat.getColor(getContext(), R.color.google_grey50);
    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.google_grey50));

    // Attributes resolve from the XML set first, then the defStyleAttr theme attribute, then
    // R.style.Default; indices 0, 1 and 2 follow the order of TextStatusBarAttrs.attrs.
    TypedArray styledAttrs =
        context.obtainStyledAttributes(
            attrs, TextStatusBarAttrs.attrs, defStyleAttr, R.style.Default);
    // These locals shadow the fields: the fields keep the resource defaults, and each local falls
    // back to its field when the attribute is unset.
    int textColor = styledAttrs.getColor(1, this.textColor);
    int primaryColor = styledAttrs.getColor(2, this.primaryColor);
    int backgroundColor = styledAttrs.getColor(0, this.backgroundColor);
    messageText.setTextColor(textColor);
    actionButton.setTextColor(primaryColor);
    this.setBackgroundColor(backgroundColor);
    // The TypedArray must not be read after recycle.
    styledAttrs.recycle();
  }

  /**
   * Also runs during construction, so actionButton must already be assigned by then; it keeps the
   * button's background the same color as the bar.
   */
  @Override
  public final void setBackgroundColor(int color) {
    super.setBackgroundColor(color);
    actionButton.setBackgroundColor(color);
  }

  /**
   * Each call replaces the button's click listener, so only the latest presenter receives clicks.
   */
  @Override
  public final void setPresenter(TextStatusBarPresenter presenter) {
    TextStatusBarPresenter statusBarPresenter = (TextStatusBarPresenter) presenter;
    actionButton.setOnClickListener(new TextStatusBarClickListener(statusBarPresenter));
  }
}
