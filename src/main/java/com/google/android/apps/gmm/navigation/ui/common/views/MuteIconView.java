/*
 * Shows one mute-level icon as an ImageView that stays invisible until refreshIcon finds it
 * centered. It then moves itself by translation so that its center sits on anchorBounds, sizes its
 * drawable through an image matrix and applies a tint filter. updateColorFilter builds the tint
 * from either an alternate grey or a day/night color, and while the view is attached a state
 * observer on the night mode manager runs on the UI executor. setButtonSize derives the icon size
 * that refreshIcon uses, and the static create and createProperties methods let curvular layouts
 * declare the view and bind its properties through MuteBindings.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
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
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AbstractFloatSpec;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.observers.core.StateObserver;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.concurrent.Executor;

/**
 * A view for displaying a mute level icon.
 */
public class MuteIconView extends ImageView {

  /**
   * Creates a layout node for a MuteIconView with the given properties.
   *
   * @param nodes Array of Node objects. Used in build a View.
   */
  public static PropertyNode<?> create(Node... nodes) {
    // Wraps the given nodes in a view-type node for this class.
    return new ViewTypeNode(MuteIconView.class, nodes);
  }

  /**
   * Creates a new property list to configure a MuteIconView.
   *
   * @param properties Supplies values for the configurable properties of the view.
   * @param <F> The viewModel for the declared view
   * @return A property list instance.
   */
  public static <F extends ViewModel> Property2<F>
  createProperties(MuteIconViewProperties properties) {
    // Binds the whole properties object under MUTE_ICON_PROPERTIES; MuteBindings.bindingAdapter
    // applies it to the view.
    return Evaluators
        .createExpression(ViewPropertyKey.MUTE_ICON_PROPERTIES, properties,
            MuteBindings.bindingAdapter);
  }

