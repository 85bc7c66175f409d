/*
 * Holds int constants, each equal to its own suffix, from 1 to 76 with gaps at 7, 11, 16 to 18,
 * 34, 40, 41 and 64. The static block assigns them. valueForIndex maps a zero-based index to index
 * plus one when that constant exists, and to 0 otherwise. verifier hands out the shared
 * FieldTypeVerifier, whose check is just that lookup being non-zero, and ResourceRecord places it
 * among its schema entries.
 */
package com.google.config.schema;

import com.google.ag.bx;

public final class FieldType {

    /**
     * Only VALUE_1 is public; the rest are private and reachable from outside only through
     * valueForIndex.
     */
    public static final int VALUE_1;
    private static final int VALUE_2;;
    private static final int VALUE_3;;
    private static final int VALUE_4;;
    private static final int VALUE_5;;
    private static final int VALUE_6;;

    /**
     * No VALUE_7 is declared, so index 6 has no case below and maps to 0.
     */
    private static final int VALUE_8;;
    private static final int VALUE_9;;
    private static final int VALUE_10;;

    /**
     * No VALUE_11 is declared, so index 10 maps to 0.
     */
    private static final int VALUE_12;;
    private static final int VALUE_13;;
    private static final int VALUE_14;;
    private static final int VALUE_15;;

    /**
     * VALUE_16 to VALUE_18 are absent, so indexes 15 to 17 map to 0.
     */
    private static final int VALUE_19;;

    private static final int VALUE_20;
    private static final int VALUE_21;
    private static final int VALUE_22;
    private static final int VALUE_23;
    private static final int VALUE_24;
    private static final int VALUE_25;
    private static final int VALUE_26;
    private static final int VALUE_27;
    private static final int VALUE_28;
    private static final int VALUE_29;;
    private static final int VALUE_30;;
    private static final int VALUE_31;;
    private static final int VALUE_32;
    private static final int VALUE_33;
    
    /**
     * No VALUE_34 is declared, so index 33 maps to 0.
     */
    private static final int VALUE_35;;
    private static final int VALUE_36;;
    private static final int VALUE_37;;
    private static final int VALUE_38;;
    private static final int VALUE_39;;

    /**
     * VALUE_40 and VALUE_41 are absent, so indexes 39 and 40 map to 0.
     */
    private static final int VALUE_42;;
    private static final int VALUE_43;;
    private static final int VALUE_44;;
    private static final int VALUE_45;;
    private static final int VALUE_46;;
    private static final int VALUE_47;;
    private static final int VALUE_48;;
    private static final int VALUE_49;
    private static final int VALUE_50;;
    private static final int VALUE_51;;
    private static final int VALUE_52;;
    private static final int VALUE_53;;
    private static final int VALUE_54;;
    private static final int VALUE_55;;
    private static final int VALUE_56;;
    private static final int VALUE_57;;
    private static final int VALUE_58;;
    private static final int VALUE_59;;
    private static final int VALUE_60;;
    private static final int VALUE_61;;
    private static final int VALUE_62;;
    private static final int VALUE_63;;
    /**
     * No VALUE_64 is declared, so index 63 maps to 0, and VALUE_65 is reached from index 64.
     */
    private static final int VALUE_65;;
    private static final int VALUE_66;;
    private static final int VALUE_67;;
    private static final int VALUE_68;;
    private static final int VALUE_69;;
    private static final int VALUE_70;;
    private static final int VALUE_71;;
    private static final int VALUE_72;;
    private static final int VALUE_73;;
    private static final int VALUE_74;;
    private static final int VALUE_75;;
    private static final int VALUE_76;;
    /**
     * Assigned an empty array in the static block, so it lists none of the constants above, unlike
     * VALUES in LevelCode and StatusCode.
     */
    private static final int[] VALUES;

