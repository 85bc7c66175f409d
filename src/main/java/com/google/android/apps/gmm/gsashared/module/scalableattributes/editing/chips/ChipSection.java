/*
 * Groups the chips for one titled section. The constructor reads each attribute's point type and
 * builds an AttributeChip for only one type, while two other types just look up attributeInfos and
 * add nothing. expanded starts true and is reported through isEnabled, and the presenter turns it
 * off for the first section.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.chips;

import android.content.res.Resources;

import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.callbacks.AttributeChangeListener;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.AttributeEditState;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.ItemModel;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.PageModel;
import com.google.maps.proto.PointTypes;
import com.google.maps.proto.RoadPoint;
import com.google.maps.proto.ScalableAttribute;

import java.util.ArrayList;
import java.util.List;

public final class ChipSection implements PageModel {
    private final List<ItemModel> chips = new ArrayList();
    public boolean expanded;
    private final String title;

    public ChipSection(List<ScalableAttribute> attributeList, String title, AttributeEditState initialValues, AttributeChangeListener listener, Resources resources) {
        this.title = title;
        this.expanded = true;
        List<ItemModel> items = this.chips;
        for (ScalableAttribute attribute : attributeList) {
            // An attribute with no value is classified by the default RoadPoint's type.
            RoadPoint value = attribute.value;
            if (value == null) {
                value = RoadPoint.defaultInstance;
            }
            int type = PointTypes.forNumber(value.type);
            // A number that forNumber maps to 0 is replaced by UNSPECIFIED before the switch.
            if (type == 0) {
                type = PointTypes.UNSPECIFIED;
            }
            // The cases are the type constant minus one. Case 1 is the only one that yields a
            // chip, so attributes of every other type are left out of getChildren.
            switch (type - 1) {
                case 1:
                    if (attribute == null) {
                        throw new NullPointerException();
                    }
                    items.add(new AttributeChip(attribute, listener, resources));
                    continue;
                // These lookups need initialValues to be non-null, and a null state throws only
                // when such a type appears.
                case 2:
                    // Looked up, but no chip is built for this type.
                    initialValues.attributeInfos.get(attribute.id);
                    continue;
                case 3:
                    initialValues.attributeInfos.get(attribute.id);
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Boolean isEnabled() {
        return Boolean.valueOf(this.expanded);
    }

    @Override
    public String getName() {
        return this.title;
    }

    @Override
    public List<ItemModel> getChildren() {
        return this.chips;
    }
}
