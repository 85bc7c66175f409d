/*
 * Selects the bottom-bar card whose place matches the event's ClickablePoi. The payload must be a
 * ModelHolder and the event a MapObjectSpec, or the casts throw a ClassCastException. Nothing
 * happens when the card state is null, when the feature isn't a ClickablePoi, or when its feature
 * id is null.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.model.LocalStreamMainModel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.en;

import java.util.List;

public final class RecommendationEventHandler<T> extends TypedEvent<T> {
    private final int mode;

    public RecommendationEventHandler(Class<?> clazz, T payload, ThreadType threadType) {
        super(clazz, payload, threadType);
        mode = 0;
    }

    @Override
    public final void handleEvent(Object event) {
        ModelHolder holder = (ModelHolder) this.payload;
        MapObjectSpec spec = (MapObjectSpec) event;
        LocalStreamMainModel model = holder.model.cardState;
        if (model != null) {
            Locatable feature = spec.feature;
            if (feature instanceof ClickablePoi) {
                FeatureId featureId = ((ClickablePoi) feature).viewBounds;
                if (featureId != null) {
                    long l = featureId.low;
                    List footer;
                    if (model == null) {
                        footer = en.c();
                    } else {
                        footer = model.getBottomBar().getFooter();
                    }

                    // Only the low part of each feature id is compared, and the search stops at
                    // the first hit. Example: footer ids with low parts 11, 42 and 42, and a click
                    // with low 42, select index 1. If no card matches, the selection is left
                    // unchanged.
                    for (int i = 0; i < footer.size(); ++i) {
                        CardData data = (CardData) footer.get(i);
                        if (data.getPlace().getFeatureId().low == l) {
                            model.getBottomBar().selectItem(i, true);
                            CurvularViews.unbind(model.getBottomBar());
                            break;
                        }
                    }
                }
            }
        }
    }
}
