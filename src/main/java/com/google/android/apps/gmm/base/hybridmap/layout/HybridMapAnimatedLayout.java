/*
 * Hosts a page item's binder in a container and passes the item's content to the binding context.
 * A static helper plays an entry animation: it puts a view into a start state, then animates it
 * back to rest over the spec's delay and duration with a decelerating curve.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.PageItemModel;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HybridMapAnimatedLayout extends bs {
  public HybridMapAnimatedLayout() {}

  @Override
  protected final h_2 a() {
    m[] arrayOfPropertyNode = new m[4];
    arrayOfPropertyNode[0] = v.B(Integer.valueOf(-1));
    arrayOfPropertyNode[1] = v.r(Integer.valueOf(-1));
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Fails with ClassCastException unless the resolved model is a PageItemModel.
    arrayOfPropertyNode[2] = v.a(((PageItemModel) u_3).getBinder());
    arrayOfPropertyNode[3] = v.l(new bx(this, 0));
    return v.e(arrayOfPropertyNode);
  }

  public static void applyAnimation(View paramView, AnimationSpec paramAnimationSpec) {
    boolean isRtl = false;
    // Mirrors the slide only when DeviceFlags.isRtl is set and the view's layout direction is 1,
    // Android's right-to-left value.
    if (DeviceFlags.isRtl && paramView.getLayoutDirection() == 1) {
      isRtl = true;
    }
    int type = paramAnimationSpec.type;
    // Type 0 has no AnimationType constant, and throw null raises a NullPointerException.
    if (type == 0) {
      throw null;
    }
    // Animation types are numbered from 1.
    switch (type - 1) {
      case 0: {
        paramView.setAlpha(0.0F);
        // Fade waits 75 ms beyond the spec's delay, so the FADE preset starts at 75 ms and runs
        // for 175 ms.
        paramView.animate().alpha(1.0F).setStartDelay(paramAnimationSpec.startDelay + 75).setDuration(paramAnimationSpec.duration).setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR);
        break;
      }
      case 1: {
        paramView.setAlpha(0.0F);
        paramView.setScaleX(0.92F);
        paramView.setScaleY(0.92F);
        // Starts 3% of the measured height lower, e.g. 6 px for a 200 px view; a view that is not
        // yet measured gets no offset.
        paramView.setTranslationY(paramView.getMeasuredHeight() * 0.03F);
        paramView.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).translationY(0.0F).setStartDelay(paramAnimationSpec.startDelay)
            .setDuration(paramAnimationSpec.duration).setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR);
        break;
      }
      case 2: {
        int direction = isRtl ? -1 : 1;
        // Starts 1.1 widths to the right, e.g. 330 px for a 300 px view, or to the left in
        // right-to-left.
        paramView.setTranslationX(paramView.getMeasuredWidth() * direction * 1.1F);
        paramView.animate().translationX(0.0F).setStartDelay(paramAnimationSpec.startDelay).setDuration(paramAnimationSpec.duration)
            .setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR);
        break;
      }
      // Types above 3 leave the view untouched.
      default:
        break;
    }
  }

  @Override
  protected final void a(int paramInt, di paramViewModel, Context paramContext, by paramBindingContext)
  {
    // Null content throws before add is called, so the context never receives a null entry.
    ca localBindingSpec = ((PageItemModel) paramViewModel).getContent();
    if (localBindingSpec == null) {
      throw new NullPointerException(String.valueOf("Null item provided"));
    }
    paramBindingContext.b.add(localBindingSpec);
  }
}
