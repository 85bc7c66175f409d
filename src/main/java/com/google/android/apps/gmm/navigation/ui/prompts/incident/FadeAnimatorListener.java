package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;

/**
 * Defines the intermediate behavior in the prompt acknowledgement transition that hides the text
 * and turns it white, then shows the views again and starts the next animation.
 */
final class FadeAnimatorListener extends android.support.d.a.b_2 {

  private final TextView textView;
  private final View fadeView;
  private final PromptAnimator host;

  FadeAnimatorListener(PromptAnimator host, TextView textView, View fadeView) {
    this.host = host;
    this.textView = textView;
    this.fadeView = fadeView;
  }

  @Override
  public final void a() {
    TextView textView = this.textView;
    if (textView != null) {
      // Hides the text, resets its horizontal offset, and turns it white. A null textView skips
      // all of this.
      textView.setAlpha(0.0f);
      textView.setTranslationX(0.0f);
      textView.setTextColor(AndroidResource.of(R.color.google_white).resolve(host.context));
    }
  }

  @Override
  public final void b() {
    TextView textView = this.textView;
    if (textView != null) {
      View view = this.fadeView;
      // Restores visibility and starts the next animation only when the fade view and
      // host.animator both exist. Otherwise the text stays at alpha 0.
      if (view != null && host.animator != null) {
        textView.setAlpha(1.0f);
        view.setAlpha(1.0f);
        host.animator.start();
      }
    }
  }
}
