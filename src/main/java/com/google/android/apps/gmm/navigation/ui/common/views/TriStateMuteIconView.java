/*
 * Renders the navigation mute icon as an ImageView whose drawable is placed through an image
 * matrix, so its size, position, opacity and tint follow public fields set by bindings. Callers
 * set animationProgress, muted, wideLayoutEnabled, targetRect and activeDescription, then
 * updateLayout recomputes translation, click state, accessibility text, matrix, alpha and color
 * filter in one pass. setButtonSize derives the minimum and maximum sizes that updateLayout
 * interpolates between. Color filters come from updateColorFilters, and the view subscribes to
 * night mode state only while attached, with updates delivered on the UI executor.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.HasNightModeManager;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.threading.executors.ThreadPools;
import com.google.android.apps.gmm.util.ButtonDimensions;
import com.google.android.apps.gmm.util.ButtonSize;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * A view that shows a mute icon which is scaled, tinted and faded according to an animation
 * progress, and centered on a target rectangle.
 */
public class TriStateMuteIconView extends ImageView {

  /**
   * Listener for state updates of the night mode manager.
   */
  private final com.google.android.libraries.i.b.f_2<DayNightState> muteStateSubscriber;

  // Dimensions in dp, encoded as complex values; fractional values use the fixed-point form.
  private static final com.google.android.libraries.curvular.j.a_2 normalSize =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(21.0)
          ? (DoubleMath.roundToInt(2688.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5377);
  private static final com.google.android.libraries.curvular.j.a_2 largeSize =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
          ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
  /**
   * Compared in setButtonSize against the resolved button size to decide whether an extra fixed
   * term joins the base minimum size.
   */
  private static final com.google.android.libraries.curvular.j.a_2 tinySize =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(56.0)
          ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);

  private static final com.google.android.libraries.curvular.j.v neutralTints;
  private static final com.google.android.libraries.curvular.j.v accentTints;
  /**
   * Built only by updateColorFilters; updateLayout switches between them without allocating.
   */
  private ColorFilter mutedFilter;
  private ColorFilter unmutedFilter;
  /**
   * Smallest and largest icon sizes, set by setButtonSize and resolved against the context in
   * updateLayout, which interpolates between them by animationProgress.
   */
  private aw minSize;
  private aw maxSize;

  /**
   * At 0 the view is not clickable, has no content description and uses the unmuted filter; larger
   * values grow the icon from minSize towards maxSize and, when unmuted, raise its alpha.
   */
  public float animationProgress;

  @Nullable
  public cg defaultDescription;

  @Nullable
  public cg activeDescription;

  @Nullable
  public cg inactiveDescription;

  /**
   * When true the icon is always placed on the target and drawn fully opaque, with the accent
   * filter unless animationProgress is 0.
   */
  public boolean muted;

  /**
   * Lets an unmuted icon show only when the target is at least as wide as maxSize.
   */
  public boolean wideLayoutEnabled;

  @Nullable
  public AlertMuteLevel alertMuteLevel;

  /**
   * Target rectangle to fit the animation into. If null, the layout is not updated. The drawable
   * is centered on the rectangle and scaled based on animation progress.
   */
  @Nullable
  public RectF targetRect;

  /**
   * Whether the unmuted color filter uses the grey 300 color.
   */
  public boolean useAltTint = false;

  /**
   * Scratch objects reused by every updateLayout call instead of allocating new ones per call.
   */
  private final RectF sourceRect;
  private final RectF destRect;
  private final Matrix imageMatrix;
  private final NightModeManager eventBusProvider;
  private final Executor executor;