    static {
        // Each constant takes the number in its own name; these are the values valueForIndex hands
        // back.
        VALUE_1 = 1;
        VALUE_2 = 2;
        VALUE_3 = 3;
        VALUE_4 = 4;
        VALUE_5 = 5;
        VALUE_6 = 6;
        VALUE_8 = 8;
        VALUE_9 = 9;
        VALUE_10 = 10;
        VALUE_12 = 12;
        VALUE_13 = 13;
        VALUE_14 = 14;
        VALUE_15 = 15;
        VALUE_19 = 19;
        // VALUE_33 and VALUE_31 are set ahead of VALUE_20. Order within the block does not matter,
        // since nothing here reads these fields before the last assignment.
        VALUE_33 = 33;
        VALUE_31 = 31;
        VALUE_20 = 20;
        VALUE_21 = 21;
        VALUE_22 = 22;
        VALUE_23 = 23;
        VALUE_24 = 24;
        VALUE_25 = 25;
        VALUE_26 = 26;
        VALUE_27 = 27;
        VALUE_28 = 28;
        VALUE_29 = 29;
        VALUE_30 = 30;
        VALUE_32 = 32;
        VALUE_35 = 35;
        VALUE_36 = 36;
        VALUE_37 = 37;
        VALUE_38 = 38;
        VALUE_39 = 39;
        VALUE_42 = 42;
        VALUE_43 = 43;
        VALUE_44 = 44;
        VALUE_45 = 45;
        VALUE_46 = 46;
        VALUE_47 = 47;
        VALUE_48 = 48;
        VALUE_49 = 49;
        VALUE_50 = 50;
        VALUE_51 = 51;
        VALUE_52 = 52;
        VALUE_53 = 53;
        VALUE_54 = 54;
        VALUE_55 = 55;
        VALUE_56 = 56;
        VALUE_57 = 57;
        VALUE_58 = 58;
        VALUE_59 = 59;
        VALUE_60 = 60;
        VALUE_61 = 61;
        VALUE_62 = 62;
        VALUE_63 = 63;
        VALUE_65 = 65;
        VALUE_66 = 66;
        VALUE_67 = 67;
        VALUE_68 = 68;
        VALUE_69 = 69;
        VALUE_70 = 70;
        VALUE_71 = 71;
        VALUE_72 = 72;
        VALUE_73 = 73;
        VALUE_74 = 74;
        VALUE_75 = 75;
        VALUE_76 = 76;
        VALUES = new int[]{};
    }

    // Maps a zero-based index to its constant, or 0 when the index is unknown.
    public static int valueForIndex(int index) {
        // Each case returns the constant for index plus one: index 0 gives 1 and index 75 gives
        // 76. Skipped indexes such as 6 or 63, negative indexes and anything above 75 fall to the
        // default. Because no constant is 0, a result of 0 always means the index is unknown.
        switch(index) {
        case 0:
            return VALUE_1;
        case 1:
            return VALUE_2;
        case 2:
            return VALUE_3;
        case 3:
            return VALUE_4;
        case 4:
            return VALUE_5;
        case 5:
            return VALUE_6;
        case 7:
            return VALUE_8;
        case 8:
            return VALUE_9;
        case 9:
            return VALUE_10;
        case 11:
            return VALUE_12;
        case 12:
            return VALUE_13;
        case 13:
            return VALUE_14;
        case 14:
            return VALUE_15;
        case 18:
            return VALUE_19;
        case 19:
            return VALUE_20;
        case 20:
            return VALUE_21;
        case 21:
            return VALUE_22;
        case 22:
            return VALUE_23;
        case 23:
            return VALUE_24;
        case 24:
            return VALUE_25;
        case 25:
            return VALUE_26;
        case 26:
            return VALUE_27;
        case 27:
            return VALUE_28;
        case 28:
            return VALUE_29;
        case 29:
            return VALUE_30;
        case 30:
            return VALUE_31;
        case 31:
            return VALUE_32;
        case 32:
            return VALUE_33;
        case 34:
            return VALUE_35;
        case 35:
            return VALUE_36;
        case 36:
            return VALUE_37;
        case 37:
            return VALUE_38;
        case 38:
            return VALUE_39;
        case 41:
            return VALUE_42;
        case 42:
            return VALUE_43;
        case 43:
            return VALUE_44;
        case 44:
            return VALUE_45;
        case 45:
            return VALUE_46;
        case 46:
            return VALUE_47;
        case 47:
            return VALUE_48;
        case 48:
            return VALUE_49;
        case 49:
            return VALUE_50;
        case 50:
            return VALUE_51;
        case 51:
            return VALUE_52;
        case 52:
            return VALUE_53;
        case 53:
            return VALUE_54;
        case 54:
            return VALUE_55;
        case 55:
            return VALUE_56;
        case 56:
            return VALUE_57;
        case 57:
            return VALUE_58;
        case 58:
            return VALUE_59;
        case 59:
            return VALUE_60;
        case 60:
            return VALUE_61;
        case 61:
            return VALUE_62;
        case 62:
            return VALUE_63;
        case 64:
            return VALUE_65;
        case 65:
            return VALUE_66;
        case 66:
            return VALUE_67;
        case 67:
            return VALUE_68;
        case 68:
            return VALUE_69;
        case 69:
            return VALUE_70;
        case 70:
            return VALUE_71;
        case 71:
            return VALUE_72;
        case 72:
            return VALUE_73;
        case 73:
            return VALUE_74;
        case 74:
            return VALUE_75;
        case 75:
            return VALUE_76;
        default:
            return 0;
        }
    }

    /**
     * Returns the single shared FieldTypeVerifier rather than a new object per call.
     */
    public static bx verifier() {
        return FieldTypeVerifier.INSTANCE;
    }
}
