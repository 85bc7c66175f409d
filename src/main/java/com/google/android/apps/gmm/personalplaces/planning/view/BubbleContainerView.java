/*
 * Hosts one draggable bubble child plus its own dismiss overlay, and keeps the bubble snapped to a
 * free area beside the left or right edge. onLayout records the bounds and snaps the bubble back
 * to its saved vertical anchor. onDraw moves the bubble frame by frame from velocity and
 * acceleration while it is not being dragged. Once the bubble leaves its outer bounds,
 * positionBubble picks a spot from BubbleLayoutHelper's free rectangles and animates it there. The
 * child gets a BubbleTouchListener and a GestureDetector backed by BubbleTapListener, which acts
 * through the public dragging and tapEnabled fields. BubbleStateListeners are told whenever the
 * side or the attachment state changes.
 */
package com.google.android.apps.gmm.personalplaces.planning.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.g.ActionHandler;
import com.google.android.libraries.curvular.g.MethodRefs;

import javax.annotation.Nullable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A {@link FrameLayout} that contains a single child which should be draggable (i.e.
 * "bubble-like").
 */
public class BubbleContainerView extends FrameLayout {
  /**
   * One handler is shared by all three binding factories below.
   */
  private static final EventHandler attributeHandler = new BubbleAttributeHandler();
  /**
   * The view that is actually displayed as a bubble (i.e. the child view that is not also the
   * dismiss overlay).
   */
  @Nullable public View bubbleView;
  @Nullable public GestureDetector gestureDetector;
  /**
   * 39dp in pixels. An attached bubble is pushed this far outward past its free rectangle's left
   * edge, and the inner bounds are widened by it.
   */
  private final int snapMargin;
  public boolean isClickingOnBubble;
  /**
   * Vertical centre of the bubble as a fraction of the container height. It is NaN until the first
   * layout with a bubble, and snapToEdge uses it to restore the height after a layout change.
   */
  private float anchorRatio = Float.NaN;
  /**
   * When this is null, positionBubble finds no spot, and the bubble is left where it is and marked
   * as not attached.
   */
  @Nullable public BubbleLayoutHelper placementConfig;
  public boolean tapEnabled = true;
  public final Set<BubbleStateListener> listeners = new HashSet<>();
  public final FrameLayout dismissOverlay;
  @Nullable public DismissListener dismissListener;
  private final Rect innerBounds = new Rect();
  private final Rect outerBounds = new Rect();
  /**
   * Speeds are in pixels per millisecond, for example 750dp/s at density 2 gives 750*2/1000 = 1.5
   * px/ms. friction is in px/ms² (15000*2/1e6 = 0.03).
   */
  public final float minVelocity;
  public final float maxVelocity;
  public final float slowVelocity;
  public final float friction;
  /** Whether the bubble sits on the right-hand side of the container. */
  public boolean onRightSide;
  /** Whether a free spot was found for the bubble the last time it was positioned. */
  public boolean attachedToEdge = false;

  /**
   * -1 means no frame has been drawn yet, so the first onDraw snaps the bubble instead of moving
   * it.
   */
  public long lastFrameTime = -1L;
  public Vector2 velocity = Vector2.ZERO;
  public Vector2 acceleration = Vector2.ZERO;
  public boolean dragging = false;
  public final VelocityTracker velocityTracker;

  public static <T extends ViewModel> PropertyNode forAttributes(Node... properties) {
    return new ViewTypeNode(BubbleContainerView.class).build(properties);
  }

  public static <T extends ViewModel> Property2<T> collisionResolverBinding(
      @Nullable final BubbleLayoutHelper helper) {
    return Evaluators.createExpression(
        ViewPropertyKey.VIEW_COLLISION_RESOLVER, helper, attributeHandler);
  }

  public static <T extends ViewModel> Property2<T> discardBinding(
      @Nullable final DefaultInstanceHolder callback) {
    return new ListenerBinding<>(
        ViewPropertyKey.ON_BUBBLE_DISCARD,
        (callback != null) ? MethodRefs.create(callback, Evaluators.EMPTY_CLASSES) : null,
        attributeHandler,
        true);
  }

