/*
 * Maps the single constant BASE_MAP to number 1. forNumber scans values() and returns null for any
 * other number, such as 0.
 */
package com.google.au.proto.maps;

public enum MapLayer implements com.google.ag.bv {
    BASE_MAP(1);

    private final int value;

    MapLayer(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MapLayer forNumber(int number) {
        for (MapLayer value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
