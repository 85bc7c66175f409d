/*
 * Adapts one MajorEvent and its EventProto into the EventPage interface that the event sheet
 * reads. The constructor does nearly all the work: it derives the section list, menu, upcoming
 * card, action bar, hero photos and colour, and the optional banner, footer and details cards, and
 * stores them in fields. Most getters then return those fields or test bits of the proto's
 * zoomLevel, maxResults and related fields on each call. Several getters named as actions run side
 * effects: they launch a URL, dismiss the event, open a feedback report or open a UGC report, then
 * return the shared DefaultInstanceHolder. Every logging getter builds Ue3LoggingParams the same
 * way, copying the origin title as tracking id when the origin's rank bit 1 is set.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.defaults.FixedItemListProvider;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.feedback.report.DebugExtra;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilder;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilderBase;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.majorevents.cards.model.CardList;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.majorevents.proto.DetailLevel;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.events.MajorEventActions;
import com.google.android.apps.gmm.majorevents.viewmodel.CardData;
import com.google.android.apps.gmm.majorevents.viewmodel.EventAction;
import com.google.android.apps.gmm.majorevents.viewmodel.EventBanner;
import com.google.android.apps.gmm.majorevents.viewmodel.EventDetails;
import com.google.android.apps.gmm.majorevents.viewmodel.EventFooter;
import com.google.android.apps.gmm.majorevents.viewmodel.EventGroup;
import com.google.android.apps.gmm.majorevents.viewmodel.EventPage;
import com.google.android.apps.gmm.majorevents.viewmodel.EventSection;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingCardModel;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.fuel.AddressInfo;
import com.google.maps.fuel.EventOrigin;
import com.google.maps.fuel.EventProto;
import com.google.maps.fuel.KnowledgeEntity;
import com.google.maps.fuel.Progress;
import com.google.maps.fuel.RouteDetail;
import com.google.maps.fuel.RouteRequest;
import com.google.maps.fuel.RouteSection;
import com.google.maps.fuel.RouteStep4;
import com.google.maps.fuel.RouteWaypoint;
import com.google.maps.fuel.TransitInfo;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.fuel.UserPreference;
import com.google.maps.knowledge.EventLink;
import com.google.maps.entity.PlanStatus;

import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of a major event page.
 */
public final class MajorEventPage implements EventPage {

  /** Presentation state of this model. */
  public int state = LoadState.STATE_FAILED;

  /** Major event data. */
  public MajorEvent event;

  /** Hero section. */
  public final MajorEventHeroImage heroImage;

  /**
   * Holds the result of createEventsCard, and getBanner returns it; null when the proto has no
   * notices.
   */
  @Nullable
  /** Overview section. */
  public EventBanner overview;

  /**
   * Holds the result of createTicketCard, which is null unless both progress bits are set;
   * isPromoted and getFooter read it.
   */
  @Nullable
  public EventFooter mapCard;

  /**
   * Holds the result of createBannerCard, which is non-null only when zoomLevel bit 0x100000 is
   * set; getDetails returns it.
   */
  @Nullable
  /** Details section. */
  public EventDetails bannerCard;

  /** Upcoming section. */
  public UpcomingEventsCard upcoming;

  /**
   * Supplies strings for getSectionTitle and getCaption, and is passed to the child models and to
   * the URL launcher in getClickAction.
   */
  public final Activity activity;

  /** Summary section. */
  public final MajorEventCardModel summary;

  /**
   * A LoadFailureCard built around this page; getPlaceSummary returns it.
   */
  private final TwoLineItem actionSet;

  /**
   * Wraps the buttons from buildActionSet in the constructor; the list is empty when isFavorite is
   * false.
   */
  public ItemGroup actionBar;

  /**
   * Built once in the constructor by buildCategories from the proto's sections, and returned
   * unchanged by getSections.
   */
  public List<EventGroup> cards;

