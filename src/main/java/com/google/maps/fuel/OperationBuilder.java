/*
 * Builder that starts from Operation.DEFAULT_INSTANCE and is created by case 4 of Operation.a.
 */
package com.google.maps.fuel;

public final class OperationBuilder extends com.google.ag.bl<Operation, OperationBuilder> implements com.google.ag.dh {
    OperationBuilder() {
        super(Operation.DEFAULT_INSTANCE);
    }
}
