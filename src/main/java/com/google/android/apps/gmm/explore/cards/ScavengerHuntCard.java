/*
 * Presents one page layout as an explore card. The constructor prepares the avatar, badge and
 * cover images and the logging params once, and the getters return them together with the page
 * title and a subtitle built from the page's counts. getTextStyle notifies the home listener,
 * opens a personal-places list for the page style title, and returns the default holder.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel2;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEntry;
import com.google.common.logging.LogEntryBuilder;
import com.google.common.logging.directions.TransitRouteOptions;
import com.google.common.logging.directions.TransitRouteOptionsBuilder;
import com.google.maps.fuel.PageInfo;
import com.google.maps.fuel.PageLayout;
import com.google.maps.model.geo.lists.PageStyle;
import dagger.Lazy;
import javax.annotation.Nullable;

public class ScavengerHuntCard implements ExploreItemModel2 {

  private final BaseFragmentActivity activity;
  private final Lazy<PersonalPlacesStore4> personalPlacesProvider;
  private final ImageModel avatarView;
  private final ImageModel placeholderView;
  private final Ue3LoggingParams ue3Params;
  private final ImageModel imageView;
  private final PageLayout cardData;
  @Nullable
  private final HomeStateListener homeListener;

  ScavengerHuntCard(
      BaseFragmentActivity activity,
      Lazy<PersonalPlacesStore4> personalPlacesProvider,
      PageLayout pageLayout,
      @Nullable HomeStateListener homeListener) {
    this.activity = activity;
    this.homeListener = homeListener;
    this.personalPlacesProvider = personalPlacesProvider;
    this.cardData = pageLayout;
    // A page without info uses the default info's name for the monogram avatar.
    String name = pageLayout.pageInfo == null
        ? PageInfo.DEFAULT_INSTANCE.name
        : pageLayout.pageInfo.name;
    this.avatarView = new ImageModel(
        name, FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP,
        R.drawable.quantum_logo_avatar_circle_blue_color_144, 250);
    this.placeholderView = new ImageModel(
        null,
        FifeImageMode.FULLY_QUALIFIED,
        new IconDrawable(
            new Object[] {R.raw.editorial_list, DefaultOptions.DEFAULT},
            R.raw.editorial_list, DefaultOptions.DEFAULT),
        0);
    // The label is the image source; when the label is empty, an editorial-list icon is also
    // passed, otherwise null.
    this.imageView = new ImageModel(pageLayout.label,
        FifeImageMode.FIFE,
        pageLayout.label.isEmpty()
            ? new IconDrawable(
                new Object[] {R.raw.editorial_list, DefaultOptions.DEFAULT},
                R.raw.editorial_list, DefaultOptions.DEFAULT)
            : null,
        250);
    ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
    // Calls the overridable getVisualElement during construction, so a subclass override runs
    // before that subclass's own fields are set.
    ue3Builder.clientLeafVe = getVisualElement();
    LogEntryBuilder entryBuilder = LogEntry.newBuilder();
    TransitRouteOptionsBuilder ue3ExtensionBuilder = TransitRouteOptions.newBuilder();
    PageStyle pageStyle = pageLayout.pageStyle;
    // Stores the page style title, or the default style's title, in the locale field of the log
    // entry's route options.
    ue3ExtensionBuilder.setLocale(
        (pageStyle == null ? PageStyle.DEFAULT_INSTANCE : pageStyle).title);
    entryBuilder.setRouteOptions(ue3ExtensionBuilder.build());
    LogEntry entry = entryBuilder.build();
    ue3Builder.dataserverExtension.set(
        entry != null ? new SerializableProto<>(entry) : null);
    Ue3LoggingParams params = ue3Builder.build();
    // Logs but keeps params that have neither server identifiers nor a client element.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.errorFormat("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }

  protected EventCode getVisualElement() {
    return EventCode.SCAVENGER_HUNT_CARD;
  }

  @Override
  public ImageModel getIcon() {
    return imageView;
  }

  @Override
  public final String getTitle() {
    return cardData.title;
  }

  @Override
  @Nullable
  public final String getSubtitle() {
    String subtitle = null;
    // With tileCount 2 and sectionIndex 5, the visitedness string is formatted with 2 and 5;
    // tileCount 0 gives the place-count string with 5; sectionIndex 0 gives null.
    if (cardData.sectionIndex != 0) {
      if (cardData.tileCount != 0) {
        subtitle = activity.getString(
            R.string.EXPLORE_SCAVENGER_HUNT_VISITEDNESS,
            cardData.tileCount, cardData.sectionIndex);
      } else {
        subtitle = activity.getString(
            R.string.EXPLORE_SCAVENGER_HUNT_PLACE_COUNT, cardData.sectionIndex);
      }
    }
    return subtitle;
  }

  @Override
  public final ImageModel getImage() {
    return avatarView;
  }

  @Override
  public final DefaultInstanceHolder getTextStyle() {
    // The listener is notified before the list opens; without a listener, only the list is opened.
    if (homeListener != null) {
      homeListener.onEnter();
    }
    PageStyle pageStyle = cardData.pageStyle;
    personalPlacesProvider.get()
        .showList((pageStyle == null ? PageStyle.DEFAULT_INSTANCE : pageStyle).title);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return ue3Params;
  }

  @Override
  @Nullable
  public ImageModel getBadge() {
    // Always the editorial-list placeholder built in the constructor.
    return placeholderView;
  }
}
