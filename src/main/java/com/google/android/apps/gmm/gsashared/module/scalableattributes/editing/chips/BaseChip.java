/*
 * Gives an attribute chip its look from an integer state. State 2 gives the true drawables and the
 * available label, state 3 the false ones and the unavailable label, and any other value the
 * not-set ones. Subclasses change the state, and width, height, label and alignment are all read
 * from it.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.chips;

import android.content.res.Resources;

import com.google.ag.br;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.ItemModel;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.StepCycle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.maps.proto.RoadRequest;
import com.google.maps.proto.RoadRequestBuilder;
import com.google.maps.proto.ScalableAttribute;

public abstract class BaseChip implements ItemModel {
    public final ScalableAttribute attribute;
    private final RoadRequestBuilder builder = (RoadRequestBuilder) RoadRequest.defaultInstance.a(br.e, null);
    private final Resources resources;
    /**
     * This field is public and mutable so subclasses can move it. Every getter here switches on
     * its literal values 2 and 3.
     */
    public int state;

    public BaseChip(ScalableAttribute attribute, Resources resources) {
        this.attribute = attribute;
        this.resources = resources;
        this.state = StepCycle.STATE_FIRST;
        RoadRequestBuilder requestBuilder = this.builder;
        // attribute must be non-null with a non-null id, or construction fails with a
        // NullPointerException.
        String id = attribute.id;
        requestBuilder.G();
        RoadRequest roadRequest = (RoadRequest) requestBuilder.b_3;
        if (id == null) {
            throw new NullPointerException();
        }
        roadRequest.bitField0 |= 1;
        roadRequest.id = id;
    }

    @Override
    public ag getWidth() {
        switch (this.state) {
            case 2:
                return b_2.c(R.drawable.chip_true);
            case 3:
                return b_2.c(R.drawable.chip_false);
            default:
                return b_2.c(R.drawable.chip_not_set);
        }
    }

    @Override
    public String getKey() {
        return this.attribute.name;
    }

    @Override
    public ag getHeight() {
        switch (this.state) {
            case 2:
                return b_2.c(R.drawable.quantum_ic_done_white_18);
            case 3:
                return b_2.c(R.drawable.quantum_ic_not_interested_white_18);
            default:
                return b_2.c(R.drawable.quantum_ic_add_grey600_18);
        }
    }

    @Override
    public CharSequence getLabel() {
        // The key is the format argument of each string, so a subclass that overrides getKey
        // changes the text. AttributeChip does this and returns an empty string for a null
        // attribute.
        String key = getKey();
        switch (this.state) {
            case 2:
                return this.resources.getString(R.string.EDIT_SCALABLE_ATTRIBUTES_CHIP_LABEL_AVAILABLE, key);
            case 3:
                return this.resources.getString(R.string.EDIT_SCALABLE_ATTRIBUTES_CHIP_LABEL_UNAVAILABLE, key);
            default:
                return this.resources.getString(R.string.EDIT_SCALABLE_ATTRIBUTES_CHIP_LABEL_UNKNOWN, key);
        }
    }

    @Override
    public v getAlignment() {
        // Both set states share the white color, and only chips that are not set use grey.
        switch (this.state) {
            case 2:
            case 3:
                return b_2.a(R.color.quantum_white_100);
            default:
                return b_2.a(R.color.quantum_grey800);
        }
    }
}
