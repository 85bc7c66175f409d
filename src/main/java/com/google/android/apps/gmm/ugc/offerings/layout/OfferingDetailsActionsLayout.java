/*
 * Builds a white panel of three tappable text rows labelled add a photo, suggest an edit and
 * cancel. Each row is wired to a click handler from the OfferingHeaderModel in u_3, which is
 * filled lazily before each read. The add-photo row also gets a visibility node from
 * getAddPhotoVisibility; the other two rows are used as buildLabelRow returns them.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OfferingDetailsActionsLayout extends bs<OfferingHeaderModel> {
    @Override
    protected final h_2 a() {
        // Eight slots: four layout and background values, the margin style, then the three rows in
        // display-array order.
        m[] nodes = new m[8];
        nodes[0] = v.B(Integer.valueOf(-1));
        nodes[1] = v.r(Integer.valueOf(-2));
        nodes[2] = v.J(Integer.valueOf(1));
        nodes[3] = v.a((ag) b_2.a(R.color.google_white));
        // 8dp, encoded as a curvular dimension value
        nodes[4] = OfferingsLayouts.createMarginStyle(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Lazily fills u_3 from the raw class of b(), unwrapping a parameterized type so the Class
        // cast works; repeated before each model read.
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingHeaderModel) e_2.a((Class) type);
        }
        h_2 addPhotoRow = buildLabelRow(R.string.OFFERING_DETAILS_ADD_A_PHOTO, this.u_3.onAddPhotoClicked());
        m[] addPhotoNodes = new m[1];
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingHeaderModel) e_2.a((Class) type);
        }
        addPhotoNodes[0] = v.s(this.u_3.getAddPhotoVisibility());
        // The visibility node is appended to the built row, so only the add-photo row can be
        // hidden by the model.
        nodes[5] = addPhotoRow.a(addPhotoNodes);
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingHeaderModel) e_2.a((Class) type);
        }
        nodes[6] = buildLabelRow(R.string.OFFERING_DETAILS_SUGGEST_AN_EDIT_LABEL, this.u_3.onSuggestEditClicked());
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingHeaderModel) e_2.a((Class) type);
        }
        nodes[7] = buildLabelRow(R.string.CANCEL_BUTTON, this.u_3.onCancelClicked());
        return v.j(nodes);
    }

    /**
     * Combines the string resource i, the click handler and the shared titleStyle into one node;
     * the handler is used as given, with no null check.
     */
    private static h_2 buildLabelRow(int i, dk defaultInstanceHolder) {
        return v.a(new m[]{v.W(Integer.valueOf(i)), v.b(defaultInstanceHolder), OfferingsLayouts.titleStyle});
    }
}
