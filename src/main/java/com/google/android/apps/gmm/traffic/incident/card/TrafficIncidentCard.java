/*
 * Backs an incident card: it keeps the incident's text, icon, link, vote selections and load
 * state, and answers the IncidentCardModel getters from those fields. The constructor either fills
 * the fields at once from a complete EntityKey or sends a details request;
 * IncidentResponseListener applies the reply through populateFrom. Icons arrive through
 * ResourceLoadListener. Votes go out once through sendFeedback, with NetworkErrorListener as
 * callback. Several handlers act only while featureGate is enabled.
 */
package com.google.android.apps.gmm.traffic.incident.card;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.options.ChartCache;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.events.MajorEventStore;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficPayloadSpec;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.intents.IntentBuilder;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.traffic.util.SubscriberChain;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentSeverityLevels;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ao;
import com.google.au.proto.TrafficIncidentRequest;
import com.google.au.proto.traffic.TrafficIncidentRequestBuilder;
import com.google.au.proto.TrafficIncidentResponse;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogLevel;
import com.google.maps.fuel.IncidentRequest;
import com.google.maps.fuel.IncidentRequestBuilder;
import com.google.maps.fuel.SearchResult;
import com.google.maps.proto.DataProvider;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.WazeLink;
import com.google.maps.entity.PromoType;
import com.google.maps.entity.StyleOption;
import com.google.maps.entity.ViewOption;
import com.google.maps.proto.routing.AlertSource;
import com.google.maps.routing2.Category;
import com.google.maps.proto.routing.IncidentType;
import com.google.maps.routing2.Origin;
import com.google.maps.proto.routing.WazeAlert;

public final class TrafficIncidentCard implements IncidentCardModel {
    /**
     * Client info copied into each feedback request; built once in the static block below.
     */
    private static final UserActionEvent DEFAULT_LOG_CONFIG;
    /**
     * Holds the EntityKey id copied by populateFrom; sendFeedback sends it as the request's
     * incidentId.
     */
    private long lastUpdateTime;
    @f.a.a_2
    private Ue3LoggingParams ue3Params;
    @f.a.a_2
    private CharSequence description;
    @f.a.a_2
    private CharSequence detail;
    @f.a.a_2
    public WazeAlert wazeAlert;
    @f.a.a_2
    public CharSequence subtitle;
    @f.a.a_2
    public ag icon;
    /**
     * Set when a feedback request is sent; isDivided then returns false, so sendFeedback sends
     * nothing more unless this is cleared.
     */
    public boolean feedbackSent;
    @f.a.a_2
    public IncidentCardHost cardHost;
    /**
     * Vote selections set by the three vote handlers; they choose the blue or grey tint of the
     * matching icon and are never cleared in this class.
     */
    public boolean helpfulSelected;
    public boolean notHelpfulSelected;
    @f.a.a_2
    public CharSequence linkUrl;
    @f.a.a_2
    public CharSequence linkText;
    public boolean unsureSelected;
    @f.a.a_2
    public Origin tripDistance;
    public boolean showFeedback;
    /**
     * Event id copied by populateFrom and used as the lookup key in findMajorEvent; not the
     * EntityKey passed to the constructor.
     */
    @f.a.a_2
    private CharSequence incidentId;
    /**
     * Listener objects created in the constructor, each holding this card.
     */
    private final RpcCallback<TrafficIncidentRequest, TrafficIncidentResponse> networkCallback;
    private final ResourceListener resourceCallback;
    private final NetworkErrorListener alertCallback;
    public final ExecutorProvider uiExecutor;
    public final ToggleCondition featureGate;
    public final Context context;
    public final DistanceFormatter distanceFormatter;
    private final dagger.b_2<TrafficController> trafficModel;
    @f.a.a_2
    private final dagger.b_2<OptionListener> experiencesProvider;
    @f.a.a_2
    private final dagger.b_2<MajorEventStore> majorEventsProvider;
    public final EventLogger ueLogger;
    private final PackageManager packageManager;
    private final ResourceStore resourceStore;
    private final boolean isWazeHidden;
    public final az viewModelBinder;
    private final boolean trafficEnabled;
    @f.a.a_2
    private final ActionCallback navigationHandler;
    @f.a.a_2
    public final MapSnapshotCallback incidentListener;
    private final TrafficPayloadSpec requestManager;
    /**
     * Starts as the loading string; replaced by populateFrom or by IncidentResponseListener's
     * error and cleared-up branches.
     */
    public CharSequence title;
    private Category primaryText;
    private Category secondaryText;
    private Category tertiaryText;
    /**
     * One of IncidentSeverityLevels LOADING, LOADED or ERROR; also written by
     * IncidentResponseListener and returned by getMaxLines.
     */
    int state;
    /**
     * Category sent with feedback; stays UNKNOWN_INCIDENT_TYPE until populateFrom maps a known
     * type.
     */
    private PromoType incidentType;

