/*
 * Presents a photo contribution as a card. Content case 6 supplies the ContributionDetails read by
 * the constructor, getBody, getImage and PhotoViewModel, and any other case reads the default
 * instance. The constructor wraps the place in a ContributionItemViewModel and creates a
 * PhotoViewModel that points back at this presenter. setListener binds ContributionPhotoLayout2 to
 * the presenter, while setListener3 binds PhotoCardLayout to that view model. Logging params for
 * the target, header and footer are built on each call from fixed event codes.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.layouts.ContributionPhotoLayout2;
import com.google.android.apps.gmm.ugc.contributions.layouts.PhotoCardLayout;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionReviewModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.api.proto.ContributionData;
import com.google.au.api.proto.ContributionDetails;
import com.google.au.proto.LocationDetails;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

public final class PhotoCardPresenter extends AbstractUgcContributionModel implements ContributionReviewModel {

  private final PlaceCardModel photo;
  private final PhotoViewModel viewModel;

  public PhotoCardPresenter(Activity activity, ServerParameters networkClient, LocationDetails contribution, ContributionsResultListener listener) {
    super(activity, networkClient, contribution, listener);
    ContributionData data = contributionData;
    // Content case 6 carries the details; other cases fall back to the defaults.
    RouteDetails place = (data.contentCase == 6 ? (ContributionDetails) data.content : ContributionDetails.defaultInstance).place;
    // A missing place becomes the default RouteDetails, so the item view model is never given
    // null.
    RouteDetails placeOrDefault = place == null ? RouteDetails.defaultInstance : place;
    photo = new ContributionItemViewModel(placeOrDefault);
    // This is created after super has set contributionData, which the view model reads again on
    // each getView call.
    viewModel = new PhotoViewModel(this);
  }

  @Override
  public void setListener(BindingContext2 context) {
    BindingSpec binding = LayoutFactory.viewBinding(new ContributionPhotoLayout2(), this);
    context.bindings.add(binding);
  }

  @Override
  public void setListener3(BindingContext2 context) {
    PhotoCardLayout layout = new PhotoCardLayout();
    ContributionHeaderViewModel headerViewModel = viewModel;
    if(headerViewModel == null) throw new NullPointerException(String.valueOf("Null viewModel provided"));
    BindingSpec binding = LayoutFactory.viewBinding(layout, headerViewModel);
    context.bindings.add(binding);
  }

  @Override
  public PlaceCardModel getRating() {
    return photo;
  }

  @Override
  public String getBody() {
    ContributionData data = contributionData;
    // An unsupported content case returns the text of the default details.
    return (data.contentCase == 6 ? (ContributionDetails) data.content : ContributionDetails.defaultInstance).text;
  }

  @Override
  public Boolean isVisible() {
    // Returns false whatever the content.
    return false;
  }

  @Override
  public ImageModel getImage() {
    ContributionData data = contributionData;
    // The photo URL loads in FULLY_QUALIFIED mode, while PhotoViewModel loads the icon URL in FIFE
    // mode.
    return new ImageModel((data.contentCase == 6 ? (ContributionDetails) data.content : ContributionDetails.defaultInstance).photoUrl,
            FifeImageMode.FULLY_QUALIFIED, null, 0);
  }

  @Override
  public Ue3LoggingParams getTarget() {
    return buildLoggingParams(EventCode.LV);
  }

  @Override
  public Ue3LoggingParams getHeaderTarget() {
    return buildLoggingParams(EventCode.LW);
  }

  @Override
  public Ue3LoggingParams getFooterTarget() {
    // The flag is read on each call: true selects LX for the footer and false selects LY.
    boolean enabled = networkClient.getUgcParameters().usePhotoCardVariant;
    return buildLoggingParams(enabled ? EventCode.LX : EventCode.LY);
  }

  private static Ue3LoggingParams buildLoggingParams(EventCode veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The error is only logged; the params are returned either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
