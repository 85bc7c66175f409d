/*
 * Defines 262 int constants, CODE_1 through CODE_262, each equal to the number in its name, and
 * collects all of them in ascending order in one private array. Some constants are public and
 * others private. Private ones can be read only inside this class, which in the code shown means
 * only through allCodes.
 */
package com.google.android.apps.gmm.transit;

/**
 * Holds only static constants and one static array, so nothing here depends on an instance.
 */
public final class TransitEventCodes {
/**
 * CODE_1 is private, so code outside this class has no named constant for value 1 from here. The
 * same holds for every other code declared private below.
 */
private static final int CODE_1 = 1;
public static final int CODE_2 = 2;
public static final int CODE_3 = 3;
public static final int CODE_4 = 4;
public static final int CODE_5 = 5;
public static final int CODE_6 = 6;
private static final int CODE_7 = 7;
public static final int CODE_8 = 8;
public static final int CODE_9 = 9;
public static final int CODE_10 = 10;
public static final int CODE_11 = 11;
public static final int CODE_12 = 12;
public static final int CODE_13 = 13;
public static final int CODE_14 = 14;
public static final int CODE_15 = 15;
public static final int CODE_16 = 16;
public static final int CODE_17 = 17;
public static final int CODE_18 = 18;
private static final int CODE_19 = 19;
private static final int CODE_20 = 20;
public static final int CODE_21 = 21;
public static final int CODE_22 = 22;
public static final int CODE_23 = 23;
private static final int CODE_24 = 24;
private static final int CODE_25 = 25;
private static final int CODE_26 = 26;
private static final int CODE_27 = 27;
private static final int CODE_28 = 28;
private static final int CODE_29 = 29;
private static final int CODE_30 = 30;
private static final int CODE_31 = 31;
/**
 * The public and private declarations are interleaved with no pattern in the numbers, so a code's
 * visibility has to be checked at its own declaration.
 */
public static final int CODE_32 = 32;
public static final int CODE_33 = 33;
public static final int CODE_34 = 34;
private static final int CODE_35 = 35;
private static final int CODE_36 = 36;
public static final int CODE_37 = 37;
private static final int CODE_38 = 38;
public static final int CODE_39 = 39;
public static final int CODE_40 = 40;
public static final int CODE_41 = 41;
private static final int CODE_42 = 42;
private static final int CODE_43 = 43;
private static final int CODE_44 = 44;
private static final int CODE_45 = 45;
private static final int CODE_46 = 46;
public static final int CODE_47 = 47;
public static final int CODE_48 = 48;
private static final int CODE_49 = 49;
public static final int CODE_50 = 50;
public static final int CODE_51 = 51;
public static final int CODE_52 = 52;
public static final int CODE_53 = 53;
public static final int CODE_54 = 54;
public static final int CODE_55 = 55;
public static final int CODE_56 = 56;
public static final int CODE_57 = 57;
public static final int CODE_58 = 58;
public static final int CODE_59 = 59;
public static final int CODE_60 = 60;
public static final int CODE_61 = 61;
public static final int CODE_62 = 62;
public static final int CODE_63 = 63;
public static final int CODE_64 = 64;
public static final int CODE_65 = 65;
public static final int CODE_66 = 66;
public static final int CODE_67 = 67;
public static final int CODE_68 = 68;
public static final int CODE_69 = 69;
public static final int CODE_70 = 70;
public static final int CODE_71 = 71;
public static final int CODE_72 = 72;
public static final int CODE_73 = 73;
private static final int CODE_74 = 74;
private static final int CODE_75 = 75;
private static final int CODE_76 = 76;
public static final int CODE_77 = 77;
public static final int CODE_78 = 78;
private static final int CODE_79 = 79;
public static final int CODE_80 = 80;
public static final int CODE_81 = 81;
public static final int CODE_82 = 82;
private static final int CODE_83 = 83;
private static final int CODE_84 = 84;
public static final int CODE_85 = 85;
public static final int CODE_86 = 86;
public static final int CODE_87 = 87;
private static final int CODE_88 = 88;
public static final int CODE_89 = 89;
public static final int CODE_90 = 90;
public static final int CODE_91 = 91;
public static final int CODE_92 = 92;
public static final int CODE_93 = 93;
public static final int CODE_94 = 94;
public static final int CODE_95 = 95;
public static final int CODE_96 = 96;
public static final int CODE_97 = 97;
public static final int CODE_98 = 98;
public static final int CODE_99 = 99;
public static final int CODE_100 = 100;
public static final int CODE_101 = 101;
public static final int CODE_102 = 102;
public static final int CODE_103 = 103;
public static final int CODE_104 = 104;
public static final int CODE_105 = 105;
public static final int CODE_106 = 106;
public static final int CODE_107 = 107;
public static final int CODE_108 = 108;
public static final int CODE_109 = 109;
public static final int CODE_110 = 110;
public static final int CODE_111 = 111;
public static final int CODE_112 = 112;
public static final int CODE_113 = 113;
public static final int CODE_114 = 114;
public static final int CODE_115 = 115;
public static final int CODE_116 = 116;
public static final int CODE_117 = 117;
public static final int CODE_118 = 118;
public static final int CODE_119 = 119;
public static final int CODE_120 = 120;
public static final int CODE_121 = 121;
public static final int CODE_122 = 122;
public static final int CODE_123 = 123;
public static final int CODE_124 = 124;
public static final int CODE_125 = 125;
public static final int CODE_126 = 126;
public static final int CODE_127 = 127;
public static final int CODE_128 = 128;
public static final int CODE_129 = 129;
public static final int CODE_130 = 130;
public static final int CODE_131 = 131;
public static final int CODE_132 = 132;
public static final int CODE_133 = 133;
public static final int CODE_134 = 134;
public static final int CODE_135 = 135;
public static final int CODE_136 = 136;
public static final int CODE_137 = 137;
public static final int CODE_138 = 138;
public static final int CODE_139 = 139;
public static final int CODE_140 = 140;
public static final int CODE_141 = 141;
public static final int CODE_142 = 142;
public static final int CODE_143 = 143;
public static final int CODE_144 = 144;
public static final int CODE_145 = 145;
public static final int CODE_146 = 146;
public static final int CODE_147 = 147;
public static final int CODE_148 = 148;
public static final int CODE_149 = 149;
public static final int CODE_150 = 150;
/**
 * CODE_151 through CODE_160 form a run of private codes; only CODE_161 and a few later values in
 * the 160s are public.
 */
private static final int CODE_151 = 151;
private static final int CODE_152 = 152;
private static final int CODE_153 = 153;
private static final int CODE_154 = 154;
private static final int CODE_155 = 155;
private static final int CODE_156 = 156;
private static final int CODE_157 = 157;
private static final int CODE_158 = 158;
private static final int CODE_159 = 159;
private static final int CODE_160 = 160;
public static final int CODE_161 = 161;
private static final int CODE_162 = 162;
public static final int CODE_163 = 163;
public static final int CODE_164 = 164;
public static final int CODE_165 = 165;
private static final int CODE_166 = 166;
public static final int CODE_167 = 167;
private static final int CODE_168 = 168;
private static final int CODE_169 = 169;
private static final int CODE_170 = 170;
private static final int CODE_171 = 171;
private static final int CODE_172 = 172;
private static final int CODE_173 = 173;
private static final int CODE_174 = 174;
public static final int CODE_175 = 175;
public static final int CODE_176 = 176;
public static final int CODE_177 = 177;
public static final int CODE_178 = 178;
public static final int CODE_179 = 179;
public static final int CODE_180 = 180;
/**
 * CODE_181 through CODE_204 form the longest run of private codes in the class.
 */
private static final int CODE_181 = 181;
private static final int CODE_182 = 182;
private static final int CODE_183 = 183;
private static final int CODE_184 = 184;
private static final int CODE_185 = 185;
private static final int CODE_186 = 186;
private static final int CODE_187 = 187;
private static final int CODE_188 = 188;
private static final int CODE_189 = 189;
private static final int CODE_190 = 190;
private static final int CODE_191 = 191;
private static final int CODE_192 = 192;
private static final int CODE_193 = 193;
private static final int CODE_194 = 194;
private static final int CODE_195 = 195;
private static final int CODE_196 = 196;
private static final int CODE_197 = 197;
private static final int CODE_198 = 198;
private static final int CODE_199 = 199;
private static final int CODE_200 = 200;
private static final int CODE_201 = 201;
private static final int CODE_202 = 202;
private static final int CODE_203 = 203;
private static final int CODE_204 = 204;
public static final int CODE_205 = 205;
public static final int CODE_206 = 206;
public static final int CODE_207 = 207;
public static final int CODE_208 = 208;
private static final int CODE_209 = 209;
public static final int CODE_210 = 210;
public static final int CODE_211 = 211;
public static final int CODE_212 = 212;
public static final int CODE_213 = 213;
public static final int CODE_214 = 214;
public static final int CODE_215 = 215;
public static final int CODE_216 = 216;
public static final int CODE_217 = 217;
public static final int CODE_218 = 218;
public static final int CODE_219 = 219;
public static final int CODE_220 = 220;
public static final int CODE_221 = 221;
public static final int CODE_222 = 222;
private static final int CODE_223 = 223;
private static final int CODE_224 = 224;
public static final int CODE_225 = 225;
public static final int CODE_226 = 226;
public static final int CODE_227 = 227;
private static final int CODE_228 = 228;
public static final int CODE_229 = 229;
public static final int CODE_230 = 230;
public static final int CODE_231 = 231;
public static final int CODE_232 = 232;
public static final int CODE_233 = 233;
public static final int CODE_234 = 234;
public static final int CODE_235 = 235;
public static final int CODE_236 = 236;
public static final int CODE_237 = 237;
public static final int CODE_238 = 238;
public static final int CODE_239 = 239;
public static final int CODE_240 = 240;
public static final int CODE_241 = 241;
public static final int CODE_242 = 242;
public static final int CODE_243 = 243;
public static final int CODE_244 = 244;
public static final int CODE_245 = 245;
public static final int CODE_246 = 246;
public static final int CODE_247 = 247;
private static final int CODE_248 = 248;
private static final int CODE_249 = 249;
public static final int CODE_250 = 250;
public static final int CODE_251 = 251;
public static final int CODE_252 = 252;
public static final int CODE_253 = 253;
public static final int CODE_254 = 254;
public static final int CODE_255 = 255;
public static final int CODE_256 = 256;
public static final int CODE_257 = 257;
public static final int CODE_258 = 258;
public static final int CODE_259 = 259;
public static final int CODE_260 = 260;
public static final int CODE_261 = 261;
/**
 * CODE_262 is the highest value defined and the last element of allCodes.
 */
public static final int CODE_262 = 262;

