/*
 * Turns an AreaInfo into card content: bindCardData derives the title, link URL, main image, click
 * token and UE3 logging params, first from the constructor and again whenever the provider rebinds
 * the same model. The image list is held as passed in and read only by getImageAt. logClick builds
 * a ControlPosition message from the stored click token and hands it to a StartPageView fetched
 * through Lazy at that point.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.app.Activity;

import com.google.ag.br;
import com.google.ah.messages.ControlPosition;
import com.google.ah.messages.proto.ControlPositionBuilder;
import com.google.ah.messages.proto.StartPageSource;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.Address2;
import com.google.au.proto.AreaInfo;
import com.google.au.proto.Place4;
import com.google.common.a.bf;
import dagger.Lazy;

import java.util.List;

/**
 * Model for explore guides card.
 */
public final class ExploreGuideCardModel extends CardModel implements ExploreGuideCard2 {
  /** The url associated with this card. */
  private String url = "";

  /** The card title text. */
  private String title = "";

  /** Main image of the card. */
  @f.a.a_2 private ImageModel image;

  /** Token sent with the start page request. */
  private String clickToken = "";

  /** The UE3 params of this card. */
  private Ue3LoggingParams ue3Params = Ue3LoggingParams.EMPTY;

  /** The list of explore area images. */
  private final List<ImageModel> imageList;

  /**
   * Fetched only inside logClick, so Dagger's Lazy defers obtaining the StartPageView until a
   * click is logged.
   */
  private final Lazy<StartPageView> startpageProvider;

  /** Activity used to load strings. */
  private final Activity activity;

  /**
   * imageList is stored by reference, so later changes to the caller's list show through
   * getImageAt.
   */
  public ExploreGuideCardModel(AreaInfo areaInfo, List<ImageModel> imageList,
      Lazy<StartPageView> startpageProvider, Activity activity) {
    this.imageList = imageList;
    this.startpageProvider = startpageProvider;
    this.activity = activity;
    // Must come after activity is assigned, since bindCardData reads it to format the title.
    bindCardData(areaInfo);
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public Ue3LoggingParams getCardStyle() {
    return ue3Params;
  }

  @Override
  public DefaultInstanceHolder logClick() {
    StartPageView startpage = startpageProvider.get();
    ControlPositionBuilder builder =
        (ControlPositionBuilder) ControlPosition.DEFAULT_INSTANCE.a(br.e, null);
    String token = this.clickToken;
    builder.G();
    ControlPosition request = (ControlPosition) builder.b_3;
    // A null token throws NullPointerException before the token field or its bit is written.
    if (token == null) {
      throw new NullPointerException();
    }
    request.bitField0 |= 1;
    request.token = token;
    // The source constant is stored one lower than its value, so a constant of 3 becomes 2; a
    // constant of 0 is rejected with NullPointerException.
    int source = StartPageSource.EXPLORE_GUIDE;
    builder.G();
    ControlPosition sourceRequest = (ControlPosition) builder.b_3;
    if (source == 0) {
      throw new NullPointerException();
    }
    sourceRequest.bitField0 |= 0x20;
    sourceRequest.source = source - 1;
    builder.G();
    ControlPosition typeRequest = (ControlPosition) builder.b_3;
    typeRequest.bitField0 |= 0x10;
    typeRequest.cardType = 18;
    // All three fields are written into the same builder before it is built and added to the start
    // page.
    startpage.addCard((ControlPosition) builder.L());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public String getUrl() {
    return url;
  }

  @Override
  @f.a.a_2
  public ImageModel getImage() {
    return image;
  }

  @Override
  @f.a.a_2
  public ImageModel getImageAt(int index) {
    // Out-of-range indexes give null instead of throwing: with two images, index 1 returns the
    // second and index 2 or -1 returns null.
    return (index >= 0 && index < imageList.size()) ? imageList.get(index) : null;
  }

  /**
   * Overwrites every bound field, so calling it again fully replaces the previous area's content;
   * a missing options or address sub-message falls back to its default instance instead of
   * throwing.
   */
  public void bindCardData(AreaInfo areaInfo) {
    title = activity.getString(R.string.EXPLORE_GUIDE_TITLE, areaInfo.label);
    url = (areaInfo.options == null ? Address2.DEFAULT_INSTANCE : areaInfo.options).city;
    String image = (areaInfo.options == null ? Address2.DEFAULT_INSTANCE : areaInfo.options).street;
    this.image = new ImageModel(image, FifeImageMode.FULLY_QUALIFIED, 0);
    clickToken = (areaInfo.address == null ? Place4.DEFAULT_INSTANCE : areaInfo.address).title;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverVed = areaInfo.name;
    builder.clientLeafVe = com.google.common.logging.aq.tC;
    Ue3LoggingParams ueVeParams = builder.build();
    // The check only logs; the built params are stored below whatever it finds.
    if (bf.a(ueVeParams.serverEi) && bf.a(ueVeParams.serverVed)
        && ueVeParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ue3Params = ueVeParams;
  }
}
