/*
 * Enumerates seven list kinds numbered 0 to 6 and converts each way between a constant and its
 * number.
 */
package com.google.w.a.b.a.list;

import com.google.ag.bv;

public enum ListType implements bv {
    List(0),
    Best(1),
    AllTime(2),
    Worldwide(3),
    Recent(4),
    Upcoming(5),
    Newest(6);

    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Inverse of a(): maps 0 through 6 to their constants and returns null for any other number,
     * such as 7 or -1.
     */
    public static ListType forNumber(int i) {
        switch (i) {
            case 0:
                return List;
            case 1:
                return Best;
            case 2:
                return AllTime;
            case 3:
                return Worldwide;
            case 4:
                return Recent;
            case 5:
                return Upcoming;
            case 6:
                return Newest;
            default:
                return null;
        }
    }

    private ListType(int i) {
        this.value = i;
    }
}
