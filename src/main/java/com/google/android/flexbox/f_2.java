/*
 * Orders by b, then by a to break ties; toString labels b as order and a as index.
 */
package com.google.android.flexbox;

final class f_2 implements Comparable {
    public int a;
    public int b;

    @Override
    public final String toString() {
        return "Order{order=" + this.b + ", index=" + this.a + '}';
    }

    @Override
    public final int compareTo(Object obj) {
        f_2 other = (f_2) obj;
        int i = this.b;
        int i2 = other.b;
        // Example: b of 1 against 2 gives -1; with equal b, a of 5 against 3 gives 2.
        return i == i2 ? this.a - other.a : i - i2;
    }
}
