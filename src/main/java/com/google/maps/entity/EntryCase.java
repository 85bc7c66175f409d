/*
 * Converts between two case numberings: valueForCase turns 0, 4, 5 and 6 into 1, 5, 6 and 7, and
 * nameOfCase turns 1, 5, 6 and 7 into names. The outputs of the first are exactly the inputs the
 * second names, so valueForCase(4) gives 5 and nameOfCase(5) gives PLACE_ENTRY.
 */
package com.google.maps.entity;

public final class EntryCase {

    private static final int PLACE_ENTRY_NUMBER;
    private static final int SEARCH_ENTRY_NUMBER;
    private static final int EXPERIENCE_ENTRY_NUMBER;
    private static final int ENTRY_NOT_SET_NUMBER;
    private static final int[] CASE_NUMBERS;

    static {
        PLACE_ENTRY_NUMBER = 5;
        SEARCH_ENTRY_NUMBER = 6;
        EXPERIENCE_ENTRY_NUMBER = 7;
        ENTRY_NOT_SET_NUMBER = 1;
        CASE_NUMBERS = new int[] {PLACE_ENTRY_NUMBER, SEARCH_ENTRY_NUMBER, EXPERIENCE_ENTRY_NUMBER, ENTRY_NOT_SET_NUMBER};

    }

    public static int valueForCase(int caseNumber) {
        int result;

        switch (caseNumber) {
            case 0:
                result = ENTRY_NOT_SET_NUMBER;
                break;
            case 4:
                result = PLACE_ENTRY_NUMBER;
                break;
            case 5:
                result = SEARCH_ENTRY_NUMBER;
                break;
            case 6:
                result = EXPERIENCE_ENTRY_NUMBER;
                break;
            default:
                // Inputs 1 to 3 and all other unlisted numbers return 0, a number nameOfCase has
                // no name for.
                result = 0;
                break;
        }
        return result;
    }

    public static String nameOfCase(int caseNumber) {
       String name;

        switch (caseNumber) {
            case 1:
                name = "ENTRY_NOT_SET";
                break;
            case 5:
                name = "PLACE_ENTRY";
                break;
            case 6:
                name = "SEARCH_ENTRY";
                break;
            case 7:
                name = "EXPERIENCE_ENTRY";
                break;
            default:
                // Unmatched numbers, including the 0 from valueForCase, give the four-letter text
                // null, not a null reference.
                name = "null";
                break;
        }
        return name;
    }
}
