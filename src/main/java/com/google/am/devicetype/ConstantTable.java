/*
 * Keeps a fixed table of integer codes, each constant equal to the number in its own name, and
 * gathers all of them into one array when the class is loaded. lookupCode turns an index into a
 * code through a switch: inside each covered run the result is the index plus one, and any other
 * index gives 0. The runs are 0–14, 80–81, 100–223, 300–301, 400–414, 500–532, 534–715 and
 * 1000–1012. getExtensionRegistry does not touch the table; it only hands out the object held in
 * ApplicationTypeChecker.INSTANCE. Every member is static, so callers use the class name and never
 * need an instance.
 */
package com.google.am.devicetype;

import com.google.ag.bx;

/**
 * Declared final, so it cannot be subclassed. Its members hold no per-object state, so callers
 * reach them through the class name rather than through an instance.
 */
public final class ConstantTable {
    // Every code, in declaration order.
    private static final int ALL_CODES[];
    /**
     * Each constant's value equals the number in its name. When a code is added it must go in
     * three places: a declaration here, an entry in ALL_CODES at the matching position, and a case
     * in lookupCode. Leaving out any one of them leaves the three places disagreeing.
     */
    private static final int CODE_1 = 1;
    private static final int CODE_2 = 2;
    /**
     * CODE_200 and CODE_695 come right after CODE_2, out of numeric order. The array below repeats
     * this order, so moving one of these lines means moving its array entry too if the two are to
     * keep matching.
     */
    private static final int CODE_200 = 200;
    private static final int CODE_695 = 695;
    private static final int CODE_3 = 3;
    private static final int CODE_4 = 4;
    private static final int CODE_5 = 5;
    private static final int CODE_6 = 6;
    private static final int CODE_7 = 7;
    private static final int CODE_8 = 8;
    private static final int CODE_9 = 9;
    private static final int CODE_10 = 10;
    private static final int CODE_11 = 11;
    /**
     * CODE_199 sits between CODE_11 and CODE_12. lookupCode still finds it by number, through case
     * 198, so its position here only matters for the order of ALL_CODES.
     */
    private static final int CODE_199 = 199;
    private static final int CODE_12 = 12;
    private static final int CODE_13 = 13;
    private static final int CODE_14 = 14;
    private static final int CODE_15 = 15;
    /**
     * This cluster of codes from the 500s, 600s and 1000s comes early in the list. The array keeps
     * the same early position, while lookupCode reaches each one only through its own numeric
     * case.
     */
    private static final int CODE_592 = 592;
    private static final int CODE_661 = 661;
    private static final int CODE_688 = 688;
    private static final int CODE_703 = 703;
    private static final int CODE_689 = 689;
    /**
     * CODE_1013 is the largest value in the class. lookupCode returns it only for index 1012, even
     * though the rest of the 1000-range run is declared much further down.
     */
    private static final int CODE_1013 = 1013;
    private static final int CODE_691 = 691;
    /**
     * The lone pair in the eighties. lookupCode reaches them through cases 80 and 81, and returns
     * 0 for 15 through 79 and for 82 through 99.
     */
    private static final int CODE_81 = 81;
    private static final int CODE_82 = 82;
    private static final int CODE_101 = 101;
    private static final int CODE_102 = 102;
    private static final int CODE_103 = 103;
    private static final int CODE_104 = 104;
    private static final int CODE_105 = 105;
    private static final int CODE_548 = 548;
    private static final int CODE_120 = 120;
    private static final int CODE_161 = 161;
    private static final int CODE_106 = 106;
    private static final int CODE_130 = 130;
    private static final int CODE_628 = 628;
    private static final int CODE_675 = 675;
    private static final int CODE_676 = 676;
    private static final int CODE_107 = 107;
    private static final int CODE_108 = 108;
    private static final int CODE_109 = 109;
    private static final int CODE_110 = 110;
    private static final int CODE_111 = 111;
    private static final int CODE_112 = 112;
    private static final int CODE_113 = 113;
    private static final int CODE_114 = 114;
    private static final int CODE_115 = 115;
    private static final int CODE_116 = 116;
    private static final int CODE_117 = 117;
    private static final int CODE_119 = 119;
    private static final int CODE_121 = 121;
    private static final int CODE_122 = 122;
    private static final int CODE_123 = 123;
    private static final int CODE_124 = 124;
    /**
     * The Deprecated annotation does not remove this code from anything. CODE_125 is still an
     * entry in ALL_CODES, and lookupCode(124) still returns 125.
     */
    @Deprecated
    private static final int CODE_125 = 125;
    private static final int CODE_126 = 126;
    /**
     * This public static final int is set from a literal, so it is a compile-time constant. Java
     * copies the value 127 into every class that names it, so a change here only reaches those
     * classes once they are recompiled. lookupCode(126) returns the same number.
     */
    public static final int CODE_127 = 127;
    private static final int CODE_128 = 128;
    private static final int CODE_129 = 129;
    private static final int CODE_131 = 131;
    private static final int CODE_169 = 169;
    private static final int CODE_608 = 608;
    private static final int CODE_683 = 683;
    private static final int CODE_671 = 671;
    private static final int CODE_132 = 132;
    private static final int CODE_133 = 133;
    private static final int CODE_134 = 134;
    private static final int CODE_135 = 135;
    private static final int CODE_136 = 136;
    private static final int CODE_137 = 137;
    /**
     * Public like CODE_127, so the same inlining rule applies to callers. From inside this class
     * it is returned by lookupCode(137).
     */
    public static final int CODE_138 = 138;
    private static final int CODE_139 = 139;
    private static final int CODE_140 = 140;
    /**
     * Public, and returned by lookupCode(140). Callers that name the field get 141 copied into
     * their own class file.
     */
    public static final int CODE_141 = 141;
    private static final int CODE_142 = 142;
    private static final int CODE_612 = 612;
    private static final int CODE_143 = 143;
    private static final int CODE_144 = 144;
    private static final int CODE_145 = 145;
    private static final int CODE_146 = 146;
    private static final int CODE_147 = 147;
    private static final int CODE_148 = 148;
    private static final int CODE_149 = 149;
    private static final int CODE_150 = 150;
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
    /**
     * Still returned by lookupCode(161) and still listed in ALL_CODES. The annotation only marks
     * the field.
     */
    @Deprecated
    private static final int CODE_162 = 162;
    private static final int CODE_163 = 163;
    private static final int CODE_164 = 164;
    private static final int CODE_165 = 165;
    /**
     * Public, and reached by lookupCode(165). Any change to the literal has to be followed by
     * recompiling the classes that use it.
     */
    public static final int CODE_166 = 166;
    private static final int CODE_649 = 649;
    private static final int CODE_167 = 167;
    private static final int CODE_168 = 168;
    private static final int CODE_170 = 170;
    private static final int CODE_637 = 637;
    private static final int CODE_171 = 171;
    private static final int CODE_172 = 172;
    /**
     * CODE_503 sits in the middle of the 170s run. lookupCode finds it by number through case 502,
     * not by where it is declared.
     */
    private static final int CODE_503 = 503;
    private static final int CODE_173 = 173;
    private static final int CODE_174 = 174;
    private static final int CODE_175 = 175;
    private static final int CODE_176 = 176;
    private static final int CODE_177 = 177;
    /**
     * Deprecated, yet lookupCode(177) still returns 178 and the array still lists it.
     */
    @Deprecated
    private static final int CODE_178 = 178;
    private static final int CODE_179 = 179;
    /**
     * Deprecated like CODE_178. It is returned for index 179 and stays in ALL_CODES between
     * CODE_179 and CODE_181.
     */
    @Deprecated
    private static final int CODE_180 = 180;
    private static final int CODE_181 = 181;
    private static final int CODE_182 = 182;
    /**
     * Deprecated, but lookupCode(182) returns 183 and the array still lists it.
     */
    @Deprecated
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
    /**
     * The 500-range starts here. lookupCode covers it as two runs, indices 500 to 532 and 534 to
     * 715, so index 533 gives 0.
     */
    private static final int CODE_501 = 501;
    private static final int CODE_502 = 502;
    private static final int CODE_505 = 505;
    private static final int CODE_506 = 506;
    private static final int CODE_507 = 507;
    private static final int CODE_655 = 655;
    private static final int CODE_508 = 508;
    private static final int CODE_670 = 670;
    private static final int CODE_509 = 509;
    private static final int CODE_510 = 510;
    private static final int CODE_511 = 511;
    private static final int CODE_512 = 512;
    private static final int CODE_513 = 513;
    private static final int CODE_514 = 514;
    private static final int CODE_515 = 515;
    private static final int CODE_516 = 516;
    private static final int CODE_517 = 517;
    private static final int CODE_518 = 518;
    private static final int CODE_519 = 519;
    private static final int CODE_520 = 520;
    private static final int CODE_529 = 529;
    private static final int CODE_544 = 544;
    private static final int CODE_530 = 530;
    private static final int CODE_531 = 531;
    private static final int CODE_591 = 591;
    private static final int CODE_532 = 532;
    private static final int CODE_537 = 537;
    private static final int CODE_669 = 669;
    private static final int CODE_679 = 679;
    private static final int CODE_521 = 521;
    private static final int CODE_522 = 522;
    private static final int CODE_524 = 524;
    private static final int CODE_525 = 525;
    private static final int CODE_526 = 526;
    private static final int CODE_528 = 528;
    /**
     * CODE_533 is the last code before the gap. No CODE_534 is declared and lookupCode has no case
     * 533, so lookupCode(532) gives 533 but lookupCode(533) gives 0.
     */
    private static final int CODE_533 = 533;
    /**
     * The run resumes at CODE_535, reached through case 534. Worked example: 534 plus one is 535.
     */
    private static final int CODE_535 = 535;
    private static final int CODE_536 = 536;
    private static final int CODE_538 = 538;
    private static final int CODE_539 = 539;
    private static final int CODE_542 = 542;
    private static final int CODE_543 = 543;
    private static final int CODE_549 = 549;
    private static final int CODE_553 = 553;
    private static final int CODE_554 = 554;
    private static final int CODE_556 = 556;
    private static final int CODE_558 = 558;
    private static final int CODE_561 = 561;
    private static final int CODE_562 = 562;
    private static final int CODE_565 = 565;
    private static final int CODE_566 = 566;
    private static final int CODE_569 = 569;
    private static final int CODE_571 = 571;
    private static final int CODE_572 = 572;
    private static final int CODE_573 = 573;
    private static final int CODE_577 = 577;
    private static final int CODE_578 = 578;
    private static final int CODE_579 = 579;
    private static final int CODE_581 = 581;
    private static final int CODE_582 = 582;
    private static final int CODE_583 = 583;
    private static final int CODE_584 = 584;
    private static final int CODE_585 = 585;
    private static final int CODE_586 = 586;
    private static final int CODE_587 = 587;
    private static final int CODE_590 = 590;
    private static final int CODE_594 = 594;
    private static final int CODE_595 = 595;
    private static final int CODE_596 = 596;
    private static final int CODE_597 = 597;
    /**
     * Public, so the value 598 is inlined into callers. Inside this class it comes from
     * lookupCode(597).
     */
    public static final int CODE_598 = 598;
    private static final int CODE_599 = 599;
    private static final int CODE_600 = 600;
    private static final int CODE_601 = 601;
    private static final int CODE_602 = 602;
    private static final int CODE_603 = 603;
    private static final int CODE_605 = 605;
    private static final int CODE_606 = 606;
    private static final int CODE_607 = 607;
    private static final int CODE_609 = 609;
    private static final int CODE_617 = 617;
    private static final int CODE_618 = 618;
    private static final int CODE_620 = 620;
    private static final int CODE_621 = 621;
    private static final int CODE_622 = 622;
    private static final int CODE_623 = 623;
    private static final int CODE_624 = 624;
    private static final int CODE_625 = 625;
    private static final int CODE_626 = 626;
    private static final int CODE_630 = 630;
    private static final int CODE_631 = 631;
    private static final int CODE_632 = 632;
    private static final int CODE_633 = 633;
    private static final int CODE_634 = 634;
    private static final int CODE_635 = 635;
    private static final int CODE_636 = 636;
    private static final int CODE_638 = 638;
    private static final int CODE_639 = 639;
    private static final int CODE_640 = 640;
    private static final int CODE_641 = 641;
    private static final int CODE_642 = 642;
    private static final int CODE_643 = 643;
    private static final int CODE_644 = 644;
    private static final int CODE_645 = 645;
    private static final int CODE_646 = 646;
    private static final int CODE_647 = 647;
    /**
     * CODE_709 sits between CODE_647 and CODE_648. The array keeps it there too, while lookupCode
     * returns it only for index 708.
     */
    private static final int CODE_709 = 709;
    private static final int CODE_648 = 648;
    private static final int CODE_650 = 650;
    private static final int CODE_651 = 651;
    private static final int CODE_652 = 652;
    private static final int CODE_653 = 653;
    private static final int CODE_654 = 654;
    private static final int CODE_657 = 657;
    private static final int CODE_659 = 659;
    private static final int CODE_660 = 660;
    private static final int CODE_664 = 664;
    private static final int CODE_665 = 665;
    private static final int CODE_677 = 677;
    /**
     * CODE_699 sits between CODE_677 and CODE_667. As with the other strays, only the order of
     * ALL_CODES depends on where it is declared.
     */
    private static final int CODE_699 = 699;
    private static final int CODE_667 = 667;
    private static final int CODE_673 = 673;
    private static final int CODE_674 = 674;
    private static final int CODE_680 = 680;
    private static final int CODE_681 = 681;
    private static final int CODE_682 = 682;
    private static final int CODE_684 = 684;
    private static final int CODE_685 = 685;
    private static final int CODE_706 = 706;
    private static final int CODE_686 = 686;
    private static final int CODE_687 = 687;
    private static final int CODE_690 = 690;
    private static final int CODE_693 = 693;
    private static final int CODE_694 = 694;
    private static final int CODE_696 = 696;
    private static final int CODE_697 = 697;
    private static final int CODE_701 = 701;
    private static final int CODE_707 = 707;
    private static final int CODE_708 = 708;
    private static final int CODE_710 = 710;
    private static final int CODE_711 = 711;
    /**
     * The run from 201 to 224 is declared here, far from 101 to 200. In lookupCode, however, cases
     * 199 and 200 sit next to each other, so the numbering stays continuous from 100 through 223.
     */
    private static final int CODE_201 = 201;
    private static final int CODE_202 = 202;
    private static final int CODE_203 = 203;
    private static final int CODE_204 = 204;
    private static final int CODE_205 = 205;
    private static final int CODE_552 = 552;
    private static final int CODE_206 = 206;
    private static final int CODE_207 = 207;
    private static final int CODE_208 = 208;
    private static final int CODE_209 = 209;
    private static final int CODE_210 = 210;
    private static final int CODE_211 = 211;
    private static final int CODE_212 = 212;
    private static final int CODE_213 = 213;
    private static final int CODE_214 = 214;
    private static final int CODE_523 = 523;
    private static final int CODE_215 = 215;
    private static final int CODE_216 = 216;
    private static final int CODE_217 = 217;
    private static final int CODE_218 = 218;
    private static final int CODE_219 = 219;
    private static final int CODE_702 = 702;
    private static final int CODE_220 = 220;
    private static final int CODE_221 = 221;
    private static final int CODE_222 = 222;
    private static final int CODE_580 = 580;
    private static final int CODE_223 = 223;
    private static final int CODE_557 = 557;
    private static final int CODE_224 = 224;
    /**
     * Several 500-range and 600-range codes are placed in this group. They appear in the same
     * order in ALL_CODES and are reached by lookupCode through their numeric cases.
     */
    private static final int CODE_504 = 504;
    private static final int CODE_527 = 527;
    private static final int CODE_555 = 555;
    private static final int CODE_540 = 540;
    private static final int CODE_541 = 541;
    private static final int CODE_545 = 545;
    private static final int CODE_546 = 546;
    private static final int CODE_547 = 547;
    private static final int CODE_550 = 550;
    private static final int CODE_551 = 551;
    /**
     * Deprecated. lookupCode(603) still returns 604, between CODE_603 and CODE_605.
     */
    @Deprecated
    private static final int CODE_604 = 604;
    private static final int CODE_611 = 611;
    private static final int CODE_559 = 559;
    private static final int CODE_560 = 560;
    private static final int CODE_564 = 564;
    private static final int CODE_678 = 678;
    private static final int CODE_570 = 570;
    private static final int CODE_574 = 574;
    private static final int CODE_704 = 704;
    private static final int CODE_575 = 575;
    /**
     * Deprecated, yet still reached by lookupCode(575) and still an element of ALL_CODES.
     */
    @Deprecated
    private static final int CODE_576 = 576;
    private static final int CODE_588 = 588;
    private static final int CODE_589 = 589;
    /**
     * Public compile-time constant. lookupCode(592) returns 593, so a caller can get this value
     * either by naming the field or by looking up its index.
     */
    public static final int CODE_593 = 593;
    private static final int CODE_610 = 610;
    private static final int CODE_613 = 613;
    private static final int CODE_614 = 614;
    private static final int CODE_615 = 615;
    private static final int CODE_616 = 616;
    private static final int CODE_619 = 619;
    private static final int CODE_627 = 627;
    private static final int CODE_629 = 629;
    private static final int CODE_656 = 656;
    private static final int CODE_658 = 658;
    private static final int CODE_662 = 662;
    private static final int CODE_663 = 663;
    private static final int CODE_666 = 666;
    private static final int CODE_672 = 672;
    private static final int CODE_692 = 692;
    /**
     * The only codes in the 300s, reached through cases 300 and 301. Every index from 302 to 399
     * gives 0.
     */
    private static final int CODE_301 = 301;
    private static final int CODE_302 = 302;
    /**
     * CODE_118 sits after CODE_302 here and in the array. lookupCode still places it between 117
     * and 119 by way of case 117.
     */
    private static final int CODE_118 = 118;
    /**
     * The 400-range covers indices 400 to 414. Worked example: lookupCode(414) gives 415, and
     * lookupCode(415) falls to the default and gives 0.
     */
    private static final int CODE_401 = 401;
    private static final int CODE_402 = 402;
    private static final int CODE_403 = 403;
    private static final int CODE_404 = 404;
    private static final int CODE_405 = 405;
    private static final int CODE_406 = 406;
    private static final int CODE_407 = 407;
    /**
     * CODE_410 is declared before CODE_408 and CODE_409, so ALL_CODES reads 407, 410, 408, 409.
     * lookupCode is not affected by this order: case 409 returns 410.
     */
    private static final int CODE_410 = 410;
    private static final int CODE_408 = 408;
    private static final int CODE_409 = 409;
    private static final int CODE_411 = 411;
    private static final int CODE_412 = 412;
    private static final int CODE_413 = 413;
    private static final int CODE_414 = 414;
    private static final int CODE_415 = 415;
    /**
     * This group of 500s and 600s codes comes just before the 1000s. These values fill indices
     * 562, 566, 567, 667, 697 and 699 in lookupCode's ranges.
     */
    private static final int CODE_563 = 563;
    private static final int CODE_567 = 567;
    private static final int CODE_568 = 568;
    private static final int CODE_668 = 668;
    private static final int CODE_698 = 698;
    private static final int CODE_700 = 700;
    /**
     * These twelve codes answer indices 1000 to 1011. The thirteenth in the run, CODE_1013, is
     * declared near the top of the class and answers index 1012.
     */
    private static final int CODE_1001 = 1001;
    private static final int CODE_1002 = 1002;
    private static final int CODE_1003 = 1003;
    private static final int CODE_1004 = 1004;
    private static final int CODE_1005 = 1005;
    private static final int CODE_1006 = 1006;
    private static final int CODE_1007 = 1007;
    private static final int CODE_1008 = 1008;
    private static final int CODE_1009 = 1009;
    private static final int CODE_1010 = 1010;
    private static final int CODE_1011 = 1011;
    private static final int CODE_1012 = 1012;
    /**
     * Public and inlined into callers. It is returned by lookupCode(704).
     */
    public static final int CODE_705 = 705;
    /**
     * The highest codes of the 700-range. CODE_716 answers index 715, and index 716 gives 0.
     */
    private static final int CODE_712 = 712;
    private static final int CODE_713 = 713;
    private static final int CODE_714 = 714;
    private static final int CODE_715 = 715;
    private static final int CODE_716 = 716;

