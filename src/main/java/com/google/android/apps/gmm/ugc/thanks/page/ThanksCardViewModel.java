/*
 * Page view model that shows only a list of thanks cards built from an Operation, with the rating,
 * review and editing getters returning fixed empty or false values. The constructor pulls the card
 * group out of the operation's location, and getRatings and getPrimaryView read labels and an
 * image from that group on each call, while getCards builds one card per entry. Logging params
 * come from the operation's name and note plus the element passed in, and the back action notifies
 * the listener. Most other overrides return null, empty, zero, false or dk.a.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideService;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksCardModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksGroupModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksRatingModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v7support.m;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.fuel.LabelStyle;
import com.google.maps.fuel.MarkerGroup;
import com.google.maps.fuel.MarkerOption;
import com.google.maps.fuel.MarkerStyle;
import com.google.maps.fuel.Operation;
import com.google.maps.gmm.scene.ChartRenderer;
import com.google.maps.gmm.scene.Wall;

import java.util.List;

/**
 * View model for a thanks page that shows only the thanks cards.
 */
public final class ThanksCardViewModel implements ThanksPageModel {
  private final Operation thanksPage;
  private final ThanksCardFactory rowFactory;
  private final aq viewElement;
  private final aq impressionElement;
  /**
   * May be null; passed unchanged to every card that getCards creates.
   */
  @f.a.a_2
  private final Place avatar;
  private final LocalGuideService localGuideService;
  private final AccountManager2 loginService;
  /**
   * Card group taken from the operation's location at construction; the constructor decides the
   * fallback for a missing or other-kind location.
   */
  private final MarkerGroup cardList;
  private final ThanksListener listener;

  public ThanksCardViewModel(
      ThanksCardFactory rowFactory,
      AccountManager2 loginService,
      LocalGuideService localGuideService,
      Operation thanksPage,
      aq viewElement,
      aq impressionElement,
      ThanksListener listener,
      @f.a.a_2
          Place avatar) {
    this.rowFactory = rowFactory;
    this.localGuideService = localGuideService;
    this.loginService = loginService;
    this.thanksPage = thanksPage;
    this.viewElement = viewElement;
    this.impressionElement = impressionElement;
    this.listener = listener;
    this.avatar = avatar;
    // A null location falls back to MarkerOption.DEFAULT_INSTANCE, and only kind 1 has its payload
    // used as a MarkerGroup; any other kind, for example kind 2, yields
    // MarkerGroup.DEFAULT_INSTANCE.
    MarkerOption location = thanksPage.location;
    if (location == null) {
      location = MarkerOption.DEFAULT_INSTANCE;
    }
    this.cardList = location.kind == 1 ? (MarkerGroup) location.payload : MarkerGroup.DEFAULT_INSTANCE;
  }

  @f.a.a_2
  @Override public final SliderModel getImpressionParams() {
    return null;
  }

  /**
   * Every call notifies the listener, first onSubmitted and then onDismissed, before returning
   * dk.a, so calling this getter twice sends both notifications twice.
   */
  @Override public final dk getOnBackClick() {
    listener.onSubmitted();
    listener.onDismissed();
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getEventParams() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    // The operation's name and note fill the server fields, and the viewElement given to the
    // constructor becomes the leaf element.
    paramsBuilder.serverVed = thanksPage.name;
    paramsBuilder.serverEi = thanksPage.note;
    paramsBuilder.clientLeafVe = viewElement;
    Ue3LoggingParams params = paramsBuilder.build();
    // The message is logged only when bf.a holds for both server fields and the leaf is null; the
    // params are returned in both cases, so callers always get an object.
    if (!(bf.a(params.serverEi) && bf.a(params.serverVed) && (params.clientLeafVe == null))) {
      return params;
    }
    Logger.logMessage("Attempted to build invalid UE3 params.");
    return params;
  }

  @Override
  public final Ue3LoggingParams getViewParams() {
    // Uses the fixed element aq.afk and no server fields, so the result depends neither on the
    // operation nor on the constructor's viewElement.
    aq viewElement = aq.afk;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = viewElement;
    Ue3LoggingParams params = paramsBuilder.build();
    if (!(bf.a(params.serverEi) && bf.a(params.serverVed) && (params.clientLeafVe == null))) {
      return params;
    }
    Logger.logMessage("Attempted to build invalid UE3 params.");
    return params;
  }

  @Override
  public final List<ThanksRatingModel> getRatings() {
    // Builds exactly two labels in this order: the group name styled SECONDARY/TERTIARY, then the
    // chart label styled PRIMARY/SECONDARY.
    eh i = en.g();
    i.b(new ThanksLabelModel(cardList.name, LabelStyle.SECONDARY, LabelStyle.TERTIARY));
    Wall position = cardList.position;
    // A null Wall is replaced by Wall.defaultInstance and a null inner position by
    // ChartRenderer.defaultInstance, so a label is read even when the group has no position.
    i.b(new ThanksLabelModel(
        ((position == null ? Wall.defaultInstance : position).position == null
            ? ChartRenderer.defaultInstance
            : (position == null ? Wall.defaultInstance : position).position).label,
        LabelStyle.PRIMARY,
      LabelStyle.SECONDARY));
    return (en) i.a();
  }