    // Client properties attached to every feedback request.
    static {
        UserActionEventBuilder builder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
        LoggingFieldTypes logType = LoggingFieldTypes.PROPERTY_GMM;
        builder.G();
        UserActionEvent payloadConfig = (UserActionEvent) builder.b_3;
        if (logType == null) {
            throw new NullPointerException();
        }
        // Each field write also sets its presence bit in bitField, 0x10000 for property and 0x40
        // for logLevel, before the builder is finished into the constant.
        payloadConfig.bitField |= 0x10000;
        payloadConfig.property = logType.number;
        int debugLevel = LogLevel.TRAFFIC_INCIDENT.code;
        builder.G();
        UserActionEvent levelConfig = (UserActionEvent) builder.b_3;
        levelConfig.bitField |= 0x40;
        levelConfig.logLevel = debugLevel;
        DEFAULT_LOG_CONFIG = (UserActionEvent) builder.L();
    }

    /**
     * The listeners are created first because populateFrom, which may run below, uses
     * resourceCallback. A key with both detail text and an icon key counts as complete and is
     * shown at once as LOADED. Otherwise the card stays LOADING with the loading title until the
     * reply arrives.
     */
    TrafficIncidentCard(DistanceFormatter distanceFormatter, dagger.b_2<TrafficController> trafficModel,
             @f.a.a_2 dagger.b_2<OptionListener> experiencesProvider, @f.a.a_2 dagger.b_2<MajorEventStore> majorEventsProvider,
             EventLogger ueLogger, ResourceStore resourceStore, TrafficIncidentSpec networkRequester, TrafficPayloadSpec requestManager,
             az viewModelBinder, ExecutorProvider uiExecutor, ToggleCondition featureGate, Context context, EntityKey incidentId,
             boolean isWazeHidden, boolean trafficEnabled, @f.a.a_2 ActionCallback pixelSender,
             @f.a.a_2 MapSnapshotCallback incidentListener) {
        this.networkCallback = new IncidentResponseListener(this);
        this.resourceCallback = new ResourceLoadListener(this);
        this.alertCallback = new NetworkErrorListener(this);
        this.uiExecutor = uiExecutor;
        this.featureGate = featureGate;
        this.context = context;
        this.distanceFormatter = distanceFormatter;
        this.trafficModel = trafficModel;
        this.experiencesProvider = experiencesProvider;
        this.majorEventsProvider = majorEventsProvider;
        this.ueLogger = ueLogger;
        this.packageManager = context.getPackageManager();
        this.resourceStore = resourceStore;
        this.isWazeHidden = isWazeHidden;
        this.viewModelBinder = viewModelBinder;
        this.trafficEnabled = trafficEnabled;
        this.navigationHandler = pixelSender;
        this.incidentListener = incidentListener;
        this.requestManager = requestManager;
        this.title = context.getString(R.string.LOADING);
        this.primaryText = Category.DEFAULT_INSTANCE;
        this.secondaryText = Category.DEFAULT_INSTANCE;
        this.tertiaryText = Category.DEFAULT_INSTANCE;
        this.state = IncidentSeverityLevels.LOADING;
        this.incidentType = PromoType.UNKNOWN_INCIDENT_TYPE;
        if (incidentId.getDetailText() != null && incidentId.getIconKey() != null) {
            this.populateFrom(incidentId);
            if (incidentListener != null) {
                incidentListener.onMapSnapshot(incidentId);
            }

            this.state = IncidentSeverityLevels.LOADED;
        } else {
            // The incident is incomplete, so its details are fetched from the server.
            TrafficIncidentRequestBuilder request =
                    (TrafficIncidentRequestBuilder) TrafficIncidentRequest.DEFAULT_INSTANCE.a(br.e, null);
            long entityId = incidentId.getId();
            request.G();
            TrafficIncidentRequest requestProto = (TrafficIncidentRequest) request.b_3;
            if (!requestProto.incidentIds.a()) {
                requestProto.incidentIds = bk.a(requestProto.incidentIds);
            }

            requestProto.incidentIds.a(entityId);
            request.G();
            TrafficIncidentRequest flaggedRequest = (TrafficIncidentRequest) request.b_3;
            // Presence bit 1 marks includeDetails as set, so the request asks for full details of
            // this single id.
            flaggedRequest.bitField |= 1;
            flaggedRequest.includeDetails = true;
            // The reply goes to networkCallback, an IncidentResponseListener, on the UI thread.
            networkRequester.send((TrafficIncidentRequest) request.L(), this.networkCallback, ThreadType.UI_THREAD);
        }

    }