    static {
        // Runs once, when the class is initialized, so ALL_CODES is filled before any static
        // method of this class returns. Each entry is a constant of this class, and all of them
        // are positive, from 1 up to 1013. A 0 from lookupCode can therefore never equal an
        // element of this array.
        ALL_CODES = new int[]{CODE_1, CODE_2, CODE_200, CODE_695, CODE_3, CODE_4, CODE_5, CODE_6, CODE_7, CODE_8,
                CODE_9, CODE_10, CODE_11, CODE_199, CODE_12, CODE_13, CODE_14, CODE_15, CODE_592, CODE_661, CODE_688,
                CODE_703, CODE_689, CODE_1013, CODE_691, CODE_81, CODE_82, CODE_101, CODE_102, CODE_103, CODE_104,
                CODE_105, CODE_548, CODE_120, CODE_161, CODE_106, CODE_130, CODE_628, CODE_675, CODE_676, CODE_107,
                CODE_108, CODE_109, CODE_110, CODE_111, CODE_112, CODE_113, CODE_114, CODE_115, CODE_116, CODE_117,
                CODE_119, CODE_121, CODE_122, CODE_123, CODE_124, CODE_125, CODE_126, CODE_127, CODE_128, CODE_129,
                CODE_131, CODE_169, CODE_608, CODE_683, CODE_671, CODE_132, CODE_133, CODE_134, CODE_135, CODE_136,
                CODE_137, CODE_138, CODE_139, CODE_140, CODE_141, CODE_142, CODE_612, CODE_143, CODE_144, CODE_145,
                CODE_146, CODE_147, CODE_148, CODE_149, CODE_150, CODE_151, CODE_152, CODE_153, CODE_154, CODE_155,
                CODE_156, CODE_157, CODE_158, CODE_159, CODE_160, CODE_162, CODE_163, CODE_164, CODE_165, CODE_166,
                CODE_649, CODE_167, CODE_168, CODE_170, CODE_637, CODE_171, CODE_172, CODE_503, CODE_173, CODE_174,
                CODE_175, CODE_176, CODE_177, CODE_178, CODE_179, CODE_180, CODE_181, CODE_182, CODE_183, CODE_184,
                CODE_185, CODE_186, CODE_187, CODE_188, CODE_189, CODE_190, CODE_191, CODE_192, CODE_193, CODE_194,
                CODE_195, CODE_196, CODE_197, CODE_198, CODE_501, CODE_502, CODE_505, CODE_506, CODE_507, CODE_655,
                CODE_508, CODE_670, CODE_509, CODE_510, CODE_511, CODE_512, CODE_513, CODE_514, CODE_515, CODE_516,
                CODE_517, CODE_518, CODE_519, CODE_520, CODE_529, CODE_544, CODE_530, CODE_531, CODE_591, CODE_532,
                CODE_537, CODE_669, CODE_679, CODE_521, CODE_522, CODE_524, CODE_525, CODE_526, CODE_528, CODE_533,
                CODE_535, CODE_536, CODE_538, CODE_539, CODE_542, CODE_543, CODE_549, CODE_553, CODE_554, CODE_556,
                CODE_558, CODE_561, CODE_562, CODE_565, CODE_566, CODE_569, CODE_571, CODE_572, CODE_573, CODE_577,
                CODE_578, CODE_579, CODE_581, CODE_582, CODE_583, CODE_584, CODE_585, CODE_586, CODE_587, CODE_590,
                CODE_594, CODE_595, CODE_596, CODE_597, CODE_598, CODE_599, CODE_600, CODE_601, CODE_602, CODE_603,
                CODE_605, CODE_606, CODE_607, CODE_609, CODE_617, CODE_618, CODE_620, CODE_621, CODE_622, CODE_623,
                CODE_624, CODE_625, CODE_626, CODE_630, CODE_631, CODE_632, CODE_633, CODE_634, CODE_635, CODE_636,
                CODE_638, CODE_639, CODE_640, CODE_641, CODE_642, CODE_643, CODE_644, CODE_645, CODE_646, CODE_647,
                CODE_709, CODE_648, CODE_650, CODE_651, CODE_652, CODE_653, CODE_654, CODE_657, CODE_659, CODE_660,
                CODE_664, CODE_665, CODE_677, CODE_699, CODE_667, CODE_673, CODE_674, CODE_680, CODE_681, CODE_682,
                CODE_684, CODE_685, CODE_706, CODE_686, CODE_687, CODE_690, CODE_693, CODE_694, CODE_696, CODE_697,
                CODE_701, CODE_707, CODE_708, CODE_710, CODE_711, CODE_201, CODE_202, CODE_203, CODE_204, CODE_205,
                CODE_552, CODE_206, CODE_207, CODE_208, CODE_209, CODE_210, CODE_211, CODE_212, CODE_213, CODE_214,
                CODE_523, CODE_215, CODE_216, CODE_217, CODE_218, CODE_219, CODE_702, CODE_220, CODE_221, CODE_222,
                CODE_580, CODE_223, CODE_557, CODE_224, CODE_504, CODE_527, CODE_555, CODE_540, CODE_541, CODE_545,
                CODE_546, CODE_547, CODE_550, CODE_551, CODE_604, CODE_611, CODE_559, CODE_560, CODE_564, CODE_678,
                CODE_570, CODE_574, CODE_704, CODE_575, CODE_576, CODE_588, CODE_589, CODE_593, CODE_610, CODE_613,
                CODE_614, CODE_615, CODE_616, CODE_619, CODE_627, CODE_629, CODE_656, CODE_658, CODE_662, CODE_663,
                CODE_666, CODE_672, CODE_692, CODE_301, CODE_302, CODE_118, CODE_401, CODE_402, CODE_403, CODE_404,
                CODE_405, CODE_406, CODE_407, CODE_410, CODE_408, CODE_409, CODE_411, CODE_412, CODE_413, CODE_414,
                CODE_415, CODE_563, CODE_567, CODE_568, CODE_668, CODE_698, CODE_700, CODE_1001, CODE_1002, CODE_1003,
                CODE_1004, CODE_1005, CODE_1006, CODE_1007, CODE_1008, CODE_1009, CODE_1010, CODE_1011, CODE_1012,
                CODE_705, CODE_712, CODE_713, CODE_714, CODE_715, CODE_716};
    }

