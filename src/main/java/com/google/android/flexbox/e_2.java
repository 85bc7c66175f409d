/*
 * Pairs a list of c_2 lines with an int and has no behavior of its own.
 */
package com.google.android.flexbox;

import java.util.List;

final class e_2 {
    public List<c_2> b;
    public int a;
}
