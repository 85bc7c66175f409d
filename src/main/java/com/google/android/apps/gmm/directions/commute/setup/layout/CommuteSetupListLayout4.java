/*
 * Defines the commute setup list screen and the rows it holds. a() builds a full-size
 * GmmRecyclerView with a google_white background and wraps it with a bottom shadow. The a(index,
 * viewModel, context, bindingContext) override fills bindingContext.b with one binding per row: a
 * receipt bound to the whole CardsModel, an edit item for each visible card, and a background
 * location notice last. The confetti drawables, spacing values and list style are created once in
 * the static block when the class loads.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardsModel;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

/** View layout for commute setup. */
public class CommuteSetupListLayout4 extends bs {

  /**
   * listStyle, the two spacing values and the two confetti drawables are public constants assigned
   * only in the static block.
   */
  public static final ck listStyle;

  public static final com.google.android.libraries.curvular.j.aw smallSpacing;
  public static final com.google.android.libraries.curvular.j.aw largeSpacing;

  public static final com.google.android.libraries.curvular.j.ag confettiLeft;
  public static final com.google.android.libraries.curvular.j.ag confettiRight;

  static {
    // Each confetti drawable wraps an IconDrawable with DefaultOptions.DEFAULT in a
    // LargeScreenDrawable; left and right differ only in the drawable resource.
    DefaultOptions leftOptions = DefaultOptions.DEFAULT;
    IconDrawable left =
        new IconDrawable(
            new Object[] {R.drawable.header_confetti_left, leftOptions},
            R.drawable.header_confetti_left,
            leftOptions);
    confettiLeft = new LargeScreenDrawable(new Object[] {left}, left);
    DefaultOptions rightOptions = DefaultOptions.DEFAULT;
    IconDrawable right =
        new IconDrawable(
            new Object[] {R.drawable.header_confetti_right, rightOptions},
            R.drawable.header_confetti_right,
            rightOptions);
    confettiRight = new LargeScreenDrawable(new Object[] {right}, right);
    largeSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    smallSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    listStyle = new ck();
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The binding is built on this layout with argument 0 and handed to GmmRecyclerView.createView
    // together with the three container properties.
    bx recyclerBinding = new bx(this, 0);
    // Three properties: matchParent used twice, plus a google_white colour.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[3];
    Integer matchParent = -1;
    properties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    properties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    properties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    // The recycler view is wrapped so that a shadow is bound along its bottom.
    return ShadowFrameLayout.bindBottomShadow(GmmRecyclerView.createView(recyclerBinding, properties));
  }

  @Override
  protected final void a(int index, di viewModel, Context context, by bindingContext) {
    // Casting null succeeds, so the explicit check below turns a missing model into a
    // NullPointerException with a message.
    CardsModel cardsModel = (CardsModel) viewModel;
    CommuteSetupReceiptLayout receiptLayout = new CommuteSetupReceiptLayout();
    if (cardsModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca receiptBinding = com.google.android.libraries.curvular.v.a(receiptLayout, cardsModel);
    // Bindings are appended to bindingContext.b in call order: the receipt first, then the cards,
    // then the notice.
    bindingContext.b.add(receiptBinding);
    // Cards keep their getCards order, and a card whose isVisible returns false gets no binding.
    // For example, three cards with the middle one hidden give the receipt, two items and the
    // notice.
    for (CardModel card : cardsModel.getCards()) {
      if (card.isVisible()) {
        CommuteSetupEditItemLayout itemLayout = new CommuteSetupEditItemLayout();
        if (card == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca itemBinding = com.google.android.libraries.curvular.v.a(itemLayout, card);
        bindingContext.b.add(itemBinding);
      }
    }
    BackgroundLocationNoticeLayout noticeLayout = new BackgroundLocationNoticeLayout();
    // The notice is bound to the static di.T model rather than to data from cardsModel, so it is
    // added whatever the cards contain.
    di noticeViewModel = di.T;
    if (noticeViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca noticeBinding = com.google.android.libraries.curvular.v.a(noticeLayout, noticeViewModel);
    bindingContext.b.add(noticeBinding);
  }
}
