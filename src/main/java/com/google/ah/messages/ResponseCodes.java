/*
 * Holds a table of integer codes and a lookup, indexToCode, that turns a zero-based index into its
 * code. For most indexes the code is the index plus one, so index 0 gives 1 and index 144 gives
 * 145; index 1000 gives 1001. Indexes 41 and 65 have no case and give 0. So do negatives, every
 * index from 145 to 999, and every index above 1000. No declared constant equals 0. Only five
 * constants are public; code outside the class can reach the private ones only by index through
 * indexToCode.
 */
package com.google.ah.messages;

public final class ResponseCodes {
  /**
   * The public codes are 1, 2, 4, 11 and 61. Each is also what indexToCode returns for its value
   * minus one, so index 3 gives CODE_4, which is 4. Changing a value here changes both the direct
   * use and the lookup.
   */
  public static final int CODE_1 = 1;
  public static final int CODE_2 = 2;
  /**
   * A private code can only be read inside this class, which here means only through indexToCode.
   * A new code needs both a constant here and a matching case below, or the lookup keeps returning
   * 0 for its index.
   */
  private static final int CODE_3 = 3;
  public static final int CODE_4 = 4;
  private static final int CODE_5 = 5;
  private static final int CODE_6 = 6;
  private static final int CODE_7 = 7;
  private static final int CODE_8 = 8;
  private static final int CODE_9 = 9;
  private static final int CODE_10 = 10;
  public static final int CODE_11 = 11;
  private static final int CODE_12 = 12;
  private static final int CODE_13 = 13;
  private static final int CODE_14 = 14;
  private static final int CODE_15 = 15;
  private static final int CODE_16 = 16;
  private static final int CODE_17 = 17;
  private static final int CODE_18 = 18;
  private static final int CODE_19 = 19;
  private static final int CODE_20 = 20;
  private static final int CODE_21 = 21;
  private static final int CODE_22 = 22;
  private static final int CODE_23 = 23;
  private static final int CODE_24 = 24;
  private static final int CODE_25 = 25;
  private static final int CODE_26= 26;
  private static final int CODE_27 = 27;
  private static final int CODE_28 = 28;
  private static final int CODE_29 = 29;
  private static final int CODE_30 = 30;
  private static final int CODE_31 = 31;
  private static final int CODE_32 = 32;
  private static final int CODE_33 = 33;
  private static final int CODE_34 = 34;
  private static final int CODE_35 = 35;
  private static final int CODE_36 = 36;
  private static final int CODE_37 = 37;
  private static final int CODE_38 = 38;
  private static final int CODE_39 = 39;
  private static final int CODE_40 = 40;
  /**
   * No constant 42 is declared and indexToCode has no case 41, so the run jumps from CODE_41 at
   * index 40 to CODE_43 at index 42, and index 41 yields 0.
   */
  private static final int CODE_41 = 41;
  private static final int CODE_43 = 43;
  private static final int CODE_44 = 44;
  private static final int CODE_45 = 45;
  private static final int CODE_46 = 46;
  private static final int CODE_47 = 47;
  private static final int CODE_48 = 48;
  private static final int CODE_49 = 49;
  private static final int CODE_50 = 50;
  private static final int CODE_51 = 51;
  private static final int CODE_52 = 52;
  private static final int CODE_53 = 53;
  private static final int CODE_54 = 54;
  private static final int CODE_55 = 55;
  private static final int CODE_56 = 56;
  private static final int CODE_57 = 57;
  private static final int CODE_58 = 58;
  private static final int CODE_59 = 59;
  private static final int CODE_60 = 60;
  /**
   * CODE_61 is public like CODE_1, CODE_2, CODE_4 and CODE_11, and index 60 returns it.
   */
  public static final int CODE_61 = 61;

