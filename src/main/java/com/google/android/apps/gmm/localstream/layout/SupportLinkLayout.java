/*
 * Shows an ItemListModel's items as area suggestion cards in an overflowing horizontal recycler,
 * and provides a static builder for a link node with an info-outline icon. The link's click action
 * is the model's empty action. FollowedAreasLayout places the link in its suggestions header and
 * binds this layout to the same suggested-areas model for the cards.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowinghorizontalrecyclerview.OverflowingHorizontalRecyclerViews;
import com.google.android.apps.gmm.localstream.model.ItemListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public class SupportLinkLayout extends bs {

  /**
   * Builds the link node from fixed properties, then applies the caller's extra nodes through
   * .a(nodes). 48.0 and 12.0 are whole, so the constants 12289 and 3073 are always the ones used.
   */
  public static com.google.android.libraries.curvular.f.aj createSupportLink(
      @Nullable ItemListModel model, com.google.android.libraries.curvular.f.m... nodes) {
    // A null model is allowed; it leaves onClick null, which is still passed to v.b.
    dk onClick = model != null ? model.getEmptyAction() : null;

    // Dimensions are packed: whole values use the exact form, others a rounded fractional form.
    return v.i(
        v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 12289)),
        v.a((Object) new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073)),
        v.t(Integer.valueOf(16)),
        v.a(Typography.hintTextProperty()),
        v.l(
            com.google.android.libraries.curvular.j.b_2.a(
                R.drawable.quantum_ic_info_outline_grey600_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800))),
        v.b(onClick),
        v.a(
            com.google.android.libraries.curvular.j.b_2.d(
                R.string.LOCAL_STREAM_ACCESSIBILITY_SUGGESTIONS_SUPPORT_LINK)))
    .a(nodes);
  }

  /**
   * Wraps a recycler bound through a bx with this layout and index 0; 80.0 is whole, so both of
   * its packed dimensions take the constant 20481.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return OverflowingHorizontalRecyclerViews.createLayout(
        OverflowingHorizontalRecyclerViews.createRecyclerView(
            new bx(this, 0),
            new com.google.android.libraries.curvular.f.m[] {
              v.J(Integer.valueOf(0)),
              v.r(Integer.valueOf(-2)),
              v.B(Integer.valueOf(-1)),
              v.t(new com.google.android.libraries.curvular.j.a_2(
                  !DoubleMath.isMathematicalInteger(80.0)
                      ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 20481)),
              v.q(new com.google.android.libraries.curvular.j.a_2(
                  !DoubleMath.isMathematicalInteger(80.0)
                      ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 20481)),
              v.n(Boolean.valueOf(false))
            }));
  }

  /**
   * Only the items are bound; index and context are unused, and a baseModel that is not an
   * ItemListModel fails the cast.
   */
  @Override
  protected final void a(
      int index, di baseModel, Context context, by bindingContext) {
    ItemListModel model = (ItemListModel) baseModel;

    // A new AreaSuggestionCardLayout is supplied on every call.
    bindingContext.a(
        new AreaSuggestionCardLayout(), model.getItems());
  }
}
