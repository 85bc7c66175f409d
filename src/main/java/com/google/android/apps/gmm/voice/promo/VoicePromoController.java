/*
 * Shows a voice promo bubble anchored at the navigation microphone. show() wraps a reused or new
 * PromoLayout binding in a BubblePopup bound to a TutorialPromoModel, replaces any earlier bubble
 * and places it via computeBubblePosition. The layout listener, detach listener and delayed
 * dismiss runnable it registers all read the public bubble field when they fire, so they act on
 * whichever bubble is current then.
 */
package com.google.android.apps.gmm.voice.promo;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.base.views.bubble.BubbleView;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavLayout4;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.promo.layout.PromoLayout;
import com.google.android.apps.gmm.voice.promo.tutorial.TutorialPromoModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;

import java.util.concurrent.TimeUnit;

/**
 * Controller for the promotional voice tooltip.
 *
 */
public final class VoicePromoController {

  /**
   * After this amount of time the voice promo will be dismissed.
   */
  private static final long dismissDelayMs = TimeUnit.SECONDS.toMillis(30);

  private final ExecutorProvider scheduler;
  private final dh viewManager;
  private final bg binder;
  private final BaseFragmentActivity context;

  /**
   * Null until the first successful show(); each later show() dismisses it and replaces it with
   * the new popup.
   */
  @f.a.a_2 public BubblePopup bubble;

  public VoicePromoController(
      ExecutorProvider scheduler,
      dh viewManager,
      bg binder,
      BaseFragmentActivity context) {
    this.scheduler = scheduler;
    this.viewManager = viewManager;
    this.binder = binder;
    this.context = context;
  }

  /**
   * Attempt to show the voice onboarding prompt on the given {@code view} with the given {@code
   * widgetId}.
   *
   * @return true if the prompt is shown, otherwise false
   */
  public boolean show(View view, String widgetId, View.OnAttachStateChangeListener listener) {
    // A view without the microphone gets no bubble, and show() returns false before any binding or
    // popup is created.
    View microphone = view.findViewById(R.id.navigation_microphone);
    if (microphone == null) {
      return false;
    }

    BubblePopup promoBubble = new BubblePopup(context, BubblePosition.TOP, null);
    // Look up an existing binding for the promo layout, or create a new one.
    PromoLayout layout = new PromoLayout();
    dg binding = viewManager.d.a(layout);
    if (binding != null) {
      viewManager.c.a(null, binding.a.g, true);
    }
    if (binding == null) {
      cy created = viewManager.b.a(layout, null, true, true, null);
      binding = new dg<>(created);
      created.a(binding);
    }
    View promoView = binding.a.g;
    // Leaves the promo view as the bubble's only child, at MATCH_PARENT width (-1) and
    // WRAP_CONTENT height (-2).
    promoBubble.bubbleView.removeAllViews();
    promoBubble.bubbleView.addView(promoView, -1, -2);
    int color = context.getResources().getColor(R.color.promo_background);
    promoBubble.bubbleView.setBackgroundColor(color);
    promoView.addOnAttachStateChangeListener(listener);
    // widgetId becomes the model's text, which getText() inserts into the VOICE_TUTORIAL_TEXT
    // string.
    binding.a(new TutorialPromoModel(promoBubble, widgetId, context));

    // Dismissing first keeps an earlier popup from staying on screen after the field stops
    // referring to it.
    if (bubble != null) {
      bubble.popupWindow.dismiss();
    }
    bubble = promoBubble;
    int[] location = new int[2];
    computeBubblePosition(location, view, microphone, bubble.bubbleView);
    bubble.showAt(view, location[0], location[1]);
    view.addOnLayoutChangeListener(new BubbleLayoutListener(this));
    view.addOnAttachStateChangeListener(new BubbleDetachListener(this));

    // Dismiss after {@code dismissDelayMs} threshold elapses.
    scheduler.executeDelayed(new BubbleDismissRunnable(this), ThreadType.UI_THREAD, dismissDelayMs);
    return true;
  }

  /**
   * Writes {x, y} into result: x is the microphone's screen center, y the larger of its screen
   * bottom and the panel bottom plus the bubble inset. E.g. a 40x40 microphone at (100, 500) gives
   * x 120 and baseline 540; panel bottom 600, right padding 20 and arrowPadding 8 give inset 12,
   * so y = max(540, 612) = 612.
   */
  void computeBubblePosition(int[] result, View view, View microphone, BubbleView bubbleView) {
    // Callers must pass a two-element array; any other length throws IllegalStateException.
    if (result.length != 2) {
      throw new IllegalStateException();
    }
    // When ed.a returns null the host view itself is used as the panel.
    View navigationPanel = ed.a(view, GuidedNavLayout4.primaryBinding, View.class);
    if (navigationPanel == null) {
      navigationPanel = view;
    }
    int[] absoutePosition = new int[2];
    microphone.getLocationOnScreen(absoutePosition);
    int x = absoutePosition[0];
    int y = absoutePosition[1];

    result[0] = x + microphone.getWidth() / 2;
    int baseline = y + microphone.getHeight();

    int bubbleInset = bubbleView.getPaddingRight() - bubbleView.arrowPadding;
    result[1] = Math.max(baseline, navigationPanel.getBottom() + bubbleInset);
  }

}