  private static final int CODE_62 = 62;
  private static final int CODE_63 = 63;
  private static final int CODE_64 = 64;
  private static final int CODE_65 = 65;
  /**
   * No constant 66 is declared. Index 65 has no case and returns 0, while index 66 resumes with
   * CODE_67.
   */
  private static final int CODE_67 = 67;
  private static final int CODE_68 = 68;
  private static final int CODE_69 = 69;
  private static final int CODE_70 = 70;
  private static final int CODE_71 = 71;
  private static final int CODE_72 = 72;
  private static final int CODE_73 = 73;
  private static final int CODE_74 = 74;
  private static final int CODE_75 = 75;
  private static final int CODE_76 = 76;
  private static final int CODE_77 = 77;
  private static final int CODE_78 = 78;
  private static final int CODE_79 = 79;
  private static final int CODE_80 = 80;
  private static final int CODE_81 = 81;
  private static final int CODE_82 = 82;
  private static final int CODE_83 = 83;
  private static final int CODE_84 = 84;
  private static final int CODE_85 = 85;
  private static final int CODE_86 = 86;
  private static final int CODE_87 = 87;
  private static final int CODE_88 = 88;
  /**
   * CODE_111 is declared between 88 and 89, but declaration order has no effect on values or on
   * the lookup. Index 110 still returns it.
   */
  private static final int CODE_111 = 111;
  private static final int CODE_89 = 89;
  private static final int CODE_90 = 90;
  private static final int CODE_91 = 91;
  private static final int CODE_92 = 92;
  private static final int CODE_93 = 93;
  private static final int CODE_94 = 94;
  private static final int CODE_95 = 95;
  private static final int CODE_96 = 96;
  private static final int CODE_97 = 97;
  private static final int CODE_98 = 98;
  private static final int CODE_99 = 99;
  private static final int CODE_100 = 100;
  private static final int CODE_101 = 101;
  private static final int CODE_102 = 102;
  private static final int CODE_103 = 103;
  private static final int CODE_104 = 104;
  private static final int CODE_105 = 105;
  private static final int CODE_106 = 106;
  private static final int CODE_107 = 107;
  private static final int CODE_108 = 108;
  private static final int CODE_109 = 109;
  private static final int CODE_110 = 110;
  /**
   * CODE_114 and CODE_115 are declared before CODE_112 and CODE_113, which again does not affect
   * the lookup order. Indexes 111 to 114 give 112, 113, 114 and 115 in turn.
   */
  private static final int CODE_114 = 114;
  private static final int CODE_115 = 115;

  private static final int CODE_112 = 112;
  private static final int CODE_113 = 113;
  private static final int CODE_116 = 116;
  private static final int CODE_117 = 117;
  private static final int CODE_118 = 118;
  private static final int CODE_119 = 119;
  private static final int CODE_120 = 120;
  private static final int CODE_121 = 121;
  private static final int CODE_122 = 122;
  private static final int CODE_123 = 123;
  private static final int CODE_124 = 124;
  private static final int CODE_125 = 125;
  private static final int CODE_126 = 126;
  private static final int CODE_127 = 127;
  private static final int CODE_128 = 128;
  private static final int CODE_129 = 129;
  private static final int CODE_130 = 130;
  private static final int CODE_131 = 131;
  private static final int CODE_132 = 132;
  private static final int CODE_133 = 133;
  private static final int CODE_134 = 134;
  private static final int CODE_135 = 135;
  private static final int CODE_136 = 136;
  private static final int CODE_137 = 137;
  private static final int CODE_138 = 138;
  private static final int CODE_139 = 139;
  private static final int CODE_140 = 140;
  private static final int CODE_141 = 141;
  private static final int CODE_142 = 142;
  private static final int CODE_143 = 143;
  private static final int CODE_144 = 144;
  /**
   * CODE_145 ends the contiguous run. Indexes 145 through 999 match no case and yield 0.
   */
  private static final int CODE_145 = 145;


  /**
   * CODE_1001 stands apart from the run and is returned only for index 1000, still following the
   * index-plus-one pattern.
   */
  private static final int CODE_1001 = 1001;
  private static final int[] EMPTY_CODES = new int[0];

