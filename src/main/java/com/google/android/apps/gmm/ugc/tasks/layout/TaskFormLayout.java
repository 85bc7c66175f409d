/*
 * Builds a node tree from attribute arrays, reading each bound value from a TaskCardBase view
 * model that is resolved lazily into the inherited u_3 field. The root gets the card's
 * highlighted, attach-listener, last, icon and start-location values, then a nested node made from
 * this layout, and last a button bar with a clear button and a post button. The four-argument a
 * override hands the layout context to the card as its listener. animateIn and createBinder are
 * static helpers that act on a given card outside the tree build.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout of a {@link TaskCardBase} with its clear and post buttons. */
public class TaskFormLayout extends bs {

  @Override
  protected final h_2 a() {
    // Java leaves any unassigned slot null, so this size and the assignments below, indices 0 to
    // 11 plus the button bar at 12, have to change together.
    m[] attributes = new m[13];
    // Lazily resolve the bound view model from the generic type.
    if (u_3 == null) {
      // A ParameterizedType such as Foo<Bar> can't be cast to Class, so its raw type Foo is passed
      // to e_2.a, while a plain Class is passed as is.
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[0] = v.s(((TaskCardBase) u_3).isHighlighted());
    // The same check comes before every read of u_3, and once the first pass assigns it, each
    // later check is skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[1] = v.a(((TaskCardBase) u_3).getAttachListener());
    attributes[2] = v.B(Integer.valueOf(-1));
    attributes[3] = v.r(Integer.valueOf(-2));
    attributes[4] = v.t(Integer.valueOf(1));
    attributes[5] = v.J(Integer.valueOf(1));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[6] = v.k(((TaskCardBase) u_3).isLast());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[7] = v.b(((TaskCardBase) u_3).getIcon());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The root carries the start location under UE3_PARAMS, and the clear and post buttons attach
    // the marker and end locations under the same key, so each of the three views holds its own
    // params.
    Ue3LoggingParams startLoggingParams = ((TaskCardBase) u_3).getStartLocation();
    attributes[8] = cm.a(ViewPropertyKey.UE3_PARAMS, startLoggingParams, a_2.e);
    attributes[9] = v.f(Boolean.TRUE);
    attributes[10] = v.y(TaskBindingResolver.INSTANCE);
    // The bx node is built from this same layout object and index 0. It sits between the root's
    // own attributes and the button bar.
    attributes[11] = v.j(v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
        v.l(new bx(this, 0)));

    m[] buttonBar = new m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isActive is read once and wrapped by cm.a as the bar's first entry, ahead of its sizing
    // attributes.
    Boolean active = ((TaskCardBase) u_3).isActive();
    buttonBar[0] = new ag(cm.a(active), true, new m[0]);
    buttonBar[1] = v.B(Integer.valueOf(-1));
    buttonBar[2] = v.r(Integer.valueOf(-2));
    buttonBar[3] = v.h(TaskItemLayout6.SMALL_MARGIN);
    buttonBar[4] = v.J(Integer.valueOf(0));
    buttonBar[5] = v.k(Integer.valueOf(Gravity.END | Gravity.CENTER_VERTICAL));

    // The clear and post buttons fill the same eleven slots in the same order. They differ only in
    // the label string, the color resource, the card drawable in slot 9 (getForeground here,
    // getBackground for post) and the logging location in slot 10.
    m[] clearButton = new m[11];
    clearButton[0] = v.B(Integer.valueOf(-2));
    clearButton[1] = v.a((af) TaskItemLayout6.LARGE_MARGIN);
    clearButton[2] = v.t(TaskItemLayout6.MEDIUM_MARGIN);
    clearButton[3] = v.q(TaskItemLayout6.MEDIUM_MARGIN);
    clearButton[4] = v.k(Integer.valueOf(48));
    clearButton[5] = Typography.buttonStyle();
    clearButton[6] = v.W(R.string.UGC_TASKS_ACCESSIBILITY_CLEAR_BUTTON);
    clearButton[7] = v.c(b_2.a(R.color.qu_grey_600));
    clearButton[8] = v.k(Boolean.TRUE);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    clearButton[9] = v.b(((TaskCardBase) u_3).getForeground());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams clearLoggingParams = ((TaskCardBase) u_3).getMarkerLocation();
    clearButton[10] = cm.a(ViewPropertyKey.UE3_PARAMS, clearLoggingParams, a_2.e);
    // Clear lands in slot 6 and post in slot 7, so clear is the earlier child of the bar.
    buttonBar[6] = v.z(clearButton);

    m[] postButton = new m[11];
    postButton[0] = v.B(Integer.valueOf(-2));
    postButton[1] = v.a((af) TaskItemLayout6.LARGE_MARGIN);
    postButton[2] = v.t(TaskItemLayout6.MEDIUM_MARGIN);
    postButton[3] = v.q(TaskItemLayout6.MEDIUM_MARGIN);
    postButton[4] = v.k(Integer.valueOf(48));
    postButton[5] = Typography.buttonStyle();
    postButton[6] = v.W(R.string.UGC_TASKS_POST_BUTTON);
    postButton[7] = v.c(b_2.a(R.color.qu_google_blue_500));
    postButton[8] = v.k(Boolean.TRUE);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    postButton[9] = v.b(((TaskCardBase) u_3).getBackground());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams postLoggingParams = ((TaskCardBase) u_3).getEndLocation();
    postButton[10] = cm.a(ViewPropertyKey.UE3_PARAMS, postLoggingParams, a_2.e);
    buttonBar[7] = v.z(postButton);

    attributes[12] = v.j(buttonBar);
    return v.j(attributes);
  }

  /**
   * The view model is cast to TaskCardBase, so a model of another type throws ClassCastException.
   * index and context are not read.
   */
  @Override
  protected final void a(int index, di viewModel, Context context, by layoutContext) {
    ((TaskCardBase) viewModel).setListener(layoutContext);
  }

  /** Fades the view in after a delay once the card is answered, then resets the card. */
  static final void animateIn(TaskCardBase cardToReset, View container) {
    // Cards that are not answered are left alone: the view's alpha is not touched and reset is
    // never called.
    if (cardToReset.isAnswered()) {
      // Alpha is forced to 0 first so the fade always starts from transparent. With the 400 ms
      // delay and the 175 ms duration, the view reaches full opacity 575 ms after start().
      container.setAlpha(0f);
      // ViewPropertyAnimator runs the end action only when the animation ends normally, so a
      // cancelled or replaced fade skips reset().
      container
          .animate()
          .setDuration(175L)
          .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
          .setStartDelay(400L)
          .alpha(1f)
          .withEndAction(() -> cardToReset.reset())
          .start();
    }
  }

  /**
   * Every call makes a new TaskViewAttachListener for the card.
   */
  static final c_2 createBinder(TaskCardBase card) {
    return new TaskViewAttachListener(card);
  }
}
