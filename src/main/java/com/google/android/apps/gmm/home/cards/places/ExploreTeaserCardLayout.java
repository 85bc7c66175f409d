/*
 * Declares the Explore teaser card's view tree for the curvular binder: a vertical column holding
 * a section header and a 224 dp rounded frame. The frame's children, in order, are the snapshot
 * image, a full-size coloured layer, a centred column with subtitle and headline text, and a link
 * chip at the bottom. Every value is read from the bound ExploreTeaserCardData, and before each
 * read a proxy view model is created from the declared type if none is set. Calling getSnapshot
 * here runs ExploreTeaserCard's offscreen binding and drawing steps.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.Chips;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryViews;
import com.google.android.apps.gmm.explore.library.ui.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.shared.util.ErrorLog;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class ExploreTeaserCardLayout extends ViewModelBinder<ExploreTeaserCardData> {
  @Override
  protected final ViewNode getLayout() {
    // Each of these blocks creates the view model proxy if it doesn't exist yet.
    if (this.viewModel == null) {
      // ViewModelProxies.create takes a Class, so a parameterized declared type is reduced to its
      // raw class.
      Type type = getViewModelType();
      this.viewModel = (ExploreTeaserCardData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read once and reused for both the visibility check and the drawable of the image node, so
    // both see the same value.
    DrawableValue snapshot = this.viewModel.getSnapshot();
    // Repeated before each view model access. After the first block the field is already set, so
    // these repeats skip creation.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreTeaserCardData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardViewModel cardViewModel = this.viewModel;
    // Three card-level nodes: logging params, click handler and the content column.
    Node[] cardNodes = new Node[3];
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreTeaserCardData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Card-wide logging params from getCardStyle, bound under the UE3 key in default mode.
    Ue3LoggingParams cardParams = this.viewModel.getCardStyle();
    cardNodes[0] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, cardParams, BindingMode.DEFAULT);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreTeaserCardData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same click action is also passed to the link chip below.
    cardNodes[1] = Views.onClick(this.viewModel.getClickAction());
    Node[] contentNodes = new Node[5];
    // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT layout values, and 1 is
    // LinearLayout.VERTICAL.
    Integer wrapContent = -2;
    contentNodes[0] = Views.layoutHeight(wrapContent);
    Integer matchParent = -1;
    contentNodes[1] = Views.layoutWidth(matchParent);
    Integer vertical = 1;
    contentNodes[2] = Views.orientation(vertical);
    Node[] headerNodes = new Node[1];
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreTeaserCardData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerNodes[0] = Views.text(this.viewModel.getSectionTitle());
    contentNodes[3] = ExploreLibraryViews.sectionHeader(headerNodes);
    // All ten slots are filled: six size and shape nodes, then the four children (image, layer,
    // text column, chip) in drawing order.
    Node[] frameNodes = new Node[10];
    // dp dimensions: whole values are packed as (dp << 8) | 1, others in 1/128 dp units with flag 0x11.
    frameNodes[0] = Views.height((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(224.0)
        ? (com.google.common.o.a_2.a(28672.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 57345));
    frameNodes[1] = Views.layoutWidth(matchParent);
    // Margins and corner radius are 8 dp each: (8 << 8) | 1 = 2049, and the fractional form would
    // use 8 × 128 = 1024.
    frameNodes[2] = Views.marginStart(new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    frameNodes[3] = Views.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    frameNodes[4] = RoundedFrameLayout.cornerRadius(new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // 16 dp bottom margin: (16 << 8) | 1 = 4097, or 2048 in 1/128 dp units.
    frameNodes[5] = Views.marginBottom(new DimensionValue(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Hidden while getSnapshot returns null, e.g. before all six images have arrived. CENTER_CROP
    // fills the 224 dp height ((224 << 8) | 1 = 57345) and crops the larger tilted bitmap.
    frameNodes[6] = Views.imageView(Views.visible(Evaluators.isNotNull(snapshot)),
        Views.height((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(224.0)
            ? (com.google.common.o.a_2.a(28672.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 57345)),
        Views.layoutWidth(matchParent),
        Views.scaleType(ImageView.ScaleType.CENTER_CROP),
        Views.imageDrawable(snapshot));
    // Same-height, full-width layer painted with the mod_black_aplha40 colour. It follows the
    // image, so it covers it.
    frameNodes[7] = Views.view(Views.height((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(224.0)
            ? (com.google.common.o.a_2.a(28672.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 57345)),
        Views.layoutWidth(matchParent),
        Views.background(ResourceValues.color(R.color.mod_black_aplha40)));
    Node[] overlayNodes = new Node[8];
    overlayNodes[0] = Views.layoutHeight(matchParent);
    overlayNodes[1] = Views.layoutWidth(matchParent);
    overlayNodes[2] = Views.orientation(vertical);
    overlayNodes[3] = Views.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    overlayNodes[4] = Views.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // 17 is Gravity.CENTER, which centres the two text views in the frame.
    overlayNodes[5] = Views.gravity(Integer.valueOf(17));
    Node[] subtitleNodes = new Node[7];
    subtitleNodes[0] = Views.layoutHeight(wrapContent);
    subtitleNodes[1] = Views.layoutWidth(matchParent);
    // Minimum subtitle height is 74 dp: (74 << 8) | 1 = 18945, or 9472 in 1/128 dp units. The
    // space is kept even when getTitleOrEmpty returns "".
    subtitleNodes[2] = Views.minHeight(new DimensionValue(!com.google.common.o.a_2.a(74.0)
        ? (com.google.common.o.a_2.a(9472.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18945));
    // 4 is View.TEXT_ALIGNMENT_CENTER, shared by both text views.
    Integer textAlignCenter = 4;
    subtitleNodes[3] = Views.textAlignment(textAlignCenter);
    subtitleNodes[4] = Views.textAppearance(ResourceValues.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
    subtitleNodes[5] = Views.textColor(ResourceValues.color(R.color.google_white));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreTeaserCardData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Empty when the card has no custom title, otherwise the default teaser string.
    subtitleNodes[6] = Views.text(this.viewModel.getTitleOrEmpty());
    overlayNodes[6] = Views.textView(subtitleNodes);
    Node[] titleNodes = new Node[6];
    titleNodes[0] = Views.layoutHeight(wrapContent);
    titleNodes[1] = Views.layoutWidth(matchParent);
    titleNodes[2] = Views.textAlignment(textAlignCenter);
    titleNodes[3] = Views.textAppearance(ResourceValues.style(R.style.TextAppearance_GoogleMaterial_Headline3));
    titleNodes[4] = Views.textColor(ResourceValues.color(R.color.google_white));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreTeaserCardData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The custom title when one is set, else the default teaser string.
    titleNodes[5] = Views.text(this.viewModel.getTitleOrDefault());
    overlayNodes[7] = Views.textView(titleNodes);
    frameNodes[8] = Views.linearLayout(overlayNodes);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreTeaserCardData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence linkText = this.viewModel.getLinkText();
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreTeaserCardData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder clickAction = this.viewModel.getClickAction();
    // The chip logs under its own leaf element, separate from the card's, and without a client
    // cookie.
    com.google.common.logging.aq linkVeType = com.google.common.logging.aq.vb;
    ParamsBuilder2 linkParamsBuilder = Ue3LoggingParams.builder();
    linkParamsBuilder.clientLeafVe = linkVeType;
    Ue3LoggingParams linkParams = linkParamsBuilder.build();
    // Reporting only: the params are passed to the chip either way.
    if (com.google.common.a.bf.a(linkParams.serverEi) && com.google.common.a.bf.a(linkParams.serverVed)
        && linkParams.clientLeafVe == null) {
      ErrorLog.report("Attempted to build invalid UE3 params.");
    }
    // 81 is Gravity.BOTTOM | CENTER_HORIZONTAL (80 | 1), which puts the chip at the bottom centre
    // above a 16 dp margin. Elevation 0 dp takes the whole-value form (0 << 8) | 1 = 1.
    frameNodes[9] = Chips.chip(null, linkText, clickAction, linkParams,
        Views.layoutWidth(wrapContent),
        Views.gravity(Integer.valueOf(81)),
        Views.marginBottom(new DimensionValue(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        Views.elevation((Object) new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        Chips.backgroundColor(ResourceValues.color(R.color.qu_grey_white_1000)));
    // The frame is the column's fifth node, after height, width, orientation and header.
    contentNodes[4] = RoundedFrameLayout.roundedFrameLayout(frameNodes);
    cardNodes[2] = Views.linearLayout(contentNodes);
    // CardLayouts.card receives the view model separately from the three card-level nodes.
    return CardLayouts.card(cardViewModel, cardNodes);
  }
}