    /**
     * The array lists every constant exactly once in ascending order, so allCodes[i] equals i + 1.
     * For example, allCodes[0] is CODE_1 = 1 and allCodes[261] is CODE_262 = 262, giving a length
     * of 262. A new code keeps this alignment only if it is appended here in numeric order.
     * Private and public codes sit side by side, so the array is the only place in this class that
     * holds all of them together.
     */
    private static final int[] allCodes = {
      CODE_1, CODE_2,CODE_3, CODE_4, CODE_5,  CODE_6,  CODE_7,  CODE_8,  CODE_9,  CODE_10,
                CODE_11, CODE_12,CODE_13,CODE_14, CODE_15,CODE_16,CODE_17, CODE_18,CODE_19,CODE_20,
                CODE_21,CODE_22, CODE_23, CODE_24, CODE_25, CODE_26, CODE_27, CODE_28, CODE_29,
            CODE_30,CODE_31, CODE_32, CODE_33, CODE_34, CODE_35, CODE_36, CODE_37, CODE_38, CODE_39,
            CODE_40,CODE_41, CODE_42, CODE_43, CODE_44, CODE_45, CODE_46, CODE_47, CODE_48, CODE_49,
            CODE_50,CODE_51, CODE_52, CODE_53, CODE_54, CODE_55, CODE_56, CODE_57, CODE_58, CODE_59,
            CODE_60,CODE_61, CODE_62, CODE_63, CODE_64, CODE_65, CODE_66, CODE_67, CODE_68, CODE_69,
            CODE_70,CODE_71, CODE_72, CODE_73, CODE_74, CODE_75, CODE_76, CODE_77, CODE_78, CODE_79,
            CODE_80,CODE_81, CODE_82, CODE_83, CODE_84, CODE_85, CODE_86, CODE_87, CODE_88, CODE_89,
            CODE_90,CODE_91, CODE_92, CODE_93, CODE_94, CODE_95, CODE_96, CODE_97, CODE_98, CODE_99,

            CODE_100,CODE_101, CODE_102, CODE_103, CODE_104, CODE_105, CODE_106, CODE_107, CODE_108, CODE_109,
            CODE_110,CODE_111, CODE_112, CODE_113, CODE_114, CODE_115, CODE_116, CODE_117, CODE_118, CODE_119,
            CODE_120,CODE_121, CODE_122, CODE_123, CODE_124, CODE_125, CODE_126, CODE_127, CODE_128, CODE_129,
            CODE_130,CODE_131, CODE_132, CODE_133, CODE_134, CODE_135, CODE_136, CODE_137, CODE_138, CODE_139,
            CODE_140,CODE_141, CODE_142, CODE_143, CODE_144, CODE_145, CODE_146, CODE_147, CODE_148, CODE_149,
            CODE_150,CODE_151, CODE_152, CODE_153, CODE_154, CODE_155, CODE_156, CODE_157, CODE_158, CODE_159,
            CODE_160,CODE_161, CODE_162, CODE_163, CODE_164, CODE_165, CODE_166, CODE_167, CODE_168, CODE_169,
            CODE_170,CODE_171, CODE_172, CODE_173, CODE_174, CODE_175, CODE_176, CODE_177, CODE_178, CODE_179,
            CODE_180,CODE_181, CODE_182, CODE_183, CODE_184, CODE_185, CODE_186, CODE_187, CODE_188, CODE_189,
            CODE_190,CODE_191, CODE_192, CODE_193, CODE_194, CODE_195, CODE_196, CODE_197, CODE_198, CODE_199,

            CODE_200,CODE_201, CODE_202, CODE_203, CODE_204, CODE_205, CODE_206, CODE_207, CODE_208, CODE_209,
            CODE_210,CODE_211, CODE_212, CODE_213, CODE_214, CODE_215, CODE_216, CODE_217, CODE_218, CODE_219,
            CODE_220,CODE_221, CODE_222, CODE_223, CODE_224, CODE_225, CODE_226, CODE_227, CODE_228, CODE_229,
            CODE_230,CODE_231, CODE_232, CODE_233, CODE_234, CODE_235, CODE_236, CODE_237, CODE_238, CODE_239,
            CODE_240,CODE_241, CODE_242, CODE_243, CODE_244, CODE_245, CODE_246, CODE_247, CODE_248, CODE_249,
            CODE_250,CODE_251, CODE_252, CODE_253, CODE_254, CODE_255, CODE_256, CODE_257, CODE_258, CODE_259,

            CODE_260,CODE_261, CODE_262
    };

}
