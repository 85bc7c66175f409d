/*
 * Adapts one OptInPageProto into a GuidePage for the Local Guide opt-in pager. The constructor
 * wraps each proto item in a LocalGuideItem. It also fixes the action button's logging params from
 * showNextButton and requiresSignIn, the same pair getActionButtonText uses to pick the button
 * label. The proto's page type chooses the header art, whether an illustration is shown and, as a
 * fallback, the page's logging element. A dismisser, when given, makes the page dismissible.
 */
package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.localguide.api.Dismisser;
import com.google.android.apps.gmm.ugc.localguide.api.GuideItem;
import com.google.android.apps.gmm.ugc.localguide.api.GuidePage;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.GuideItemProto;
import com.google.maps.fuel.OptInPageProto;
import com.google.maps.fuel.PageType;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class OptInFlowPage implements GuidePage {

  @Nullable
  private final Dismisser dismisser;
  private final OptInPageProto guideData;
  /**
   * When showNextButton is false, this chooses between the join and the sign-in-and-join label and
   * logging element.
   */
  private final boolean requiresSignIn;
  private final boolean optedIn;
  /**
   * Used only to resolve the button label strings.
   */
  private final BaseFragmentActivity fragment;

  private final List<GuideItem> items = new ArrayList<>();
  private final Ue3LoggingParams ue3Params;

  /**
   * If true, the action button reads "Next"; otherwise it offers to join.
   */
  private final boolean showNextButton;

  public OptInFlowPage(OptInPageProto guideData, boolean showNextButton,
      @Nullable Dismisser dismisser, boolean requiresSignIn, boolean optedIn,
      BaseFragmentActivity fragment) {
    this.guideData = guideData;
    this.showNextButton = showNextButton;
    this.dismisser = dismisser;
    this.requiresSignIn = requiresSignIn;
    this.optedIn = optedIn;
    this.fragment = fragment;
    // Items are converted once here; getItems returns this same list each time.
    for (GuideItemProto item : guideData.items) {
      this.items.add(new LocalGuideItem(item));
    }

    // The three branches follow the same precedence as getActionButtonText: the next button first,
    // then requiresSignIn giving the join element, and otherwise the sign-in-and-join element.
    if (showNextButton) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.LOCAL_GUIDE_OPT_IN_NEXT_BUTTON;
      Ue3LoggingParams params = builder.build();
      // Only logs an error when serverEi and serverVed both pass bf.a and clientLeafVe is null;
      // the params are kept either way.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      this.ue3Params = params;
    } else if (this.requiresSignIn) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.LOCAL_GUIDE_OPT_IN_JOIN_BUTTON;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      this.ue3Params = params;
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.LOCAL_GUIDE_OPT_IN_SIGN_IN_AND_JOIN_BUTTON;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      this.ue3Params = params;
    }
  }

  @Override
  public CharSequence getTitle() {
    return this.guideData.title;
  }

  @Override
  public Boolean isDismissible() {
    // A null dismisser makes the page non-dismissible and turns onDismissClicked into a no-op.
    return this.dismisser != null;
  }

  @Override
  public Boolean isOptedIn() {
    return this.optedIn;
  }

  @Override
  public List<GuideItem> getItems() {
    return this.items;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getPageLoggingParams() {
    // When bit value 4 of bitField is clear, the page has no logging params at all, whatever its
    // type.
    if ((this.guideData.bitField & 4) != 4) {
      return null;
    }

    // A proto event code that EventCode recognizes wins; an unrecognized number falls through to
    // the page-type mapping below.
    EventCode code = EventCode.forNumber(this.guideData.eventCode);
    if (code != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = code;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    }

    final int eventCodeOrdinal = this.guideData.eventCode;

    // The page-type fallback applies only to dismissible pages.
    if (this.dismisser == null) {
      return null;
    }

    // An unrecognized page type, for which forNumber gives 0, is treated as PageType.DEFAULT. The
    // index is the type minus one, so type 2 gives index 1 and is logged as the overview page, and
    // type 3 gives index 2, the benefits page; any other index yields null.
    int pageType = PageType.forNumber(this.guideData.pageType);
    if (pageType == 0) {
      pageType = PageType.DEFAULT;
    }
    int pageIndex = pageType - 1;
    if (pageType == 0) {
      throw null;
    }
    switch (pageIndex) {
      case 1: {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.LOCAL_GUIDE_OPT_IN_OVERVIEW_PAGE;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
      }
      case 2: {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.LOCAL_GUIDE_OPT_IN_BENEFITS_PAGE;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
      }
      default:
        return null;
    }
  }

  @Override
  public Ue3LoggingParams getActionButtonLoggingParams() {
    return this.ue3Params;
  }

  @Override
  public DefaultInstanceHolder onDismissClicked() {
    Dismisser dismisser = this.dismisser;
    if (dismisser != null) {
      dismisser.dismiss();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public CharSequence getActionButtonText() {
    // The label follows the same precedence as the constructor's logging choice, so a label change
    // needs the matching logging change.
    if (this.showNextButton) {
      return this.fragment.getString(R.string.NEXT_BUTTON);
    }
    return this.fragment.getString(
        this.requiresSignIn
            ? R.string.LOCAL_GUIDE_JOIN_BUTTON : R.string.LOCAL_GUIDE_SIGN_IN_AND_JOIN_BUTTON);
  }

  @Override
  public DrawableValue getHeaderBackground() {
    // Uses the same type-to-index mapping as getPageLoggingParams: index 1 shows the overview
    // illustration, index 2 the benefits illustration, and every other page gets a plain indigo
    // color.
    int pageType = PageType.forNumber(this.guideData.pageType);
    if (pageType == 0) {
      pageType = PageType.DEFAULT;
    }
    int pageIndex = pageType - 1;
    if (pageType == 0) {
      throw null;
    }
    switch (pageIndex) {
      case 1:
        return AndroidResource.cachedDrawable(R.drawable.qu_illus_lg_overview);
      case 2:
        return AndroidResource.cachedDrawable(R.drawable.qu_illus_lg_unlockbenefits);
    }
    return AndroidResource.cachedColor(R.color.qu_indigo_500);
  }

  @Override
  public DrawableValue getActionButtonBackground() {
    // The next button gets the indigo background and the join buttons the orange one.
    return this.showNextButton
        ? Typography.quantumFlatIndigoButtonBackground()
        : Typography.quantumFlatOrangeButtonBackground();
  }

  @Override
  public Boolean hasIllustration() {
    // True for exactly the indices that getHeaderBackground draws as illustrations, so the two
    // must be changed together.
    int pageType = PageType.forNumber(this.guideData.pageType);
    if (pageType == 0) {
      pageType = PageType.DEFAULT;
    }
    int pageIndex = pageType - 1;
    if (pageType == 0) {
      throw null;
    }
    switch (pageIndex) {
      case 1:
      case 2:
        return true;
    }
    return false;
  }

}
