/*
 * Builds Labels messages; each new builder starts from Labels.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabelsBuilder extends bl<Labels, LabelsBuilder> implements dh
{
    LabelsBuilder() {
        super(Labels.DEFAULT_INSTANCE);
    }
}