  /**
   * Built by cardFactory only when the event returns metadata; otherwise it stays null and getMenu
   * returns null.
   */
  @Nullable
  public CardList card;
  /**
   * Kept after the constructor uses it to build the menu card list.
   */
  public final CardsProvider cardFactory;

  /**
   * Resolved only inside getFooterAction, and only when hasPlaces is true.
   */
  public final Lazy<MajorEventActions> eventManagerProvider;

  public final Lazy<OptionListener> experiencesProvider;

  /**
   * Passed to createEventsCard so the road-closures list can use it.
   */
  public final Lazy<PlacePresenter> placeDetailsProvider;

  /** Dependency needed for showing feedback view. */
  private final Lazy<FeedbackManager> feedbackProvider;

  /** Dependency needed for showing share view. */
  public final Lazy<RouteSharer> sharingProvider;

  /** Dependency needed for showing UGC view. */
  private final Lazy<EventsNavigator> ugcProvider;

  /**
   * The same handler goes to every EventActionImpl built by buildCategories.
   */
  public final CallActionHandler placeContext;

  /**
   * True when the request's route detail has at least one leg, computed as in hasUpcomingEvents;
   * it drives isShareable, isHeroVisible and whether getFooterAction dismisses the event.
   */
  public boolean hasPlaces;

  /** Determines if events UGC is enabled. */
  private final boolean hasUgcEdit;

  /**
   * Field assignments here are order-sensitive: buildActionSet, getEventColor and the card
   * factories read this.event, so the event must be assigned before them. hasUgcEdit is set last,
   * so nothing earlier in the constructor may rely on isCollapsed. The listeners created in
   * buildActionSet receive this page before construction finishes.
   */
  public MajorEventPage(
      MajorEvent event,
      MajorEventHeroImage majorEventHeroImage,
      SheetController sheet,
      Activity activity,
      Lazy<MajorEventActions> eventManagerProvider,
      Lazy<OptionListener> experiencesProvider,
      Lazy<PlacePresenter> placeDetailsProvider,
      Lazy<FeedbackManager> feedbackProvider,
      Lazy<RouteSharer> sharingProvider,
      Lazy<EventsNavigator> ugcProvider,
      CallActionHandler callActionHandlerProvider,
      CardsProvider cardFactory,
      EventsNetworkParams eventsNetworkParams) {
    this.event = event;
    this.state =
        event.detailLevel == DetailLevel.COMPLETE
            ? LoadState.STATE_FAILED
            : LoadState.STATE_LOADED;
    this.activity = activity;
    this.heroImage = majorEventHeroImage;
    this.actionSet = new LoadFailureCard(this);
    this.summary = new MajorEventCardModel(event, sheet);
    this.placeContext = callActionHandlerProvider;
    // A missing origin is replaced by EventOrigin.DEFAULT_INSTANCE here and in every later read,
    // so its title, snippet and rank are never read from null.
    EventOrigin origin = event.eventProto.origin;
    // The origin title becomes the googleId passed to each EventActionImpl.
    this.cards =
        buildCategories(
            (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title,
            event.eventProto.sections,
            activity,
            callActionHandlerProvider);
    this.cardFactory = cardFactory;
    TransitSegmentList metadata = event.getMetadata();
    // The event may return null metadata; in that case no card list is built and card stays null.
    this.card = metadata != null ? cardFactory.createCardList(metadata) : null;
    this.upcoming = new UpcomingEventsCard(activity, event, experiencesProvider);
    this.eventManagerProvider = eventManagerProvider;
    this.experiencesProvider = experiencesProvider;
    this.placeDetailsProvider = placeDetailsProvider;
    this.feedbackProvider = feedbackProvider;
    this.sharingProvider = sharingProvider;
    this.ugcProvider = ugcProvider;
    // Each nested message on this path is replaced by its default instance when missing, so an
    // event with no request gives hasPlaces false instead of failing.
    RouteRequest request = event.eventProto.request;
    RouteDetail detail = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).detail;
    hasPlaces = ((detail == null ? RouteDetail.DEFAULT_INSTANCE : detail).legs.size() > 0);

    // Must run after event is assigned, because isFavorite and getSectionColor read
    // event.eventProto.
    en<TabItem> fixedItems = buildActionSet();
    actionBar = new FixedItemListProvider(fixedItems);
    TransitInfo transitInfo = event.eventProto.transitInfo;
    // Photo references come from the origin snippet and the transit-info entries; the second
    // argument is passed as null.
    majorEventHeroImage.setPhotoReferences(
        (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).snippet,
        null,
        (transitInfo == null ? TransitInfo.DEFAULT_INSTANCE : transitInfo).entries);
    // The same zoomLevel bit 0x100 test appears in getEventColor, so the hero background and the
    // section colour both come from pageSize, or neither does.
    if ((this.event.eventProto.zoomLevel & 0x100) == 0x100) {
      majorEventHeroImage.backgroundColor =
          new ColorValue(this.event.eventProto.pageSize);
    }
    this.overview =
        createEventsCard(this.event, this.placeDetailsProvider);
    this.mapCard =
        createTicketCard(this.event, this.activity);
    this.bannerCard =
        createBannerCard(this.event);
    this.hasUgcEdit =
        eventsNetworkParams.parameters.getEventsUgcParameters().editable;
  }

