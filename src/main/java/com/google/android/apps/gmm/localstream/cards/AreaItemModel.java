/*
 * View model for one followable area row. It wraps a PlaceListItem, the AreaParams built for it
 * and a LogEventType that records which kind of source the row came from. Three package
 * constructors take a stream entry, a bare item or a place list entry, and each funnels into one
 * private constructor that stores the fields and caches the area name. Row state lives in public
 * mutable fields: the editable, selected and removable flags, an icon, a position and a listener.
 * Nothing here assigns those fields, so they keep their Java defaults until callers set them.
 * Clicks go either to the LocalStreamModel or to the listener.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.library.area.PlaceListEntry;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.library.area.params.AreaParams;
import com.google.android.apps.gmm.localstream.library.area.params.AreaParamsFactory;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.FollowAreaModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.LogEventType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;

import javax.annotation.Nullable;

public class AreaItemModel implements FollowAreaModel {
    public final PlaceListItem area;
    public final AreaParams areaParams;
    private final FollowAreaButtonFactory presenterFactory;
    private final LocalStreamModel viewFactory;
    private final BaseFragmentActivity fragment;
    /**
     * Gates getClickAction and is what isSelectable reports.
     */
    public boolean editable;
    /**
     * Reported by isShowing.
     */
    public boolean selected;
    @Nullable
    public AreaItemListener listener;
    /**
     * Reported by isLoading.
     */
    public boolean removable;
    /**
     * Fixed by the constructor that was used: LOCAL_STREAM_ENTRY, PLACE_LIST_ITEM or
     * PLACE_LIST_ENTRY. Its numeric code feeds getLoggingParams.
     */
    private final LogEventType eventType;

    static {
        AreaItemModel.class.getSimpleName();
    }

    /**
     * Builds AreaParams directly from the factory's five providers plus the entry, checking each
     * one with indices 1 to 6. Only this path hands the entry itself to AreaParams, whose entry
     * field getClickAction checks before falling back to the item.
     */
    AreaItemModel(BaseFragmentActivity fragment, FollowAreaButtonFactory presenterFactory, LocalStreamModel viewFactory, AreaParamsFactory areaParamsFactory,
                  LocalStreamEntry entry) {
        this(fragment, presenterFactory, viewFactory, new AreaParams(AreaParamsFactory.checkNotNull(areaParamsFactory.baseProvider.get(), 1),
                AreaParamsFactory.checkNotNull(areaParamsFactory.eventProvider.get(), 2),
                AreaParamsFactory.checkNotNull(areaParamsFactory.annotationProvider.get(), 3),
                AreaParamsFactory.checkNotNull(areaParamsFactory.responseProvider.get(), 4),
                AreaParamsFactory.checkNotNull(areaParamsFactory.loggingProvider.get(), 5),
                AreaParamsFactory.checkNotNull(entry, 6)), entry.getItem(), LogEventType.LOCAL_STREAM_ENTRY);
    }

    /**
     * Lets areaParamsFactory.create build the params for a bare item, and tags events as
     * PLACE_LIST_ITEM.
     */
    AreaItemModel(BaseFragmentActivity fragment, FollowAreaButtonFactory presenterFactory, LocalStreamModel viewFactory, AreaParamsFactory areaParamsFactory, PlaceListItem area) {
        this(fragment, presenterFactory, viewFactory, areaParamsFactory.create(area), area, LogEventType.PLACE_LIST_ITEM);
    }

    /**
     * Same as the item constructor, except that the item is taken out of the entry and events are
     * tagged PLACE_LIST_ENTRY.
     */
    AreaItemModel(BaseFragmentActivity fragment, FollowAreaButtonFactory presenterFactory, LocalStreamModel viewFactory, AreaParamsFactory areaParamsFactory, PlaceListEntry entry) {
        this(fragment, presenterFactory, viewFactory, areaParamsFactory.create(entry.getItem()), entry.getItem(), LogEventType.PLACE_LIST_ENTRY);
    }

    private AreaItemModel(BaseFragmentActivity fragment, FollowAreaButtonFactory presenterFactory, LocalStreamModel viewFactory, AreaParams areaParams,
                          PlaceListItem area, LogEventType eventType) {
        this.fragment = fragment;
        this.presenterFactory = presenterFactory;
        this.viewFactory = viewFactory;
        this.areaParams = areaParams;
        this.area = area;
        // The area name is read only once, here; getBackground uses this cached value rather than
        // asking the item again.
        this.areaName = area.getAreaName();
        this.eventType = eventType;
    }

    @Override
    public final LocalStreamBadge getPrimaryAction() {
        FollowAreaButtonFactory factory = this.presenterFactory;
        AreaParams params = this.areaParams;
        LogEventType type = this.eventType;


        return new FollowAreaButton(FollowAreaButtonFactory.checkNotNull(factory.fragmentProvider.get(), 1),
                FollowAreaButtonFactory.checkNotNull(factory.activityProvider.get(), 2),
                FollowAreaButtonFactory.checkNotNull(params, 3), FollowAreaButtonFactory.checkNotNull(type, 4));
    }

    @Override
    public final String getName() {
        return this.area.getName();
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.fragment.getString(R.string.LOCALSTREAM_ACCESSIBILITY_REMOVE_AREA_FROM_LIST, new Object[]{this.area.getName()});
    }

    @Override
    public final CharSequence getDescription() {
        return this.fragment.getString(R.string.LOCALSTREAM_ACCESSIBILITY_EDIT_AREA, new Object[]{this.area.getName()});
    }

    @Override
    public final Boolean isSelectable() {
        return Boolean.valueOf(this.editable);
    }

    @Override
    public final Boolean isShowing() {
        return Boolean.valueOf(this.selected);
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        // Does nothing unless editable is true. When the params hold an entry, the entry is
        // reported to the LocalStreamModel; otherwise the bare item is reported. The same holder
        // instance is returned in every case.
        if (this.editable) {
            AreaParams params = this.areaParams;
            LocalStreamEntry entry = params.entry;
            if (entry != null) {
                this.viewFactory.onEntryClick(entry);
            } else {
                this.viewFactory.onEntryClick(params.item);
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSecondaryClickAction() {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        AreaItemListener areaItemListener = this.listener;
        if (areaItemListener == null) {
            throw new NullPointerException();
        }
        areaItemListener.onAreaChanged(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Builds logging params from the event type code and the position. A non-zero code is written
     * into a RouteStep message as durationSeconds, with the value 8 ORed into its bit field, and
     * that message is encoded as the server ved. For example, code 5 gives durationSeconds 5. A
     * code of 0 leaves the ved as an empty string.
     */
    @Override
    public final Ue3LoggingParams getLoggingParams() {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        int eventTypeCode = this.eventType.code;
        if (eventTypeCode != 0) {
            RouteStepBuilder ueMetadata = (RouteStepBuilder) (com.google.ag.bl) RouteStep.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            ueMetadata.G();
            RouteStep ueMetaDataMessage = (RouteStep) ueMetadata.b_3;

            ueMetaDataMessage.bitField0 |= 8;
            ueMetaDataMessage.durationSeconds = eventTypeCode;

            paramsBuilder.serverVed = ImpressionProtoCodec.encodeVisualElement((RouteStep) (com.google.ag.bk) ueMetadata.L());
        } else {
            paramsBuilder.serverVed = "";
        }
        // The position is set after both branches, so a code of 0 still carries the row position.
        paramsBuilder.visualElementParams.setPosition(this.position);
        Ue3LoggingParams paramsBuilt = paramsBuilder.build();
        // When the checks on serverEi and serverVed both pass and no client leaf ve is set, a
        // message is logged; the built params are returned either way.
        if (bf.a(paramsBuilt.serverEi) && bf.a(paramsBuilt.serverVed) && paramsBuilt.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return paramsBuilt;
    }

    @Override
    public final Boolean isRemovable() {
        // True exactly when an icon has been assigned, independent of the removable field.
        return Boolean.valueOf(this.icon != null);
    }

    @Override
    @Nullable
    public final DrawableValue getIcon() {
        return this.icon;
    }

    @Override
    public final ImageModel getBackground() {
        // Uses the name cached at construction. A null name yields an empty ImageModel instead of
        // one built from the name.
        String str = this.areaName;
        if (str == null) {
            return new ImageModel();
        }
        return StreamCardUtils.createImageModel(str, FifeImageMode.FULLY_QUALIFIED);
    }

    @Override
    public final Boolean isLoading() {
        // Mirrors the removable field.
        return Boolean.valueOf(this.removable);
    }

    /**
     * Read by getLoggingParams as the visual element position; defaults to 0.
     */
    public int position;
    @Nullable
    private String areaName;
    /**
     * Null until assigned; it drives both getIcon and isRemovable.
     */
    @Nullable
    public DrawableValue icon;
}
