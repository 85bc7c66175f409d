/*
 * Applies car-specific binding values to views. handleWith matches the token against every
 * CarWidgetProperty constant, or against one ViewAttribute ordinal. It writes the value into the
 * view only when both the view type and the value type fit the branch. It returns whether a value
 * was applied, and false covers unknown tokens, wrong view types and unsupported values alike.
 * Many branches store a field on a custom car view and then call requestLayout so the view
 * measures and draws again with the new value.
 */
package com.google.android.apps.gmm.car.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.car.views.MultiSizeTextView;
import com.google.android.apps.gmm.car.views.NavigationStatusView;
import com.google.android.apps.gmm.car.views.ShortOptionTextView;
import com.google.android.apps.gmm.car.views.ZoomWidgetView;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.common.c.gb;

import javax.annotation.Nullable;

public final class CarWidgetBinder extends NoOpBindingListener {
  @Override
  public final boolean handleWith(ViewToken viewToken,
      @Nullable Object obj,
      ViewProperties<?> viewProperties) {
    // Stays false unless a branch accepts both the view and the value, so any mismatch falls
    // through to return false.
    boolean z = false;
    View view = viewProperties.view;
    if (viewToken instanceof CarWidgetProperty) {
      switch ((CarWidgetProperty) viewToken) {
        case AVAILABLE_TEXT_HEIGHT:
          // Null is accepted and stored as the height, while any other non-Dimension value leaves
          // the field unchanged and is not handled.
          if ((view instanceof MultiSizeTextView) && (obj == null || (obj instanceof Dimension))) {
            ((MultiSizeTextView) view).availableTextHeight = (Dimension) obj;
            z = true;
          }
          break;
        case CHOOSE_VISIBLE_CHILD:
          if ((view instanceof ViewGroup) && (obj == null || (obj instanceof Integer))) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Null maps to -1, which equals View.NO_ID, so a null value shows only the children
            // that have no id and hides the rest.
            int intValue = obj != null ? ((Integer) obj).intValue() : -1;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
              View childAt = viewGroup.getChildAt(i);
              if (intValue == childAt.getId()) {
                // Visibility 0 is VISIBLE and 8 is GONE. For children with ids A and B and value
                // B, A is removed from layout and B is shown; every child sharing the matching id
                // is shown.
                childAt.setVisibility(0);
              } else {
                childAt.setVisibility(8);
              }
            }
            z = true;
          }
          break;
        case DEFAULT_FOCUS:
          if (view instanceof DefaultFocusingFrameLayout) {
            DefaultFocusingFrameLayout defaultFocusingFrameLayout = (DefaultFocusingFrameLayout) view;
            // A Placeholder becomes a lambda, so the search runs each time the layout asks for its
            // default focus, not at bind time.
            if (obj instanceof Placeholder) {
              Placeholder placeholder = (Placeholder) obj;
              defaultFocusingFrameLayout.defaultFocusFinder = layout -> {
                ViewBinderBase viewBinderBase = viewProperties.viewBinder;
                // The binder's view lookup is built lazily on first use inside the lambda, before
                // the placeholder search that follows.
                if (viewBinderBase.viewLookup == null) {
                  viewBinderBase.viewLookup = viewBinderBase.createViewLookup();
                }
                return CurvularViews.findViewOfType(layout, placeholder, View.class);
              };
              z = true;
            } else if (obj instanceof Integer) {
              int intValue2 = ((Integer) obj).intValue();
              defaultFocusingFrameLayout.defaultFocusFinder = layout -> layout.findViewById(intValue2);
              z = true;
            }
          }
          break;
        case FOCUS_CENTER:
          if (view instanceof AdjustableFocusRippleCenterFrameLayout) {
            AdjustableFocusRippleCenterFrameLayout adjustableFocusRippleCenterFrameLayout = (AdjustableFocusRippleCenterFrameLayout) view;
            if (!(obj instanceof Placeholder)) {
              if (!(obj instanceof Integer)) {
                // Only an explicit null clears the focus center; any value that is not a
                // Placeholder, Integer or null is left unhandled.
                if (obj == null) {
                  adjustableFocusRippleCenterFrameLayout.setFocusCenter(null);
                  z = true;
                }
              } else {
                // Unlike DEFAULT_FOCUS, the id is resolved right away against the view's current
                // children, so a child added later is not found.
                adjustableFocusRippleCenterFrameLayout.setFocusCenter(view.findViewById(((Integer) obj).intValue()));
                z = true;
              }
            } else {
              // The binder's view lookup is created lazily before searching for the placeholder.
              ViewBinderBase viewBinderBase = viewProperties.viewBinder;
              if (viewBinderBase.viewLookup == null) {
                viewBinderBase.viewLookup = viewBinderBase.createViewLookup();
              }
              adjustableFocusRippleCenterFrameLayout.setFocusCenter(CurvularViews.findViewOfType(view, (Placeholder) obj, View.class));
              z = true;
            }
          }
          break;
        case LONG_TEXT:
          if (view instanceof ShortOptionTextView) {
            ShortOptionTextView shortOptionTextView = (ShortOptionTextView) view;
            // Integer is tested first, then CharSequence, then TextSource; null matches none of
            // them and is not handled.
            if (obj instanceof Integer) {
              int intValue3 = ((Integer) obj).intValue();
              // Resource id 0 means no text and gives an empty string, because getString(0) would
              // throw Resources.NotFoundException.
              if (intValue3 == 0) {
                shortOptionTextView.longText = "";
                shortOptionTextView.requestLayout();
              } else {
                shortOptionTextView.longText = view.getContext().getString(intValue3);
                shortOptionTextView.requestLayout();
              }
              z = true;
            } else if (obj instanceof CharSequence) {
              shortOptionTextView.longText = (CharSequence) obj;
              shortOptionTextView.requestLayout();
              z = true;
            } else if (obj instanceof TextSource) {
              shortOptionTextView.longText = ((TextSource) obj).getText(view.getContext());
              shortOptionTextView.requestLayout();
              z = true;
            }
          }
          break;
        case NAVIGATION_STATUS_DISTANCE_REMAINING:
          if ((view instanceof NavigationStatusView) && (obj == null || (obj instanceof CharSequence))) {
            NavigationStatusView navigationStatusView = (NavigationStatusView) view;
            CharSequence charSequence = (CharSequence) obj;
            // A null distance is stored as an empty string, so the view never holds null here.
            if (charSequence == null) {
              charSequence = "";
            }
            navigationStatusView.distanceRemaining = charSequence;
            navigationStatusView.requestLayout();
            z = true;
          }
          break;
        case NAVIGATION_STATUS_ETA_SECONDS:
          if ((view instanceof NavigationStatusView) && (obj == null || (obj instanceof Long))) {
            NavigationStatusView navigationStatusView2 = (NavigationStatusView) view;
            Long l = (Long) obj;
            long j = -1;
            // Null, zero and negative values all become -1, while positive seconds pass through:
            // 0L gives -1 and 125L gives 125.
            if (l != null && l.longValue() > 0) {
              j = l.longValue();
            }
            navigationStatusView2.etaSeconds = j;
            navigationStatusView2.requestLayout();
            z = true;
          }
          break;
        case PREFERRED_TEXT_SIZES:
          // Unlike AVAILABLE_TEXT_HEIGHT, null is rejected here and only a gb value is passed to
          // setPreferredTextSizes.
          if ((view instanceof MultiSizeTextView) && obj != null && (obj instanceof gb)) {
            ((MultiSizeTextView) view).setPreferredTextSizes((gb) obj);
            z = true;
          }
          break;
        case SHORT_TEXT:
          if (view instanceof ShortOptionTextView) {
            ShortOptionTextView shortOptionTextView2 = (ShortOptionTextView) view;
            // Same rules as LONG_TEXT: id 0 gives an empty string, and Integer, CharSequence or
            // TextSource are accepted in that order.
            if (obj instanceof Integer) {
              int intValue4 = ((Integer) obj).intValue();
              if (intValue4 == 0) {
                shortOptionTextView2.shortText = "";
                shortOptionTextView2.requestLayout();
              } else {
                shortOptionTextView2.shortText = view.getContext().getString(intValue4);
                shortOptionTextView2.requestLayout();
              }
              z = true;
            } else if (obj instanceof CharSequence) {
              shortOptionTextView2.shortText = (CharSequence) obj;
              shortOptionTextView2.requestLayout();
              z = true;
            } else if (obj instanceof TextSource) {
              shortOptionTextView2.shortText = ((TextSource) obj).getText(view.getContext());
              shortOptionTextView2.requestLayout();
              z = true;
            }
          }
          break;
        case ZOOM_WIDGET_BASE_COLOR:
          if ((view instanceof ZoomWidgetView) && (obj instanceof ColorValue2)) {
            ZoomWidgetView zoomWidgetView = (ZoomWidgetView) view;
            // The color is resolved once and the same single-color ColorStateList value is applied
            // to the widget's b and to innerCard's b, so both cards match.
            int resolveColor = ((ColorValue2) obj).resolveColor(view.getContext());
            CardView.a.a(zoomWidgetView.b, ColorStateList.valueOf(resolveColor));
            CardView.a.a(zoomWidgetView.innerCard.b, ColorStateList.valueOf(resolveColor));
            z = true;
          }
          break;
        case ZOOM_WIDGET_BUTTON_ICON:
          if ((view instanceof ZoomWidgetView) && (obj instanceof DrawableValue)) {
            ZoomWidgetView zoomWidgetView2 = (ZoomWidgetView) view;
            Drawable createDrawable = ((DrawableValue) obj).createDrawable(view.getContext());
            zoomWidgetView2.buttonIcon.setImageDrawable(createDrawable);
            // CENTER draws the icon at its own size, centered and unscaled, whatever the button
            // size.
            zoomWidgetView2.buttonIcon.setScaleType(ImageView.ScaleType.CENTER);
            z = true;
          }
          break;
        case ZOOM_WIDGET_BUTTON_SIZE:
          if ((view instanceof ZoomWidgetView) && (obj instanceof Dimension)) {
            ZoomWidgetView zoomWidgetView3 = (ZoomWidgetView) view;
            int pixelSize = ((Dimension) obj).getPixelSize(view.getContext());
            zoomWidgetView3.buttonSize = pixelSize;
            zoomWidgetView3.cardElevation = (int) CardView.a.d(zoomWidgetView3.b);
            // Integer division rounds down: a button size of 45 px gives a half size of 22.
            zoomWidgetView3.halfButtonSize = pixelSize / 2;
            android.view.ViewGroup.LayoutParams layoutParams = zoomWidgetView3.getLayoutParams();
            // Without layout params the widget gets new square params of pixelSize by pixelSize;
            // otherwise the existing params are changed in place.
            if (layoutParams == null) {
              zoomWidgetView3.setLayoutParams(new ViewGroup.LayoutParams(pixelSize, pixelSize));
            } else {
              layoutParams.height = pixelSize;
              layoutParams.width = pixelSize;
            }
            // Gravity 49 is TOP|CENTER_HORIZONTAL and 81 is BOTTOM|CENTER_HORIZONTAL, so zoom-in
            // sits top-center and zoom-out bottom-center, each square at pixelSize.
            zoomWidgetView3.zoomInButton.setLayoutParams(new FrameLayout.LayoutParams(pixelSize, pixelSize, 49));
            zoomWidgetView3.zoomOutButton.setLayoutParams(new FrameLayout.LayoutParams(pixelSize, pixelSize, 81));
            // The track is 1 dp wide, rounded to pixels (density 2.625 gives 2.625 + 0.5, which
            // truncates to 3 px), fills the height (-1) and is centered horizontally (gravity 1).
            android.widget.FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams((int) ((zoomWidgetView3.getResources().getDisplayMetrics().density * 1.0f) + 0.5f), -1, 1);
            // Top and bottom margins equal the button size, so the track runs only between the two
            // buttons.
            layoutParams2.topMargin = pixelSize;
            layoutParams2.bottomMargin = pixelSize;
            zoomWidgetView3.trackView.setLayoutParams(layoutParams2);
            // Calls setThumbSize again with the current thumbSize so that setter runs after the
            // button size and track have changed.
            zoomWidgetView3.setThumbSize(zoomWidgetView3.thumbSize);
            z = true;
          }
          break;
        case ZOOM_WIDGET_COLLAPSED_TOP_MARGIN:
          if ((view instanceof ZoomWidgetView) && (obj instanceof Dimension)) {
            ((ZoomWidgetView) view).collapsedTopMargin = ((Dimension) obj).getPixelOffset(view.getContext());
            z = true;
          }
          break;
        case ZOOM_WIDGET_CONTAINER_ID:
          if ((view instanceof ZoomWidgetView) && (obj instanceof Integer)) {
            ZoomWidgetView zoomWidgetView4 = (ZoomWidgetView) view;
            // containerId is set before updateContainer so the update sees the new id.
            zoomWidgetView4.containerId = (Integer) obj;
            zoomWidgetView4.updateContainer();
            z = true;
          }
          break;
        case ZOOM_WIDGET_THUMB_SIZE:
          if ((view instanceof ZoomWidgetView) && (obj instanceof Dimension)) {
            ((ZoomWidgetView) view).setThumbSize(((Dimension) obj).getPixelSize(view.getContext()));
            z = true;
          }
          break;
        case ZOOM_WIDGET_TRACK_COLOR:
          if ((view instanceof ZoomWidgetView) && (obj instanceof ColorValue2)) {
            ZoomWidgetView zoomWidgetView5 = (ZoomWidgetView) view;
            zoomWidgetView5.trackView.setBackgroundColor(((ColorValue2) obj).resolveColor(view.getContext()));
            z = true;
          }
          break;
        case ZOOM_WIDGET_ZOOM_IN_ICON:
          if ((view instanceof ZoomWidgetView) && (obj instanceof DrawableValue)) {
            ZoomWidgetView zoomWidgetView6 = (ZoomWidgetView) view;
            Drawable createDrawable2 = ((DrawableValue) obj).createDrawable(view.getContext());
            zoomWidgetView6.zoomInButton.setImageDrawable(createDrawable2);
            zoomWidgetView6.zoomInButton.setScaleType(ImageView.ScaleType.CENTER);
            z = true;
          }
          break;
        case ZOOM_WIDGET_ZOOM_OUT_ICON:
          if ((view instanceof ZoomWidgetView) && (obj instanceof DrawableValue)) {
            ZoomWidgetView zoomWidgetView7 = (ZoomWidgetView) view;
            Drawable createDrawable3 = ((DrawableValue) obj).createDrawable(view.getContext());
            zoomWidgetView7.zoomOutButton.setImageDrawable(createDrawable3);
            zoomWidgetView7.zoomOutButton.setScaleType(ImageView.ScaleType.CENTER);
            z = true;
          }
          break;
      }
    } else if (viewToken instanceof ViewAttribute) {
      // The match is by enum ordinal, so reordering ViewAttribute would change which attribute
      // reaches the case below.
      switch (((ViewAttribute) viewToken).ordinal()) {
        // Ordinal 16 sets the drawable behind the zoom widget.
        case 16:
          if ((view instanceof ZoomWidgetView) && (obj instanceof DrawableValue)) {
            ZoomWidgetView zoomWidgetView8 = (ZoomWidgetView) view;
            zoomWidgetView8.backgroundView.setBackgroundDrawable(((DrawableValue) obj).createDrawable(view.getContext()));
            z = true;
            break;
          }
          break;
        default:
          break;
      }
    }
    return z;
  }
}