  /**
   * Source of the icon's content description; while it is null, refreshIcon returns without
   * changing anything.
   */
  @f.a.a_2
  public StringSpec contentDescriptionSource;
  @f.a.a_2
  public StringSpec mutedDescription;
  @f.a.a_2
  public StringSpec selectedDescription;
  @f.a.a_2
  public StringSpec colorOverrideSource;
  /**
   * Whether the icon is shown, centered on {@code anchorBounds}.
   */
  public boolean centered;
  /**
   * The current mute level for this icon.
   */
  public AlertMuteLevel currentLevel = AlertMuteLevel.UNMUTED;
  public AlertMuteLevel mutedLevel = AlertMuteLevel.MUTED;
  /**
   * The bounds around which the icon should be centered in this view's parent.
   */
  public RectF anchorBounds = new RectF();
  /** Whether to use the alternate tint color for this view or not */
  public boolean useAlternateTint = false;
  /**
   * Target icon size for refreshIcon; it starts at the LARGE button size and is replaced by the
   * clamped spec from setButtonSize.
   */
  private Dimension buttonSize = ButtonDimensions.getButtonSize(ButtonSize.LARGE);
  /**
   * Compared in pixels with the requested size in setButtonSize to choose the extra-margin case.
   */
  private static final DimensionValue BUTTON_SIZE_SMALL =
      new DimensionValue(!DoubleMath.isMathematicalInteger(56.0) ?
          (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
  /**
   * Used with the requested size as a clamp bound for the computed icon size.
   */
  private static final DimensionValue BUTTON_SIZE_LARGE =
      new DimensionValue(!DoubleMath.isMathematicalInteger(21.0) ?
          (DoubleMath.roundToInt(2688.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5377);
  /**
   * Pair of colors resolved against the context in updateColorFilter when the alternate tint is
   * off.
   */
  private static final ColorValue2 ICON_TINT =
      new DayNightColor(
        AndroidResource.cachedColor(R.color.google_grey800),
        AndroidResource.cachedColor(R.color.qu_grey_white_1000));

  /**
   * Built by updateColorFilter and applied by refreshIcon; null until the first update.
   */
  @f.a.a_2
  private ColorFilter tintFilter;

  /**
   * Intrinsic drawable rectangle, mapped onto targetBounds through drawMatrix; all three objects
   * are reused on each refresh.
   */
  private final RectF sourceBounds = new RectF();
  private final RectF targetBounds = new RectF();
  private final NightModeManager eventBus;
  private final Executor executor;
  private final Matrix drawMatrix = new Matrix();
  /**
   * Listener for day/night state changes.
   */
  private final StateObserver<DayNightState> eventListener;

  public MuteIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Both services come from the global component factory, so that factory must be set up before
    // the view is inflated.
    eventBus = ComponentFactoryHolder.componentFactory.getComponent(HasNightModeManager.class)
        .getNightModeManager();
    executor = ComponentFactoryHolder.componentFactory.getComponent(ThreadPools.class)
        .getUiExecutor();
    // Created once per view, and the same instance is added on attach and removed on detach.
    eventListener = new MuteIconRefreshListener(this);
  }

  public MuteIconView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    eventBus = ComponentFactoryHolder.componentFactory.getComponent(HasNightModeManager.class)
        .getNightModeManager();
    executor = ComponentFactoryHolder.componentFactory.getComponent(ThreadPools.class)
        .getUiExecutor();
    eventListener = new MuteIconRefreshListener(this);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Each attach resets the view to the LARGE size, invisible and not clickable; setButtonSize
    // also runs refreshIcon, which can make the view visible and clickable again.
    setButtonSize(ButtonSize.LARGE);
    // The MATRIX scale type is needed for the image matrix set in refreshIcon to take effect.
    setScaleType(ScaleType.MATRIX);
    setVisibility(INVISIBLE);
    setClickable(false);
    updateColorFilter();
    // Callbacks run on the UI executor, so the listener can touch the view.
    eventBus.getStateObservable().addObserver(eventListener, executor);

  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Removing the observer stops day/night callbacks to a detached view.
    eventBus.getStateObservable().removeObserver(eventListener);
  }

  /**
   * Sets the size of the icon for this view
   */
  public final void setButtonSize(ButtonSize size) {
    Dimension newSize = ButtonDimensions.getButtonSize(size);
    // The icon is half the requested button size, so for example a 48px button gives a 24px icon
    // before clamping.
    Float scale = 0.5F;
    AbstractFloatSpec hackSpec = new ScaledFloatSpec(new Object[]{newSize, scale}, newSize, scale);
    // An exact float comparison of two pixel sizes; only a size equal to BUTTON_SIZE_SMALL takes
    // the extra-margin branch.
    boolean emulated = newSize.getPixels(getContext())
        == TypedValue.complexToDimension(BUTTON_SIZE_SMALL.value,
            getContext().getResources().getDisplayMetrics());
    // The 56dp button gets an extra 4dp.
    if (emulated) {
      Dimension[] overlap = {hackSpec, new DimensionValue(!DoubleMath.isMathematicalInteger(4.0) ?
          (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
              | 0x11 : 1025)};
      hackSpec = new SumFloatSpec(overlap, overlap);
    }

    // The half-size spec is clamped against BUTTON_SIZE_LARGE and the requested size before it is
    // stored.
    buttonSize = AbstractFloatSpec.clamp(hackSpec, BUTTON_SIZE_LARGE, newSize);
    refreshIcon();
  }

  /**
   * Sets the listener that will be notified when this mute icon is clicked
   */
  public final void setMuteLevelChangedListener(MuteLevelChangedListener listener) {
    // The view and the given listener are passed to MuteIconClickListener, and each call replaces
    // any earlier click listener.
    super.setOnClickListener(new MuteIconClickListener(this, listener, this));
  }

  /**
   * Ensures that the mute Icon appears in the expected location each time it's visible.
   */
  final void refreshIcon() {
    if (contentDescriptionSource == null || anchorBounds == null) {
      return;
    }
    boolean visibility = centered;
    if (visibility) {
      // getRight() - getWidth()/2 is the view's center x in parent coordinates, so the translation
      // moves that center onto the anchor center; right 120 and width 80 give 80, and an anchor
      // center of 100 gives translationX 20.
      setTranslationX(anchorBounds.centerX() - (getRight() - (getWidth() / 2f)));
      setTranslationY(anchorBounds.centerY() - (getTop() + (getHeight() / 2f)));
    } else {
      // A non-centered icon drops any earlier translation and is hidden below.
      setTranslationX(0);
      setTranslationY(0);
    }
    setClickable(true);
    if (contentDescriptionSource != null) {
      setContentDescription(contentDescriptionSource.resolveString(getContext()));
    }
    if (visibility) {
      if (getDrawable() != null) {
        float desiredDimensionPixels = buttonSize.getPixelSize(getContext());
        int actualDrawableWidth = getDrawable().getIntrinsicWidth();
        int actualDrawableHeight = getDrawable().getIntrinsicHeight();
        // Each axis uses the smaller of the desired size and the intrinsic size, centered in the
        // view. For example, width 96, desired 48 and intrinsic 72 give a margin of 48 - 24 = 24
        // and a 48px target. In the first branch both halves use integer division, so odd sizes
        // truncate.
        float horizontalTargetMargin =
            desiredDimensionPixels > actualDrawableWidth ? getWidth() / 2 - actualDrawableWidth / 2
                : getWidth() / 2 - desiredDimensionPixels / 2;
        float verticalTargetMargin =
            desiredDimensionPixels > actualDrawableHeight ? getHeight() / 2 - actualDrawableHeight / 2
                : getHeight() / 2 - desiredDimensionPixels / 2;
        sourceBounds.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        targetBounds.set(horizontalTargetMargin, verticalTargetMargin,
            desiredDimensionPixels > actualDrawableWidth ? horizontalTargetMargin + actualDrawableWidth : horizontalTargetMargin + desiredDimensionPixels,
                desiredDimensionPixels > actualDrawableHeight ? verticalTargetMargin + actualDrawableHeight : verticalTargetMargin + desiredDimensionPixels);
        // CENTER keeps the drawable's aspect ratio inside the target rectangle.
        drawMatrix.setRectToRect(sourceBounds, targetBounds, Matrix.ScaleToFit.CENTER);
        setImageMatrix(drawMatrix);
      }
      setAlpha(visibility ? 1f : 0f);
      // Applies the filter last built by updateColorFilter, so changing the tint fields takes both
      // calls: updateColorFilter, then refreshIcon.
      setColorFilter(tintFilter);
      setVisibility(VISIBLE);
    } else {
      setVisibility(INVISIBLE);
    }
  }
  /**
   * Rebuilds the tint filter from the current tint settings.
   */
  final void updateColorFilter() {
    // A LightingColorFilter that multiplies by 0 and adds a color turns every pixel's RGB into the
    // tint while keeping its alpha, so only the icon's shape shows. The alternate tint is one
    // fixed grey that does not follow day/night.
    tintFilter = new LightingColorFilter(0,
        useAlternateTint ? getResources().getColor(R.color.quantum_grey300) : ICON_TINT.resolveColor(getContext()));
  }
}
