/*
 * Row model for one waypoint in the directions editor, built from a Waypoint, its position and
 * display flags. Most getters return a single field or flag under the interface's method names;
 * for example, getMinWidth returns index and getMaxWidth returns count. Logging params are
 * computed once in the constructor from index and isStart. The click and key actions forward this
 * row's index to the two listeners. getView renders the waypoint's stored renderables, or builds
 * one text renderable from its display name.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.directions.model.IndexSelectionListener;
import com.google.android.apps.gmm.directions.model.TabSelectionListener;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.render.text.TextRenderableBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoLists;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.au.proto.PixelSize;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.aq;
import com.google.maps.routing2.EntityType;
import com.google.maps.api.routing.Renderable;
import com.google.maps.api.routing.RenderableBuilder;
import com.google.maps.api.routing.TextComponent;
import com.google.maps.api.routing.TextComponentBuilder;

import javax.annotation.Nullable;

public final class WaypointViewModel implements DirectionsRowModel {
    private final Context context;
    /**
     * Not set by the constructor, so it starts false; read by isLoaded.
     */
    public boolean selected;
    public IndexSelectionListener removeListener;
    public TabSelectionListener nameListener;
    public StringResourceSpec label;
    @Nullable
    public StringResourceSpec secondaryLabel;
    public Waypoint point;
    public int index;
    public int count;
    public boolean isStart;
    public boolean showOnMap;
    public boolean showRemove;
    public boolean showAddress;
    public boolean showHint;
    public boolean isPlaceholder;
    public Ue3LoggingParams loggingParams;

    public WaypointViewModel(
            Context context,
            IndexSelectionListener removeListener,
            TabSelectionListener nameListener,
            StringResourceSpec label,
            @Nullable StringResourceSpec secondaryLabel,
            Waypoint point,
            int index,
            int count,
            boolean isStart,
            boolean showOnMap,
            boolean showRemove,
            boolean showAddress,
            boolean showHint,
            boolean isPlaceholder) {
        this.context = context;
        this.removeListener = removeListener;
        this.nameListener = nameListener;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.point = point;
        this.index = index;
        this.count = count;
        this.isStart = isStart;
        this.showOnMap = showOnMap;
        this.showRemove = showRemove;
        this.showAddress = showAddress;
        this.showHint = showHint;
        this.isPlaceholder = isPlaceholder;

        // Built once here, so later writes to the public index or isStart fields do not update
        // loggingParams.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        aq visualElement = visualElementFor(index, isStart);
        builder.clientLeafVe = visualElement;
        builder.indexBuilder.set(index);
        Ue3LoggingParams params = builder.build();
        // A failed check only logs; the params are still stored.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
    }

    @Override
    public final Integer getMinWidth() {
        return this.index;
    }

    @Override
    public final Integer getMaxWidth() {
        return this.count;
    }

    @Override
    public final Ue3LoggingParams getLocation() {
        return this.loggingParams;
    }

    /**
     * Index 0 always picks the first constant whatever isStart is; otherwise isStart chooses. For
     * example, (0, false) gives mS, (2, true) gives mB and (2, false) gives mW.
     */
    public static aq visualElementFor(int index, boolean isStart) {
        if (index == 0) {
            return aq.mS;
        }
        return isStart ? aq.mB : aq.mW;
    }

    @Override
    public final Boolean isCompact() {
        // True only for the row at index 0.
        return this.index == 0;
    }

    @Override
    public final Boolean isShowingHeader() {
        return this.isStart;
    }

    @Override
    public final Boolean isHighlighted() {
        // Compares the entity type by reference, which is valid for enum constants.
        return this.point.entityType == EntityType.ENTITY_TYPE_MY_LOCATION;
    }

    @Override
    public final StringResourceSpec getTextStyle() {
        return this.label;
    }

    @Override
    @Nullable
    public final StringResourceSpec getSubtextStyle() {
        return this.secondaryLabel;
    }

    @Override
    public final Boolean isBold() {
        // True only when the point equals Waypoint.EMPTY by equals().
        return Boolean.valueOf(this.point.equals(Waypoint.EMPTY));
    }

    @Override
    public final Boolean isItalic() {
        return Boolean.valueOf(this.showRemove);
    }

    @Override
    public final Boolean isUnderlined() {
        return Boolean.valueOf(this.showAddress);
    }

    @Override
    public final Boolean isClickable() {
        return Boolean.valueOf(this.showHint);
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        // Reports this row's current index, so it stays correct if index is reassigned after
        // construction.
        this.removeListener.onIndexSelected(this.index);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getActionForKey(@Nullable String key) {
        this.nameListener.onTabSelected(this.index, key);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DrawableValue getIcon() {
        // The my-location icon takes priority over the isStart choice. For example, a my-location
        // waypoint with isStart true still gets the your-location drawable.
        if (this.point.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
            return com.google.android.libraries.curvular.drawable.AndroidResource.cachedDrawable(R.drawable.fusebox_yourlocation);
        }
        return Boolean.valueOf(this.isStart).booleanValue()
                ? com.google.android.libraries.curvular.drawable.AndroidResource.cachedDrawable(R.drawable.ic_qu_place_small)
                : com.google.android.libraries.curvular.drawable.AndroidResource.cachedDrawable(R.drawable.fusebox_midpoint);
    }

    @Override
    public final DirectionsView getView() {
        Object defaultView = DirectionsView.DEFAULT;
        Waypoint waypoint = this.point;
        en renderables;
        // Stored renderables are parsed as-is; the fallback below is used only when the list is
        // empty.
        if (!waypoint.renderables.isEmpty()) {
            renderables = (en) ProtoLists.parseAll(waypoint.renderables, new eo(),
                    (com.google.ag.dp) Renderable.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                    Renderable.DEFAULT_INSTANCE);
        } else {
            // Without stored renderables, show the waypoint name as a single text renderable.
            String name = waypoint.getDisplayName(true);
            TextRenderableBuilder renderableBuilder = new TextRenderableBuilder();
            String text = bf.b(name);
            TextComponentBuilder textBuilder = renderableBuilder.text;
            textBuilder.G();
            TextComponent textComponent = (TextComponent) textBuilder.b_3;
            // A null text aborts with NullPointerException before the text component is modified.
            if (text == null) {
                throw new NullPointerException();
            }
            // Each field write is paired with its bit in bitField: 1 for text here, 2 for the text
            // component below.
            textComponent.bitField |= 1;
            textComponent.text = text;
            RenderableBuilder builder = renderableBuilder.renderable;
            builder.G();
            Renderable renderable = (Renderable) builder.b_3;
            renderable.textComponent = (TextComponent) textBuilder.L();
            renderable.bitField |= 2;
            // The fallback always yields exactly one renderable.
            renderables = en.a((Renderable) builder.L());
        }
        PixelSize pixelSize = PixelSize.SVG_DARK;
        return new DirectionsView(renderables, pixelSize);
    }

    public final CharSequence getDisplayText() {
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the resolved label.
        return TextUtils.isEmpty(this.point.getDisplayName(true))
                ? this.label.resolve(this.context)
                : this.point.getDisplayName(true);
    }

    @Override
    public final CharSequence getText() {
        String address = this.point.getDisplayName(true);
        // Both accessibility strings embed the raw display name even when it is empty, unlike
        // getDisplayText, which falls back to the label.
        return this.context.getString(R.string.ACCESSIBILITY_REMOVE_WAYPOINT, address);
    }

    @Override
    public final CharSequence getSubtext() {
        String address = this.point.getDisplayName(true);
        return this.context.getString(R.string.ACCESSIBILITY_WAYPOINT_GRABBER, address);
    }

    @Override
    public final Boolean isSeparated() {
        return Boolean.valueOf(this.isPlaceholder);
    }

    @Override
    public final Boolean isChecked() {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Portrait gives true, wide
        // landscape gives true, and narrow landscape gives false.
        return Boolean.valueOf(
                this.context.getResources().getConfiguration().orientation != 2
                        || ViewModelBinder.isWideLayout(this.context.getResources().getConfiguration()));
    }

    @Override
    public final Boolean isFocusable() {
        // True for even indexes. Index 0 gives true, 3 gives false, and -1 gives false because -1
        // & 1 is 1.
        return Boolean.valueOf(((this.index & 1) ^ 1) != 0);
    }

    @Override
    public final Boolean isLoaded() {
        return Boolean.valueOf(this.selected);
    }

    @Override
    public final Boolean isPinned() {
        return this.point.pinned;
    }

    @Override
    public final Boolean isHidden() {
        // Returns showOnMap directly; a row flagged to show on the map reports itself hidden.
        return Boolean.valueOf(this.showOnMap);
    }
}
