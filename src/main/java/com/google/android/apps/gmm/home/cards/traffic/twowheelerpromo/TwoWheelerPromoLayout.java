/*
 * Declares the view tree of the two-wheeler promo card as nested curvular nodes. getLayout first
 * builds the leaf views: title, body text, image and two action chips. It then nests them in a
 * vertical outer column that holds a horizontal content row (a text column beside the image) and,
 * below it, a row of chips. The body text, both chip handlers and the row's logging params come
 * from the view model, which is created on demand before it is read, and the finished column goes
 * to HomeCardLayouts2.buildCard together with that model.
 */
package com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo;

import android.text.TextUtils;
import android.view.Gravity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the two-wheeler promo card in the Start Screen with an image on the right and action
 * chips below the message.
 */
public class TwoWheelerPromoLayout extends ViewModelBinder<TwoWheelerPromoModel> {
  // 20dp, packed in the complex dimension format.
  private static final DimensionValue cardPadding = new DimensionValue(!com.google.common.o.a_2.a(20.0)
    ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);

  @Override
  protected final PropertyNode getLayout() {
    // Title text uses wrap-content width and height (-2 is WRAP_CONTENT), is start-aligned and
    // ellipsized at the end, and shows a fixed string resource.
    Node[] title = new Node[8];
    Integer minus2 = Integer.valueOf(-2);
    title[0] = LayoutFactory.layoutHeight(minus2);
    title[1] = LayoutFactory.layoutWidth(minus2);
    // Packed the same way as cardPadding, here from the value 6.
    title[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(6.0)
      ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // 5 is View.TEXT_ALIGNMENT_VIEW_START; the title and the body share it.
    Integer viewStart = Integer.valueOf(5);
    title[3] = LayoutFactory.textAlignment(viewStart);
    title[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    title[5] = LayoutFactory.textAppearance(
      AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    title[6] =
      LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
    title[7] = LayoutFactory.text(R.string.START_SCREEN_TWO_WHEELER_PROMO_TITLE);
    PropertyNode titleTextView = LayoutFactory.textViewBinder(title);

    // Body text has the same sizing, alignment and ellipsizing as the title, but its string
    // resource is read from the view model instead of being a constant.
    Node[] message = new Node[10];
    message[0] = LayoutFactory.layoutHeight(minus2);
    message[1] = LayoutFactory.layoutWidth(minus2);
    message[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(12.0)
      ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    message[3] = LayoutFactory.textAlignment(viewStart);
    message[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // Line spacing is packed from the value 2, using the unit suffix 0x12 instead of the 0x11 used
    // by the margins and paddings.
    message[5] = LayoutFactory.lineSpacingPadding(new DimensionValue(!com.google.common.o.a_2.a(2.0)
      ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false);
    message[6] = LayoutFactory.textAppearance(
      AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    message[7] =
      LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
    message[8] = LayoutFactory.letterSpacing(Float.valueOf(0.0f));
    // Lazily creates the view model proxy that the bindings are read from.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (TwoWheelerPromoModel) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    message[9] = LayoutFactory.text(this.viewModel.getBodyResId());
    PropertyNode messageText = LayoutFactory.textViewBinder(message);

    // The image has width 0 with weight 1, so its share of the content row is set by weight; its
    // height of -1 (MATCH_PARENT) fills the row's height.
    Node[] image = new Node[5];
    Integer zero = Integer.valueOf(0);
    image[0] = LayoutFactory.layoutWidth(zero);
    image[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    Integer minus1 = Integer.valueOf(-1);
    image[2] = LayoutFactory.layoutHeight(minus1);
    image[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(10.0)
      ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The raw promo resource is wrapped in an IconDrawable and then in a LargeScreenDrawable; each
    // wrapper gets its input twice, once inside an Object array and once as a typed argument.
    IconDrawable iconDrawable = new IconDrawable(new Object[]{Integer.valueOf(R.raw.two_wheeler_promo),
      options}, R.raw.two_wheeler_promo, options);
    LargeScreenDrawable promoDrawable =
      new LargeScreenDrawable(new Object[]{iconDrawable}, iconDrawable);

    image[4] = LayoutFactory.src(promoDrawable);
    PropertyNode promoImage = LayoutFactory.imageViewBinder(image);

    // The directions chip icon is the two-wheeler directions drawable, tinted white in src-in
    // mode.
    DrawableValue directionsIcon = AndroidResource.tintedDrawableSrcIn(
      R.drawable.ic_qu_directions_two_wheeler_black_24,
      AndroidResource.cachedColor(R.color.google_white));

    LargeScreenDrawable directionsDrawable = new LargeScreenDrawable(new Object[]{directionsIcon},
      directionsIcon);

    // The label string is resolved once, when the layout is built, rather than per binding.
    CharSequence directionsLabel =
      Evaluators.resolveString(Integer.valueOf(R.string.HOME_TWO_WHEELER_PROMO_BUTTON_DIRECTIONS));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (TwoWheelerPromoModel) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The directions chip's click handler is whatever onDirections() returns from the view model.
    DefaultInstanceHolder directionsHandler = this.viewModel.onDirections();
    EventCode directionsCode = EventCode.twoWheelerPromoDirections;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = directionsCode;
    Ue3LoggingParams ue3LoggingParams5 = builder.build();
    // This only logs; the chip below is built with these params whether or not the message fires.
    if ((bf.a(ue3LoggingParams5.serverEi)) && ((bf.a(ue3LoggingParams5.serverVed))) && (ue3LoggingParams5.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    PropertyContainer directionsChip =
      ChipComponentFactory.assistiveChipWithLabelOnly(directionsDrawable, directionsLabel, directionsHandler, ue3LoggingParams5);

    Node[] directionsButton = new Node[3];
    directionsButton[0] = LayoutFactory.layoutWidth(minus2);
    // 8388611 is Gravity.START, which places the chip at the start edge in both left-to-right and
    // right-to-left layouts.
    directionsButton[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388611));
    directionsButton[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(8.0)
      ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Adds wrap width, start gravity and an end margin packed from the value 8 to the chip's own
    // properties; the cast expects addAll to yield a PropertyNode.
    PropertyNode directionsBtn = (PropertyNode) directionsChip.addAll(directionsButton);

    // The dismiss chip icon is the close drawable tinted blue through plain tinting, unlike the
    // src-in tint on the directions icon.
    DrawableValue closeIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_close,
      AndroidResource.cachedColor(R.color.google_blue600));

    CharSequence dismissLabel =
      Evaluators.resolveString(Integer.valueOf(R.string.START_SCREEN_TWO_WHEELER_PROMO_BUTTON_DISMISS));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (TwoWheelerPromoModel) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder dismissHandler = this.viewModel.onDismiss();
    EventCode dismissCode = EventCode.twoWheelerPromoDismiss;

    builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = dismissCode;
    Ue3LoggingParams ue3LoggingParams4 = builder.build();
    if ((bf.a(ue3LoggingParams4.serverEi)) && ((bf.a(ue3LoggingParams4.serverVed))) && (ue3LoggingParams4.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    // Gets the same wrap width and start gravity as the directions chip, but no end margin, since
    // it is added last in the chip row.
    PropertyNode dismissButton =
      ChipComponentFactory.assistiveChipWithLabel(closeIcon, dismissLabel, dismissHandler, ue3LoggingParams4)
        .addAll(LayoutFactory.layoutWidth(minus2), LayoutFactory.layoutGravity(Integer.valueOf(8388611)));

    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (TwoWheelerPromoModel) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read right after the guard, which sets the field if it is still null, and kept as a
    // CardViewModel for the final buildCard call.
    CardViewModel cardViewModel = this.viewModel;

    // The outer column is full width and wrap height, vertical (orientation 1), and padded by
    // cardPadding on top, start and end; its bottom padding is packed separately from the value
    // 14. Slots 7 and 8 are filled further down, with the content row first and then the chip row.
    Node[] cardContent0 = new Node[9];
    cardContent0[0] = LayoutFactory.layoutWidth(minus1);
    cardContent0[1] = LayoutFactory.layoutHeight(minus2);
    Integer vertical = Integer.valueOf(1);
    cardContent0[2] = LayoutFactory.orientation(vertical);
    cardContent0[3] = LayoutFactory.paddingTop(cardPadding);
    cardContent0[4] = LayoutFactory.paddingStart(cardPadding);
    cardContent0[5] = LayoutFactory.paddingEnd(cardPadding);
    cardContent0[6] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(14.0)
      ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));

    // The content row is horizontal (orientation 0), and slot 3 binds the view model's
    // getCardStyle() params under UE3_PARAMS, so this row's logging params come from the model.
    Node[] cardContent1 = new Node[6];
    cardContent1[0] = LayoutFactory.layoutWidth(minus1);
    cardContent1[1] = LayoutFactory.layoutHeight(minus2);
    cardContent1[2] = LayoutFactory.orientation(zero);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (TwoWheelerPromoModel) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardContent1[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
      this.viewModel.getCardStyle(), NoOpBindingListener.noOpListener);

    Node[] cardContent2 = new Node[8];
    cardContent2[0] = LayoutFactory.layoutWidth(minus1);
    cardContent2[1] = LayoutFactory.layoutHeight(minus2);
    cardContent2[2] = LayoutFactory.orientation(vertical);
    cardContent2[3] = LayoutFactory.layoutWidth(zero);
    // Weight 1.5 against the image's weight 1 gives this text column 1.5 / 2.5 = 60% of the row's
    // leftover width and the image 40%.
    cardContent2[4] = LayoutFactory.layoutWeight(Float.valueOf(1.5f));
    cardContent2[5] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(10.0)
      ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // The title sits above the body because the column is vertical and its children are added in
    // this order.
    cardContent2[6] = titleTextView;
    cardContent2[7] = messageText;

    cardContent1[4] =
      LayoutFactory.linearLayoutBinder(cardContent2);

    cardContent1[5] = promoImage;
    cardContent0[7] =
      LayoutFactory.linearLayoutBinder(cardContent1);

    // The chip row is horizontal and full width, with its children centred vertically, and it
    // places the directions chip before the dismiss chip.
    Node[] cardContent3 = new Node[6];
    cardContent3[0] = LayoutFactory.orientation(zero);
    cardContent3[1] = LayoutFactory.layoutWidth(minus1);
    cardContent3[2] = LayoutFactory.layoutHeight(minus2);
    cardContent3[3] = LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_VERTICAL));
    cardContent3[4] = directionsBtn;
    cardContent3[5] = dismissButton;
    cardContent0[8] =
      LayoutFactory.linearLayoutBinder(cardContent3);

    // buildCard receives the same view model that the inner bindings read from, together with the
    // finished outer column.
    return HomeCardLayouts2.buildCard(cardViewModel,
      LayoutFactory.linearLayoutBinder(cardContent0));
  }
}