    /**
     * Copies what the card shows from one EntityKey. It is called by the constructor and by
     * IncidentResponseListener. It also requests the icon, maps the type for feedback and rebuilds
     * ue3Params, so a later call replaces all of these.
     */
    final void populateFrom(EntityKey incidentId) {
        // Road closures, speed cameras and speed traps use the key's own title. Other types get a
        // title joined from detail text and delay.
        if (incidentId.getType() != IncidentType.INCIDENT_ROAD_CLOSED && incidentId.getType() != IncidentType.INCIDENT_SPEED_CAMERA
                && incidentId.getType() != IncidentType.INCIDENT_SPEED_TRAP) {
            // Pieces are joined with a spaced middle dot. For example, detail text plus a positive
            // delay gives "detail · formatted delay", while an empty detail and no delay leaves
            // just the generic delay subtitle.
            eh detailBuilder = en.g();
            String detailText = incidentId.getDetailText();
            if (!TextUtils.isEmpty(detailText)) {
                detailBuilder.b(detailText);
            } else if (this.context != null) {
                detailBuilder.b(this.context.getString(R.string.GENERIC_DELAY_SUBTITLE));
            }

            float delay = incidentId.getDelay();
            // A zero or negative delay adds nothing and logs nothing. A positive delay also logs
            // an INCIDENT_DELAY impression carrying the key's server ei and ved.
            if (delay > 0.0F) {
                if (this.ueLogger != null) {
                    ParamsBuilder2 builder = Ue3LoggingParams.builder();
                    builder.serverEi = incidentId.getServerEi();
                    builder.serverVed = incidentId.getServerVed();
                    this.ueLogger.logImpression(ActionTagReader.withVe(builder.build(), EventCode.INCIDENT_DELAY));
                }

                if (this.distanceFormatter == null) {
                    throw new NullPointerException();
                }

                detailBuilder.b(this.distanceFormatter.formatSpeed(delay, null));
            }

            this.title = TextUtils.join(" \u00b7 ", (en) detailBuilder.a());
        } else {
            this.title = incidentId.getTitle();
            incidentId.getSummary();
        }

        // Chosen by IncidentType ordinal, so reordering its constants changes the result: ordinal
        // 0 shows the detail text, 1, 4 and 5 show no subtitle, and any other ordinal, like a null
        // type, shows the title.
        IncidentType subtitleType = incidentId.getType();
        String subtitleText;
        if (subtitleType == null) {
            subtitleText = incidentId.getTitle();
        } else {
            switch (subtitleType.ordinal()) {
                case 0:
                    subtitleText = incidentId.getDetailText();
                    break;
                case 1:
                case 4:
                case 5:
                    subtitleText = null;
                    break;
                default:
                    subtitleText = incidentId.getTitle();
                    break;
            }
        }

        this.subtitle = subtitleText;
        this.description = incidentId.getDescription();
        this.detail = incidentId.getDetail();
        this.incidentId = incidentId.getEventId();
        this.tripDistance = incidentId.getDistanceToTrip();
        if (this.tripDistance != null) {
            if (this.context == null) {
                throw new NullPointerException();
            }

            Resources resources = this.context.getResources();
            if (this.distanceFormatter == null) {
                throw new NullPointerException();
            }

            resources.getString(R.string.DISTANCE_TO_TRIP_LEVEL_NOTICE,
                    this.distanceFormatter.formatProtoDistance(this.tripDistance, true, true, null, null).toString());
        }

        this.wazeAlert = incidentId.getWazeAlert();
        // No icon URL means no resource request. resourceCallback is registered with the request;
        // a result returned right away is used here only if it already carries an item.
        String resourceUrl = SubscriberChain.iconUrl(incidentId.getIconKey());
        if (this.resourceStore == null) {
            throw new NullPointerException();
        }

        ResourceListener resourceCallback = this.resourceCallback;
        ResourceResult resource;
        if (resourceUrl != null) {
            resource = this.resourceStore.requestResource(resourceUrl, SubscriberChain.RESOURCE_PARAMS, resourceCallback);
        } else {
            resource = null;
        }

        ag iconSpec;
        if (resource != null) {
            DefaultOptions options = DefaultOptions.DEFAULT;
            ResourceItem item = resource.item;
            if (item != null) {
                iconSpec = item.toDrawable(options);
            } else {
                iconSpec = null;
            }
        } else {
            iconSpec = null;
        }

        // icon is never null after this call: a missing URL, result or item yields an ao built
        // with no arguments.
        this.icon = iconSpec == null ? new ao(new Object[0]) : iconSpec;
        SerializableProto<Category> primaryLine = incidentId.getPrimaryLine();
        this.primaryText = primaryLine != null
                ? primaryLine.parseValue((dp) Category.DEFAULT_INSTANCE.a(br.d, null), Category.DEFAULT_INSTANCE)
                : Category.DEFAULT_INSTANCE;
        SerializableProto<Category> secondaryLine = incidentId.getSecondaryLine();
        this.secondaryText = secondaryLine != null
                ? secondaryLine.parseValue((dp) Category.DEFAULT_INSTANCE.a(br.d, null), Category.DEFAULT_INSTANCE)
                : Category.DEFAULT_INSTANCE;
        SerializableProto<Category> tertiaryLine = incidentId.getTertiaryLine();
        this.tertiaryText = tertiaryLine != null
                ? tertiaryLine.parseValue((dp) Category.DEFAULT_INSTANCE.a(br.d, null), Category.DEFAULT_INSTANCE)
                : Category.DEFAULT_INSTANCE;
        // The id is stored here, not a clock time, and is later sent as the feedback incidentId.
        this.lastUpdateTime = incidentId.getId();
        IncidentType type = incidentId.getType();
        // Also ordinal-based: 0 road closed, 1 crash, 2 construction, 4 mobile camera, 5 fixed
        // camera, any other unknown. A null type leaves the previous incidentType in place.
        if (type != null) {
            switch (type.ordinal()) {
                case 0:
                    this.incidentType = PromoType.INCIDENT_ROAD_CLOSED;
                    break;
                case 1:
                    this.incidentType = PromoType.INCIDENT_CRASH;
                    break;
                case 2:
                    this.incidentType = PromoType.INCIDENT_CONSTRUCTION;
                    break;
                case 4:
                    this.incidentType = PromoType.INCIDENT_MOBILE_CAMERA;
                    break;
                case 5:
                    this.incidentType = PromoType.INCIDENT_FIXED_CAMERA;
                    break;
                default:
                    this.incidentType = PromoType.UNKNOWN_INCIDENT_TYPE;
                    break;
            }
        }

        // Rebuilt on each call so getLoggingParams follows the latest key's server ei and ved.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverEi = incidentId.getServerEi();
        builder.serverVed = incidentId.getServerVed();
        this.ue3Params = builder.build();
    }