  static {
    // Both arguments are the same color, unlike neutralTints, which pairs a dark grey with a light
    // grey.
    accentTints =
        new DayNightColor(
            com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue),
            com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue));
    neutralTints =
        new DayNightColor(
            com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800),
            com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200));
  }

  public static com.google.android.libraries.curvular.f.h_2 createMuteIconSpec(
      com.google.android.libraries.curvular.f.m... nodes) {
    return new com.google.android.libraries.curvular.f.f_2(TriStateMuteIconView.class, nodes);
  }

  public static <T extends di> ac<T> bindMuteIcon(
      final TriStateMuteBindings muteBindings) {
    return cm.a(
        ViewPropertyKey.MUTE_ICON_PROPERTIES,
        muteBindings,
        MuteBindings.bindingAdapter);
  }

  public TriStateMuteIconView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0 /* default style */);
  }

  public TriStateMuteIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Runs before sourceRect and the other final fields are assigned; the updateLayout call inside
    // it returns at once because activeDescription and targetRect are still null.
    setButtonSize(ButtonSize.MEDIUM);

    sourceRect = new RectF();
    destRect = new RectF();
    imageMatrix = new Matrix();

    muteStateSubscriber = new TriStateMuteIconRefreshListener(this);
    eventBusProvider =
        ComponentFactoryHolder.componentFactory.getComponent(
            HasNightModeManager.class).getNightModeManager();
    executor =
        ComponentFactoryHolder.componentFactory.getComponent(
            ThreadPools.class).getUiExecutor();

    updateColorFilters();

    // The MATRIX scale type is needed for the setImageMatrix calls in updateLayout to take effect.
    setScaleType(ScaleType.MATRIX);
    // Stays invisible until updateLayout decides the icon should be shown.
    setVisibility(View.INVISIBLE);

    // Not clickable by default; updateLayout() makes it clickable while the icon is shown.
    setClickable(false);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Subscribes with the UI executor so state updates arrive on that executor; paired with the
    // unsubscribe in onDetachedFromWindow.
    eventBusProvider.getStateObservable().b(muteStateSubscriber, executor);
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    eventBusProvider.getStateObservable().a(muteStateSubscriber);
  }

  public final void setButtonSize(ButtonSize buttonSize) {
    aw buttonDimension = ButtonDimensions.getButtonSize(buttonSize);
    // The button dimension and this factor are combined into the base term defaultModeMinSize.
    Float scale = 0.5F;
    com.google.android.libraries.curvular.j.g_2 defaultModeMinSize =
        new com.google.android.libraries.curvular.j.i_2(
            new Object[] {buttonDimension, scale}, buttonDimension, scale);

    // Compares resolved pixel values, so the extra fixed term is added only when the button size
    // equals tinySize on this display.
    if (ButtonDimensions.getButtonSize(
        buttonSize).a(getContext()) == TypedValue.complexToDimension(tinySize.a, getContext().getResources().getDisplayMetrics())) {
      aw[] summands = {defaultModeMinSize,
          new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)};
      defaultModeMinSize =
          new com.google.android.libraries.curvular.j.h_2(summands, summands);
    }

    // minSize and maxSize differ only in using normalSize or largeSize alongside the base term and
    // the button dimension.
    minSize =
        com.google.android.libraries.curvular.j.g_2.a(
            defaultModeMinSize, normalSize, ButtonDimensions.getButtonSize(buttonSize));
    maxSize =
        com.google.android.libraries.curvular.j.g_2.a(
            defaultModeMinSize, largeSize, ButtonDimensions.getButtonSize(buttonSize));
    // Reapplies layout so a new size takes effect immediately once a target is set.
    updateLayout();
  }

  public final void setMuteLevelChangedListener(final TriStateMuteAlertCallback callback) {
    // self and this are the same reference, so the click listener receives this view twice along
    // with the callback.
    final TriStateMuteIconView self = this;

    super.setOnClickListener(new TriStateMuteIconClickListener(this, callback, self));
  }

  final void updateLayout() {
    // Without a description or target nothing can be placed, so the previous layout is left as it
    // was.
    if (activeDescription == null || targetRect == null) {
      return;
    }

    final boolean hidden = animationProgress == 0f;

    // A muted icon always shows; an unmuted one shows only in the wide layout when the target can
    // fit maxSize.
    final boolean showingExtendedIcon =
        muted || (wideLayoutEnabled && targetRect.width() >= maxSize.c(getContext()));
    RectF rect = targetRect;

    if (showingExtendedIcon) {
      // getRight() minus half the width is the current center x in parent coordinates, so the
      // translation moves the view center onto the target center; a view spanning 100 to 200 with
      // a target centered at 400 gets translationX 250.
      final float oldloft = getRight() - getWidth() / 2f;
      final float newloft = rect.centerX();

      final float oldvert = getTop() + getHeight() / 2f;
      final float newvert = rect.centerY();

      setTranslationX(newloft - oldloft);
      setTranslationY(newvert - oldvert);
    } else {
      // Clearing translation returns the view to its laid-out position before it is hidden.
      setTranslationX(0);
      setTranslationY(0);
    }

    if (!hidden) {
      setClickable(true);
      setContentDescription(activeDescription.b(getContext()));
    } else {
      setClickable(false);
      setContentDescription(null);
    }

    if (!showingExtendedIcon) {
      setVisibility(View.INVISIBLE);
      return;
    }

    float rawLoft = animationProgress;
    final int minWidth = minSize.c(getContext());
    final int maxWidth = maxSize.c(getContext());
    // Linear interpolation: with minSize 40px, maxSize 60px and progress 0.5 the width is 50px.
    float width = minWidth + rawLoft * (maxWidth - minWidth);
    int iconWidth = getDrawable().getIntrinsicWidth();
    int iconHeight = getDrawable().getIntrinsicHeight();
    // The drawable is never drawn larger than its intrinsic size: in a 100px view with a 48px
    // icon, width 40 gives a destination of 30 to 70, while width 50 caps it to the icon at 26 to
    // 74.
    float arrowLoft =
        width > iconWidth ? getWidth() / 2 - iconWidth / 2 : getWidth() / 2 - width / 2;
    float arrowVert =
        width > iconHeight ? getHeight() / 2 - iconHeight / 2 : getHeight() / 2 - width / 2;

    sourceRect.left = 0;
    sourceRect.top = 0;
    sourceRect.right = getDrawable().getIntrinsicWidth();
    sourceRect.bottom = getDrawable().getIntrinsicHeight();
    destRect.left = arrowLoft;
    destRect.top = arrowVert;
    destRect.right = width > iconWidth ? arrowLoft + iconWidth : arrowLoft + width;
    destRect.bottom = width > iconHeight ? arrowVert + iconHeight : arrowVert + width;
    // CENTER keeps the aspect ratio and centers the scaled drawable inside destRect.
    imageMatrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.CENTER);
    setImageMatrix(imageMatrix);
    // A muted icon stays fully opaque; an unmuted one fades in with progress.
    setAlpha(
        muted ? 1f : animationProgress);
    // The accent filter is used only for a muted icon whose progress is above 0.
    if (!muted || (animationProgress == 0f)) {
      setColorFilter(unmutedFilter);
    } else {
      setColorFilter(mutedFilter);
    }
    setVisibility(View.VISIBLE);
  }

  final void updateColorFilters() {
    // A zero multiply plus an added color replaces each pixel's RGB with the tint while keeping
    // the drawable's alpha, so the icon becomes a solid silhouette.
    mutedFilter = new LightingColorFilter(0, accentTints.b(getContext()));

    // useAltTint is read only here, so changing it takes effect only after updateColorFilters and
    // then updateLayout run again.
    unmutedFilter = new LightingColorFilter(0, useAltTint
        ? getResources().getColor(R.color.quantum_grey300)
        : neutralTints.b(getContext()));
  }
}