  public static <T extends ViewModel> Property2<T> interactiveBinding(Boolean interactive) {
    return Evaluators.createExpression(
        ViewPropertyKey.SET_INTERACTIVE, interactive, attributeHandler);
  }

  public BubbleContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // FrameLayout skips onDraw by default, and the motion loop lives in onDraw.
    setWillNotDraw(false);
    snapMargin = Math.round(39.0F * getContext().getResources().getDisplayMetrics().density);
    slowVelocity =
        600.0F * getContext().getResources().getDisplayMetrics().density / 1000.0F;
    minVelocity =
        750.0F * getContext().getResources().getDisplayMetrics().density / 1000.0F;
    maxVelocity =
        1800.0F * getContext().getResources().getDisplayMetrics().density / 1000.0F;
    friction =
        15000.0F * getContext().getResources().getDisplayMetrics().density / 1000000.0F;
    velocityTracker = VelocityTracker.obtain();
    dismissOverlay = new FrameLayout(context);
    // Full width (-1 is MATCH_PARENT), 144dp tall, with gravity 80 pinning it to the bottom.
    dismissOverlay.setLayoutParams(
        new LayoutParams(
            -1, Math.round(144.0F * context.getResources().getDisplayMetrics().density), 80));
    GradientDrawable dismissGradient = new GradientDrawable();
    // GradientDrawable runs top to bottom by default, so the overlay fades from transparent to
    // grey900 at alpha 204 of 255 along its bottom edge.
    int[] gradientColors = {
      0,
      ColorUtils.setAlphaComponent(
          AndroidResource.cachedColor(R.color.google_grey900).resolve(context), 204)
    };
    dismissGradient.setColors(gradientColors);
    dismissOverlay.setBackground(dismissGradient);
    TextView dismissHint = new TextView(context);
    dismissHint.setText(R.string.DRAG_TO_DISMISS);
    LayoutParams dismissHintParams = new LayoutParams(-2, -2, 81);
    dismissHintParams.bottomMargin =
        Math.round(24.0F * context.getResources().getDisplayMetrics().density);
    dismissHint.setLayoutParams(dismissHintParams);
    dismissHint.setGravity(17);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      dismissHint.setTextAppearance(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2);
    } else {
      dismissHint.setTextAppearance(
          dismissHint.getContext(), R.style.TextAppearance_GoogleMaterial_SubtitleAlt2);
    }
    dismissHint.setTextColor(AndroidResource.cachedColor(R.color.google_white).resolve(context));
    Drawable dismissIcon =
        ContextCompat.getDrawable(context, R.drawable.quantum_ic_visibility_off_googblue_24);
    // mutate gives this drawable its own state, so the white tint does not leak to other users of
    // the same resource.
    dismissIcon.mutate();
    dismissIcon.setColorFilter(
        AndroidResource.cachedColor(R.color.google_white).resolve(context),
        PorterDuff.Mode.SRC_ATOP);
    dismissHint.setCompoundDrawablesRelativeWithIntrinsicBounds(dismissIcon, null, null, null);
    dismissHint.setCompoundDrawablePadding(
        TypedValue.complexToDimensionPixelSize(
            ModSpacing.createInset16().value,
            context.getResources().getDisplayMetrics()));
    dismissOverlay.addView(dismissHint);
    // The overlay starts fully transparent.
    dismissOverlay.setAlpha(0.0F);
    addView(dismissOverlay);
    // The bubble starts on the right unless the configuration's layout direction bits mark the
    // layout as right-to-left.
    onRightSide = (getContext().getResources().getConfiguration().screenLayout & 192) != 128;
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (bubbleView != null) {
      if (Float.isNaN(anchorRatio)) {
        // Integer division halves the height. For example, y 300, height 101 and container height
        // 1000 give (300+50)/1000 = 0.35.
        anchorRatio = (bubbleView.getY() + (float) (bubbleView.getHeight() / 2)) / (float) getHeight();
      }
      if (changed) {
        // The bubble's top-left may go up to one bubble size past the top and left, so outerBounds
        // holds every position where the bubble still overlaps the container. onDraw stops free
        // motion outside it.
        outerBounds.top = t - bubbleView.getHeight();
        outerBounds.left = l - bubbleView.getWidth();
        outerBounds.right = r;
        outerBounds.bottom = b;
        innerBounds.top = t;
        innerBounds.left = l - snapMargin;
        innerBounds.right = r - bubbleView.getWidth() + snapMargin;
        innerBounds.bottom = b - bubbleView.getHeight();
        // After a size change the bubble is put back at its saved anchor ratio and re-resolved to
        // a free spot.
        snapToEdge(bubbleView);
      }
    }
    invalidate();
  }

  @Override
  public final void onViewAdded(View child) {
    // The overlay is kept above the bubble in drawing order, whatever order the children were
    // added in.
    dismissOverlay.bringToFront();
    // The overlay is itself a child, so a third child means a second bubble.
    if (getChildCount() > 2) {
      throw new UnsupportedOperationException("Cannot add more than 1 child view.");
    }
    bubbleView = null;
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      if (view != dismissOverlay) {
        bubbleView = view;
        break;
      }
    }

    if (bubbleView != null) {
      // The detector is created once and reused. The touch listener is replaced on every add.
      if (gestureDetector == null) {
        gestureDetector = new GestureDetector(getContext(), new BubbleTapListener(this));
      }
      bubbleView.setOnTouchListener(new BubbleTouchListener(this));
      positionBubble(bubbleView, false, 0.0F);
    }
    invalidate();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    long now = System.currentTimeMillis();
    if (bubbleView != null) {
      Rect bubbleChasingBounds = outerBounds;
      // The first drawn frame only snaps the bubble into place. Motion starts on later frames.
      if (lastFrameTime == -1L) {
        snapToEdge(bubbleView);
      } else if (!velocity.equals(Vector2.ZERO)) {
        if (!dragging) {
          float elapsedTime = ((float) (now - lastFrameTime));
          // Frames more than 200ms apart are not integrated, which avoids a large jump after a
          // stall, but the bounds check below still runs.
          if (elapsedTime < 200.0F) {
            if (!acceleration.equals(Vector2.ZERO)) {
              velocity.x += acceleration.x * elapsedTime;
              velocity.y += acceleration.y * elapsedTime;
            }
            // Explicit Euler step with dt in ms. At velocity (1.5, 0) px/ms and 16ms the bubble
            // moves 24px right.
            bubbleView.setX(bubbleView.getX() + velocity.x * elapsedTime);
            bubbleView.setY(bubbleView.getY() + velocity.y * elapsedTime);
          }
        }
        // Only the bubble's top-left corner is tested. Rect.contains includes the left and top
        // edges but excludes the right and bottom ones.
        if (!bubbleChasingBounds.contains(
            Math.round(bubbleView.getX()), Math.round(bubbleView.getY()))) {
          float velocityMagnitude =
              (float) Math.sqrt((velocity.x * velocity.x) + (velocity.y * velocity.y));
          // Clearing velocity ends the frame loop below, and the view animator then takes over at
          // the clamped speed.
          velocity = Vector2.ZERO;
          positionBubble(bubbleView, true, clampVelocity(velocityMagnitude));
        }
      }
      // Keep requesting frames while there is motion.
      if (!velocity.equals(Vector2.ZERO)) {
        invalidate();
      }
      lastFrameTime = now;
    }
  }

  /**
   * For example, at density 2 (min 1.5, max 3.6 px/ms), 0.5 becomes 1.5, 5 becomes 3.6 and 2 stays
   * 2.
   */
  final float clampVelocity(float velocity) {
    if (velocity < minVelocity) {
      velocity = minVelocity;
    } else if (velocity > maxVelocity) {
      velocity = maxVelocity;
    }
    return velocity;
  }

  /**
   * Runs the handler against the bound view model only when both are non-null, otherwise it does
   * nothing.
   */
  static final void applyAction(ViewProperties viewProperties, ActionHandler actionHandler) {
    ViewModel vm = viewProperties.viewModel;
    if (actionHandler != null && vm != null) {
      actionHandler.execute(vm);
    }
  }

  public final void positionBubble(View view, boolean animate, float velocity) {
    Point result = new Point(Math.round(view.getX()), Math.round(view.getY()));
    BubbleLayoutHelper helper = placementConfig;
    Point point;
    findSpot:
    {
      if (helper != null) {
        // The side is chosen by comparing the bubble's centre x with the container's centre. If
        // that side has no free rectangles, the opposite side is tried.
        boolean bubbleOnRightSide = view.getWidth() / 2 + result.x > getWidth() / 2;
        int bubbleY = result.y;
        Point screenSize = new Point();
        helper.activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        List<Rect> overlayRects = helper.overlayRectSource.get();
        List<Rect> freeRects = helper.findFreeRects(overlayRects, screenSize, bubbleOnRightSide);
        if (freeRects.isEmpty()) {
          freeRects = helper.findFreeRects(overlayRects, screenSize, !bubbleOnRightSide);
        }
        if (!freeRects.isEmpty()) {
          int rectListSize = freeRects.size();
          for (int i = 0; i < rectListSize; i++) {
            Rect rect = freeRects.get(i);
            // The check is inclusive at both ends. If a free rectangle spans the bubble's top y, x
            // snaps to its left edge and y is kept.
            if (rect.top <= bubbleY && bubbleY <= rect.bottom) {
              point = new Point(rect.left, bubbleY);
              break findSpot;
            }
          }
          // No free area contains the bubble; move it to the nearest free edge.
          point = new Point(-1, -1);
          float bestDistance = Float.MAX_VALUE;
          rectListSize = freeRects.size();
          for (int i = 0; i < rectListSize; i++) {
            Rect rect = freeRects.get(i);
            int[] edges = {rect.top, rect.bottom};
            for (int idx = 0; idx < 2; idx++) {
              int edgeY = edges[idx];
              float dist = Math.abs(edgeY - bubbleY);
              if (dist < bestDistance) {
                bestDistance = dist;
                point.x = rect.left;
                point.y = edgeY;
              }
            }
          }
        } else {
          point = null;
        }
      } else {
        point = null;
      }
    }
    boolean attached = point != null;
    boolean shouldNotifyListeners = false;
    // Listeners are notified at most once per call, with both the side and the attachment flag,
    // when either of them changed.
    if (attachedToEdge != attached) {
      attachedToEdge = attached;
      shouldNotifyListeners = true;
    }
    if (point != null) {
      // The side is judged from the spot before the margin nudge below.
      boolean bubbleOnRightSide = view.getWidth() / 2 + point.x > getWidth() / 2;
      if (bubbleOnRightSide != onRightSide) {
        onRightSide = bubbleOnRightSide;
        shouldNotifyListeners = true;
      }
      // For example, y 400, height 100 and container 1000 give 0.45.
      anchorRatio = (point.y + view.getHeight() / 2) / (float) getHeight();
    }
    if (shouldNotifyListeners) {
      for (BubbleStateListener listener : listeners) {
        listener.onStateChanged(onRightSide, attachedToEdge);
      }
    }
    if (point != null) {
      point.x += onRightSide ? snapMargin : -snapMargin;
      if (animate) {
        Vector2 displacement =
            new Vector2(point.x - result.x, point.y - result.y);
        float absoluteDisplacement =
            (float) Math.sqrt(
                (displacement.x * displacement.x) + (displacement.y * displacement.y));
        // Duration is distance / speed * 2.5 ms, so 300px at 1.5 px/ms takes 500ms. Animated calls
        // need a positive speed. onDraw passes clampVelocity's result, which is at least
        // minVelocity.
        view.animate()
            .setDuration(Math.round((double) (absoluteDisplacement / velocity * 2.5F)))
            .x(point.x)
            .y(point.y)
            .start();
      } else {
        view.setX(point.x);
        view.setY(point.y);
      }
    }

    invalidate();
  }

  private final void snapToEdge(View view) {
    // Puts the bubble's left edge at 0 or at the container width, centred on anchorRatio, then
    // lets positionBubble move it into a free rectangle without animation.
    float x = onRightSide ? getWidth() : 0.0F;
    float y = anchorRatio * getHeight() - view.getHeight() / 2;
    view.setX(x);
    view.setY(y);
    positionBubble(view, false, 0.0F);
  }
}