  // Maps a zero-based index to its code; indexes without a code give 0.
  public static int indexToCode(int index)
  {
    // A switch over explicit cases rather than index plus one. Because of this, the gaps (41, 65,
    // 145 to 999, negatives, above 1000) fall through to 0 instead of producing a number that has
    // no constant. Example: index 64 matches a case and returns 65, but index 65 matches none and
    // returns 0.
    switch (index)
    {
      // Worked example: index 0 lands here and returns CODE_1, which is 1.
      case 0:
        return CODE_1;
      case 1:
        return CODE_2;
      case 2:
        return CODE_3;
      case 3:
        return CODE_4;
      case 4:
        return CODE_5;
      case 5:
        return CODE_6;
      case 6:
        return CODE_7;
      case 7:
        return CODE_8;
      case 8:
        return CODE_9;
      case 9:
        return CODE_10;
      case 10:
        return CODE_11;
      case 11:
        return CODE_12;
      case 12:
        return CODE_13;
      case 13:
        return CODE_14;
      case 14:
        return CODE_15;
      case 15:
        return CODE_16;
      case 16:
        return CODE_17;
      case 17:
        return CODE_18;
      case 18:
        return CODE_19;
      case 19:
        return CODE_20;
      case 20:
        return CODE_21;
      case 21:
        return CODE_22;
      case 22:
        return CODE_23;
      case 23:
        return CODE_24;
      case 24:
        return CODE_25;
      case 25:
        return CODE_26;
      case 26:
        return CODE_27;
      case 27:
        return CODE_28;
      case 28:
        return CODE_29;
      case 29:
        return CODE_30;
      case 30:
        return CODE_31;
      case 31:
        return CODE_32;
      case 32:
        return CODE_33;
      case 33:
        return CODE_34;
      case 34:
        return CODE_35;
      case 35:
        return CODE_36;
      case 36:
        return CODE_37;
      case 37:
        return CODE_38;
      case 38:
        return CODE_39;
      case 39:
        return CODE_40;
      case 40:
        // Index 41 comes right after this case but has no case of its own, so it reaches the final
        // return and yields 0.
        return CODE_41;

      // From here the index-plus-one pattern resumes, so 42 gives 43.
      case 42:
        return CODE_43;
      case 43:
        return CODE_44;
      case 44:
        return CODE_45;
      case 45:
        return CODE_46;
      case 46:
        return CODE_47;

      case 47:
        return CODE_48;
      case 48:
        return CODE_49;
      case 49:
        return CODE_50;

      case 50:
        return CODE_51;
      case 51:
        return CODE_52;
      case 52:
        return CODE_53;

      case 53:
        return CODE_54;
      case 54:
        return CODE_55;
      case 55:
        return CODE_56;

      case 56:
        return CODE_57;
      case 57:
        return CODE_58;
      case 58:
        return CODE_59;

      case 59:
        return CODE_60;
      case 60:
        return CODE_61;
      case 61:
        return CODE_62;
      case 62:
        return CODE_63;
      case 63:
        return CODE_64;
      case 64:
        // Index 65 has no case and yields 0; index 66 resumes with CODE_67.
        return CODE_65;

      case 66:
        return CODE_67;
      case 67:
        return CODE_68;
      case 68:
        return CODE_69;
      case 69:
        return CODE_70;
      case 70:
        return CODE_71;
      case 71:
        return CODE_72;
      case 72:
        return CODE_73;
      case 73:
        return CODE_74;
      case 74:
        return CODE_75;
      case 75:
        return CODE_76;
      case 76:
        return CODE_77;
      case 77:
        return CODE_78;
      case 78:
        return CODE_79;
      case 79:
        return CODE_80;
      case 80:
        return CODE_81;
      case 81:
        return CODE_82;
      case 82:
        return CODE_83;
      case 83:
        return CODE_84;
      case 84:
        return CODE_85;
      case 85:
        return CODE_86;
      case 86:
        return CODE_87;
      case 87:
        return CODE_88;
      case 88:
        return CODE_89;
      case 89:
        return CODE_90;
      case 90:
        return CODE_91;
      case 91:
        return CODE_92;
      case 92:
        return CODE_93;
      case 93:
        return CODE_94;
      case 94:
        return CODE_95;
      case 95:
        return CODE_96;
      case 96:
        return CODE_97;
      case 97:
        return CODE_98;
      case 98:
        return CODE_99;
      case 99:
        return CODE_100;
      case 100:
        return CODE_101;
      case 101:
        return CODE_102;
      case 102:
        return CODE_103;
      case 103:
        return CODE_104;
      case 104:
        return CODE_105;
      case 105:
        return CODE_106;
      case 106:
        return CODE_107;
      case 107:
        return CODE_108;
      case 108:
        return CODE_109;
      case 109:
        return CODE_110;
      case 110:
        // Index 110 returns CODE_111, even though that constant is declared among the 80s.
        return CODE_111;
      case 111:
        return CODE_112;
      case 112:
        return CODE_113;
      case 113:
        // Indexes 113 and 114 give 114 and 115, whose constants are declared ahead of CODE_112.
        return CODE_114;
      case 114:
        return CODE_115;

      case 115:
        return CODE_116;
      case 116:
        return CODE_117;
      case 117:
        return CODE_118;
      case 118:
        return CODE_119;
      case 119:
        return CODE_120;
      case 120:
        return CODE_121;
      case 121:
        return CODE_122;
      case 122:
        return CODE_123;
      case 123:
        return CODE_124;
      case 124:
        return CODE_125;
      case 125:
        return CODE_126;
      case 126:
        return CODE_127;
      case 127:
        return CODE_128;
      case 128:
        return CODE_129;
      case 129:
        return CODE_130;
      case 130:
        return CODE_131;
      case 131:
        return CODE_132;
      case 132:
        return CODE_133;
      case 133:
        return CODE_134;
      case 134:
        return CODE_135;
      case 135:
        return CODE_136;
      case 136:
        return CODE_137;
      case 137:
        return CODE_138;
      case 138:
        return CODE_139;
      case 139:
        return CODE_140;
      case 140:
        return CODE_141;
      case 141:
        return CODE_142;
      case 142:
        return CODE_143;
      case 143:
        return CODE_144;
      case 144:
        // Index 144 is the last case of the run. Indexes 145 through 999 yield 0.
        return CODE_145;

      // The only case above 144. Index 1000 gives 1001, and index 1001 or higher yields 0.
      case 1000:
        return CODE_1001;
    }
    // Reached by every index without a case, negatives included. Since no declared code is 0, a
    // result of 0 marks an index that has no code.
    return 0;
  }
}
