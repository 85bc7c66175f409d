/*
 * An ImageView whose hover handling starts switched off. While hoverDisabled is true, onHoverEvent
 * reports every event as unhandled without passing it to ImageView.
 */
package com.google.android.apps.gmm.base.views.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An {@code ImageView} that can ignore hover events.
 */
public class PresentableImageView extends ImageView{

  /**
   * Starts true, so hover events are ignored until a caller sets this to false.
   */
  public boolean hoverDisabled = true;

  public PresentableImageView(Context context) {
    super(context);
  }

  public PresentableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PresentableImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final boolean onHoverEvent(MotionEvent event) {
    return hoverDisabled ? false : super.onHoverEvent(event);
  }
}
