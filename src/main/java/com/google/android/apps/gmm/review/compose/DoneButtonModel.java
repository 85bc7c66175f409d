/*
 * Builds the floating done button for the review screen: the constructor hands FabButtonBase its
 * tint, send icon, label and logging params, and a click runs the supplied callback.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

final class DoneButtonModel extends FabButtonBase {
    private final Runnable onDone;

    public DoneButtonModel(Context context, boolean isHighlighted, Runnable onDone2) {
        // Highlighted buttons get white-on-blue and others grey-on-light-blue-grey; the helpers
        // are static because they run before super and cannot touch instance state. The literal 1,
        // true and 0 take their meaning from FabButtonBase.
        super(context, 1, isHighlighted ? TintStyle.WHITE_ON_BLUE : TintStyle.GREY_ON_LIGHT_BLUE_GREY, largeScreenDrawable(), context.getString(R.string.DONE), doneParams(), true, 0);
        this.onDone = onDone2;
    }

    private static LargeScreenDrawable largeScreenDrawable() {
        DrawableValue sendDrawable = AndroidResource.cachedDrawable(R.drawable.ic_qu_send);
        // The same send drawable goes both inside the array and as the second argument.
        return new LargeScreenDrawable(new Object[]{sendDrawable}, sendDrawable);
    }

    private static Ue3LoggingParams doneParams() {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.REVIEW_DONE_BUTTON;
        Ue3LoggingParams result = paramsBuilder.build();
        if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return result;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // onDone is not null-checked, so a null callback fails only when the button is clicked.
        this.onDone.run();
        return DefaultInstanceHolder.INSTANCE;
    }
}
