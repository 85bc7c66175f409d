package com.google.android.apps.gmm.directions.routes;

import com.google.android.apps.maps.R;
import com.google.maps.routing2.Tags;

import javax.annotation.Nullable;

public final class DelayColors {
    /** Maps a delay state to a color resource, or 0 when there is none. */
    public static int getDelayColor(@Nullable Tags tags) {
        if (tags == null) {
            tags = Tags.DELAY_NODATA;
        }
        // Matches on ordinal, so reordering the Tags constants changes the colors.
        switch (tags.ordinal()) {
            case 1:
                return R.color.qu_google_red_500;
            case 2:
                return R.color.qu_yellow_900;
            case 3:
                return R.color.qu_google_green_500;
            default:
                return 0;
        }
    }
}
