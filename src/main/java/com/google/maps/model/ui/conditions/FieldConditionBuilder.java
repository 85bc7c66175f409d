/*
 * Companion of FieldCondition made by request 5; hands FieldCondition.DEFAULT_INSTANCE to bl's
 * constructor.
 */
package com.google.maps.model.ui.conditions;

public final class FieldConditionBuilder extends com.google.ag.bl<FieldCondition, FieldConditionBuilder> implements com.google.ag.dh {
    FieldConditionBuilder() {
        super(FieldCondition.DEFAULT_INSTANCE);
    }
}
