/*
 * Builds the experience details card and feeds its list items. a() returns a CoordinatorLayout
 * holding a CardView with a corner radius, compat padding and a grey-white background. Inside the
 * card are a ProgressBarLayout bound to the model's info module and a GmmLinearLayout. That
 * GmmLinearLayout receives the model's isExpanded() value and layout spec, a nested
 * GmmLinearLayout set up with bx(this, 0), and a ChipListLayout bound to the subtitle source. The
 * a(int, di, Context, by) override appends the model's header card to binder.b when one exists.
 * Both paths cast the view model to ExperienceDetailsModel, so the bound model must be of that
 * type.
 */
package com.google.android.apps.gmm.experiences.details.layout;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.gmm.experiences.details.common.layout.ChipListLayout;
import com.google.android.apps.gmm.experiences.details.content.ExperienceDetailsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.b_2;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Card layout for the experience details content. */
public class ExperienceCardLayout extends bs {
  /** Get the layout. */
  @Override
  public final h_2 a() {
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout-parameter values. Each level
    // passes matchParent to v.B and wrapContent to v.r, and the coordinator also gets a second v.r
    // built from cm.a(bs.t_3, bs.q_3).
    Integer matchParent = -1;
    Integer wrapContent = -2;
    // viewModel() is called four times while building this tree, and because the result is cached
    // in u_3 all four read the same ExperienceDetailsModel. The tint and outline specs both take
    // 10, and the chip list's two spacing values are identical expressions on 8.0. The nested
    // ProgressBarLayout and ChipListLayout are bound to getInfoModule() and getSubtitleSource()
    // rather than to this card's model.
    return
        new f_2(
            CoordinatorLayout.class,
            new m[] {
              v.B(matchParent),
              v.r(wrapContent),
              VisualElements.visualElement(aq.qp),
              v.r(cm.a(bs.t_3, bs.q_3)),
              new f_2(
                  CardView.class,
                  new m[] {
                    v.B(matchParent),
                    v.r(wrapContent),
                    // Packed dimension value of 20.
                    cm.a(
                        b_2.CARD_CORNER_RADIUS,
                        new a_2(
                            !com.google.common.o.a_2.a(20.0)
                                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN)
                                            & 0xffffff)
                                        << 8
                                    | 0x11
                                : 5121),
                        com.google.android.libraries.curvular.a_2.e),
                    v.e(
                        new a_2(
                            !com.google.common.o.a_2.a(10.0)
                                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN)
                                            & 0xffffff)
                                        << 8
                                    | 0x11
                                : 2561)),
                    v.i(ExperienceDetailsStyles.getTintedSpec(10)),
                    v.f(ExperienceDetailsStyles.getOutlinedSpec(10)),
                    cm.a(
                        b_2.USE_COMPAT_PADDING,
                        Boolean.valueOf(true),
                        com.google.android.libraries.curvular.a_2.e),
                    cm.a(
                        b_2.CARD_BACKGROUND_COLOR,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000),
                        com.google.android.libraries.curvular.a_2.e),
                    v.a(
                        new ProgressBarLayout(),
                        ((ExperienceDetailsModel) viewModel()).getInfoModule(),
                        new m[0]),
                    new f_2(
                        GmmLinearLayout.class,
                        new m[] {
                          v.B(matchParent),
                          v.r(wrapContent),
                          v.J(Integer.valueOf(1)),
                          GmmLinearLayout.spacing(
                              new a_2(
                                  !com.google.common.o.a_2.a(8.0)
                                      ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN)
                                                  & 0xffffff)
                                              << 8
                                          | 0x11
                                      : 2049)),
                          v.s(((ExperienceDetailsModel) viewModel()).isExpanded()),
                          VisualElements.visualElement(aq.qs),
                          v.b(((ExperienceDetailsModel) viewModel()).getLayoutSpec()),
                          new f_2(
                              GmmLinearLayout.class,
                              new m[] {v.l(new bx(this, 0))}),
                          v.b(
                              new ChipListLayout(),
                              ((ExperienceDetailsModel) viewModel()).getSubtitleSource(),
                              new m[] {
                                v.g(
                                    new a_2(
                                        !com.google.common.o.a_2.a(8.0)
                                            ? (com.google.common.o.a_2.a(
                                                            1024.0, RoundingMode.HALF_EVEN)
                                                        & 0xffffff)
                                                    << 8
                                                | 0x11
                                            : 2049)),
                                v.e(
                                    new a_2(
                                        !com.google.common.o.a_2.a(8.0)
                                            ? (com.google.common.o.a_2.a(
                                                            1024.0, RoundingMode.HALF_EVEN)
                                                        & 0xffffff)
                                                    << 8
                                                | 0x11
                                            : 2049))
                              })
                        })
                  })
            });
  }

  /** Populate the list adapter for the passed in list items of this layout. */
  @Override
  protected final void a(
      int offset,
      di layoutViewModel,
      Context context,
      by binder) {
    // The cast throws ClassCastException if the binder passes any model other than an
    // ExperienceDetailsModel, the type the resolver maps this layout to.
    ExperienceDetailsModel content = (ExperienceDetailsModel) layoutViewModel;

    // The header card is optional: a null result adds nothing, so this call leaves binder.b as it
    // was.
    ca headerCard = content.getHeaderCard();
    if (headerCard != null) {
      if (headerCard == null) {
        throw new NullPointerException(String.valueOf("Null item provided"));
      }
      // Each call appends at most one item, placed after whatever binder.b already holds.
      binder.b.add(headerCard);
    }
  }

  /** Returns the layout's view model, created from the binder's type argument on first use. */
  private di viewModel() {
    // u_3 is shared with the inherited code and stays null until the first call here fills it.
    if (u_3 == null) {
      // The type from b() is reduced to its raw Class before creation, since a ParameterizedType
      // cannot be cast to Class.
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Every caller in a() gets this same instance, which the four casts to ExperienceDetailsModel
    // rely on.
    return u_3;
  }
}
