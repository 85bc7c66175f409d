/*
 * Maps each of the 64 ways six booleans can be true or false to its own int code from 2 to 65, and
 * shifts such codes to 0-based indexes. combinationCode walks an if-else chain that tests larger
 * sets of true flags before smaller ones, so the first branch that matches lists exactly the flags
 * that are true. The constants are the only state. Codes 2 to 17 cover sets drawn from flag1 to
 * flag4 alone, and codes 18 to 65 cover every set that includes flag5 or flag6.
 */
package com.google.android.apps.gmm.util.metrics;

public final class FlagCombination {
    /**
     * The only code visible outside the class; no branch of combinationCode returns it.
     */
    public static final int flagCombo1 = 1;
    /**
     * The remaining codes are private and serve only as return values of combinationCode; 2 means
     * no flag is true.
     */
    private static final int flagCombo2 = 2;
    private static final int flagCombo3 = 3;
    private static final int flagCombo4 = 4;
    private static final int flagCombo5 = 5;
    private static final int flagCombo6 = 6;
    private static final int flagCombo7 = 7;
    private static final int flagCombo8 = 8;
    private static final int flagCombo9 = 9;
    private static final int flagCombo10 = 10;
    private static final int flagCombo11 = 11;
    private static final int flagCombo12 = 12;
    private static final int flagCombo13 = 13;
    private static final int flagCombo14 = 14;
    private static final int flagCombo15 = 15;
    private static final int flagCombo16 = 16;
    private static final int flagCombo17 = 17;
    private static final int flagCombo18 = 18;
    private static final int flagCombo19 = 19;
    private static final int flagCombo20 = 20;
    private static final int flagCombo21 = 21;
    private static final int flagCombo22 = 22;
    private static final int flagCombo23 = 23;
    private static final int flagCombo24 = 24;
    private static final int flagCombo25 = 25;
    private static final int flagCombo26 = 26;
    private static final int flagCombo27 = 27;
    private static final int flagCombo28 = 28;
    private static final int flagCombo29 = 29;
    private static final int flagCombo30 = 30;
    private static final int flagCombo31 = 31;
    private static final int flagCombo32 = 32;
    private static final int flagCombo33 = 33;
    private static final int flagCombo34 = 34;
    private static final int flagCombo35 = 35;
    private static final int flagCombo36 = 36;
    private static final int flagCombo37 = 37;
    private static final int flagCombo38 = 38;
    private static final int flagCombo39 = 39;
    private static final int flagCombo40 = 40;
    private static final int flagCombo41 = 41;
    private static final int flagCombo42 = 42;
    private static final int flagCombo43 = 43;
    private static final int flagCombo44 = 44;
    private static final int flagCombo45 = 45;
    private static final int flagCombo46 = 46;
    private static final int flagCombo47 = 47;
    private static final int flagCombo48 = 48;
    private static final int flagCombo49 = 49;
    private static final int flagCombo50 = 50;
    private static final int flagCombo51 = 51;
    private static final int flagCombo52 = 52;
    private static final int flagCombo53 = 53;
    private static final int flagCombo54 = 54;
    private static final int flagCombo55 = 55;
    private static final int flagCombo56 = 56;
    private static final int flagCombo57 = 57;
    private static final int flagCombo58 = 58;
    private static final int flagCombo59 = 59;
    private static final int flagCombo60 = 60;
    private static final int flagCombo61 = 61;
    private static final int flagCombo62 = 62;
    private static final int flagCombo63 = 63;
    private static final int flagCombo64 = 64;
    private static final int flagCombo65 = 65;

    /**
     * Shifts a 1-based code to a 0-based slot, so a combinationCode result of 2 to 65 becomes 1 to
     * 64; zero throws NullPointerException and no other range check is made.
     */
    public static int toIndex(final int val)  {
        if (val == 0) {
            throw null;
        }
        return val - 1;
    }

