/*
 * Builds the feedback options page as a node tree: a container holding a text node with the
 * options title string, then a nested list node. The list ends with a learn-more text whose click
 * value comes from submit() on the page model. The a(int, di, Context, by) override adds the
 * per-option bindings: for each option in the page model it pairs a new FeedbackOptionItemLayout
 * with that option and adds the pair to the binding context's b collection. The page model is
 * resolved lazily and cached.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackOptionItem;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackPageModel;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** View for feedback options. */
public class FeedbackOptionsLayout extends bs {
  /**
   * Built once at class load and shared by every instance, unlike the other spacing values here,
   * which are rebuilt on each a() call.
   */
  private static final a_2 contentPadding = new a_2(!com.google.common.o.a_2.a(80.0)
      ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);

  private static final ck listStyle = new ck();

  @Override
  protected final h_2 a() {
    m[] properties = new m[6];
    // vertical (1) and matchParent (-1) are reused by the inner list's first two properties, so
    // changing either value here changes both levels.
    Integer vertical = 1;
    properties[0] = v.J(vertical);
    Integer matchParent = -1;
    properties[1] = v.B(matchParent);
    properties[2] = v.a(b_2.a(R.color.qu_grey_white_1000));
    properties[3] = v.u(contentPadding);
    properties[4] = v.z(
        v.t(new a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.u(new a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        v.p(new a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.a(b_2.e(R.style.mod_overline_text_appearance)),
        v.c(b_2.a(R.color.google_grey900)),
        v.X(Integer.valueOf(!DeviceFlags.supportsTextAlignment ? 1 : 5)),
        v.W(Integer.valueOf(R.string.EXPERIENCE_FEEDBACK_OPTIONS_TITLE)));
    m[] scrollContent = new m[1];
    m[] listProperties = new m[5];
    listProperties[0] = v.J(vertical);
    listProperties[1] = v.B(matchParent);
    listProperties[2] = v.o(v.l(new bx(this, 0)));
    m[] learnMoreProperties = new m[7];
    learnMoreProperties[0] = v.t(new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    learnMoreProperties[1] = v.u(new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    learnMoreProperties[2] = v.n(ModSpacing.createTouchTarget48());
    learnMoreProperties[3] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    learnMoreProperties[4] = v.c(b_2.a(R.color.google_blue600));
    learnMoreProperties[5] = v.W(R.string.EXPERIENCE_FEEDBACK_LEARN_MORE);
    // submit() runs while the tree is built, and its return value is what gets attached; select()
    // in the option item layout works the same way.
    learnMoreProperties[6] = v.b(cachedViewModel().submit());
    listProperties[3] = v.z(learnMoreProperties);
    listProperties[4] = m.e;
    scrollContent[0] = v.j(listProperties);
    properties[5] = v.q(scrollContent);
    // The shared listStyle is applied to the node returned for the whole six-property container,
    // not only to the inner list.
    return v.j(properties).a(v.e(listStyle));
  }

  @Override
  protected final void a(
      int id,
      di viewModel,
      Context context,
      by bindingContext) {

    // Options are visited in the order getOptions() returns them, and each gets its own new item
    // layout.
    for (final FeedbackOptionItem option : ((FeedbackPageModel) viewModel).getOptions()) {
      FeedbackOptionItemLayout optionLayout = new FeedbackOptionItemLayout();
      // A null entry ends the loop with NullPointerException; bindings already added for earlier
      // options stay in bindingContext.b.
      if (option == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca binding = v.a(optionLayout, option);
      bindingContext.b.add(binding);
    }
  }

  /** Creates the view model on first use and returns it. */
  private FeedbackPageModel cachedViewModel() {
    // The result is cast to di here and to FeedbackPageModel on return, so a resolved object of
    // another di type fails with ClassCastException at the return.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return (FeedbackPageModel) u_3;
  }
}
