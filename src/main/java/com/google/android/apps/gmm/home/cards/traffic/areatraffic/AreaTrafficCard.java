/*
 * Home-screen card that turns the cached traffic report into a title, subtitle, icon and two UE3
 * logging param sets, and acts as the view model for one of two card layouts. onStateChanged only
 * stores the latest report and passes the data to the promo scheduler; the shown fields change
 * only when forceUpdate or dismiss runs applyCardData. applyCardData, setVisible and the image
 * listener each end with CurvularViews.unbind, so bound views read the getters again. canShow
 * compares a new report against the stored fields and lastSummary without changing any of them.
 */
package com.google.android.apps.gmm.home.cards.traffic.areatraffic;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.api.CardContent;
import com.google.android.apps.gmm.home.tabmodel.PassiveAssistPromoScheduler;
import com.google.android.apps.gmm.home.tabmodel.PromoHost;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ClickResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.logging.aq;
import com.google.maps.proto.Waypoint3;
import com.google.maps.routing2.Coordinates;

import dagger.Lazy;

import java.util.List;
import java.util.Set;

/** A HomeCard that represents the traffic conditions nearby. */
public final class AreaTrafficCard extends CardModel
    implements CardContent<AreaTrafficViewModel>, AreaTrafficViewModel, PromoHost {

  // The cached waypoint from the CacheView.
  @f.a.a_2 private Waypoint3 cardData;

  // The title text shown in the card.
  private String summaryDescription = "";
  // The subtitle text shown in the card.
  private String detailDescription = "";
  // The image shown in the card, loaded asynchronously.
  @f.a.a_2 public DrawableValue image;

  // Flag set through setVisible and passed to the card layout.
  private boolean expanded = false;

  private final Lazy<TrafficController> trafficControllerProvider;
  private final Lazy<OverlayManager> imageLoaderProvider;
  private final HomeStateListener homeController;
  private final PassiveAssistPromoScheduler promoScheduler;

  private final boolean useCompactLayout;

  /**
   * Built in the field initializer with this card. When an image finishes loading it writes image
   * and unbinds the card, so image can change after applyCardData has returned.
   */
  private final ViewCallback imageListener = new ImageLoadListener(this);

  /**
   * The image key that the current image was loaded for.
   */
  @f.a.a_2 private String lastSummary;
  
  /**
   * Both param sets are built with a null serverVed in the constructor and in forceUpdate, and
   * with the report's label in applyCardData. The primary set is returned by getCardStyle and the
   * secondary set by getUe3Params.
   */
  private Ue3LoggingParams primaryUe3Params;
  private Ue3LoggingParams secondaryUe3Params;

  @f.b.a_2
  public AreaTrafficCard(
      Lazy<TrafficController> trafficControllerProvider,
      Lazy<OverlayManager> imageLoaderProvider,
      HomeStateListener homeController,
      PassiveAssistPromoScheduler promoScheduler,
      ModExperiments modExperiments) {
    this.trafficControllerProvider = trafficControllerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.homeController = homeController;
    this.promoScheduler = promoScheduler;
    this.useCompactLayout = modExperiments.compactModeEnabled;
    this.primaryUe3Params = buildUe3Params(aq.sJ, null);
    this.secondaryUe3Params = buildUe3Params(aq.sK, null);
  }

  // Builds UE3 logging params and logs when they are invalid.
  private static Ue3LoggingParams buildUe3Params(aq clientLeafVe, @f.a.a_2 String serverVed) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = clientLeafVe;
    builder.serverVed = bf.c(serverVed);
    Ue3LoggingParams params = builder.build();
    // The error is only logged, and params is returned either way, so callers always get an object
    // back.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public void onStateChanged(CacheView data) {
    // Only the report is kept here. The strings, params and image stay as they are until
    // forceUpdate or dismiss applies it.
    cardData = data.get(DataType.TRAFFIC_REPORT).c();
    promoScheduler.maybeShowPromo(this, data);
  }

  @Override
  public void forceUpdate(CacheView data) {
    cardData = data.get(DataType.TRAFFIC_REPORT).c();
    // The fields are cleared first. If the report is null, lacks optional or lacks bit 0x10, the
    // card is left with an empty title, and getCards then takes the en.c() branch.
    summaryDescription = "";
    detailDescription = "";
    primaryUe3Params = buildUe3Params(aq.sJ, null);
    secondaryUe3Params = buildUe3Params(aq.sK, null);
    image = null;
    applyCardData(cardData);
  }

  private void applyCardData(@f.a.a_2 Waypoint3 cacheViewData) {
    // Both checks must pass before anything changes. Otherwise the fields keep their current
    // values and only the unbind below runs.
    if (cacheViewData != null && cacheViewData.optional) {
      if ((cacheViewData.flags & 0x10) == 0x10) {
        Coordinates distance = cacheViewData.distance;
        // A missing distance falls back to DEFAULT_INSTANCE, so the format and imageUrl calls
        // below never receive null.
        if (distance == null) {
          distance = Coordinates.DEFAULT_INSTANCE;
        }
        summaryDescription = DrivingSideResolver.formatText(distance.summaryLines);
        detailDescription = DrivingSideResolver.formatText(distance.detailLines);
        primaryUe3Params = buildUe3Params(aq.sJ, cacheViewData.label);
        secondaryUe3Params = buildUe3Params(aq.sK, cacheViewData.label);

        String imageTile = DrivingSideResolver.imageUrl(distance, false);
        // When imageTile passes the bf.a check, no load starts and image is cleared. Otherwise
        // loadImage returns the value to show now, and imageListener may replace it later.
        if (bf.a(imageTile)) {
          image = null;
        } else {
          image =
              imageLoaderProvider.get().loadImage(imageTile, DefaultOptions.DEFAULT, imageListener);
        }
        // Stored even when no image was loaded, so canShow can tell whether the card currently
        // shows an image.
        lastSummary = imageTile;
      }
    }
    // Runs on every path, including when nothing was applied.
    CurvularViews.unbind(this);
  }

  @Override
  public CharSequence getTitle() {
    return summaryDescription;
  }

  @Override
  public CharSequence getSubtitle() {
    return detailDescription;
  }

  @Override
  public Ue3LoggingParams getCardStyle() {
    return primaryUe3Params;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return secondaryUe3Params;
  }

  @Override
  @f.a.a_2
  public DrawableValue getIcon() {
    return image;
  }

  /**
   * Returns the expanded flag set by setVisible. The layout passes this flag to
   * HomeCardLayouts2.buildCard.
   */
  @Override
  public Boolean getColumnCount() {
    return expanded;
  }

  /**
   * Serves as the click action: it notifies the home controller, opens the traffic hub with
   * showTrafficHub(false), and returns ClickResult.DEFAULT.
   */
  @Override
  public ClickResult getViewModel() {
    homeController.onEnter();
    trafficControllerProvider.get().showTrafficHub(false);
    return ClickResult.DEFAULT;
  }

  @Override
  public List<BindingSpec<AreaTrafficViewModel>> getCards(List<BindingSpec<?>> views) {
    // A binding is produced only while summaryDescription fails the bf.a check. The compact flag
    // read in the constructor picks AreaTrafficCardLayout2 over AreaTrafficCardLayout.
    return !bf.a(summaryDescription) ?
        en.a(LayoutFactory.viewBinding(
            useCompactLayout ? (new AreaTrafficCardLayout2()) : (new AreaTrafficCardLayout()),
            this))
        : en.c();
  }

  @Override
  public Set<DataType<?>> getRequiredTypes() {
    // A new set is built on every call.
    return new ou<DataType<?>>(DataType.TRAFFIC_REPORT);
  }

  @Override
  public Set<DataType<?>> getOptionalTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public boolean blocksNextCard() {
    return false;
  }

  @Override
  public boolean allowsOverlap() {
    return false;
  }

  // Whether the new data would change what this card shows.
  @Override
  public boolean canShow(CacheView data) {
    // Example: the card shows title A, subtitle B and lastSummary U. A report with the same A, B
    // and image key U gives false, while one with key V gives true. If lastSummary and the new key
    // differ in the bf.a check, meaning an image appears or disappears, the result stays true
    // whatever the text says.
    boolean willChange = true;
    if (!bf.a(summaryDescription)) {
      Waypoint3 newCardData = data.get(DataType.TRAFFIC_REPORT).c();
      if (newCardData != null && newCardData.optional) {
        if ((newCardData.flags & 0x10) == 0x10) {
          Coordinates coordinates = newCardData.distance;
          if(coordinates == null) {
            coordinates = Coordinates.DEFAULT_INSTANCE;
          }
          String newSummaryDescription = DrivingSideResolver.formatText(coordinates.summaryLines);
          String newDetailDescription = DrivingSideResolver.formatText(coordinates.detailLines);
          String newSummary = DrivingSideResolver.imageUrl(coordinates, false);
          if ((bf.a(lastSummary) != bf.a(newSummary))) {
            // Whether there is an image changed, so the card changes.
          } else {
            willChange = (!newSummaryDescription.equals(summaryDescription))
                || (!newDetailDescription.equals(detailDescription))
                || (!bf.a(newSummary)
                    && !newSummary.equals(lastSummary));
          }
        } else {
          // A report without bit 0x10 never counts as a change, which matches applyCardData
          // ignoring such reports.
          willChange = false;
        }
      } else {
        // No usable traffic data.
        willChange = false;
      }
    } else {
      // Nothing is shown yet.
      willChange = false;
    }
    return willChange;
  }

  @Override
  public boolean isPreWrapped() {
    return false;
  }

  @Override
  public boolean isLoadable() {
    return true;
  }

  @Override
  public void setVisible(boolean visible) {
    // Stores the flag and unbinds, so the layout reads getColumnCount again.
    expanded = visible;
    CurvularViews.unbind(this);
  }

  @Override
  public boolean supportsSurveys() {
    return true;
  }

  @Override
  public void dismiss() {
    // Re-applies the last stored report, including one that onStateChanged stored since the last
    // apply. If no report has been stored yet, nothing happens.
    if (cardData != null) {
      applyCardData(cardData);
    }
  }

}
