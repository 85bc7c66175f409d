/*
 * Turns a Label into a clickable "not interested" row for PersonalScoreContent. Each call formats
 * the subtitle with the label's language, uses a grey thumbs-down icon, attaches logging params
 * and sets a click runnable that applies the label through ApplyPlaceTask wrapped in a
 * ChainedRunnable with the same host. A new view model is built for each label; the mapper keeps
 * no state but the host.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.entity.Label;

import java.math.RoundingMode;

final class MatchNotInterestedMapper implements com.google.common.a.ao {
    private final PersonalScoreContent host;


    @Override
    public final Object a(Object value) {
        // The input must be a Label; any other type fails with ClassCastException.
        Label label = (Label) value;
        String description = host.activityProvider.getString(R.string.PERSONAL_SCORE_EDIT_MATCH_NOT_INTERESTED, label.language);
        ViewModelBuilderBase viewModelBuilderBase = new ViewModelBuilder();
        DrawableValue iconDrawable = AndroidResource.tintedDrawable(
                R.drawable.quantum_gm_ic_thumb_down_black_24,
                AndroidResource.cachedColor(R.color.mod_grey650));
        // Width and height use the identical expression, so the icon is square.
        DimensionValue width = new DimensionValue(com.google.common.o.a_2.a(24.0) ? 6145 : ((com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17);
        DimensionValue height = new DimensionValue(com.google.common.o.a_2.a(24.0) ? 6145 : ((com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17);
        DrawableValue sizedIcon = DrawableFactory.sizedDrawable(iconDrawable, width, height);
        viewModelBuilderBase.icon = sizedIcon;
        viewModelBuilderBase.subtitle = description;
        ((ViewModelBuilder) viewModelBuilderBase).setViewModel(host);
        EventCode code = EventCode.PERSONAL_SCORE_NOT_INTERESTED;
        
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        Ue3LoggingParams ue3Params = builder.build();
        String paramFailure = null;
        // The check only logs; the params are attached whether or not it fails.
        if (bf.a(ue3Params.serverEi)
                && bf.a(ue3Params.serverVed)
                && ue3Params.clientLeafVe == null) {
            paramFailure = "Attempted to build invalid UE3 params.";
        }
        if (paramFailure != null) {
            Logger.logMessage(paramFailure);
        }
        viewModelBuilderBase.loggingParams = ue3Params;
        // Every row is built enabled, so each label can be tapped.
        viewModelBuilderBase.enabled = true;
        ApplyPlaceTask applyTask = new ApplyPlaceTask(host, label);
        // The apply task is wrapped with the host, so a tap goes through ChainedRunnable instead
        // of running the task directly.
        ChainedRunnable applyLabel = new ChainedRunnable(host, applyTask);
        return ((ViewModelBuilder) viewModelBuilderBase.setClickRunnable(applyLabel)).build();
    }

    MatchNotInterestedMapper(PersonalScoreContent personalScoreContent) {
        this.host = personalScoreContent;
    }

}