    @Override
    @f.a.a_2
    public final CharSequence getActionLabel() {
        return this.description;
    }

    @Override
    @f.a.a_2
    public final CharSequence getSecondaryText() {
        return this.detail;
    }

    /**
     * A footer exists only for a major event matching incidentId: the cause label, a space, then
     * the event's search-result snippet. The builder is sized exactly; for example, a 6-character
     * label and a 10-character snippet give capacity 17. A missing searchResult falls back to its
     * default instance.
     */
    @Override
    @f.a.a_2
    public final CharSequence getFooter() {
        MajorEvent event = this.findMajorEvent();
        String trafficLabel;
        if (event != null) {
            String cause = this.context.getString(R.string.TRAFFIC_INCIDENT_CAUSE_LABEL);
            SearchResult searchResult = event.eventProto.searchResult;
            String causeValue = (searchResult == null ? SearchResult.DEFAULT_INSTANCE : searchResult).snippet;
            int causeLength = String.valueOf(cause).length();
            int valueLength = String.valueOf(causeValue).length();
            trafficLabel = new StringBuilder(causeLength + 1 + valueLength).append(cause).append(" ").append(causeValue).toString();
        } else {
            trafficLabel = null;
        }

        return trafficLabel;
    }

    /**
     * Besides returning dk.a, when the gate is enabled and a major event matches, it passes the
     * event's experienceId and ChartCache.TRAFFIC_INCIDENT to the OptionListener's open.
     */
    @Override
    public final dk getCloseStyle() {
        MajorEvent event = this.findMajorEvent();
        if (this.featureGate.isEnabled() && event != null) {
            dagger.b_2<OptionListener> experiencesProvider = this.experiencesProvider;
            if (experiencesProvider != null) {
                experiencesProvider.a().open(event.eventProto.experienceId, ChartCache.TRAFFIC_INCIDENT);
            }
        }

        return dk.a;
    }