  @Override
  public Boolean isFavorite() {
    // True when either bit 0x800 or bit 0x4000000 of zoomLevel is set. These are the same bits
    // that add the website and share buttons in buildActionSet, so a false result means an empty
    // action bar.
    return ((this.event.eventProto.zoomLevel & 0x800) == 0x800)
        || ((this.event.eventProto.zoomLevel & 0x4000000) == 0x4000000);
  }

  @Override
  public Boolean hasWebsite() {
    // Bit 0x800 also gates the URL launch in getClickAction and the website button.
    return (this.event.eventProto.zoomLevel & 0x800) == 0x800;
  }

  @Override
  public Boolean isPromoted() {
    // True only when createTicketCard produced a footer card at construction.
    return this.mapCard != null;
  }

  @Override
  public Boolean isLoading() {
    return (this.event.eventProto.zoomLevel & 0x10) == 0x10;
  }

  @Override
  public CharSequence getEventLabel() {
    return this.event.eventProto.label;
  }

  @Override
  public CharSequence getEventSubtitle() {
    EventLink requestId = this.event.eventProto.requestId;
    // A missing requestId yields the default instance's text instead of null.
    return (requestId == null ? EventLink.DEFAULT_INSTANCE : requestId).text;
  }

  @Override
  public Boolean isActive() {
    return (this.event.eventProto.zoomLevel & 0x1000000) == 0x1000000;
  }

  @Override
  public Boolean isCollapsed() {
    // Requires both the UGC editable parameter and bit 4 of maxResults; for example maxResults 6
    // has bit 4 set and gives true when editing is enabled, while maxResults 3 gives false.
    // getCaption, getCaptionAction and getCaptionLogging all depend on this result.
    return this.hasUgcEdit
        && (this.event.eventProto.maxResults & 4) == 4;
  }

  @Override
  public Boolean isExpanded() {
    // False for an empty hint and for a hint that is a lone en dash; any other text counts.
    return !this.event.eventProto.hint.isEmpty()
        && !this.event.eventProto.hint.equals("\u2013");
  }

  @Override
  public Boolean isVisible() {
    RouteRequest request = this.event.eventProto.request;
    // Reads bit 1 of the request version, using the default request when none is present;
    // isHighlighted depends on it.
    return ((request == null ? RouteRequest.DEFAULT_INSTANCE : request).version & 1) != 0;
  }

