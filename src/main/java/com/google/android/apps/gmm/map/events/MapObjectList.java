/*
 * Wraps a list of Ue3Event values, either built from varargs or taken as a given list.
 */
package com.google.android.apps.gmm.map.events;

import com.google.common.c.bf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapObjectList {
    public final List<Ue3Event> events;

    public MapObjectList(Ue3Event... events) {
        int length = events.length;
        bf.a(length, "arraySize");
        // Initial capacity of 5 + n + n / 10, capped at Integer.MAX_VALUE.
        long capacity = length / 10 + (length + 5L);
        int initialCapacity = capacity <= 2147483647L ? (int) capacity : Integer.MAX_VALUE;
        ArrayList<Ue3Event> list = new ArrayList<>(initialCapacity);
        Collections.addAll(list, events);
        this.events = list;
    }

    public MapObjectList(List<Ue3Event> events) {
        // The given list is stored as is, without a copy, so later changes to it show up here.
        this.events = events;
    }
}
