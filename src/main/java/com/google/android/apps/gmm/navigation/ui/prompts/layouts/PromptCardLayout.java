/*
 * Builds the declarative view trees for navigation prompt cards on the curvular layout framework.
 * The static helpers pick a layout for each prompt model and append it to a context's child list.
 * Subclasses, typed by the prompt step model they bind, call buildCardLayout or buildPromptLayout
 * to wrap their content. Both builders read the bound model through getViewModel, which creates it
 * once from the class's type argument and caches it, so every builder call on one instance sees
 * the same model. buildFramedLayout supplies the shared icon-and-text row and picks the icon and
 * text color for each model at bind time through PromptIconResolver and PromptColorResolver.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Spacing;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.DetailedPromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cx;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.common.base.Optional;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public abstract class PromptCardLayout<T extends PromptStepModel> extends bs<T> {

  /**
   * Shared by every prompt layout; buildFramedLayout binds it onto the framed row.
   */
  public static final ck emptyBinding = new ck();

  public static final ck fallbackBinding = new ck();

  // Packed dimension: the value scaled by 128 in the upper bits, the unit in the low byte.
  public static final a_2 cardDimension = new a_2(!com.google.common.o.a_2.a(2.0)
      ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

  /**
   * The order of the checks decides the layout. Detailed models are matched before collapsibility
   * is looked at, so a collapsible DetailedPromptStepModel that is not enabled still gets
   * PromptButtonLayout. Only non-detailed models reach BluePromptLayout or PromptIconLayout. Each
   * call appends exactly one layout to context.b.
   */
  public static void addViewForModel(PromptStepModel model, by context) {
    ca layout = null;
    if (model instanceof DetailedPromptStepModel && ((DetailedPromptStepModel) model).isEnabled()) {
      layout = v.a(new GreenPromptButtonLayout(),
          (DetailedPromptStepModel) model);
    } else if (model instanceof DetailedPromptStepModel) {
      layout = v.a(new PromptButtonLayout(), (DetailedPromptStepModel) model);
    } else if (model.isCollapsible()) {
      layout = v.a(new BluePromptLayout(), model);
    } else {
      layout = v.a(new PromptIconLayout(), model);
    }
    context.b.add(layout);
  }

  /**
   * Appends a fading layout bound to a fresh EmptyPromptModel; each call adds one more entry to
   * context.b.
   */
  public static void addEmptyView(by context) {
    ca layout = v.a(new PromptFadeLayout(), new EmptyPromptModel());
    context.b.add(layout);
  }

  // Lazily creates the bound view model from the type argument.
  private di getViewModel() {
    // The model is created only on the first call and stored in the inherited u_3 field, so later
    // builder calls reuse one instance. If the type from b() is generic, its raw class is what
    // gets instantiated.
    if (u_3 == null) {
      Type type = b();
      u_3 = (T) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /**
   * Accepts a list of child view binders and wraps them all into the recommended custom prompt
   * layout.
   */
  protected final com.google.android.libraries.curvular.f.h_2 buildPromptLayout(m... children) {
    // The outer container carries the standard padding and spacing. The children are appended to
    // the inner container, which takes the model's click action and start logger, both read
    // through getViewModel when the tree is built.
    return v.e(
        cm.a(q_3, v.B(Integer.valueOf(-2)), v.B(Integer.valueOf(0))),
        v.a((af) new a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 12290)),
        cm.a(q_3, v.c(Float.valueOf(0.0F)), v.c(Float.valueOf(1.0F))),
        cm.a(q_3,
            v.t(new a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
            v.t(Spacing.standardPadding())),
        v.q(Spacing.standardPadding()),
        // Inner container holding the click action, the logging params and the children
        v.e(
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-1)),
            v.b(((PromptStepModel) getViewModel()).getAction()),
            cm.a(
                ViewPropertyKey.UE3_PARAMS,
                ((PromptStepModel) getViewModel()).getStartLogger(),
                com.google.android.libraries.curvular.a_2.e))
            .a(children));
  }

  /**
   * Builds the card around the prompt's primary content, using the given background and text
   * colors and an optional secondary content layout.
   */
  protected final com.google.android.libraries.curvular.f.h_2 buildCardLayout(
      com.google.android.libraries.curvular.j.v backgroundColor,
      com.google.android.libraries.curvular.j.v copyColor,
      Optional<bs<Dimensions>> secondaryContentLayout) {
    // The card's corner radius always uses cardDimension, while the model's isLegacy() chooses its
    // elevation between a zero dimension and one built like cardDimension. Inside the card, an
    // optional secondary layout bound to the model's overlay comes before the framed icon-and-text
    // row. When secondaryContentLayout is present, the bound model must be a
    // DetailedPromptStepModel, because the cast used to read getOverlay() otherwise throws
    // ClassCastException.
    return new com.google.android.libraries.curvular.f.f_2(
        CardView.class,
        // CardView Attrs
        cm.a(q_3, v.B(Integer.valueOf(-2)), v.B(Integer.valueOf(-1))),
        v.r(Integer.valueOf(-1)),
        cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cardDimension,
            com.google.android.libraries.curvular.a_2.e),
        cm.a(
            ((PromptStepModel) getViewModel()).isLegacy(),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION,
                new a_2(!com.google.common.o.a_2.a(0.0)
                    ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1),
                com.google.android.libraries.curvular.a_2.e),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION,
                new a_2(!com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 513),
                com.google.android.libraries.curvular.a_2.e)),
        cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
            backgroundColor, com.google.android.libraries.curvular.a_2.e),
        v.p(
            cm.a(q_3, v.B(Integer.valueOf(-2)), v.B(Integer.valueOf(-1))),
            v.r(Integer.valueOf(-1)),
            (secondaryContentLayout.isPresent())
                ? v.a(
                    secondaryContentLayout.get(),
                    ((DetailedPromptStepModel) getViewModel()).getOverlay(),
                    new m[0])
                : m.e,
            buildFramedLayout(
                copyColor,
                ((PromptStepModel) getViewModel()).getPrimaryStyle())));
  }

  /**
   * Common styling for the icon and the text within the universal prompt layout; the given
   * children are appended to it.
   */
  protected static com.google.android.libraries.curvular.f.h_2 buildFramedLayout(
      @f.a.a_2 com.google.android.libraries.curvular.j.v navColor, cg message, m... children) {
    // The icon is bound through a uniquely keyed value that is registered before use.
    PromptIconResolver iconResolver = new PromptIconResolver();
    // A newly constructed Boolean rather than Boolean.FALSE, so the key is a distinct object; it
    // is registered with the resolver value below and then referenced by the icon node.
    Boolean iconKey = new Boolean(false);
    cx iconValue = new cx(iconResolver);
    com.google.android.libraries.curvular.g.j_2.a.a(
        com.google.android.libraries.curvular.g.j_2.a(iconKey), iconValue);
    // A null navColor leaves the icon untinted and lets PromptColorResolver pick the text color
    // for each model at bind time. A non-null navColor is applied to both the icon and the text.
    // Any extra children are appended after the text.
    return v.j(
        cm.a(q_3, v.B(Integer.valueOf(-2)), v.B(Integer.valueOf(-1))),
        v.r(Integer.valueOf(-1)),
        cm.a(q_3,
            v.t(new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
            v.t(new a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 513))),
        cm.a(q_3,
            v.q(new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
            v.q(new a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 513))),
        v.k(Integer.valueOf(17)),
        v.d(emptyBinding),
        v.i(
            new com.google.android.libraries.curvular.f.ag(iconKey, true, new m[0]),
            v.b((af) Spacing.iconSize()),
            v.a((af) Spacing.iconSize()),
            v.q(new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
            navColor == null ? m.e : v.f(navColor),
            v.r(new PromptIconResolver())),
        v.z(
            v.B(Integer.valueOf(-2)),
            v.r(Integer.valueOf(-2)),
            Typography.singleLineEllipsisStyle(),
            Typography.buttonStyle(),
            v.A(new a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                : 4098)),
            v.A(Boolean.valueOf(false)),
            // colored promptcard text overrides the default text color
            (navColor != null)
                ? v.c(navColor)
                : v.u(new PromptColorResolver()),
            v.c(message)))
        .a(children);
  }
}