    /**
     * Reads ApplicationTypeChecker.INSTANCE each time it is called and returns whatever that field
     * holds; no object is created here. It shares no state with the code table or lookupCode.
     */
    public static bx getExtensionRegistry() {
        return ApplicationTypeChecker.INSTANCE;
    }

    // Maps a zero-based index to its code; unknown indices give 0.
    public static int lookupCode(int nameCode) {
        // Each branch of the switch assigns this local and then breaks, so the single return below
        // always sees a value.
        int code;
        // Cases come in contiguous runs separated by gaps, and any index in a gap or outside the
        // runs reaches default. Worked examples: 0 gives 1, 14 gives 15, 15 gives 0, and 80 gives
        // 81.
        switch (nameCode) {
            // The first run covers indices 0 through 14 and returns 1 through 15.
            case 0:
                code = CODE_1;
                break;
            case 1:
                code = CODE_2;
                break;
            case 2:
                code = CODE_3;
                break;
            case 3:
                code = CODE_4;
                break;
            case 4:
                code = CODE_5;
                break;
            case 5:
                code = CODE_6;
                break;
            case 6:
                code = CODE_7;
                break;
            case 7:
                code = CODE_8;
                break;
            case 8:
                code = CODE_9;
                break;
            case 9:
                code = CODE_10;
                break;
            case 10:
                code = CODE_11;
                break;
            case 11:
                code = CODE_12;
                break;
            case 12:
                code = CODE_13;
                break;
            case 13:
                code = CODE_14;
                break;
            case 14:
                code = CODE_15;
                break;
            // Index 80 maps to 81 and 81 maps to 82. Those are the only hits between 15 and 99.
            case 80:
                code = CODE_81;
                break;
            case 81:
                code = CODE_82;
                break;
            // The run from 100 through 223 starts here and continues without a break. Index 224
            // gives 0.
            case 100:
                code = CODE_101;
                break;
            case 101:
                code = CODE_102;
                break;
            case 102:
                code = CODE_103;
                break;
            case 103:
                code = CODE_104;
                break;
            case 104:
                code = CODE_105;
                break;
            case 105:
                code = CODE_106;
                break;
            case 106:
                code = CODE_107;
                break;
            case 107:
                code = CODE_108;
                break;
            case 108:
                code = CODE_109;
                break;
            case 109:
                code = CODE_110;
                break;
            case 110:
                code = CODE_111;
                break;
            case 111:
                code = CODE_112;
                break;
            case 112:
                code = CODE_113;
                break;
            case 113:
                code = CODE_114;
                break;
            case 114:
                code = CODE_115;
                break;
            case 115:
                code = CODE_116;
                break;
            case 116:
                code = CODE_117;
                break;
            // Case 117 returns CODE_118 even though that constant is declared far down the class.
            // The switch pairs indices with codes purely by number.
            case 117:
                code = CODE_118;
                break;
            case 118:
                code = CODE_119;
                break;
            // Case 119 returns CODE_120, which is declared among the early 100s, again out of
            // declaration order.
            case 119:
                code = CODE_120;
                break;
            case 120:
                code = CODE_121;
                break;
            case 121:
                code = CODE_122;
                break;
            case 122:
                code = CODE_123;
                break;
            case 123:
                code = CODE_124;
                break;
            // The deprecated CODE_125 is still returned here, so callers can receive a deprecated
            // code through this method.
            case 124:
                code = CODE_125;
                break;
            case 125:
                code = CODE_126;
                break;
            // Returns the public CODE_127. A caller could equally name that field directly and get
            // the same 127.
            case 126:
                code = CODE_127;
                break;
            case 127:
                code = CODE_128;
                break;
            case 128:
                code = CODE_129;
                break;
            case 129:
                code = CODE_130;
                break;
            case 130:
                code = CODE_131;
                break;
            case 131:
                code = CODE_132;
                break;
            case 132:
                code = CODE_133;
                break;
            case 133:
                code = CODE_134;
                break;
            case 134:
                code = CODE_135;
                break;
            case 135:
                code = CODE_136;
                break;
            case 136:
                code = CODE_137;
                break;
            case 137:
                code = CODE_138;
                break;
            case 138:
                code = CODE_139;
                break;
            case 139:
                code = CODE_140;
                break;
            case 140:
                code = CODE_141;
                break;
            case 141:
                code = CODE_142;
                break;
            case 142:
                code = CODE_143;
                break;
            case 143:
                code = CODE_144;
                break;
            case 144:
                code = CODE_145;
                break;
            case 145:
                code = CODE_146;
                break;
            case 146:
                code = CODE_147;
                break;
            case 147:
                code = CODE_148;
                break;
            case 148:
                code = CODE_149;
                break;
            case 149:
                code = CODE_150;
                break;
            case 150:
                code = CODE_151;
                break;
            case 151:
                code = CODE_152;
                break;
            case 152:
                code = CODE_153;
                break;
            case 153:
                code = CODE_154;
                break;
            case 154:
                code = CODE_155;
                break;
            case 155:
                code = CODE_156;
                break;
            case 156:
                code = CODE_157;
                break;
            case 157:
                code = CODE_158;
                break;
            case 158:
                code = CODE_159;
                break;
            case 159:
                code = CODE_160;
                break;
            // Case 160 returns CODE_161, which is declared near CODE_120. The mapping is still
            // index plus one.
            case 160:
                code = CODE_161;
                break;
            // Returns the deprecated CODE_162, with no special handling.
            case 161:
                code = CODE_162;
                break;
            case 162:
                code = CODE_163;
                break;
            case 163:
                code = CODE_164;
                break;
            case 164:
                code = CODE_165;
                break;
            case 165:
                code = CODE_166;
                break;
            case 166:
                code = CODE_167;
                break;
            case 167:
                code = CODE_168;
                break;
            case 168:
                code = CODE_169;
                break;
            case 169:
                code = CODE_170;
                break;
            case 170:
                code = CODE_171;
                break;
            case 171:
                code = CODE_172;
                break;
            case 172:
                code = CODE_173;
                break;
            case 173:
                code = CODE_174;
                break;
            case 174:
                code = CODE_175;
                break;
            case 175:
                code = CODE_176;
                break;
            case 176:
                code = CODE_177;
                break;
            // Index 177 yields the deprecated CODE_178, the same as any other code.
            case 177:
                code = CODE_178;
                break;
            case 178:
                code = CODE_179;
                break;
            // Index 179 yields the deprecated CODE_180.
            case 179:
                code = CODE_180;
                break;
            case 180:
                code = CODE_181;
                break;
            case 181:
                code = CODE_182;
                break;
            // Index 182 yields the deprecated CODE_183.
            case 182:
                code = CODE_183;
                break;
            case 183:
                code = CODE_184;
                break;
            case 184:
                code = CODE_185;
                break;
            case 185:
                code = CODE_186;
                break;
            case 186:
                code = CODE_187;
                break;
            case 187:
                code = CODE_188;
                break;
            case 188:
                code = CODE_189;
                break;
            case 189:
                code = CODE_190;
                break;
            case 190:
                code = CODE_191;
                break;
            case 191:
                code = CODE_192;
                break;
            case 192:
                code = CODE_193;
                break;
            case 193:
                code = CODE_194;
                break;
            case 194:
                code = CODE_195;
                break;
            case 195:
                code = CODE_196;
                break;
            case 196:
                code = CODE_197;
                break;
            case 197:
                code = CODE_198;
                break;
            // Cases 198 and 199 return CODE_199 and CODE_200. Both are declared near the top of
            // the class, but here they keep the run continuous.
            case 198:
                code = CODE_199;
                break;
            case 199:
                code = CODE_200;
                break;
            // Case 200 follows 199 directly, so the 100s run flows into the 200s. It ends at case
            // 223, which returns 224.
            case 200:
                code = CODE_201;
                break;
            case 201:
                code = CODE_202;
                break;
            case 202:
                code = CODE_203;
                break;
            case 203:
                code = CODE_204;
                break;
            case 204:
                code = CODE_205;
                break;
            case 205:
                code = CODE_206;
                break;
            case 206:
                code = CODE_207;
                break;
            case 207:
                code = CODE_208;
                break;
            case 208:
                code = CODE_209;
                break;
            case 209:
                code = CODE_210;
                break;
            case 210:
                code = CODE_211;
                break;
            case 211:
                code = CODE_212;
                break;
            case 212:
                code = CODE_213;
                break;
            case 213:
                code = CODE_214;
                break;
            case 214:
                code = CODE_215;
                break;
            case 215:
                code = CODE_216;
                break;
            case 216:
                code = CODE_217;
                break;
            case 217:
                code = CODE_218;
                break;
            case 218:
                code = CODE_219;
                break;
            case 219:
                code = CODE_220;
                break;
            case 220:
                code = CODE_221;
                break;
            case 221:
                code = CODE_222;
                break;
            case 222:
                code = CODE_223;
                break;
            case 223:
                code = CODE_224;
                break;
            // The only hits in the 300s: 300 gives 301 and 301 gives 302.
            case 300:
                code = CODE_301;
                break;
            case 301:
                code = CODE_302;
                break;
            // The 400s run, from index 400 to 414, returns 401 to 415.
            case 400:
                code = CODE_401;
                break;
            case 401:
                code = CODE_402;
                break;
            case 402:
                code = CODE_403;
                break;
            case 403:
                code = CODE_404;
                break;
            case 404:
                code = CODE_405;
                break;
            case 405:
                code = CODE_406;
                break;
            case 406:
                code = CODE_407;
                break;
            case 407:
                code = CODE_408;
                break;
            case 408:
                code = CODE_409;
                break;
            // Case 409 returns CODE_410. The value is right even though that constant is declared
            // ahead of CODE_408.
            case 409:
                code = CODE_410;
                break;
            case 410:
                code = CODE_411;
                break;
            case 411:
                code = CODE_412;
                break;
            case 412:
                code = CODE_413;
                break;
            case 413:
                code = CODE_414;
                break;
            case 414:
                code = CODE_415;
                break;
            // The 500s run starts here. It covers 500 to 532, skips 533, and resumes at 534.
            case 500:
                code = CODE_501;
                break;
            case 501:
                code = CODE_502;
                break;
            case 502:
                code = CODE_503;
                break;
            case 503:
                code = CODE_504;
                break;
            case 504:
                code = CODE_505;
                break;
            case 505:
                code = CODE_506;
                break;
            case 506:
                code = CODE_507;
                break;
            case 507:
                code = CODE_508;
                break;
            case 508:
                code = CODE_509;
                break;
            case 509:
                code = CODE_510;
                break;
            case 510:
                code = CODE_511;
                break;
            case 511:
                code = CODE_512;
                break;
            case 512:
                code = CODE_513;
                break;
            case 513:
                code = CODE_514;
                break;
            case 514:
                code = CODE_515;
                break;
            case 515:
                code = CODE_516;
                break;
            case 516:
                code = CODE_517;
                break;
            case 517:
                code = CODE_518;
                break;
            case 518:
                code = CODE_519;
                break;
            case 519:
                code = CODE_520;
                break;
            case 520:
                code = CODE_521;
                break;
            case 521:
                code = CODE_522;
                break;
            case 522:
                code = CODE_523;
                break;
            case 523:
                code = CODE_524;
                break;
            case 524:
                code = CODE_525;
                break;
            case 525:
                code = CODE_526;
                break;
            case 526:
                code = CODE_527;
                break;
            case 527:
                code = CODE_528;
                break;
            case 528:
                code = CODE_529;
                break;
            case 529:
                code = CODE_530;
                break;
            case 530:
                code = CODE_531;
                break;
            case 531:
                code = CODE_532;
                break;
            // Case 532 returns 533. Index 533 has no case and gives 0.
            case 532:
                code = CODE_533;
                break;
            // Case 534 returns 535 and restarts the run, which then continues unbroken to 715.
            case 534:
                code = CODE_535;
                break;
            case 535:
                code = CODE_536;
                break;
            case 536:
                code = CODE_537;
                break;
            case 537:
                code = CODE_538;
                break;
            case 538:
                code = CODE_539;
                break;
            case 539:
                code = CODE_540;
                break;
            case 540:
                code = CODE_541;
                break;
            case 541:
                code = CODE_542;
                break;
            case 542:
                code = CODE_543;
                break;
            case 543:
                code = CODE_544;
                break;
            case 544:
                code = CODE_545;
                break;
            case 545:
                code = CODE_546;
                break;
            case 546:
                code = CODE_547;
                break;
            case 547:
                code = CODE_548;
                break;
            case 548:
                code = CODE_549;
                break;
            case 549:
                code = CODE_550;
                break;
            case 550:
                code = CODE_551;
                break;
            case 551:
                code = CODE_552;
                break;
            case 552:
                code = CODE_553;
                break;
            case 553:
                code = CODE_554;
                break;
            case 554:
                code = CODE_555;
                break;
            case 555:
                code = CODE_556;
                break;
            case 556:
                code = CODE_557;
                break;
            case 557:
                code = CODE_558;
                break;
            case 558:
                code = CODE_559;
                break;
            case 559:
                code = CODE_560;
                break;
            case 560:
                code = CODE_561;
                break;
            case 561:
                code = CODE_562;
                break;
            case 562:
                code = CODE_563;
                break;
            case 563:
                code = CODE_564;
                break;
            case 564:
                code = CODE_565;
                break;
            case 565:
                code = CODE_566;
                break;
            case 566:
                code = CODE_567;
                break;
            case 567:
                code = CODE_568;
                break;
            case 568:
                code = CODE_569;
                break;
            case 569:
                code = CODE_570;
                break;
            case 570:
                code = CODE_571;
                break;
            case 571:
                code = CODE_572;
                break;
            case 572:
                code = CODE_573;
                break;
            case 573:
                code = CODE_574;
                break;
            case 574:
                code = CODE_575;
                break;
            // Index 575 returns the deprecated CODE_576.
            case 575:
                code = CODE_576;
                break;
            case 576:
                code = CODE_577;
                break;
            case 577:
                code = CODE_578;
                break;
            case 578:
                code = CODE_579;
                break;
            case 579:
                code = CODE_580;
                break;
            case 580:
                code = CODE_581;
                break;
            case 581:
                code = CODE_582;
                break;
            case 582:
                code = CODE_583;
                break;
            case 583:
                code = CODE_584;
                break;
            case 584:
                code = CODE_585;
                break;
            case 585:
                code = CODE_586;
                break;
            case 586:
                code = CODE_587;
                break;
            case 587:
                code = CODE_588;
                break;
            case 588:
                code = CODE_589;
                break;
            case 589:
                code = CODE_590;
                break;
            case 590:
                code = CODE_591;
                break;
            case 591:
                code = CODE_592;
                break;
            // Index 592 returns the public CODE_593.
            case 592:
                code = CODE_593;
                break;
            case 593:
                code = CODE_594;
                break;
            case 594:
                code = CODE_595;
                break;
            case 595:
                code = CODE_596;
                break;
            case 596:
                code = CODE_597;
                break;
            // Index 597 returns the public CODE_598.
            case 597:
                code = CODE_598;
                break;
            case 598:
                code = CODE_599;
                break;
            case 599:
                code = CODE_600;
                break;
            case 600:
                code = CODE_601;
                break;
            case 601:
                code = CODE_602;
                break;
            case 602:
                code = CODE_603;
                break;
            // Index 603 returns the deprecated CODE_604.
            case 603:
                code = CODE_604;
                break;
            case 604:
                code = CODE_605;
                break;
            case 605:
                code = CODE_606;
                break;
            case 606:
                code = CODE_607;
                break;
            case 607:
                code = CODE_608;
                break;
            case 608:
                code = CODE_609;
                break;
            case 609:
                code = CODE_610;
                break;
            case 610:
                code = CODE_611;
                break;
            case 611:
                code = CODE_612;
                break;
            case 612:
                code = CODE_613;
                break;
            case 613:
                code = CODE_614;
                break;
            case 614:
                code = CODE_615;
                break;
            case 615:
                code = CODE_616;
                break;
            case 616:
                code = CODE_617;
                break;
            case 617:
                code = CODE_618;
                break;
            case 618:
                code = CODE_619;
                break;
            case 619:
                code = CODE_620;
                break;
            case 620:
                code = CODE_621;
                break;
            case 621:
                code = CODE_622;
                break;
            case 622:
                code = CODE_623;
                break;
            case 623:
                code = CODE_624;
                break;
            case 624:
                code = CODE_625;
                break;
            case 625:
                code = CODE_626;
                break;
            case 626:
                code = CODE_627;
                break;
            case 627:
                code = CODE_628;
                break;
            case 628:
                code = CODE_629;
                break;
            case 629:
                code = CODE_630;
                break;
            case 630:
                code = CODE_631;
                break;
            case 631:
                code = CODE_632;
                break;
            case 632:
                code = CODE_633;
                break;
            case 633:
                code = CODE_634;
                break;
            case 634:
                code = CODE_635;
                break;
            case 635:
                code = CODE_636;
                break;
            case 636:
                code = CODE_637;
                break;
            case 637:
                code = CODE_638;
                break;
            case 638:
                code = CODE_639;
                break;
            case 639:
                code = CODE_640;
                break;
            case 640:
                code = CODE_641;
                break;
            case 641:
                code = CODE_642;
                break;
            case 642:
                code = CODE_643;
                break;
            case 643:
                code = CODE_644;
                break;
            case 644:
                code = CODE_645;
                break;
            case 645:
                code = CODE_646;
                break;
            case 646:
                code = CODE_647;
                break;
            case 647:
                code = CODE_648;
                break;
            case 648:
                code = CODE_649;
                break;
            case 649:
                code = CODE_650;
                break;
            case 650:
                code = CODE_651;
                break;
            case 651:
                code = CODE_652;
                break;
            case 652:
                code = CODE_653;
                break;
            case 653:
                code = CODE_654;
                break;
            case 654:
                code = CODE_655;
                break;
            case 655:
                code = CODE_656;
                break;
            case 656:
                code = CODE_657;
                break;
            case 657:
                code = CODE_658;
                break;
            case 658:
                code = CODE_659;
                break;
            case 659:
                code = CODE_660;
                break;
            case 660:
                code = CODE_661;
                break;
            case 661:
                code = CODE_662;
                break;
            case 662:
                code = CODE_663;
                break;
            case 663:
                code = CODE_664;
                break;
            case 664:
                code = CODE_665;
                break;
            case 665:
                code = CODE_666;
                break;
            case 666:
                code = CODE_667;
                break;
            case 667:
                code = CODE_668;
                break;
            case 668:
                code = CODE_669;
                break;
            case 669:
                code = CODE_670;
                break;
            case 670:
                code = CODE_671;
                break;
            case 671:
                code = CODE_672;
                break;
            case 672:
                code = CODE_673;
                break;
            case 673:
                code = CODE_674;
                break;
            case 674:
                code = CODE_675;
                break;
            case 675:
                code = CODE_676;
                break;
            case 676:
                code = CODE_677;
                break;
            case 677:
                code = CODE_678;
                break;
            case 678:
                code = CODE_679;
                break;
            case 679:
                code = CODE_680;
                break;
            case 680:
                code = CODE_681;
                break;
            case 681:
                code = CODE_682;
                break;
            case 682:
                code = CODE_683;
                break;
            case 683:
                code = CODE_684;
                break;
            case 684:
                code = CODE_685;
                break;
            case 685:
                code = CODE_686;
                break;
            case 686:
                code = CODE_687;
                break;
            case 687:
                code = CODE_688;
                break;
            case 688:
                code = CODE_689;
                break;
            case 689:
                code = CODE_690;
                break;
            case 690:
                code = CODE_691;
                break;
            case 691:
                code = CODE_692;
                break;
            case 692:
                code = CODE_693;
                break;
            case 693:
                code = CODE_694;
                break;
            case 694:
                code = CODE_695;
                break;
            case 695:
                code = CODE_696;
                break;
            case 696:
                code = CODE_697;
                break;
            case 697:
                code = CODE_698;
                break;
            case 698:
                code = CODE_699;
                break;
            case 699:
                code = CODE_700;
                break;
            case 700:
                code = CODE_701;
                break;
            case 701:
                code = CODE_702;
                break;
            case 702:
                code = CODE_703;
                break;
            case 703:
                code = CODE_704;
                break;
            // Index 704 returns the public CODE_705.
            case 704:
                code = CODE_705;
                break;
            case 705:
                code = CODE_706;
                break;
            case 706:
                code = CODE_707;
                break;
            case 707:
                code = CODE_708;
                break;
            case 708:
                code = CODE_709;
                break;
            case 709:
                code = CODE_710;
                break;
            case 710:
                code = CODE_711;
                break;
            case 711:
                code = CODE_712;
                break;
            case 712:
                code = CODE_713;
                break;
            case 713:
                code = CODE_714;
                break;
            case 714:
                code = CODE_715;
                break;
            // The last case of the 500-to-715 run. Index 716 and everything up to 999 fall to
            // default.
            case 715:
                code = CODE_716;
                break;
            // The 1000s run covers indices 1000 to 1012 and returns 1001 to 1013.
            case 1000:
                code = CODE_1001;
                break;
            case 1001:
                code = CODE_1002;
                break;
            case 1002:
                code = CODE_1003;
                break;
            case 1003:
                code = CODE_1004;
                break;
            case 1004:
                code = CODE_1005;
                break;
            case 1005:
                code = CODE_1006;
                break;
            case 1006:
                code = CODE_1007;
                break;
            case 1007:
                code = CODE_1008;
                break;
            case 1008:
                code = CODE_1009;
                break;
            case 1009:
                code = CODE_1010;
                break;
            case 1010:
                code = CODE_1011;
                break;
            case 1011:
                code = CODE_1012;
                break;
            // The highest index with a case. Worked example: 1012 plus one gives CODE_1013, and
            // 1013 gives 0.
            case 1012:
                code = CODE_1013;
                break;
            // This branch handles negative indices, gaps such as 15, 533 and 716, and anything
            // above 1012. Since every code in the table is positive, a caller can take 0 to mean
            // that no code exists for the index.
            default:
                code = 0;
                break;
        }
        // Returns either the index plus one, for a covered index, or 0.
        return code;
    }
}
