/*
 * Builds a record button from three stacked, centered 56 dp layers: a back image, a blue image and
 * a drawn front circle, each with its own AnimatorHolder. Animation callbacks read its
 * interpolators and animatorListener. Static helpers bind it to curvular view models, turning an
 * IS_RECORDING Boolean and an ON_FINISH_RECORDING handler into properties.
 */
package com.google.android.apps.gmm.photo.camera.views;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import f.meta.RuntimeMarker;
import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimatorHolder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.ValueProviderProperty;
import com.google.android.libraries.curvular.node.ViewNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/**
 * Button for starting and finishing a recording. Its recording state is bound through
 * isRecordingBinding.
 */
public class RecordButton extends FrameLayout {
  private final float density;
  private final ImageView backImage;
  private final ImageView blueImage;
  public final FrontView frontView;

  public final AnimatorHolder backAnimation;
  public final AnimatorHolder frontAnimation;
  public final AnimatorHolder blueAnimation;

  /**
   * Used by the fade, press, reset and hide callbacks; PulseAnimation uses pulseInterpolator and
   * RecordingPulseAnimation uses oscillatingInterpolator.
   */
  public final Interpolator standardInterpolator =
      new android.support.v4.view.b.b_2();
  public final Interpolator oscillatingInterpolator = new OscillatingInterpolator();
  public final Interpolator pulseInterpolator = new android.support.v4.view.b.c_2();

  @RuntimeMarker
  public Runnable finishCallback = null;

  public RecordButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = context.getResources();
    density = resources.getDisplayMetrics().density;
    // One LayoutParams object is passed to all three addView calls, so every layer is centered at
    // the same square size.
    LayoutParams layoutParams = generateDefaultLayoutParams();
    layoutParams.gravity = Gravity.CENTER;
    // 56 dp in pixels, rounded: at density 2.625 this is 147.
    layoutParams.width = layoutParams.height = Math.round(56 * density);

    backImage = new ImageView(context);
    blueImage = new ImageView(context);
    frontView = new FrontView(context);
    backImage.setImageDrawable(resources.getDrawable(R.drawable.shutter_back));
    blueImage.setImageDrawable(resources.getDrawable(R.drawable.shutter_blue));
    // Add order sets the stacking: the back image at the bottom, then the blue image, then the
    // front circle drawn on top.
    addView(backImage, layoutParams);
    addView(blueImage, layoutParams);
    addView(frontView, layoutParams);

    backAnimation = new AnimatorHolder(backImage);
    frontAnimation = new AnimatorHolder(frontView);
    blueAnimation = new AnimatorHolder(blueImage);
  }

  @Override
  public final void setOnTouchListener(@RuntimeMarker
      OnTouchListener l) {
    // Sends the listener to the front circle instead of the FrameLayout itself, so it sees touches
    // within the front circle's centered square rather than the rest of the layout.
    frontView.setOnTouchListener(l);
  }

  public static ViewNode createView(Node... nodes) {
    return new ViewTypeNode(RecordButton.class, nodes);
  }

  /**
   * Created once per button; ReleaseAnimationSetup sets it as the state's listener.
   */
  public final Animator.AnimatorListener animatorListener = new RecordButtonAnimatorListener(this);

  private static final EventHandler binder = new RecordButtonBinder();

  public static <T extends ViewModel> Property2<T> isRecordingBinding(
      Boolean isRecording) {
    // Pairs the IS_RECORDING token with the given value and the shared static binder.
    return Evaluators.createExpression(RecordButtonState.IS_RECORDING, isRecording, binder);
  }

  public static <T extends ViewModel> Property2<T> onFinishRecordingBinding(
      DefaultInstanceHolder handler) {
    // The handler becomes an ActionHandler, and the property then resolves, per view model, to a
    // Runnable from createActionRunnable that calls handle on that model.
    ActionHandler binding =
        com.google.android.libraries.curvular.actions.MethodRefs.toActionHandler(handler);
    ButtonContentProvider expression = new ButtonContentProvider(binding);
    return new ValueProviderProperty<T, Object>(
        RecordButtonState.ON_FINISH_RECORDING, expression, binder);
  }

  /**
   * Captures both arguments; nothing runs until run() is called, and each call handles the same
   * captured model again.
   */
  static final Runnable createActionRunnable(final ActionHandler binding, final ViewModel model) {
    return new Runnable() {
      @Override public void run() {
        binding.handle(model);
      }
    };
  }

  /**
   * Circle drawn on top of the button images, with a white outline and a white fill of
   * adjustable alpha.
   */
  public static final class FrontView extends View {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final float strokeWidth;

    public FrontView(Context context) {
      super(context);
      strokeWidth = context.getResources().getDisplayMetrics().density * 6;
      strokePaint = new Paint();
      strokePaint.setStrokeWidth(strokeWidth);
      strokePaint.setColor(0xFFFFFFFF);
      strokePaint.setStyle(Paint.Style.STROKE);

      fillPaint = new Paint();
      fillPaint.setColor(0xFFFFFFFF);
      // The fill starts at alpha 64 of 255, the same value that ResetFillAnimation's 0.25 target
      // yields: round(0.25 * 255) = round(63.75) = 64.
      fillPaint.setAlpha(64);
      fillPaint.setStyle(Paint.Style.FILL);
    }

    @UsedByReflection
    public final void setFillAlpha(float fillAlpha) {
      // Maps the animated 0 to 1 value to 0 to 255, for example 0.5 gives round(127.5) = 128, and
      // redraws only when the rounded value changes.
      int alpha = Math.round(fillAlpha * 255);
      if (fillPaint.getAlpha() != alpha) {
        fillPaint.setAlpha(alpha);
        invalidate();
      }
    }

    @Override
    public final void onDraw(Canvas canvas) {
      // Integer division happens before conversion to float, so a width of 113 gives a center of
      // 56.
      float centerX = canvas.getWidth() / 2;
      float centerY = canvas.getHeight() / 2;
      // The stroke is centered on the radius, so subtracting half its width keeps the outline
      // inside the view: at 112 px with a 12 px stroke, radius 50 reaches out to 56.
      float radius = Math.min(centerX, centerY) - strokeWidth / 2;
      canvas.drawCircle(centerX, centerY, radius, fillPaint);
      canvas.drawCircle(centerX, centerY, radius, strokePaint);
    }
  }
}