    /**
     * Each true/false pattern of the six arguments yields a different code. Example: with flag1,
     * flag3 and flag6 true and the rest false, every five- and four-flag test fails, as does each
     * earlier three-flag test, and then flag1 && flag3 && flag6 matches and returns 36.
     */
    public static int combinationCode(final boolean flag1,
                                      final boolean flag2,
                                      final boolean flag3,
                                      final boolean flag4,
                                      final boolean flag5,
                                      final boolean flag6) {
        // Order matters here: a branch checks only that its listed flags are true, so a shorter
        // test placed above a longer one would also catch its supersets; with flag5 && flag6
        // checked first, all six true would return 28 rather than 65.
        if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6) {
            return flagCombo65;
        } else if (flag2 && flag3 && flag4 && flag5 && flag6) {
            return flagCombo64;
        } else if (flag1 && flag3 && flag4 && flag5 && flag6) {
            return flagCombo63;
        } else if (flag1 && flag2 && flag4 && flag5 && flag6) {
            return flagCombo62;
        } else if (flag1 && flag2 && flag3 && flag5 && flag6) {
            return flagCombo61;
        } else if (flag1 && flag2 && flag3 && flag4 && flag6) {
            return flagCombo60;
        } else if (flag1 && flag2 && flag3 && flag4 && flag5) {
            return flagCombo59;
        } else if (flag3 && flag4 && flag5 && flag6) {
            return flagCombo58;
        } else if (flag2 && flag4 && flag5 && flag6) {
            return flagCombo57;
        } else if (flag1 && flag4 && flag5 && flag6) {
            return flagCombo56;
        } else if (flag2 && flag3 && flag5 && flag6) {
            return flagCombo55;
        } else if (flag1 && flag3 && flag5 && flag6) {
            return flagCombo54;
        } else if (flag1 && flag2 && flag5 && flag6) {
            return flagCombo53;
        } else if (flag2 && flag3 && flag4 && flag6) {
            return flagCombo52;
        } else if (flag1 && flag3 && flag4 && flag6) {
            return flagCombo51;
        } else if (flag1 && flag2 && flag4 && flag6) {
            return flagCombo50;
        } else if (flag1 && flag2 && flag3 && flag6) {
            return flagCombo49;
        } else if (flag2 && flag3 && flag4 && flag5) {
            return flagCombo48;
        } else if (flag1 && flag3 && flag4 && flag5) {
            return flagCombo47;
        } else if (flag1 && flag2 && flag4 && flag5) {
            return flagCombo46;
        } else if (flag1 && flag2 && flag3 && flag5) {
            return flagCombo45;
        } else if (flag1 && flag2 && flag3 && flag4) {
            return flagCombo17;
        } else if (flag4 && flag5 && flag6) {
            return flagCombo44;
        } else if (flag3 && flag5 && flag6) {
            return flagCombo43;
        } else if (flag2 && flag5 && flag6) {
            return flagCombo42;
        } else if (flag1 && flag5 && flag6) {
            return flagCombo41;
        } else if (flag3 && flag4 && flag6) {
            return flagCombo40;
        } else if (flag2 && flag4 && flag6) {
            return flagCombo39;
        } else if (flag1 && flag4 && flag6) {
            return flagCombo38;
        } else if (flag2 && flag3 && flag6) {
            return flagCombo37;
        } else if (flag1 && flag3 && flag6) {
            return flagCombo36;
        } else if (flag1 && flag2 && flag6) {
            return flagCombo35;
        } else if (flag3 && flag4 && flag5) {
            return flagCombo34;
        } else if (flag2 && flag4 && flag5) {
            return flagCombo33;
        } else if (flag1 && flag4 && flag5) {
            return flagCombo32;
        } else if (flag2 && flag3 && flag5) {
            return flagCombo31;
        } else if (flag1 && flag3 && flag5) {
            return flagCombo30;
        } else if (flag1 && flag2 && flag5) {
            return flagCombo29;
        } else if (flag2 && flag3 && flag4) {
            return flagCombo16;
        } else if (flag1 && flag3 && flag4) {
            return flagCombo15;
        } else if (flag1 && flag2 && flag4) {
            return flagCombo14;
        } else if (flag1 && flag2 && flag3) {
            return flagCombo13;
        } else if (flag5 && flag6) {
            return flagCombo28;
        } else if (flag4 && flag6) {
            return flagCombo27;
        } else if (flag3 && flag6) {
            return flagCombo26;
        } else if (flag2 && flag6) {
            return flagCombo25;
        } else if (flag1 && flag6) {
            return flagCombo24;
        } else if (flag4 && flag5) {
            return flagCombo23;
        } else if (flag3 && flag5) {
            return flagCombo22;
        } else if (flag2 && flag5) {
            return flagCombo21;
        } else if (flag1 && flag5) {
            return flagCombo20;
        } else if (flag3 && flag4) {
            return flagCombo12;
        } else if (flag2 && flag4) {
            return flagCombo11;
        } else if (flag1 && flag4) {
            return flagCombo9;
        } else if (flag2 && flag3) {
            return flagCombo10;
        } else if (flag1 && flag3) {
            return flagCombo8;
        } else if (flag1 && flag2) {
            return flagCombo7;
        } else if (flag6) {
            return flagCombo19;
        } else if (flag5) {
            return flagCombo18;
        } else if (flag4) {
            return flagCombo6;
        } else if (flag3) {
            return flagCombo5;
        } else if (flag2) {
            return flagCombo4;
        } else if (flag1) {
            return flagCombo3;
        } else {
            return flagCombo2;
        }
    }
}