    @Override
    @f.a.a_2
    public final ag getImageIcon() {
        return this.icon;
    }

    /**
     * Returns null unless the provider exists, it supplies a store, and incidentId is non-empty;
     * the store is then queried with incidentId as a String.
     */
    @f.a.a_2
    private final MajorEvent findMajorEvent() {
        dagger.b_2<MajorEventStore> majorEventsProvider = this.majorEventsProvider;
        return majorEventsProvider != null && majorEventsProvider.a() != null && !TextUtils.isEmpty(this.incidentId)
                ? this.majorEventsProvider.a().getEvent(String.valueOf(this.incidentId))
                : null;
    }

    @Override
    public final Boolean isExpanded() {
        return this.trafficEnabled;
    }

    @Override
    public final Boolean isActionEnabled() {
        return !TextUtils.isEmpty(this.detail);
    }

    @Override
    public final Boolean isActionLiveBadge() {
        return !TextUtils.isEmpty(this.description);
    }

    /**
     * When the gate is enabled, calls showTraffic on the TrafficController; returns dk.a either
     * way.
     */
    @Override
    public final dk getCollapsedStyle() {
        if (this.featureGate.isEnabled()) {
            this.trafficModel.a().showTraffic();
        }

        return dk.a;
    }

    @Override
    public final CharSequence getHeadline() {
        return this.title;
    }

    @Override
    @f.a.a_2
    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    /**
     * These three pairs each read one parsed line: the is* method reports whether its text is
     * non-empty, and the get* method returns that text.
     */
    @Override
    public final Boolean isVisible() {
        return !TextUtils.isEmpty(this.primaryText.text);
    }

    @Override
    public final String getIncidentId() {
        return this.primaryText.text;
    }

    @Override
    public final Boolean isLoading() {
        return !TextUtils.isEmpty(this.secondaryText.text);
    }

    @Override
    public final String getUrl() {
        return this.secondaryText.text;
    }

    @Override
    public final Boolean isCollapsible() {
        return !TextUtils.isEmpty(this.tertiaryText.text);
    }

    @Override
    public final String getImageUrl() {
        return this.tertiaryText.text;
    }

    /**
     * True only when an alert exists and its source maps to AlertSource.WAZE; a source number of 0
     * counts as UNSPECIFIED. onWazeAttributionClick requires this to be true.
     */
    @Override
    public final Boolean isCompact() {
        WazeAlert wazeAlert = this.wazeAlert;
        boolean fromWaze;
        if (wazeAlert != null) {
            int source = AlertSource.forNumber(wazeAlert.source);
            fromWaze = (source == 0 ? AlertSource.UNSPECIFIED : source) == AlertSource.WAZE;
        } else {
            fromWaze = false;
        }

        return fromWaze;
    }

    @Override
    public final Boolean isShowing() {
        return !this.isWazeHidden;
    }

    @Override
    public final ag getTrailingIcon() {
        return com.google.android.libraries.curvular.j.b_2.c(R.drawable.wazelogo);
    }

    /**
     * Prefers the alert's own non-empty attribution text; with no alert or empty text it falls
     * back to a fixed string resource.
     */
    @Override
    public final String getWazeAttributionText() {
        WazeAlert wazeAlert = this.wazeAlert;
        return wazeAlert != null && !TextUtils.isEmpty(wazeAlert.attributionText)
                ? wazeAlert.attributionText
                : this.context.getString(R.string.REPORTED_VIA_WAZE_APP);
    }