  @Override
  public String getAddressName() {
    RouteRequest request = this.event.eventProto.request;
    AddressInfo address = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).address;
    return (address == null ? AddressInfo.DEFAULT_INSTANCE : address).name;
  }

  @Override
  public Boolean isTemporarilyClosed() {
    // Reflects the state field, which the constructor sets from the event's detail level.
    return state == LoadState.STATE_LOADED;
  }

  @Override
  public Boolean isHighlighted() {
    // Without the visibility bit, the region is not checked at all.
    if (!isVisible()) {
      return false;
    }
    RouteRequest request = event.eventProto.request;
    AddressInfo address = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).address;
    // With visibility set, any non-empty region string gives true.
    return (address == null ? AddressInfo.DEFAULT_INSTANCE : address).region.length() > 0;
  }

  @Override
  public CharSequence getFooterLabel() {
    // Wraps the region in a SpannableStringBuilder, so the result is a fresh mutable CharSequence
    // on each call.
    SpannableStringBuilder builder = new SpannableStringBuilder();
    RouteRequest request = event.eventProto.request;
    AddressInfo address = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).address;
    return builder.append(
      (address == null ? AddressInfo.DEFAULT_INSTANCE : address).region);
  }

  @Override
  public Boolean isShareable() {
    return hasPlaces;
  }

  @Override
  public Boolean isEditable() {
    // Reduces the category number until it is no longer above the crisis number, then compares
    // them. For example, if crisis were 3 and the category 0x35 (53), one shift gives 3 and the
    // result is true. With category 0x45 (69), one shift gives 4 and the next gives 0, so the
    // result is false. A category equal to the crisis number is true without any shift.
    int category = this.event.getCategory().number;
    int crisis = PlanStatus.EVENT_CATEGORY_CRISIS.number;
    // Drops trailing 4-bit groups until the value is no longer above the crisis category.
    for (; category > crisis; category >>= 4) {}
    return category == crisis;
  }

  @Override
  public List<EventGroup> getSections() {
    return this.cards;
  }

  @Override
  public String getSectionTitle() {
    // Fixed text that does not depend on the event.
    return activity.getString(R.string.CRISIS_MORE_INFO);
  }

  @Override
  @Nullable
  public EventBanner getBanner() {
    return this.overview;
  }

  @Override
  public Boolean isHeroVisible() {
    return hasPlaces;
  }

  @Override
  public Ue3LoggingParams getFooterLoggingParams() {
    // All of the logging getters share this pattern: set a leaf code, copy the origin title as
    // tracking id only when rank bit 1 is set, build the params, and log a message when both
    // server fields test true under bf.a and the leaf code is null. The params are returned even
    // when that message is logged.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.pl;
    EventOrigin origin = this.event.eventProto.origin;
    if (((origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).rank & 1) != 0) {
      builder.trackingId = (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title;
    }
    Ue3LoggingParams ue3Params = builder.build();
    if (bf.a(ue3Params.serverEi)
        && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public Ue3LoggingParams getHeroLoggingParams() {
    // Same construction as getFooterLoggingParams, with its own leaf code.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.pr;
    EventOrigin origin = this.event.eventProto.origin;
    if (((origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).rank & 1) != 0) {
      builder.trackingId = (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title;
    }
    Ue3LoggingParams ue3Params = builder.build();
    if (bf.a(ue3Params.serverEi)
        && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public Ue3LoggingParams getSectionLoggingParams() {
    // Same construction, with its own leaf code for the section list.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.lc;
    EventOrigin origin = this.event.eventProto.origin;
    if (((origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).rank & 1) != 0) {
      builder.trackingId = (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title;
    }
    Ue3LoggingParams ue3Params = builder.build();
    if (bf.a(ue3Params.serverEi)
        && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public Ue3LoggingParams getCardLoggingParams() {
    // Same construction, with its own leaf code for the card.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.ps;
    EventOrigin origin = this.event.eventProto.origin;
    if (((origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).rank & 1) != 0) {
      builder.trackingId = (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title;
    }
    Ue3LoggingParams ue3Params = builder.build();
    if (bf.a(ue3Params.serverEi)
        && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public ItemGroup getActionBar() {
    return actionBar;
  }

  @Override
  public TwoLineItem getPlaceSummary() {
    return actionSet;
  }

  @Override
  public CardData getCardData() {
    return summary;
  }

  @Override
  public HeroImageModel getHeroImage() {
    return heroImage;
  }

  @Nullable
  @Override
  public CardList getMenu() {
    return card;
  }

  @Override
  public UpcomingCardModel getUpcomingSection() {
    return upcoming;
  }

  @Nullable
  @Override
  public EventFooter getFooter() {
    return this.mapCard;
  }

  @Nullable
  @Override
  public EventDetails getDetails() {
    return this.bannerCard;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // Does nothing unless bit 0x800 of zoomLevel is set, which is the same bit hasWebsite reports.
    EventProto eventProto = event.eventProto;
    if ((eventProto.zoomLevel & 0x800) == 0x800) {
      EventLink requestId = eventProto.requestId;
      String url = (requestId == null ? EventLink.DEFAULT_INSTANCE : requestId).url;
      ActivityLauncher launcher = new ActivityLauncher(activity);
      // The URL comes from the requestId link; it is parsed and handed to the launcher only when
      // bf.a(url) is false.
      if (!bf.a(url)) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
          launcher.runWithFallback(new UriViewRunnable(launcher, uri), uri.toString());
        }
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getFooterAction() {
    // Dismissal goes through the lazily resolved MajorEventActions, so that provider is never
    // resolved when hasPlaces is false.
    if (hasPlaces) {
      eventManagerProvider.get().dismiss(event);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getSecondaryAction() {
    FeedbackManager feedbackManager = feedbackProvider.get();
    FeedbackSource source = FeedbackSource.EVENT_SHEET;

    // Attaches the proto title and the requestId URL as debug extras before the report is
    // configured for the EVENT_SHEET source.
    DebugInfoBuilderBase debugBuilder = new DebugInfoBuilder();
    debugBuilder.getDebugExtrasBuilder().add(
        new DebugExtra("EventMid", event.eventProto.title));
    EventLink requestId = event.eventProto.requestId;
    debugBuilder.getDebugExtrasBuilder().add(
        new DebugExtra(
            "EventWebsiteUrl", (requestId == null ? EventLink.DEFAULT_INSTANCE : requestId).url));

    feedbackManager.configureReport(
        false, true, source, debugBuilder.build());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getCaptionAction() {
    // A missing context entity is replaced by its default instance before it is handed to the UGC
    // navigator.
    KnowledgeEntity entity = event.eventProto.context;
    if (entity == null) {
      entity = KnowledgeEntity.DEFAULT_INSTANCE;
    }
    // The report opens only when isCollapsed is true, which is the same condition under which
    // getCaption shows its text.
    if (isCollapsed() && entity != null) {
      this.ugcProvider.get().showKnowledgeEntityReport(entity);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getNoteLogging() {
    // Unlike the other logging getters, this one never sets a tracking id.
    aq code = aq.px;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = code;
    Ue3LoggingParams ue3Params = builder.build();
    if (bf.a(ue3Params.serverEi)
            && bf.a(ue3Params.serverVed)
            && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public Ue3LoggingParams getActionLogging() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Same construction as the other logging getters, with the action leaf code.
    builder.clientLeafVe = aq.pG;
    EventOrigin origin = this.event.eventProto.origin;
    if (((origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).rank & 1) != 0) {
      builder.trackingId = (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title;
    }
    Ue3LoggingParams ue3Params = builder.build();
    if (bf.a(ue3Params.serverEi)
        && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public Ue3LoggingParams getCaptionLogging() {
    // When isCollapsed is false the caption is empty, and this returns Ue3LoggingParams.EMPTY
    // instead of building params.
    if (isCollapsed()) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.pt;
      EventOrigin origin = this.event.eventProto.origin;
      if (((origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).rank & 1) != 0) {
        builder.trackingId = (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title;
      }
      Ue3LoggingParams ue3Params = builder.build();
      if (bf.a(ue3Params.serverEi)
              && bf.a(ue3Params.serverVed)
              && ue3Params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      return ue3Params;
    } else {
      return Ue3LoggingParams.EMPTY;
    }
  }

  @Override
  public CharSequence getNote() {
    return this.event.eventProto.hint;
  }

  @Override
  public CharSequence getCaption() {
    // Gives an empty string, not null, when editing is unavailable.
    return isCollapsed() ? this.activity.getString(R.string.UGC_EDIT_EVENT) : "";
  }

  @Override
  public CharSequence getFooterNote() {
    RouteRequest request = this.event.eventProto.request;
    AddressInfo address = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).address;
    // Reads the city from the request address, using default instances when either message is
    // missing.
    return (address == null ? AddressInfo.DEFAULT_INSTANCE : address).city;
  }

  @Override
  public ColorValue2 getSectionColor() {
    return getEventColor(event);
  }

  /**
   * With zoomLevel bit 0x100 set, the colour is built from pageSize. Otherwise a cached colour
   * resource is used. The action buttons and the optional cards use this result for their tint.
   */
  public static ColorValue2 getEventColor(MajorEvent event) {
    return (event.eventProto.zoomLevel & 0x100) == 0x100 ?
            new ColorValue(event.eventProto.pageSize) :
            AndroidResource.cachedColor(R.color.qu_google_blue_500);
  }

  /**
   * Mirrors the proto's three-level nesting: each RouteSection becomes an EventGroupImpl, each of
   * its steps an EventSectionImpl, and each qualifying waypoint an EventActionImpl. Order is kept
   * at every level. An empty section list gives an empty result.
   */
  public static List<EventGroup> buildCategories(
      String googleId,
      List<RouteSection> sectionList,
      Activity context,
      CallActionHandler actionHandler) {

    List<EventGroup> categories = new ArrayList<>();
    for (RouteSection section : sectionList) {
      List<EventSection> groups = new ArrayList<>();
      for (RouteStep4 routeStep4 : section.steps) {
        List<EventAction> eventActions = new ArrayList<>();
        for (RouteWaypoint waypoint : routeStep4.waypoints) {
          int payloadCase = waypoint.payloadCase;
          // Only waypoints whose payloadCase is 1 or 2 become actions; others are dropped. For
          // example, payload cases 1, 3 and 2 yield two actions.
          if (payloadCase == 1 || payloadCase == 2) {
            eventActions.add(
                new EventActionImpl(googleId, routeStep4, waypoint, context, actionHandler));
          }
        }
        // A step is added even when none of its waypoints qualified, giving a section with an
        // empty action list.
        groups.add(new EventSectionImpl(routeStep4, eventActions));
      }
      categories.add(new EventGroupImpl(section, groups));
    }
    return categories;
  }

  /**
   * Returns an empty list when isFavorite is false. Otherwise the buttons come in a fixed order:
   * map always, then share when bit 0x4000000 is set, then website when bit 0x800 is set. For
   * example, zoomLevel 0x800 gives map and website, and 0x4000800 gives all three.
   */
  public en<TabItem> buildActionSet() {
    if (!this.isFavorite()) {
      return en.c();
    }

    ParamsBuilder2 builderMap = Ue3LoggingParams.builder();
    builderMap.clientLeafVe = aq.pn;

    ParamsBuilder2 builderWeb = Ue3LoggingParams.builder();
    builderWeb.clientLeafVe = aq.po;

    ParamsBuilder2 builderShare = Ue3LoggingParams.builder();
    builderShare.clientLeafVe = aq.pm;

    // All three builders get the same tracking id under the same rank test, so the buttons log
    // consistently.
    EventOrigin origin = event.eventProto.origin;
    if (((origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).rank & 1) != 0) {
      builderMap.trackingId = (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title;
      builderWeb.trackingId = (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title;
      builderShare.trackingId = (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title;
    }

    eh fixed = en.g();
    Ue3LoggingParams mapParams = builderMap.build();
    if (bf.a(mapParams.serverEi)
        && bf.a(mapParams.serverVed)
        && mapParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The map button is added whenever the method gets this far, which requires one of the two
    // isFavorite bits.
    fixed.b(
        new ActionButton(
            AndroidResource.tintedDrawable(
                R.drawable.ic_qu_map,
                this.getSectionColor()),
            AndroidResource.cachedString(R.string.ACCESSIBILITY_VIEW_MAP),
            this.getSectionColor(),
            new EventClickListener(MajorEventPage.this),
            false, mapParams));

    if ((this.event.eventProto.zoomLevel & 0x4000000) == 0x4000000) {
      Ue3LoggingParams shareParams = builderShare.build();
      if (bf.a(shareParams.serverEi)
          && bf.a(shareParams.serverVed)
          && shareParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      fixed.b(
          new ActionButton(
              AndroidResource.tintedDrawable(
                  R.drawable.ic_qu_share_white,
                  this.getSectionColor()),
              AndroidResource.cachedString(R.string.SHARE),
              this.getSectionColor(),
              new ShareClickListener(MajorEventPage.this),
              false, shareParams));}

    // Same bit as hasWebsite. Its button uses RetryClickListener.
    boolean hasWebsite = (this.event.eventProto.zoomLevel & 0x800) == 0x800;
    if (hasWebsite) {
      Ue3LoggingParams webParams = builderWeb.build();
      if (bf.a(webParams.serverEi)
          && bf.a(webParams.serverVed)
          && webParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      fixed.b(
          new ActionButton(
              AndroidResource.tintedDrawable(
                  R.drawable.ic_qu_website,
                  this.getSectionColor()),
              AndroidResource.cachedString(R.string.PLACE_WEBSITE),
              this.getSectionColor(),
              new RetryClickListener(MajorEventPage.this),
              false, webParams));}

    return fixed.a();
  }

  /**
   * Computes the same leg count test that the constructor stores in hasPlaces, but from any event
   * and without an instance.
   */
  public static boolean hasUpcomingEvents(MajorEvent event) {
    RouteRequest request = event.eventProto.request;
    RouteDetail detail = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).detail;
    return (detail == null ? RouteDetail.DEFAULT_INSTANCE : detail).legs.size() > 0;
  }

  @Nullable
  public static EventDetails createBannerCard(
          MajorEvent event) {
    UserPreference userPreference = event.eventProto.userPreference;
    // Returns a MajorEventInfo only when zoomLevel bit 0x100000 is set, tinted with getEventColor;
    // otherwise null.
    return (event.eventProto.zoomLevel & 0x100000) == 0x100000
            ? new MajorEventInfo(
            userPreference == null ? UserPreference.DEFAULT_INSTANCE : userPreference,
            getEventColor(event)) : null;
  }

  @Nullable
  public static EventFooter createTicketCard(MajorEvent event, Activity activity) {
    Progress progress = event.eventProto.progress;
    // Both bits 1 and 2 of the progress bitField0 must be set. For example, 3 gives a card while 1
    // or 2 gives null. A missing progress falls back to the default instance and gives null
    // whenever its bits are clear.
    return ((progress == null ? Progress.DEFAULT_INSTANCE : progress).bitField0 & 1) != 0
        && ((progress == null ? Progress.DEFAULT_INSTANCE : progress).bitField0 & 2) == 2
        ? new EventDetailsCard(event, activity)
           : null;
  }

  @Nullable
  public static EventBanner createEventsCard(
          MajorEvent event,
          Lazy<PlacePresenter> placeDetailsProvider) {
    EventOrigin origin = event.eventProto.origin;
    // Built only when the proto has at least one notice. The tracking title is passed only when
    // origin rank bit 1 is set, and null otherwise.
    return (event.eventProto.notices.size() > 0)
        ? new RoadClosuresCardList(
                event.eventProto.notices,
                placeDetailsProvider,
                ((origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).rank & 1) != 0
                        ? (origin == null ? EventOrigin.DEFAULT_INSTANCE : origin).title : null,
                getEventColor(event))
           : null;
  }
}
