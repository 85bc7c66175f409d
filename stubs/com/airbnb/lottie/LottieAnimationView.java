// Stand-in for the animation library's LottieAnimationView: an image view that shows the drawable d of an
// animation's composition.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
  public final l d = new l();

  public LottieAnimationView(Context context) {
    super(context);
  }

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setComposition(LottieComposition composition) {
    if (d.setComposition(composition)) {
      setImageDrawable(null);
      setImageDrawable(d);
      requestLayout();
    }
  }
}