    /**
     * With the gate enabled, it logs a WAZE_ATTRIBUTION event and shows a dialog. The dialog's
     * message and positive button depend on whether the com.waze package is installed, and
     * WazeButtonListener gets the same flag. With the gate off, nothing happens.
     */
    @Override
    public final dk onWazeAttributionClick() {
        if (this.featureGate.isEnabled()) {
            EventLogger logger = this.ueLogger;
            EventCode veType = EventCode.WAZE_ATTRIBUTION;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = veType;
            Ue3LoggingParams params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }

            logger.logParams(params);
            // Precondition: the card must be showing an alert whose source is AlertSource.WAZE;
            // otherwise IllegalStateException is thrown, after the event was already logged.
            if (!this.isCompact()) {
                throw new IllegalStateException();
            }

            boolean installed = this.isWazeInstalled();
            new AlertDialog.Builder(this.context).setTitle(R.string.WAZE_ATTRIBUTION_DIALOG_TITLE)
                    .setMessage(!installed ? R.string.WAZE_ATTRIBUTION_DIALOG_CONTENT_NOT_INSTALLED
                    : R.string.WAZE_ATTRIBUTION_DIALOG_CONTENT_ALREADY_INSTALLED)
                    .setNegativeButton(R.string.WAZE_ATTRIBUTION_DIALOG_DISMISS, new DismissDialogListener(this))
                    .setPositiveButton(!installed ? R.string.WAZE_ATTRIBUTION_DIALOG_GET_WAZE
                    : R.string.WAZE_ATTRIBUTION_DIALOG_OPEN_WAZE, new WazeButtonListener(this, installed)).show();
        }

        return dk.a;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getLoggingParams() {
        return this.ue3Params;
    }

    /**
     * Returns an intent only when the alert's presence mask 2 marks its link as set and the link's
     * mask 1 marks its data provider as set; either absence yields null. A null sub-message falls
     * back to its DEFAULT_INSTANCE.
     */
    @f.a.a_2
    static Intent buildWazeIntent(WazeAlert wazeAlert) {
        Intent wazeIntent;
        if ((wazeAlert.bitField & 2) == 2) {
            WazeLink wazeLinkMessage = wazeAlert.link;
            if (wazeLinkMessage == null) {
                wazeLinkMessage = WazeLink.DEFAULT_INSTANCE;
            }

            if ((wazeLinkMessage.bitField & 1) != 0) {
                DataProvider datum = wazeLinkMessage.dataProvider;
                wazeIntent = IntentBuilder.buildIntent(datum == null ? DataProvider.DEFAULT_INSTANCE : datum);
            } else {
                wazeIntent = null;
            }
        } else {
            wazeIntent = null;
        }

        return wazeIntent;
    }

