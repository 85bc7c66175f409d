/*
 * Inflates a layout holding two SingleImageAvatar views and keeps both; the placeholder is forced
 * into monogram mode with no text and a grey colour, while avatarView keeps the image mode its own
 * constructor sets. The three constructors differ only in the superclass constructor they call.
 */
package com.google.android.libraries.social.sendkit.ui.avatars;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.apps.maps.R;

/**
 * Shows a circular avatar on top of a grey placeholder circle.
 */
public final class SingleImageAvatarWithPlaceholder extends RelativeLayout {
  public final SingleImageAvatar placeholderView;
  public final SingleImageAvatar avatarView;

  public SingleImageAvatarWithPlaceholder(Context context) {
    super(context);

    inflate(getContext(), R.layout.single_image_avatar_with_placeholder, this);

    // The cast throws ClassCastException if the layout's placeholder id belongs to another view
    // type.
    this.placeholderView = (SingleImageAvatar) findViewById(R.id.placeholder);
    // Fields are set directly rather than through setMonogram, which would replace the grey with a
    // palette colour; null text makes onDraw paint the grey disc plus the faded default drawable.
    placeholderView.displayMode = SingleImageAvatar.DISPLAY_MODE_MONOGRAM;
    placeholderView.monogramText = null;
    placeholderView.monogramColor = ContextCompat.getColor(
        placeholderView.getContext(), R.color.quantum_grey300);
    // Needed because direct field writes schedule no redraw by themselves.
    placeholderView.invalidate();
    placeholderView.setVisibility(View.VISIBLE);

    this.avatarView = (SingleImageAvatar) findViewById(R.id.avatar);
  }

  public SingleImageAvatarWithPlaceholder(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflate(getContext(), R.layout.single_image_avatar_with_placeholder, this);

    this.placeholderView = (SingleImageAvatar) findViewById(R.id.placeholder);
    placeholderView.displayMode = SingleImageAvatar.DISPLAY_MODE_MONOGRAM;
    placeholderView.monogramText = null;
    placeholderView.monogramColor = ContextCompat.getColor(
        placeholderView.getContext(), R.color.quantum_grey300);
    placeholderView.invalidate();
    placeholderView.setVisibility(View.VISIBLE);

    this.avatarView = (SingleImageAvatar) findViewById(R.id.avatar);
  }

  public SingleImageAvatarWithPlaceholder(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(getContext(), R.layout.single_image_avatar_with_placeholder, this);

    this.placeholderView = (SingleImageAvatar) findViewById(R.id.placeholder);
    placeholderView.displayMode = SingleImageAvatar.DISPLAY_MODE_MONOGRAM;
    placeholderView.monogramText = null;
    placeholderView.monogramColor = ContextCompat.getColor(
        placeholderView.getContext(), R.color.quantum_grey300);
    placeholderView.invalidate();
    placeholderView.setVisibility(View.VISIBLE);

    this.avatarView = (SingleImageAvatar) findViewById(R.id.avatar);
  }
}
