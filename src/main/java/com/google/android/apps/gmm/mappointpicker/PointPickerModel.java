/*
 * Panel model for the point picker. It reports address text, visibility and whether the address is
 * shown, all from the addressText, visible and pinned fields inherited from PickerPanel, which the
 * fragments set directly. Binding a subtitle confirms the point through the owning fragment. It
 * also builds the UE3 logging params for the primary and secondary actions, each tagged with its
 * own client leaf VE.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;

import javax.annotation.Nullable;

public class PointPickerModel extends PickerPanel {
    public final PointPickerBaseFragment pickerFragment;

    PointPickerModel(PointPickerBaseFragment pickerFragment2, PickerArgs pickerArgs) {
        super(pickerFragment2, pickerArgs);
        this.pickerFragment = pickerFragment2;
    }

    @Override
    public final Boolean isAddressShown() {
        // Shown when the panel is pinned, or when bf.a is false for the current address text.
        return Boolean.valueOf(this.pinned || !bf.a(getAddressText()));
    }

    @Override
    public final String getAddressText() {
        return this.addressText;
    }

    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(this.visible);
    }

    @Override
    public final dk bindSubtitle(@Nullable String subtitle) {
        // The subtitle argument is not used; each call confirms the current point through the
        // fragment.
        this.pickerFragment.onPointConfirmed();
        return dk.a;
    }

    @Override
    public Ue3LoggingParams getPrimaryLoggingParams() {
        com.google.common.logging.aq eventCode = com.google.common.logging.aq.VQ;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        // The warning fires only if both server fields pass bf.a and clientLeafVe is still null
        // after build, even though the builder was given eventCode.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public Ue3LoggingParams getSecondaryLoggingParams() {
        // Same construction as the primary params; only the event code differs.
        com.google.common.logging.aq eventCode = com.google.common.logging.aq.VR;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }
}
