/*
 * Builds the info container for an experience. Each response is forwarded to the hours and website
 * sub-models. It also builds up to three chips, in this order: card link, website, phone. Label
 * texts are joined into a subtitle. Each chip depends on fields present in the response, and its
 * tracking params carry the experience's origin title as entity name when that title is non-empty.
 * Every call replaces the chips and subtitle.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModelImpl;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipModel;
import com.google.android.apps.gmm.experiences.details.common.chips.PhoneChipModel;
import com.google.android.apps.gmm.experiences.details.common.chips.WebsiteChipModel;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoContainerModel;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoHashtagsModel;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoHoursModel;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.c.hd;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ContentCard;
import com.google.maps.fuel.LabelInfo;
import com.google.maps.fuel.ModeKind;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.WebLink;
import com.google.maps.proto.entity.PhoneNumber;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Presents data about an experience. */
public final class ExperienceInfoPresenter implements InfoContainerModel {

  private final InfoHoursModelImpl infoSection;
  private final ExperienceWebsiteModule photosSection;
  /**
   * Handed to the phone chip.
   */
  private final CallActionHandler navigator;
  /**
   * Handed to each website chip.
   */
  private final UrlLauncher userEventTracker;
  private final Activity activity;

  private boolean loaded;
  private String subtitle = "";
  @Nullable private ChipListModel actions = null;

  @Inject
  public ExperienceInfoPresenter(UrlLauncher userEventTracker, InfoHoursModelImpl infoSection,
      ExperienceWebsiteModule photosSection, CallActionHandler navigator, Activity activity) {
    this.userEventTracker = userEventTracker;
    this.infoSection = infoSection;
    this.photosSection = photosSection;
    this.navigator = navigator;
    this.activity = activity;
  }

  @Override
  public final Boolean hasContent() {
    return loaded;
  }

  /** Updates models with server response. */
  @Override
  public final void updateFromProto(RouteResponse response) {
    this.loaded = true;
    // The sub-models are updated on every call, whether or not any chip is built.
    photosSection.updateFromProto(response);
    infoSection.updateFromProto(response);

    // Action buttons.
    eh<ChipModel> actionsBuilder = en.g();
    SearchResult2 origin = response.origin;
    // Uses the origin's title, while ExperienceInfoModule uses its snippet.
    String experienceName = (origin == null ? SearchResult2.DEFAULT_INSTANCE : origin).title;
    ContentCard progress = response.progress;
    // The card-link chip needs bit 8 of the card's presence bits; a missing card counts as the
    // default instance.
    if (((progress == null ? ContentCard.DEFAULT_INSTANCE : progress).presenceBits & 8) == 8) {
      ParamsBuilder2 trackingBuilder = Ue3LoggingParams.builder();
      trackingBuilder.clientLeafVe = EventCode.EXPERIENCE_CARD_LINK;
      if (!bf.a(experienceName)) {
        trackingBuilder.entityName = experienceName;
      }
      ContentCard card = response.progress;
      WebLink link = (card == null ? ContentCard.DEFAULT_INSTANCE : card).link;
      if (link == null) {
        link = WebLink.DEFAULT_INSTANCE;
      }
      Ue3LoggingParams tracking = trackingBuilder.build();
      if (bf.a(tracking.serverEi) && bf.a(tracking.serverVed)
          && tracking.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      actionsBuilder.b(new WebsiteChipModel(
          link, ModeKind.MODE_DEFAULT, tracking, userEventTracker));
    }
    WebLink website = response.website;
    String websiteText = (website == null ? WebLink.DEFAULT_INSTANCE : website).text;
    String websiteUrl = (website == null ? WebLink.DEFAULT_INSTANCE : website).url;
    // Both the link text and the URL must be non-empty for the website chip.
    if (!websiteText.isEmpty() && !websiteUrl.isEmpty()) {
      ParamsBuilder2 trackingBuilder = Ue3LoggingParams.builder();
      trackingBuilder.clientLeafVe = EventCode.EXPERIENCE_WEBSITE;
      if (!bf.a(experienceName)) {
        trackingBuilder.entityName = experienceName;
      }
      WebLink websiteLink = response.website;
      if (websiteLink == null) {
        websiteLink = WebLink.DEFAULT_INSTANCE;
      }
      Ue3LoggingParams tracking = trackingBuilder.build();
      if (bf.a(tracking.serverEi) && bf.a(tracking.serverVed)
          && tracking.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      actionsBuilder.b(new WebsiteChipModel(
          websiteLink, ModeKind.MODE_DEFAULT, tracking, userEventTracker));
    }
    // The phone chip needs bit 0x1000 of presenceBits; the origin snippet is passed to it along
    // with the number.
    if ((response.presenceBits & 0x1000) == 4096) {
      ParamsBuilder2 trackingBuilder = Ue3LoggingParams.builder();
      trackingBuilder.clientLeafVe = EventCode.EXPERIENCE_PHONE;
      if (!bf.a(experienceName)) {
        trackingBuilder.entityName = experienceName;
      }
      PhoneNumber phoneNumber = response.phoneNumber;
      if (phoneNumber == null) {
        phoneNumber = PhoneNumber.DEFAULT_INSTANCE;
      }
      SearchResult2 summary = response.origin;
      String snippet = (summary == null ? SearchResult2.DEFAULT_INSTANCE : summary).snippet;
      Ue3LoggingParams tracking = trackingBuilder.build();
      if (bf.a(tracking.serverEi) && bf.a(tracking.serverVed)
          && tracking.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      actionsBuilder.b(new PhoneChipModel(phoneNumber, ModeKind.MODE_DEFAULT,
          snippet, tracking, navigator, activity));
    }
    List<ChipModel> actions = actionsBuilder.a();
    // Null rather than an empty list when no chip applies.
    this.actions = actions.isEmpty() ? null : new ChipListModelImpl(actions);

    // Labels, joined into the subtitle.
    ce<LabelInfo> labels = response.labels;
    cr labelIterable;
    if (labels instanceof cr) {
      labelIterable = (cr) labels;
    } else {
      labelIterable = new cs(labels, labels);
    }
    ao<LabelInfo, String> labelText = label -> label.text;
    Iterable labelSource = (Iterable) labelIterable.a.or(labelIterable);
    if (labelSource == null) {
      throw new NullPointerException();
    }
    if (labelText == null) {
      throw new NullPointerException();
    }
    cr textIterable = (cr) new gz(labelSource, labelText);
    Iterable textSource = (Iterable) textIterable.a.or(textIterable);
    // A zero-length String array makes toArray return a correctly sized String[] for
    // TextUtils.join.
    Object[] textArray = (Object[]) Array.newInstance(String.class, 0);
    Collection textCollection;
    // Collections are used directly; other iterables are first copied into an ArrayList.
    if (textSource instanceof Collection) {
      textCollection = (Collection) textSource;
    } else {
      Iterator textIterator = textSource.iterator();
      textCollection = new ArrayList<>();
      hd.a(textCollection, textIterator);
    }
    subtitle = TextUtils.join(" \u00B7 ", textCollection.toArray(textArray));
  }

  @Override
  public final InfoHoursModel getInfoSection() {
    return infoSection;
  }

  @Override
  public final InfoHashtagsModel getPhotosSection() {
    return photosSection;
  }

  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @Override
  @Nullable
  public final ChipListModel getActions() {
    return actions;
  }
}
