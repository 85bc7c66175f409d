/*
 * Renders a place card from CardData in two parts. a() wraps the card in a shortlistable frame
 * with a long-press drag action, then nests the click handler, logging binding, title, five-star
 * row, snippet text and a shadowed thumbnail. The a(...) override that takes a binding context
 * appends child bindings for at most the first two card images to bindingCtx.b. Each of those
 * bindings uses a LocalStreamImageLayout whose width weight and second argument depend on the
 * image's position. getViewModel lazily resolves and caches the CardData that a() reads.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.logging.binding.VeBindings;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.CardViewModel;
import com.google.android.apps.gmm.personalplaces.planning.library.ShortlistableFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/** A view binder for rendering {@link CardData} place snippets. */
public class PlaceSnippetViewBinder extends bs {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/localstream/layout/bt");

  @Override
  protected final h_2 a() {
    // Every a_2 ternary here takes its literal branch because 100.0, 8.0, 16.0, 2.0 and 1.0 are
    // whole numbers, giving 25601, 2049, 4097, 513 and 257. The thumbnail's isVisible result goes
    // to cm.a along with v.w(0) and a 16.0 v.f node. The snippet is passed through cm.a into an ag
    // node and also directly to v.d.
    return ShortlistableFrameLayout.buildShortlistable(new m[] {
        ShortlistableFrameLayout.longPressWithDragAction(getViewModel().getShortlistAction()),
        v.j(new m[] {
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-2)),
            v.J(Integer.valueOf(1)),
            v.a(Typography.primaryTextProperty()),
            v.b(getViewModel().getClickHandler()),
            VeBindings.bindVeWithLogging(getViewModel().getLoggingParams(), aq.xV),
            v.l(Boolean.FALSE),
            v.n(Boolean.FALSE),
            v.j(
                v.B(Integer.valueOf(-1)),
                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(100.0)
                    ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601)),
                v.l(new bx(this, 0))),
            v.j(new m[] {
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.t(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                v.k(Integer.valueOf(16)),
                v.j(new m[] {
                    v.B(Integer.valueOf(0)),
                    v.c(Float.valueOf(1.0F)),
                    v.i(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                    v.j(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                    v.e(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                    cm.a(getViewModel().getThumbnail().isVisible(),
                        v.w(Integer.valueOf(0)),
                        v.f(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
                    v.J(Integer.valueOf(1)),
                    v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, new m[] {
                        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6)),
                        v.c(b_2.a(R.color.google_grey900)),
                        v.X(Integer.valueOf(5)),
                        v.d(getViewModel().getTitle())}),
                    LocalStreamLayout2.buildFiveStarRow(getViewModel(),
                        v.j(new a_2(!DoubleMath.isMathematicalInteger(2.0)
                            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))),
                    v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, new m[] {
                        new ag(cm.a(getViewModel().getSnippet()), true, new m[0]),
                        v.j(new a_2(!DoubleMath.isMathematicalInteger(1.0)
                            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                        v.c(b_2.a(R.color.google_grey700)),
                        v.X(Integer.valueOf(5)),
                        v.d(getViewModel().getSnippet())
                    })
                }),
                v.a(
                    new ShadowParams(LocalStreamTitleMode.NONE, 70, true),
                    getViewModel().getThumbnail(),
                    new m[] {v.q(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))})})})});
  }

  /** Lazily resolves the bound view model. */
  private CardData getViewModel() {
    // Looked up only on the first call and cached in u_3, with a parameterized type reduced to its
    // raw class first.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cached value is cast to CardData only here, so a di that is not CardData is still cached
    // and then throws ClassCastException on every call.
    return (CardData) u_3;
  }

  /**
   * Appends one child binding per rendered image to bindingCtx.b, in the order the images appear
   * in the list.
   */
  @Override
  protected final void a(
      int pr, di viewModel, Context context, by bindingCtx) {
    // viewModel is cast to CardData without a check, and a null list from getImages would throw
    // NullPointerException at isEmpty.
    List<CardViewModel> images = ((CardData) viewModel).getImages();
    if (images.isEmpty()) {
      // An empty list only logs the message, and nothing is added to bindingCtx.b.
      Logger.logMessage("No image to render on place snippet.");
    } else {
      int totalImagesRendered = 0;
      // Caps the count at two: with three images only the first two render, and with one image
      // only that one renders.
      int imagesToRender = Math.min(images.size() , 2);
      while (totalImagesRendered < imagesToRender) {
        // With two images the first gets weight 2 and the second weight 1; a single image gets
        // weight 1.
        float relativeWidth = imagesToRender != 2 ? 1f : (totalImagesRendered == 0 ? 2f : 1f);
        // The second argument is 0 for the last rendered image and 2 for any earlier one, so two
        // images get 2 then 0 and a single image gets 0.
        LocalStreamImageLayout viewBinder = new LocalStreamImageLayout(relativeWidth,
            totalImagesRendered == imagesToRender - 1 ? 0 : 2);
        CardViewModel model = images.get(totalImagesRendered);
        // A null entry throws only after the bindings for earlier images are already in
        // bindingCtx.b, which leaves the context partly filled.
        if (model == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        ca binding = v.a(viewBinder, model);
        bindingCtx.b.add(binding);
        totalImagesRendered++;
      }
    }
  }
}
