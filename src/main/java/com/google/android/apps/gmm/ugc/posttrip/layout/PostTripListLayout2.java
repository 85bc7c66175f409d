/*
 * Builds the view tree for a PostTripOptionsModel and adds a child binding per option. a() makes a
 * root holding a title from getTitle(), a child built with bx(this, 0), and a footer that reads
 * isMultiSelect() and nests the PostTripHeaderLayout tree plus a PostTripLayout bound to
 * getSelectedOption(); the root also carries UE3 logging params from getAction(). The model is
 * resolved lazily into the inherited u_3 field. The binding method appends one PostTripLayout per
 * option to context.b, putting headerLayout between options only when none is expanded.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripCheckableModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripOptionsModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a list of options in post-trip views.
 */
public class PostTripListLayout2 extends bs {

  /**
   * Divider placed between the options.
   */
  private static final bs<di> headerLayout = new PostTripHeaderLayout();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Seven title properties; slot 3 reads the title from the model, so the model has to be
    // resolved before that slot is filled.
    com.google.android.libraries.curvular.f.m[] titleProps =
        new com.google.android.libraries.curvular.f.m[7];
    Integer wrapContent = -2;
    titleProps[0] = v.r(wrapContent);
    Integer matchParent = -1;
    titleProps[1] = v.B(matchParent);
    titleProps[2] = PostTripStyles.cardPaddingSpec;
    // Resolves the model once: b() gives the declared type, a parameterized type is reduced to its
    // raw class, and e_2.a turns that class into the di cached in u_3; the later identical checks
    // do nothing once this has run.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    titleProps[3] = v.d(((PostTripOptionsModel) u_3).getTitle());
    titleProps[4] = v.X(4);
    // A failed check on 16.0 packs 2048 as 2048 << 8 | 0x11 = 524305; a passed check uses 4097.
    titleProps[5] = v.A(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    titleProps[6] = v.c(PostTripStyles.greyBlack1000);
    com.google.android.libraries.curvular.f.h_2 title = v.z(titleProps);

    com.google.android.libraries.curvular.f.m[] listProps =
        new com.google.android.libraries.curvular.f.m[5];
    listProps[0] = v.r(wrapContent);
    listProps[1] = v.B(matchParent);
    Integer one = 1;
    listProps[2] = v.J(one);
    Integer bottom = 80;
    listProps[3] = v.k(bottom);
    listProps[4] = v.l(new bx(this, 0));
    com.google.android.libraries.curvular.f.h_2 list = v.j(listProps);

    com.google.android.libraries.curvular.f.m[] rootProps =
        new com.google.android.libraries.curvular.f.m[8];
    rootProps[0] = v.r(wrapContent);
    rootProps[1] = v.B(matchParent);
    rootProps[2] = v.J(one);
    rootProps[3] = v.t(Integer.valueOf(17));
    rootProps[4] = title;
    rootProps[5] = list;

    com.google.android.libraries.curvular.f.m[] footerProps =
        new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // The footer's first property takes isMultiSelect() from the model; the rest of the footer's
    // values are fixed.
    footerProps[0] = v.s(((PostTripOptionsModel) u_3).isMultiSelect());
    footerProps[1] = v.r(wrapContent);
    footerProps[2] = v.B(matchParent);
    footerProps[3] = v.J(one);
    footerProps[4] = v.k(bottom);
    // The same tree that PostTripHeaderLayout builds, inlined here instead of being bound through
    // headerLayout.
    footerProps[5] = v.j(
        v.a((af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(0.20000000298023224)
                ? (com.google.common.o.a_2.a(25.600000381469727, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
        v.B(matchParent),
        v.a(PostTripStyles.grey300));

    com.google.android.libraries.curvular.f.m[] trailingProps =
        new com.google.android.libraries.curvular.f.m[4];
    trailingProps[0] = v.r(wrapContent);
    trailingProps[1] = v.B(matchParent);
    trailingProps[2] = v.k(Integer.valueOf(8388613));
    PostTripLayout trailingLayout = new PostTripLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // The selected option gets its own PostTripLayout with no extra properties, and a new
    // PostTripLayout instance is created on each a() call.
    trailingProps[3] = v.a(trailingLayout, ((PostTripOptionsModel) u_3).getSelectedOption(),
        new com.google.android.libraries.curvular.f.m[0]);
    footerProps[6] = v.j(trailingProps);
    rootProps[6] = v.j(footerProps);

    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    Ue3LoggingParams loggingParams = ((PostTripOptionsModel) u_3).getAction();
    // Attaches the getAction() logging params to the root under ViewPropertyKey.UE3_PARAMS.
    rootProps[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    return v.j(rootProps);
  }

  /**
   * Adds child bindings to context.b in display order; viewModel must be a PostTripOptionsModel,
   * or the cast below throws ClassCastException.
   */
  @Override
  protected final void a(int i, di viewModel, Context c, by context) {
    // Stays true only until the first option is added, so no divider ever comes before the first
    // option.
    boolean skipHeader = true;
    PostTripOptionsModel optionsModel = (PostTripOptionsModel) viewModel;
    boolean allUnexpanded = true;
    // Dividers go between the options only when none of them is expanded.
    for (PostTripCheckableModel model : optionsModel.getOptions()) {
      // There is no break, so every option is visited even after an expanded one is found; the
      // result is the same.
      if (model.isExpanded()) {
        allUnexpanded = false;
      }
    }
    for (PostTripCheckableModel model : optionsModel.getOptions()) {
      // With three unexpanded options this adds option, divider, option, divider, option, which is
      // five bindings; if any option is expanded, only the three option bindings are added.
      if (allUnexpanded && !skipHeader) {
        bs viewModelBinder = headerLayout;
        di emptyModel = by.a;
        if (viewModelBinder == null) {
          throw new NullPointerException(String.valueOf("Null layout provided"));
        }
        if (emptyModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca bindingSpec = v.a(viewModelBinder, emptyModel);
        context.b.add(bindingSpec);
      }
      PostTripLayout viewModelBinder2 = new PostTripLayout();
      // A null option throws here after the earlier options' bindings, and possibly a divider for
      // this one, are already in context.b.
      if (model == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca bindingSpec2 = v.a(viewModelBinder2, model);
      context.b.add(bindingSpec2);
      skipHeader = false;
    }
  }
}
