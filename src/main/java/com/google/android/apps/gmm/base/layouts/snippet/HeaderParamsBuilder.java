/*
 * Fluent setter interface for HeaderParams. Each setter takes one value and returns a builder, so
 * calls chain, and build() produces the HeaderParams that buildHeaderLayout reads. Setters with
 * the nullable annotation match accessors that may return null. The rest match the values both
 * factories always fill in.
 */
package com.google.android.apps.gmm.base.layouts.snippet;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.v;

public interface HeaderParamsBuilder {
    HeaderParams build();

    HeaderParamsBuilder ue3Params(@f.a.a_2 Ue3LoggingParams value);

    HeaderParamsBuilder icon(@f.a.a_2 ImageModel value);

    HeaderParamsBuilder overflowMenu(@f.a.a_2 CardBadgesModel value);

    HeaderParamsBuilder headerAction(@f.a.a_2 dk
            value);

    /**
     * Neither factory calls this. When it is left unset or set to null, buildHeaderLayout falls
     * back to m.e.
     */
    HeaderParamsBuilder iconOverlay(@f.a.a_2 h_2 value);

    HeaderParamsBuilder titleStyle(m value);

    HeaderParamsBuilder detailTextSize(aw value);

    HeaderParamsBuilder detailColor(v value);

    HeaderParamsBuilder headerActionEnabled(Boolean value);

    /**
     * Both factories assign the title field directly instead of calling this.
     */
    HeaderParamsBuilder title(@f.a.a_2 CharSequence value);

    HeaderParamsBuilder trailingImageContentDescription(@f.a.a_2 String value);

    HeaderParamsBuilder trailingImageUe3Params(@f.a.a_2 Ue3LoggingParams value);

    HeaderParamsBuilder trailingImage(@f.a.a_2 ImageModel value);

    HeaderParamsBuilder headerSecondaryAction(@f.a.a_2 dk
            value);

    HeaderParamsBuilder detail(@f.a.a_2 CharSequence value);

    HeaderParamsBuilder headerSecondaryActionEnabled(Boolean value);

    HeaderParamsBuilder trailingImageAction(@f.a.a_2 dk
            value);

    HeaderParamsBuilder secondaryDetail(@f.a.a_2 CharSequence value);

    HeaderParamsBuilder trailingImageActionEnabled(Boolean value);

    HeaderParamsBuilder tertiaryDetail(@f.a.a_2 CharSequence value);

    /**
     * HeaderLayoutBuilder.a() passes its compact flag here, replacing the factory's FALSE.
     */
    HeaderParamsBuilder detailMultiline(Boolean value);

    HeaderParamsBuilder overflowMenuContentDescription(@f.a.a_2 CharSequence value);

    HeaderParamsBuilder alternateIconStyle(Boolean value);
}