    /**
     * Starts from installed and turns false only when the package manager reports the package name
     * as not found.
     */
    private final boolean isWazeInstalled() {
        boolean installed = true;

        try {
            this.packageManager.getPackageInfo("com.waze", 1);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    static Intent wazeMarketIntent() {
        return new Intent("android.intent.action.VIEW",
                Uri.parse("market://details?id=com.waze&referrer=utm_source%3Dgmm%26utm_campaign%3Dgmm_android"));
    }

    /**
     * A VIEW intent with no data, limited to the com.waze package.
     */
    static Intent wazeLaunchIntent() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.waze");
        return intent;
    }

    /**
     * True when both linkText and linkUrl are non-empty; in this class only
     * IncidentResponseListener sets them.
     */
    @Override
    public final Boolean isHighlighted() {
        return !TextUtils.isEmpty(this.linkText) && !TextUtils.isEmpty(this.linkUrl);
    }

    @Override
    public final Boolean isTappable() {
        return this.showFeedback;
    }

    /**
     * Same as isHighlighted, but false once feedback has been sent; sendFeedback checks both.
     */
    @Override
    public final Boolean isDivided() {
        return this.isHighlighted() && !this.feedbackSent;
    }

    /**
     * Each vote icon is tinted blue when its selection flag is set and grey otherwise.
     */
    @Override
    public final ag getIconLeft() {
        return com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_check_circle_black_48,
                this.helpfulSelected ? com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)
                : com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_400));
    }

    @Override
    public final ag getIconRight() {
        return com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_cancel_white_24,
                this.notHelpfulSelected ? com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)
                : com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_400));
    }

    @Override
    public final ag getIconCenter() {
        return com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_help_black_24,
                this.unsureSelected ? com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)
                : com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_400));
    }

    @Override
    @f.a.a_2
    public final CharSequence getTitle() {
        return this.linkUrl;
    }

    @Override
    @f.a.a_2
    public final CharSequence getContentDescription() {
        return this.linkText;
    }

    /**
     * Each vote handler sets its flag and passes the card to ed.a before sendFeedback, so the flag
     * and tint change even when no request is sent: this one votes NOT_HELPFUL, getTextStyle
     * UNSURE, getBorderStyle HELPFUL.
     */
    @Override
    public final dk getBackgroundColor() {
        this.notHelpfulSelected = true;
        ed.a(this);
        return this.sendFeedback(ViewOption.INCIDENT_CARD, StyleOption.NOT_HELPFUL);
    }

    @Override
    public final dk getTextStyle() {
        this.unsureSelected = true;
        ed.a(this);
        return this.sendFeedback(ViewOption.INCIDENT_CARD, StyleOption.UNSURE);
    }

    @Override
    public final dk getBorderStyle() {
        this.helpfulSelected = true;
        ed.a(this);
        return this.sendFeedback(ViewOption.INCIDENT_CARD, StyleOption.HELPFUL);
    }

    /**
     * Forwards to the optional navigationHandler, which is the constructor's pixelSender; returns
     * dk.a either way.
     */
    @Override
    public final dk getHighlightStyle() {
        ActionCallback navigationHandler = this.navigationHandler;
        if (navigationHandler != null) {
            navigationHandler.onAction();
        }

        return dk.a;
    }

    /**
     * Returns state, one of the IncidentSeverityLevels values set by the constructor or
     * IncidentResponseListener.
     */
    @Override
    public final int getMaxLines() {
        return this.state;
    }

    /**
     * Builds and sends one IncidentRequest when a link is present and no feedback has been sent
     * yet; otherwise it does nothing. Returns dk.a in both cases.
     */
    private final dk sendFeedback(int feedbackType, int logStatus) {
        dk result;
        if (this.isHighlighted() && this.isDivided()) {
            IncidentRequestBuilder feedbackRequestBuilder =
                    (IncidentRequestBuilder) IncidentRequest.DEFAULT_INSTANCE.a(br.e, null);
            UserActionEvent logConfig = DEFAULT_LOG_CONFIG;
            feedbackRequestBuilder.G();
            IncidentRequest feedbackProto = (IncidentRequest) feedbackRequestBuilder.b_3;
            if (logConfig == null) {
                throw new NullPointerException();
            }

            feedbackProto.clientInfo = logConfig;
            feedbackProto.bitField |= 1;
            feedbackRequestBuilder.G();
            feedbackProto = (IncidentRequest) feedbackRequestBuilder.b_3;
            // Both int arguments are one-based enum numbers: 0 is rejected with
            // NullPointerException, and the stored field is one less. For example, logStatus 3
            // becomes vote 2 and feedbackType 1 becomes source 0.
            if (logStatus == 0) {
                throw new NullPointerException();
            }

            // Presence bits 2, 4, 8 and 0x10 mark vote, source, incidentType and incidentId, after
            // bit 1 for clientInfo.
            feedbackProto.bitField |= 2;
            feedbackProto.vote = logStatus - 1;
            feedbackRequestBuilder.G();
            feedbackProto = (IncidentRequest) feedbackRequestBuilder.b_3;
            if (feedbackType == 0) {
                throw new NullPointerException();
            }

            feedbackProto.bitField |= 4;
            feedbackProto.source = feedbackType - 1;
            PromoType incidentType = this.incidentType;
            feedbackRequestBuilder.G();
            feedbackProto = (IncidentRequest) feedbackRequestBuilder.b_3;
            if (incidentType == null) {
                throw new NullPointerException();
            }

            feedbackProto.bitField |= 8;
            feedbackProto.incidentType = incidentType.number;
            long lastUpdateTime = this.lastUpdateTime;
            feedbackRequestBuilder.G();
            feedbackProto = (IncidentRequest) feedbackRequestBuilder.b_3;
            feedbackProto.bitField |= 0x10;
            feedbackProto.incidentId = lastUpdateTime;
            IncidentRequest feedback = (IncidentRequest) feedbackRequestBuilder.L();
            // The reply goes to alertCallback on the UI thread. feedbackSent is set as soon as the
            // request is handed off, not when a reply arrives.
            this.requestManager.send(feedback, this.alertCallback, ThreadType.UI_THREAD);
            this.feedbackSent = true;
            ed.a(this);
            result = dk.a;
        } else {
            result = dk.a;
        }

        return result;
    }
}
