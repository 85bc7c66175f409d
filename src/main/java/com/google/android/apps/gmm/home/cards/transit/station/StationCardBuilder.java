/*
 * Builds the nearby-stations card on Home and fills its carousel of stations. The first a()
 * assembles a vertical column: a header with a fixed title and the view model's title and
 * description, the carousel, and a "more stations" button. The column goes into a card with the
 * card's UE3 logging params. The second a() adds bindings to the presenter's list in display
 * order: start padding, one TransitStationCard per station with divider spacers between them, an
 * optional view-more button, then end padding. Item widths depend on the station count, the device
 * and the orientation. createPadding is also called by FractionalPaddingProvider to get fractional
 * insets at bind time.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardInsets;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ae;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.drawable.z;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the nearby transit stations card on Home. */
public class StationCardBuilder extends bs {

  /**
   * Builds the whole tree in one pass. cardChildren[0] holds the column and cardChildren[1] holds
   * the card's UE3 params. Each view model read below is preceded by the same lazy-creation check,
   * so any of them may be the first to create u_3.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The view model is created lazily from the layout's type argument.
    if (this.u_3 == null) {
      // For a parameterized type only its raw class goes to the factory. The instance is stored in
      // u_3, so later checks skip creation.
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same u_3 is cast to StationCardViewModel further down, so the view model class must be
    // both types or a ClassCastException is thrown.
    CardViewModel cardViewModel = (CardViewModel) this.u_3;
    aw firstInset = HomeCardLayouts2.noInsets;
    aw secondInset = HomeCardLayouts2.noInsets;
    com.google.android.libraries.curvular.f.m[] cardChildren = new com.google.android.libraries.curvular.f.m[2];
    com.google.android.libraries.curvular.f.m[] columnChildren = new com.google.android.libraries.curvular.f.m[6];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes, reused for several
    // children below.
    Integer matchParent = -1;
    columnChildren[0] = v.B(matchParent);
    Integer wrapContent = -2;
    columnChildren[1] = v.r(wrapContent);
    columnChildren[2] = v.J(Integer.valueOf(1));
    // All six header slots, 0 to 5, are filled before the header is placed into columnChildren[3].
    com.google.android.libraries.curvular.f.m[] headerChildren = new com.google.android.libraries.curvular.f.m[6];
    headerChildren[0] = v.B(matchParent);
    headerChildren[1] = v.r(wrapContent);
    Integer zero = 0;
    headerChildren[2] = v.J(zero);
    headerChildren[3] = HomeCardLayouts2.defaultStyles();
    headerChildren[4] = HomeCardLayouts2.buildSubtitle(cm.a(Integer.valueOf(R.string.NEARBY_STATIONS_CARD_TITLE)),
        v.B(zero), v.c(Float.valueOf(1.0F)));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Title and description are read once, when the layout is built.
    CharSequence title = ((StationCardViewModel) this.u_3).getTitle();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence description = ((StationCardViewModel) this.u_3).getDescription();
    com.google.android.libraries.curvular.j.a_2 subtitleSpacing = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841);
    // The description may span at most two lines and is ellipsized at the end. Its padding comes
    // from FractionalPaddingProvider, which calls createPadding with 0.4 once a Context is
    // available.
    com.google.android.libraries.curvular.f.m[] subtitleProperties = {v.r(cm.a(title)), v.B(wrapContent), v.n(new FractionalPaddingProvider(0.4F)),
        v.r(wrapContent), v.j(subtitleSpacing),
        v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.a(description), v.F(Integer.valueOf(2)), v.a(TextUtils.TruncateAt.END), v.X(6),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Caption)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650))};
    headerChildren[5] = v.x(v.d(title), v.z().a(subtitleProperties), v.z().a(subtitleProperties));
    columnChildren[3] = v.j(headerChildren);
    // The carousel gets the fixed id nearby_stations_carousel, its own UE3 params and the view
    // model's attach-state listener.
    com.google.android.libraries.curvular.f.m[] carouselProperties = new com.google.android.libraries.curvular.f.m[5];
    carouselProperties[0] = v.m(Integer.valueOf(R.id.nearby_stations_carousel));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams carouselUe3Params = ((StationCardViewModel) this.u_3).getCarouselUe3Params();
    carouselProperties[1] = cm.a(ViewPropertyKey.UE3_PARAMS, carouselUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    carouselProperties[2] = v.a(((StationCardViewModel) this.u_3).getAttachStateListener());
    carouselProperties[3] = v.I(Boolean.valueOf(false));
    carouselProperties[4] = v.j(v.r(matchParent), v.B(matchParent), v.l(new bx(this, 0)));
    columnChildren[4] = v.g(carouselProperties);
    CharSequence moreStationsText = cm.a(Integer.valueOf(R.string.NEARBY_STATIONS_MORE_STATIONS_BUTTON));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk moreStationsAction = ((StationCardViewModel) this.u_3).getMoreStationsAction();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button uses the view model's more-stations action and the button's own UE3 params, which
    // are separate from the carousel and card params.
    columnChildren[5] = ViewComponentFactory.button(moreStationsText, moreStationsAction,
        ((StationCardViewModel) this.u_3).getButtonUe3Params());
    cardChildren[0] = v.j(columnChildren);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams cardUe3Params = ((StationCardViewModel) this.u_3).getCardUe3Params();
    cardChildren[1] = cm.a(ViewPropertyKey.UE3_PARAMS, cardUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    // Both insets are noInsets.
    return HomeCardLayouts2.buildCardWithInsets(cardViewModel, firstInset, secondInset, cardChildren);
  }

  /**
   * Fills presenter.b with the carousel items. A ClassCastException is thrown if item is not a
   * StationCardViewModel.
   */
  @Override
  protected final void a(int index, di item, Context context, by presenter) {
    StationCardViewModel viewModel = (StationCardViewModel) item;
    // cardPadding and insetPadding differ only in their second part, standardInsets versus
    // inverseInsets. Each passes the same array twice to its constructor.
    aw[] cardPaddingParts = {new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
        HomeCardLayouts2.standardInsets};
    com.google.android.libraries.curvular.j.h_2 cardPadding = new com.google.android.libraries.curvular.j.h_2(cardPaddingParts, cardPaddingParts);
    aw[] insetPaddingParts = {new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
        HomeCardLayouts2.inverseInsets};
    com.google.android.libraries.curvular.j.h_2 insetPadding = new com.google.android.libraries.curvular.j.h_2(insetPaddingParts, insetPaddingParts);
    AppFlags flags = AppFlags.fromContext(context);
    // Width available to the carousel.
    aw carouselWidth;
    // Phones, and tablets in portrait, size the carousel from the display. Only tablets in
    // landscape use the side sheet.
    if (!flags.isTablet || !flags.isLandscape) {
      Point displaySize = new Point();
      ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(displaySize);
      // The smaller side is used, so a phone gets the same width in portrait and in landscape.
      double minDisplayDimension = Math.min(displaySize.x, displaySize.y);
      carouselWidth = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(minDisplayDimension)
          ? (DoubleMath.roundToInt(minDisplayDimension * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10
          : ((int) minDisplayDimension & 0xffffff) << 8);
    } else {
      // In landscape the card sits in a side sheet, so its width resource is combined with a fixed
      // margin.
      ae sideSheetWidth = com.google.android.libraries.curvular.j.b_2.b(R.dimen.tablet_landscape_side_sheet_width);
      com.google.android.libraries.curvular.j.a_2 sideSheetMargin = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
          ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
      carouselWidth = new com.google.android.libraries.curvular.j.j_2(new Object[]{sideSheetWidth, sideSheetMargin}, sideSheetWidth, sideSheetMargin);
    }
    com.google.android.libraries.curvular.j.g_2 itemWidth;
    // With 3 stations, each item is carouselWidth paired with 0.8, leaving room for the next item.
    // With 0 or 1 station, carouselWidth is combined with cardPadding and then with insetPadding.
    if (viewModel.getStations().size() > 1) {
      // Leave room for the next station to peek in.
      Float peekFraction = 0.8F;
      itemWidth = new com.google.android.libraries.curvular.j.i_2(new Object[]{carouselWidth, peekFraction}, carouselWidth, peekFraction);
    } else {
      com.google.android.libraries.curvular.j.j_2 widthWithoutPadding = new com.google.android.libraries.curvular.j.j_2(new Object[]{carouselWidth,
          cardPadding}, carouselWidth, cardPadding);
      itemWidth = new com.google.android.libraries.curvular.j.j_2(new Object[]{widthWithoutPadding, insetPadding}, widthWithoutPadding, insetPadding);
    }
    // The start and end spacers are separate instances with the same width, placed on either side
    // of the stations.
    WidthBoundPresenter startPadding = new WidthBoundPresenter(cardPadding);
    WidthBoundPresenter endPadding = new WidthBoundPresenter(cardPadding);
    // The spacers bind to the shared by.a view model. A null there throws before anything is
    // added.
    di startViewModel = by.a;
    if (startViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca startBinding = v.a(startPadding, startViewModel);
    // The order of the adds is the order on screen, so the start spacer must be added first.
    presenter.b.add(startBinding);
    z fullWidth = new z();
    Float widthFraction = 0.75F;
    // cappedWidth pairs 0.75 of z with a fixed dimension. It is the third of the four sizes given
    // to w, and itemWidth fills the other three.
    com.google.android.libraries.curvular.j.i_2 scaledWidth = new com.google.android.libraries.curvular.j.i_2(new Object[]{fullWidth,
        widthFraction}, fullWidth, widthFraction);
    com.google.android.libraries.curvular.j.a_2 maxItemWidth = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(450.0)
        ? (DoubleMath.roundToInt(57600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 115201);
    com.google.android.libraries.curvular.j.m cappedWidth = new com.google.android.libraries.curvular.j.m(new Object[]{scaledWidth,
        maxItemWidth}, scaledWidth, maxItemWidth);
    w stationItemSize = new w(itemWidth, itemWidth, cappedWidth, itemWidth);
    // One card for each station, separated by dividers.
    DividerUtils.addAllWithDividers(presenter, viewModel.getStations(), new TransitStationCard(stationItemSize),
        new WidthBoundPresenter(StationDimens.dividerPadding));
    // The view-more button is added only when the view model reports more stations. It binds to
    // the card's own view model.
    if (viewModel.hasMoreStations()) {
      ViewMoreButtonPresenter viewMoreButton = new ViewMoreButtonPresenter();
      if (viewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca viewMoreBinding = v.a(viewMoreButton, viewModel);
      presenter.b.add(viewMoreBinding);
    }
    di endViewModel = by.a;
    if (endViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca endBinding = v.a(endPadding, endViewModel);
    // Added last, so the end spacer follows the button when there is one, and the last station
    // otherwise.
    presenter.b.add(endBinding);
  }

  /** Scales the home card inset by the given fraction. */
  static final aw createPadding(float paddingFraction, Context context) {
    // The insets are computed from the context on each call. The result pairs them with the
    // fraction, for example 0.4 from the subtitle's provider.
    aw cardInsets = HomeCardInsets.computeCardInsets(context);
    Float fraction = paddingFraction;
    return new com.google.android.libraries.curvular.j.i_2(new Object[]{cardInsets, fraction}, cardInsets, fraction);
  }
}