  @Override
  public final ImageModel getPrimaryView() {
    Wall position = cardList.position;
    // Same fallback chain as getRatings, here reading the chart's imageUrl.
    return new ImageModel(
        ((position == null ? Wall.defaultInstance : position).position == null
            ? ChartRenderer.defaultInstance
            : (position == null ? Wall.defaultInstance : position).position).imageUrl,
        FifeImageMode.FIFE_MERGE,
        null,
        250);
  }

  @f.a.a_2
  @Override
  public final ImageModel getSecondaryView() {
    ImageModel imageModel;
    // Returns null when no account is selected; otherwise builds an image from the selected
    // account's avatar URL.
    if (loginService.getSelectedAccount() != null) {
      LocalGuideService localGuideService = this.localGuideService;
      AccountId selectedAccount = loginService.getSelectedAccount();
      // The account is read a second time, and if that read now gives null the method throws
      // instead of passing null to getAvatarUrl.
      if (selectedAccount == null) {
        throw new NullPointerException();
      }
      imageModel = new ImageModel(localGuideService.getAvatarUrl(selectedAccount),FifeImageMode.FIFE_MERGE,null,250);
    }
    else {
      imageModel = null;
    }
    return imageModel;
  }

  @Override
  public final List<ThanksCardModel> getCards() {
    eh eh = en.g();
    // Repeats the constructor's location-to-group derivation on the operation instead of reading
    // cardList, then creates one card per MarkerStyle entry in order, each given the listener,
    // both elements, the operation's note and the avatar.
    MarkerOption location = thanksPage.location;
    if (location == null) {
      location = MarkerOption.DEFAULT_INSTANCE;
    }
    for (MarkerStyle markerStyle : (location.kind == 1 ? (MarkerGroup) location.payload : MarkerGroup.DEFAULT_INSTANCE).entries) {
      eh.b(rowFactory.create(listener, markerStyle, viewElement, impressionElement, thanksPage.note, avatar));
    }
    return (en) eh.a();
  }

  /**
   * From here on every override returns a constant; this one, isReady, isLoading and isEditable
   * all return false.
   */
  @Override
  public final Boolean isExpanded() {
    return false;
  }

  @f.a.a_2
  @Override
  public final String getHeaderText() {
    return null;
  }

  @Override
  public final List<ThanksGroupModel> getSectionGroups() {
    // Always an empty list, so this page supplies no section groups.
    return en.c();
  }

  @Override
  public final Boolean isRatingRequired() {
    return false;
  }

  @Override
  public final dk getOnSubmitClick() {
    return dk.a;
  }

  @Override
  public final Integer getMaxRating() {
    return 0;
  }

  @Override
  public final dk getOnSkipClick() {
    return dk.a;
  }

  @Override
  public final List<ThanksState> getStates() {
    return en.c();
  }

  @Override
  public final CharSequence getTitle() {
    return "";
  }

  @Override
  public final Integer getMinRating() {
    return 0;
  }

  @Override
  public final List<ThanksRatingModel> getRatingItems() {
    return en.c();
  }

  @Override
  public final String getPlaceName() {
    return "";
  }

  @Override
  public final dk getOnCancelClick() {
    return dk.a;
  }

  @f.a.a_2
  @Override
  public final String getFooterText() {
    return null;
  }

  @Override
  public final Boolean isEditable() {
    return false;
  }

  @Override
  public final String getReviewText() {
    return "";
  }

  @f.a.a_2
  @Override
  public final ImageModel getHeaderView() {
    return null;
  }

  @f.a.a_2
  @Override
  public final Ue3LoggingParams getSubmitParams() {
    return null;
  }

  @Override
  public final dk getOnDismissClick() {
    return dk.a;
  }

  @f.a.a_2
  @Override
  public final ThanksCardModel getFeaturedCard() {
    return null;
  }

  @f.a.a_2
  @Override
  public final String getErrorMessage() {
    return null;
  }

  @f.a.a_2
  @Override
  public final m getActionBarItem() {
    return null;
  }

  @Override
  public final String getAccountName() {
    return "";
  }

  @f.a.a_2
  @Override
  public final c_2 getCustomView() {
    return null;
  }

  @Override
  public final Boolean isReady() {
    return false;
  }

  @Override
  public final Boolean isSaveEnabled() {
    return false;
  }

  /**
   * The only Boolean getter in this class that returns true.
   */
  @Override
  public final Boolean isAnonymous() {
    return true;
  }

  @Override
  public final Boolean isLoading() {
    return false;
  }

  @f.a.a_2
  @Override
  public final String getHint() {
    return null;
  }

  @f.a.a_2
  @Override
  public final String getSubtitle() {
    return null;
  }

  @Override
  public final Boolean isSubmitEnabled() {
    return false;
  }

  @f.a.a_2
  @Override
  public final Ue3LoggingParams getDismissParams() {
    return null;
  }
}
