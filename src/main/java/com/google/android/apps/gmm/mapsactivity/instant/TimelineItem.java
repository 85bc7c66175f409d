/*
 * Immutable Item with six fields set once in the constructor and returned by plain accessors.
 * toString, equals and hashCode are built from all six. equals accepts any Item and compares
 * through its accessors, so an object of another Item type with the same values also compares
 * equal.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.common.base.Optional;

final class TimelineItem extends Item {
    private final int id;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final Optional<Long> checkinTimeMillis;
    private final boolean confirmed;
    private final boolean ongoing;

    TimelineItem(int id, long startTimeMillis, long endTimeMillis, Optional<Long> checkinTimeMillis, boolean confirmed, boolean ongoing) {
        this.id = id;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        // An absent Optional, not null, marks "no check-in". equals and hashCode call methods on
        // this field without a null check.
        if (checkinTimeMillis == null) {
            throw new NullPointerException("Null checkinTimeMillis");
        }
        this.checkinTimeMillis = checkinTimeMillis;
        this.confirmed = confirmed;
        this.ongoing = ongoing;
    }

    @Override
    public final int id() {
        return this.id;
    }

    @Override
    public final long startTimeMillis() {
        return this.startTimeMillis;
    }

    @Override
    public final long endTimeMillis() {
        return this.endTimeMillis;
    }

    @Override
    public final Optional<Long> checkinTimeMillis() {
        return this.checkinTimeMillis;
    }

    @Override
    public final boolean confirmed() {
        return this.confirmed;
    }

    @Override
    public final boolean ongoing() {
        return this.ongoing;
    }

    @Override
    public final String toString() {
        int id = this.id;
        long start = this.startTimeMillis;
        long end = this.endTimeMillis;
        String checkin = String.valueOf(this.checkinTimeMillis);
        boolean confirmed = this.confirmed;
        boolean ongoing = this.ongoing;
        int length = String.valueOf(checkin).length();
        // The initial capacity is the checkin text length plus 146; it is only a sizing hint, and
        // the builder grows if the text runs longer.
        return new StringBuilder(length + 146).append("Item{id=").append(id).append(", startTimeMillis=").append(start).append(", endTimeMillis=").append(end).append(", checkinTimeMillis=").append(checkin).append(", confirmed=").append(confirmed).append(", ongoing=").append(ongoing).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An Item with equal id, times, checkin, confirmed and ongoing matches, whatever its
        // concrete class.
        if (obj instanceof Item) {
            Item item = (Item) obj;
            if (this.id == item.id() && this.startTimeMillis == item.startTimeMillis() && this.endTimeMillis == item.endTimeMillis() && this.checkinTimeMillis.equals(item.checkinTimeMillis()) && this.confirmed == item.confirmed() && this.ongoing == item.ongoing()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with xor-then-multiply by 1000003. Each long is folded
        // as its high half xor its low half; for example, 5,000,000,000 gives 1 xor 705,032,704 =
        // 705,032,705.
        int hash = ((((this.id ^ 1000003) * 1000003 ^ (int) (this.startTimeMillis ^ this.startTimeMillis >>> 32)) * 1000003 ^ (int) (this.endTimeMillis >>> 32 ^ this.endTimeMillis)) * 1000003 ^ this.checkinTimeMillis.hashCode()) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((this.confirmed ? 1231 : 1237) ^ hash) * 1000003 ^ (this.ongoing ? 1231 : 1237);
    }
}
