/*
 * Models a school or gym choice on the alias page. Like HomeWorkOption, construction queues a
 * background DuplicateAliasCheck, and the option starts disabled with a public selected flag.
 * Clicking writes the type's label into the page's label view and alias field, then saves through
 * onAliasChanged with the contact name given at construction.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingContentModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class PlaceTypeOption implements AliasingContentModel {
    /**
     * Handed unchanged to onAliasChanged on every click.
     */
    private final String contactName;
    public final AliasEditFragment page;
    public boolean selected;
    /**
     * Either SCHOOL_LOCATION or GYM_LOCATION. It serves as the label, the alias text and the key
     * for the icon and logging choices.
     */
    private final int typeLabelResourceId;

    public PlaceTypeOption(AliasEditFragment page, int typeLabelResourceId, String contactName) {
        this.page = page;
        // Any other resource id throws IllegalArgumentException, which is why later code treats
        // every non-school value as gym.
        if (typeLabelResourceId == R.string.SCHOOL_LOCATION || typeLabelResourceId == R.string.GYM_LOCATION) {
            this.typeLabelResourceId = typeLabelResourceId;
            this.contactName = contactName;
            this.selected = false;
            page.executor.execute(new DuplicateAliasCheck(this, typeLabelResourceId), ThreadType.BACKGROUND_THREADPOOL);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Boolean isEnabled() {
        return this.selected;
    }

    @Override
    public final CharSequence getLabel() {
        return this.page.activity.getString(this.typeLabelResourceId);
    }

    @Override
    public final dk onClick() {
        // The label view and alias field are both set before onAliasChanged runs. For example,
        // clicking gym makes the page's alias the localized gym label.
        this.page.labelView.setText(this.typeLabelResourceId);
        this.page.alias = this.page.activity.getString(this.typeLabelResourceId);
        dk result = this.page.onAliasChanged(this.contactName, aq.aF);
        ed.a(this.page);
        return result;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        aq eventCode;
        if (this.typeLabelResourceId == R.string.SCHOOL_LOCATION) {
            eventCode = aq.aG;
        } else {
            // Only gym reaches this branch, given the constructor check.
            eventCode = aq.aD;
        }
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final ag getTrailingIcon() {
        if (this.typeLabelResourceId == R.string.SCHOOL_LOCATION) {
            return b_2.c(R.drawable.quantum_ic_school_white_24);
        }
        // The gym icon gets an explicit tint color, while the school icon is used as is.
        return b_2.a(R.drawable.quantum_ic_fitness_center_black_24, b_2.a(R.color.qu_grey_white_1000));
    }
}
