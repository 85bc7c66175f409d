/*
 * Builds the notes text for a ConstellationDetailsViewModel as a hashtag text view: nineteen
 * entries go to HashtagViews.hashtagTextView. getNotes() feeds both the cm.a entry at slot 0 and
 * the hashtag text at slot 17, and getHashtagClickHandler() supplies the click handler.
 * ConstellationDetailsLayout binds it to its own view model with no extra entries.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.base.bindings.LoggingBindings;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodel.ConstellationDetailsViewModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagStyle;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagViews;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ConstellationNotesLayout extends bs<ConstellationDetailsViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The text entries at slots 8 to 10, 13 and 14 match the text block of
        // ConstellationHeaderLayout.
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[19];
        // Resolve the view model proxy on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Slot 0 passes cm.a(getNotes()) to v.r and slot 3 passes -2 to v.r, the same pairing the
        // subtitle and description use in ConstellationDetailsLayout.
        attributes[0] = v.r(cm.a(u_3.getNotes()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[1] = HashtagViews.hashtagClickHandler(u_3.getHashtagClickHandler());
        // -1 and -2 are inlined here; they equal Android's MATCH_PARENT and WRAP_CONTENT.
        attributes[2] = v.B(Integer.valueOf(-1));
        attributes[3] = v.r(Integer.valueOf(-2));
        attributes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        attributes[5] = v.t(Dimensions.mediumSize());
        attributes[6] = v.q(Dimensions.mediumSize());
        attributes[7] = v.p(Dimensions.smallSize());
        attributes[8] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        attributes[9] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
        // 3sp
        attributes[10] = v.a(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false);
        // Android's LinkMovementMethod is what lets clickable spans in a TextView receive taps;
        // getInstance() returns a shared instance.
        attributes[11] = v.a(LinkMovementMethod.getInstance());
        attributes[12] = HashtagViews.hashtagStyle(HashtagStyle.HIGHLIGHTED);
        attributes[13] = v.F(Integer.valueOf(3));
        attributes[14] = v.X(5);
        // One enabled value drives both v.k and HashtagViews.linkifyHashtags.
        Boolean enabled = true;
        attributes[15] = v.k(enabled);
        attributes[16] = HashtagViews.linkifyHashtags(enabled);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ConstellationDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[17] = HashtagViews.hashtagText(u_3.getNotes());
        // This is the last of slots 0 to 18, so adding an entry means raising the array size of
        // 19.
        attributes[18] = LoggingBindings.visualElement(aq.Nl);
        return HashtagViews.hashtagTextView(attributes);
    }
}
