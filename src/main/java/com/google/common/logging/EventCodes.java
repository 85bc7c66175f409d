/*
 * Builds EventCode objects, each from a code number and the byte 0, and keeps some of them in
 * public static final fields while others are built inside static blocks and stored nowhere in
 * this class. Java treats the field initializers and the static blocks as one initialization
 * sequence. The JVM runs it once, top to bottom, when the class is first initialized, for example
 * when code in the same package first reads one of the fields. No methods or instance state are
 * declared, so the only shared state is these static fields, each assigned once during that
 * sequence.
 */
package com.google.common.logging;

/**
 * Event code constants. Codes that have no field are still constructed, in declaration order,
 * when the class is initialized.
 */
final class EventCodes {

    /**
     * This is the first step of the sequence: code18366 is built before any call in the static
     * block below. The field is public, but the enclosing class is package-private, so only code
     * inside com.google.common.logging can name it. A read from there initializes the whole class,
     * which runs every construction in this class, not just this one.
     */
    public static final EventCode code18366 = new EventCode(18366, (byte) 0);

    static {
        // Each statement in this block is an expression statement, so the new object is never
        // assigned. Any effect it has comes from the EventCode constructor alone, and nothing here
        // can refer to the object again. The calls run after code18366 is assigned and before
        // code37709, in the order 36996, 22560, 42961 to 42964, then 25141.
        new EventCode(36996, (byte) 0);
        new EventCode(22560, (byte) 0);
        // Every call in this class writes its second argument as (byte) 0. Java does not narrow an
        // int literal to byte when passing a method or constructor argument, so the cast is what
        // gives the argument the type byte. Without the cast the call passes an int, which either
        // selects a different constructor overload or fails to compile.
        new EventCode(42961, (byte) 0);
        new EventCode(42962, (byte) 0);
        new EventCode(42963, (byte) 0);
        new EventCode(42964, (byte) 0);
        // 25141 closes this block. Its neighbours 25139 and 25140 are built later as code25139 and
        // code25140, so numbers that are consecutive are not always constructed one after another.
        new EventCode(25141, (byte) 0);
    }

    /**
     * By the time code37709 is assigned, the eight anonymous codes above already exist. The field
     * is final and static, so it is assigned once during initialization and cannot be changed
     * afterwards. Class initialization also guarantees that any thread reading it after
     * initialization has finished sees this reference.
     */
    public static final EventCode code37709 = new EventCode(37709, (byte) 0);
    public static final EventCode code25653 = new EventCode(25653, (byte) 0);

    static {
        // 25654 to 25656 continue the run started by code25653 but get no field of their own. To
        // give one of them a name without changing the construction order, turn its statement into
        // a field declaration at the same position.
        new EventCode(25654, (byte) 0);
        new EventCode(25655, (byte) 0);
        new EventCode(25656, (byte) 0);
    }

    /**
     * Suppose a constructor called during this sequence leads to code that reads a field declared
     * further down, such as code51675 on the lines below. That read returns null, because the
     * thread running initialization may re-enter the class while it is still being set up, and
     * later fields are not yet assigned.
     */
    public static final EventCode code31870 = new EventCode(31870, (byte) 0);

    /**
     * Construction follows the order of the source lines, not the numbers: 51675 is built first,
     * then 51677, 51924, 51676 and 51678, so 51677 exists before 51676. Sorting these lines
     * changes the order of the constructor calls.
     */
    public static final EventCode code51675 = new EventCode(51675, (byte) 0);
    public static final EventCode code51677 = new EventCode(51677, (byte) 0);
    public static final EventCode code51924 = new EventCode(51924, (byte) 0);
    public static final EventCode code51676 = new EventCode(51676, (byte) 0);
    public static final EventCode code51678 = new EventCode(51678, (byte) 0);

    /**
     * This run is built in descending order, 50005, 50004, 50003, and then 49995, exactly as
     * listed.
     */
    public static final EventCode code50005 = new EventCode(50005, (byte) 0);
    public static final EventCode code50004 = new EventCode(50004, (byte) 0);
    public static final EventCode code50003 = new EventCode(50003, (byte) 0);
    public static final EventCode code49995 = new EventCode(49995, (byte) 0);

    static {
        // Putting this single call in its own static block fixes the point where 42158 is built:
        // after code49995 and before code25139. Moving the block anywhere else moves that
        // construction to the new point in the sequence.
        new EventCode(42158, (byte) 0);
    }

    /**
     * 23438 is built here and 23437 four lines later. 23439 to 23441 come only in a block much
     * further down, after code34147, so this numeric run is split across three places in the
     * sequence.
     */
    public static final EventCode code25139 = new EventCode(25139, (byte) 0);
    public static final EventCode code23438 = new EventCode(23438, (byte) 0);
    public static final EventCode code49622 = new EventCode(49622, (byte) 0);
    public static final EventCode code24013 = new EventCode(24013, (byte) 0);
    public static final EventCode code23437 = new EventCode(23437, (byte) 0);
    public static final EventCode code51001 = new EventCode(51001, (byte) 0);
    public static final EventCode code51000 = new EventCode(51000, (byte) 0);

    static {
        // 39883 gets no field, while 39884 and 39885 on the next lines do. Which codes are named
        // and which are anonymous does not follow numeric boundaries.
        new EventCode(39883, (byte) 0);
    }

    /**
     * The number in each field name here matches the field's first constructor argument; for
     * example code39884 passes 39884. Code that reads a field by name gets the number written in
     * the call, not the one in the name, so change both together.
     */
    public static final EventCode code39884 = new EventCode(39884, (byte) 0);
    public static final EventCode code39885 = new EventCode(39885, (byte) 0);
    public static final EventCode code41210 = new EventCode(41210, (byte) 0);
    public static final EventCode code45637 = new EventCode(45637, (byte) 0);

    static {
        // 39890 is built here, before code39889 is assigned just below, so the higher number is
        // constructed first.
        new EventCode(39890, (byte) 0);
    }

    public static final EventCode code39889 = new EventCode(39889, (byte) 0);

    static {
        new EventCode(42384, (byte) 0);
    }

    public static final EventCode code47197 = new EventCode(47197, (byte) 0);

    static {
        // The three consecutive numbers 35791, 35792 and 35793 are built one after another with no
        // field, between code47197 and code22571.
        new EventCode(35791, (byte) 0);
        new EventCode(35792, (byte) 0);
        new EventCode(35793, (byte) 0);
    }

    /**
     * The codes near 22556 are spread across the sequence. 22560 is built in the first block,
     * 22571 and 22556 here, 22559 in a later block, 22572 and 22557 after that, then 22573, and
     * finally 22558. Similar four-field groups follow later: 22572, 22557, 45055, 20221 and then
     * 22558, 45057, 20220.
     */
    public static final EventCode code22571 = new EventCode(22571, (byte) 0);
    public static final EventCode code22556 = new EventCode(22556, (byte) 0);
    public static final EventCode code45056 = new EventCode(45056, (byte) 0);
    public static final EventCode code20219 = new EventCode(20219, (byte) 0);
    public static final EventCode code48149 = new EventCode(48149, (byte) 0);
    public static final EventCode code56257 = new EventCode(56257, (byte) 0);
    public static final EventCode code55693 = new EventCode(55693, (byte) 0);
    public static final EventCode code27045 = new EventCode(27045, (byte) 0);
    public static final EventCode code32570 = new EventCode(32570, (byte) 0);

    static {
        // 32569 is built just after code32570 is assigned, so the lower number comes second.
        new EventCode(32569, (byte) 0);
    }

    public static final EventCode code51700 = new EventCode(51700, (byte) 0);
    public static final EventCode code27044 = new EventCode(27044, (byte) 0);
    public static final EventCode code27043 = new EventCode(27043, (byte) 0);

    static {
        // 25136 and 52414 share a block even though their numbers are far apart. Blocks group
        // calls by position in the sequence, not by numeric range.
        new EventCode(25136, (byte) 0);
        new EventCode(52414, (byte) 0);
    }

    public static final EventCode code37006 = new EventCode(37006, (byte) 0);
    /**
     * For 25125 to 25141 the construction order is: 25141 in the first block, then 25139, 25136,
     * 25135, 25133, 25134, 25132, 25140, 25138 and 25137. After those come 25125, 31560, 25126 and
     * 25127 from a later block, and 25131 later still.
     */
    public static final EventCode code25135 = new EventCode(25135, (byte) 0);
    public static final EventCode code25133 = new EventCode(25133, (byte) 0);

    static {
        new EventCode(25134, (byte) 0);
    }

    public static final EventCode code25132 = new EventCode(25132, (byte) 0);
    public static final EventCode code25140 = new EventCode(25140, (byte) 0);
    public static final EventCode code49968 = new EventCode(49968, (byte) 0);
    public static final EventCode code25138 = new EventCode(25138, (byte) 0);
    public static final EventCode code25137 = new EventCode(25137, (byte) 0);
    public static final EventCode code45060 = new EventCode(45060, (byte) 0);
    public static final EventCode code42172 = new EventCode(42172, (byte) 0);
    public static final EventCode code37710 = new EventCode(37710, (byte) 0);
    public static final EventCode code31893 = new EventCode(31893, (byte) 0);

    static {
        // The numbers 40654 to 40665 are built in four strides. This block builds 40654, 40658 and
        // 40662. Later come code40656, then 40660 in its own block, then code40664. After that a
        // block builds 40657, 40661 and 40665, and a final block builds 40655, 40659 and 40663.
        new EventCode(40654, (byte) 0);
        new EventCode(40658, (byte) 0);
        new EventCode(40662, (byte) 0);
    }

    public static final EventCode code47206 = new EventCode(47206, (byte) 0);
    public static final EventCode code31887 = new EventCode(31887, (byte) 0);
    public static final EventCode code31888 = new EventCode(31888, (byte) 0);
    public static final EventCode code31889 = new EventCode(31889, (byte) 0);
    public static final EventCode code51470 = new EventCode(51470, (byte) 0);
    public static final EventCode code51469 = new EventCode(51469, (byte) 0);

    static {
        // 31560 sits between 25125 and 25126, and the calls run exactly in the listed order, so
        // 31560 is built before 25126.
        new EventCode(25125, (byte) 0);
        new EventCode(31560, (byte) 0);
        new EventCode(25126, (byte) 0);
        new EventCode(25127, (byte) 0);
    }

    public static final EventCode code38979 = new EventCode(38979, (byte) 0);
    public static final EventCode code38980 = new EventCode(38980, (byte) 0);
    public static final EventCode code38414 = new EventCode(38414, (byte) 0);
    public static final EventCode code57455 = new EventCode(57455, (byte) 0);
    public static final EventCode code57458 = new EventCode(57458, (byte) 0);
    public static final EventCode code57459 = new EventCode(57459, (byte) 0);

    static {
        new EventCode(22559, (byte) 0);
        new EventCode(25042, (byte) 0);
    }

    public static final EventCode code40656 = new EventCode(40656, (byte) 0);

    static {
        // Wrapping 40660 in its own block between the fields code40656 and code40664 keeps it in
        // the second stride of the 40654 series, in step with its named neighbours.
        new EventCode(40660, (byte) 0);
    }

    public static final EventCode code40664 = new EventCode(40664, (byte) 0);
    /**
     * 22747 and 22748 get fields and 22749 is built anonymously in the next block. Then code22751
     * is assigned before code22750.
     */
    public static final EventCode code22747 = new EventCode(22747, (byte) 0);
    public static final EventCode code37007 = new EventCode(37007, (byte) 0);
    public static final EventCode code22748 = new EventCode(22748, (byte) 0);
    public static final EventCode code28743 = new EventCode(28743, (byte) 0);
    public static final EventCode code31877 = new EventCode(31877, (byte) 0);

    static {
        new EventCode(22749, (byte) 0);
    }

    public static final EventCode code28744 = new EventCode(28744, (byte) 0);
    public static final EventCode code22751 = new EventCode(22751, (byte) 0);
    public static final EventCode code22750 = new EventCode(22750, (byte) 0);

    static {
        // 22796 comes first in this block, then the third stride of the 40654 series: 40657, 40661
        // and 40665.
        new EventCode(22796, (byte) 0);
        new EventCode(40657, (byte) 0);
        new EventCode(40661, (byte) 0);
        new EventCode(40665, (byte) 0);
    }

    public static final EventCode code29223 = new EventCode(29223, (byte) 0);
    public static final EventCode code29224 = new EventCode(29224, (byte) 0);
    /**
     * 48149 was already built as code48149 much earlier. This group adds 48147, 48146, 48150 and
     * 48148, in that listed order.
     */
    public static final EventCode code48147 = new EventCode(48147, (byte) 0);
    public static final EventCode code48146 = new EventCode(48146, (byte) 0);
    public static final EventCode code48150 = new EventCode(48150, (byte) 0);
    public static final EventCode code48148 = new EventCode(48148, (byte) 0);
    public static final EventCode code29245 = new EventCode(29245, (byte) 0);
    public static final EventCode code29214 = new EventCode(29214, (byte) 0);
    public static final EventCode code52744 = new EventCode(52744, (byte) 0);

    static {
        new EventCode(25131, (byte) 0);
    }

    public static final EventCode code28742 = new EventCode(28742, (byte) 0);

    static {
        new EventCode(37719, (byte) 0);
    }

    /**
     * This is the second instance of the four-field pattern that started with code22571: 22572,
     * 22557, 45055 and 20221, where 20221 comes before 20220, which is built later as code20220.
     */
    public static final EventCode code22572 = new EventCode(22572, (byte) 0);
    public static final EventCode code22557 = new EventCode(22557, (byte) 0);
    public static final EventCode code45055 = new EventCode(45055, (byte) 0);
    public static final EventCode code20221 = new EventCode(20221, (byte) 0);

    static {
        // The block finishes the 40654 series with its last stride, 40655, 40659 and 40663. It
        // then builds 39498, 39499 and 39500.
        new EventCode(40655, (byte) 0);
        new EventCode(40659, (byte) 0);
        new EventCode(40663, (byte) 0);
        new EventCode(39498, (byte) 0);
        new EventCode(39499, (byte) 0);
        new EventCode(39500, (byte) 0);
    }

    public static final EventCode code51624 = new EventCode(51624, (byte) 0);
    public static final EventCode code51762 = new EventCode(51762, (byte) 0);
    public static final EventCode code51623 = new EventCode(51623, (byte) 0);
    public static final EventCode code51621 = new EventCode(51621, (byte) 0);
    public static final EventCode code51912 = new EventCode(51912, (byte) 0);
    public static final EventCode code47190 = new EventCode(47190, (byte) 0);
    public static final EventCode code51913 = new EventCode(51913, (byte) 0);
    public static final EventCode code51914 = new EventCode(51914, (byte) 0);

    public static final EventCode code24072 = new EventCode(24072, (byte) 0);
    public static final EventCode code39861 = new EventCode(39861, (byte) 0);
    public static final EventCode code18711 = new EventCode(18711, (byte) 0);

    static {
        new EventCode(19716, (byte) 0);
        new EventCode(19718, (byte) 0);
        new EventCode(19719, (byte) 0);
    }

    /**
     * 23663, 23662 and 23661 are built in descending order.
     */
    public static final EventCode code25304 = new EventCode(25304, (byte) 0);
    public static final EventCode code23663 = new EventCode(23663, (byte) 0);
    public static final EventCode code23662 = new EventCode(23662, (byte) 0);
    public static final EventCode code23661 = new EventCode(23661, (byte) 0);
    public static final EventCode code55661 = new EventCode(55661, (byte) 0);
    public static final EventCode code56328 = new EventCode(56328, (byte) 0);
    public static final EventCode code56713 = new EventCode(56713, (byte) 0);
    public static final EventCode code55663 = new EventCode(55663, (byte) 0);
    public static final EventCode code55662 = new EventCode(55662, (byte) 0);
    /**
     * Two interleaved pairs, built in this order: 49557, 30969, 49558, 30970.
     */
    public static final EventCode code49557 = new EventCode(49557, (byte) 0);
    public static final EventCode code30969 = new EventCode(30969, (byte) 0);
    public static final EventCode code49558 = new EventCode(49558, (byte) 0);
    public static final EventCode code30970 = new EventCode(30970, (byte) 0);

    static {
        new EventCode(38077, (byte) 0);
        new EventCode(38511, (byte) 0);
        new EventCode(40349, (byte) 0);
        new EventCode(40348, (byte) 0);
        new EventCode(41707, (byte) 0);
        new EventCode(39296, (byte) 0);
    }

    public static final EventCode code25623 = new EventCode(25623, (byte) 0);
    public static final EventCode code25719 = new EventCode(25719, (byte) 0);
    public static final EventCode code25610 = new EventCode(25610, (byte) 0);
    public static final EventCode code25612 = new EventCode(25612, (byte) 0);

    static {
        new EventCode(43399, (byte) 0);
        new EventCode(44781, (byte) 0);
        new EventCode(55211, (byte) 0);
        new EventCode(55212, (byte) 0);
        new EventCode(31497, (byte) 0);
        new EventCode(31498, (byte) 0);
        new EventCode(31499, (byte) 0);
    }

    public static final EventCode code22573 = new EventCode(22573, (byte) 0);
    public static final EventCode code34146 = new EventCode(34146, (byte) 0);
    public static final EventCode code34147 = new EventCode(34147, (byte) 0);

    static {
        // These calls complete the 23437 run begun by code23438 and code23437: 23439 is built,
        // then 24038, then 23440 and 23441.
        new EventCode(23439, (byte) 0);
        new EventCode(24038, (byte) 0);
        new EventCode(23440, (byte) 0);
        new EventCode(23441, (byte) 0);
    }

    public static final EventCode code22558 = new EventCode(22558, (byte) 0);
    public static final EventCode code45057 = new EventCode(45057, (byte) 0);
    public static final EventCode code20220 = new EventCode(20220, (byte) 0);
    /**
     * 29225 and 29226 continue the pair code29223 and code29224 assigned much earlier.
     */
    public static final EventCode code29225 = new EventCode(29225, (byte) 0);
    public static final EventCode code29226 = new EventCode(29226, (byte) 0);
    public static final EventCode code36312 = new EventCode(36312, (byte) 0);
    public static final EventCode code37030 = new EventCode(37030, (byte) 0);
    public static final EventCode code36821 = new EventCode(36821, (byte) 0);
    public static final EventCode code37031 = new EventCode(37031, (byte) 0);
    public static final EventCode code54123 = new EventCode(54123, (byte) 0);
    public static final EventCode code51582 = new EventCode(51582, (byte) 0);
    public static final EventCode code30377 = new EventCode(30377, (byte) 0);

    static {
        // 38680 and 38681 are built before 38679, then 37848. The next field, code37847, therefore
        // exists after 37848.
        new EventCode(38680, (byte) 0);
        new EventCode(38681, (byte) 0);
        new EventCode(38679, (byte) 0);
        new EventCode(37848, (byte) 0);
    }

    public static final EventCode code37847 = new EventCode(37847, (byte) 0);
    public static final EventCode code54121 = new EventCode(54121, (byte) 0);
    public static final EventCode code54122 = new EventCode(54122, (byte) 0);
    public static final EventCode code17518 = new EventCode(17518, (byte) 0);
    public static final EventCode code17523 = new EventCode(17523, (byte) 0);

    static {
        // 43392 to 43395 are built in ascending order, followed by two descending pairs, 36933
        // then 36932 and 38695 then 38694. The run continues in a later block with 38693 and
        // 38692.
        new EventCode(43392, (byte) 0);
        new EventCode(43393, (byte) 0);
        new EventCode(43394, (byte) 0);
        new EventCode(43395, (byte) 0);
        new EventCode(36933, (byte) 0);
        new EventCode(36932, (byte) 0);
        new EventCode(38695, (byte) 0);
        new EventCode(38694, (byte) 0);
    }

    public static final EventCode code54711 = new EventCode(54711, (byte) 0);

    static {
        new EventCode(37244, (byte) 0);
        new EventCode(38693, (byte) 0);
        new EventCode(38692, (byte) 0);
    }

    public static final EventCode code51814 = new EventCode(51814, (byte) 0);
    public static final EventCode code55500 = new EventCode(55500, (byte) 0);
    public static final EventCode code24410 = new EventCode(24410, (byte) 0);
    public static final EventCode code54870 = new EventCode(54870, (byte) 0);
    public static final EventCode code54871 = new EventCode(54871, (byte) 0);
    public static final EventCode code57381 = new EventCode(57381, (byte) 0);
    public static final EventCode code54872 = new EventCode(54872, (byte) 0);
    public static final EventCode code54873 = new EventCode(54873, (byte) 0);

    static {
        // 18250 is built anonymously, and then code18252 is assigned before code18251. The next
        // block builds 18943, 18945 and 18944 in that order.
        new EventCode(18250, (byte) 0);
    }

    public static final EventCode code18252 = new EventCode(18252, (byte) 0);
    public static final EventCode code18251 = new EventCode(18251, (byte) 0);

    static {
        new EventCode(18943, (byte) 0);
        new EventCode(18945, (byte) 0);
        new EventCode(18944, (byte) 0);
    }

    public static final EventCode code21149 = new EventCode(21149, (byte) 0);

    static {
        new EventCode(23021, (byte) 0);
        new EventCode(22026, (byte) 0);
    }

    public static final EventCode code38851 = new EventCode(38851, (byte) 0);

    static {
        // 22385 to 22388 are built in ascending order, then 22291, which is lower than all four.
        new EventCode(22385, (byte) 0);
        new EventCode(22386, (byte) 0);
        new EventCode(22387, (byte) 0);
        new EventCode(22388, (byte) 0);
        new EventCode(22291, (byte) 0);
    }

    public static final EventCode code54715 = new EventCode(54715, (byte) 0);
    public static final EventCode code54716 = new EventCode(54716, (byte) 0);

    static {
        // 54729 is built between code54716 and code54720, so it exists before the smaller number
        // 54720.
        new EventCode(54729, (byte) 0);
    }

    public static final EventCode code54720 = new EventCode(54720, (byte) 0);
    public static final EventCode code47779 = new EventCode(47779, (byte) 0);
    public static final EventCode code47780 = new EventCode(47780, (byte) 0);
    public static final EventCode code47781 = new EventCode(47781, (byte) 0);
    public static final EventCode code47782 = new EventCode(47782, (byte) 0);
    public static final EventCode code47783 = new EventCode(47783, (byte) 0);

    static {
        // 47784 continues the run code47779 to code47783 but gets no field. 50109, 50111, 50110,
        // 50112 and 50113 follow in that order, then 22873.
        new EventCode(47784, (byte) 0);
        new EventCode(50109, (byte) 0);
        new EventCode(50111, (byte) 0);
        new EventCode(50110, (byte) 0);
        new EventCode(50112, (byte) 0);
        new EventCode(50113, (byte) 0);
        new EventCode(22873, (byte) 0);
    }

    /**
     * The code numbers in this class run from 4976, as in code4976 a few lines below, up to 59252,
     * which appears in a later block. Every one of them is a plain int literal, with no long
     * suffix or cast needed.
     */
    public static final EventCode code5350 = new EventCode(5350, (byte) 0);
    public static final EventCode code50708 = new EventCode(50708, (byte) 0);
    public static final EventCode code50703 = new EventCode(50703, (byte) 0);
    public static final EventCode code50704 = new EventCode(50704, (byte) 0);
    public static final EventCode code50706 = new EventCode(50706, (byte) 0);
    public static final EventCode code50707 = new EventCode(50707, (byte) 0);
    public static final EventCode code50702 = new EventCode(50702, (byte) 0);
    public static final EventCode code50705 = new EventCode(50705, (byte) 0);
    /**
     * code4976 carries the smallest number here. Its neighbours 4977, 4986, 4987 and 4988 are
     * built much later, in the order 4977, 4987, 4988, 4986.
     */
    public static final EventCode code4976 = new EventCode(4976, (byte) 0);
    public static final EventCode code24969 = new EventCode(24969, (byte) 0);
    public static final EventCode code17326 = new EventCode(17326, (byte) 0);
    public static final EventCode code17327 = new EventCode(17327, (byte) 0);

    static {
        // With 61 calls, this is the largest block. If one of them throws a runtime exception,
        // initialization stops at that call and later fields stay unassigned. The first access
        // then fails with ExceptionInInitializerError, and each later attempt to use the class
        // fails with NoClassDefFoundError.
        new EventCode(37085, (byte) 0);
        new EventCode(37087, (byte) 0);
        new EventCode(37086, (byte) 0);
        new EventCode(37081, (byte) 0);
        new EventCode(37082, (byte) 0);
        new EventCode(37083, (byte) 0);
        new EventCode(37084, (byte) 0);
        new EventCode(18380, (byte) 0);
        new EventCode(18381, (byte) 0);
        new EventCode(19925, (byte) 0);
        new EventCode(19926, (byte) 0);
        new EventCode(19927, (byte) 0);
        new EventCode(40732, (byte) 0);
        new EventCode(35549, (byte) 0);
        new EventCode(35547, (byte) 0);
        new EventCode(20924, (byte) 0);
        new EventCode(20925, (byte) 0);
        new EventCode(20926, (byte) 0);
        new EventCode(19928, (byte) 0);
        new EventCode(19929, (byte) 0);
        new EventCode(19930, (byte) 0);
        new EventCode(35548, (byte) 0);
        new EventCode(37708, (byte) 0);
        new EventCode(32427, (byte) 0);
        new EventCode(32428, (byte) 0);
        new EventCode(32429, (byte) 0);
        new EventCode(30307, (byte) 0);
        new EventCode(30303, (byte) 0);
        new EventCode(30302, (byte) 0);
        new EventCode(30301, (byte) 0);
        new EventCode(30305, (byte) 0);
        new EventCode(31863, (byte) 0);
        new EventCode(30306, (byte) 0);
        new EventCode(30304, (byte) 0);
        new EventCode(31864, (byte) 0);
        new EventCode(31865, (byte) 0);
        new EventCode(30567, (byte) 0);
        new EventCode(30308, (byte) 0);
        new EventCode(30300, (byte) 0);
        new EventCode(32053, (byte) 0);
        // 59252, built here, is the largest code in the class. This group is built as 59250, 59252
        // and 59251, then 59246 to 59249.
        new EventCode(59250, (byte) 0);
        new EventCode(59252, (byte) 0);
        new EventCode(59251, (byte) 0);
        new EventCode(59246, (byte) 0);
        new EventCode(59247, (byte) 0);
        new EventCode(59248, (byte) 0);
        new EventCode(59249, (byte) 0);
        new EventCode(19995, (byte) 0);
        new EventCode(19996, (byte) 0);
        new EventCode(31429, (byte) 0);
        new EventCode(19992, (byte) 0);
        new EventCode(19991, (byte) 0);
        new EventCode(19993, (byte) 0);
        new EventCode(48167, (byte) 0);
        new EventCode(48168, (byte) 0);
        new EventCode(48512, (byte) 0);
        new EventCode(33165, (byte) 0);
        new EventCode(33164, (byte) 0);
        new EventCode(33162, (byte) 0);
        new EventCode(33158, (byte) 0);
        new EventCode(33163, (byte) 0);
    }

    public static final EventCode code19323 = new EventCode(19323, (byte) 0);
    public static final EventCode code19321 = new EventCode(19321, (byte) 0);
    public static final EventCode code19322 = new EventCode(19322, (byte) 0);
    public static final EventCode code20071 = new EventCode(20071, (byte) 0);
    public static final EventCode code20072 = new EventCode(20072, (byte) 0);

    static {
        // Built in the order 7434, 7435, then 7433.
        new EventCode(7434, (byte) 0);
        new EventCode(7435, (byte) 0);
        new EventCode(7433, (byte) 0);
    }

    public static final EventCode code32062 = new EventCode(32062, (byte) 0);
    public static final EventCode code37266 = new EventCode(37266, (byte) 0);
    public static final EventCode code37267 = new EventCode(37267, (byte) 0);
    public static final EventCode code36099 = new EventCode(36099, (byte) 0);
    public static final EventCode code25444 = new EventCode(25444, (byte) 0);

    static {
        // 25451 is built before code25445 to code25450, so the top of the run 25444 to 25451
        // exists before most of the run.
        new EventCode(25451, (byte) 0);
    }

    public static final EventCode code25445 = new EventCode(25445, (byte) 0);
    public static final EventCode code25446 = new EventCode(25446, (byte) 0);
    public static final EventCode code42262 = new EventCode(42262, (byte) 0);
    public static final EventCode code44668 = new EventCode(44668, (byte) 0);
    public static final EventCode code25447 = new EventCode(25447, (byte) 0);
    public static final EventCode code25448 = new EventCode(25448, (byte) 0);
    public static final EventCode code25449 = new EventCode(25449, (byte) 0);
    public static final EventCode code25450 = new EventCode(25450, (byte) 0);
    public static final EventCode code18242 = new EventCode(18242, (byte) 0);

    static {
        // 19419 is built here, then code19421, then 19530 in its own block, and only after that
        // code19420 and code19422.
        new EventCode(19419, (byte) 0);
    }

    public static final EventCode code19421 = new EventCode(19421, (byte) 0);

    static {
        new EventCode(19530, (byte) 0);
    }

    public static final EventCode code19420 = new EventCode(19420, (byte) 0);
    public static final EventCode code19422 = new EventCode(19422, (byte) 0);
    public static final EventCode code19526 = new EventCode(19526, (byte) 0);
    public static final EventCode code49921 = new EventCode(49921, (byte) 0);
    public static final EventCode code27217 = new EventCode(27217, (byte) 0);
    /**
     * The run 24981 to 24987 is built in the order 24987, 24986, 24982, 24981, 24985, 24983,
     * 24984. 32143 and 32142 are built between 24982 and 24981.
     */
    public static final EventCode code24987 = new EventCode(24987, (byte) 0);
    public static final EventCode code24986 = new EventCode(24986, (byte) 0);
    public static final EventCode code24982 = new EventCode(24982, (byte) 0);
    public static final EventCode code32143 = new EventCode(32143, (byte) 0);
    public static final EventCode code32142 = new EventCode(32142, (byte) 0);
    public static final EventCode code24981 = new EventCode(24981, (byte) 0);
    public static final EventCode code24985 = new EventCode(24985, (byte) 0);
    public static final EventCode code24983 = new EventCode(24983, (byte) 0);
    public static final EventCode code24984 = new EventCode(24984, (byte) 0);
    public static final EventCode code50477 = new EventCode(50477, (byte) 0);

    static {
        new EventCode(40776, (byte) 0);
    }

    /**
     * 49330 is built before 49329, and 57134 is built between 49331 and 49332.
     */
    public static final EventCode code49330 = new EventCode(49330, (byte) 0);
    public static final EventCode code49329 = new EventCode(49329, (byte) 0);
    public static final EventCode code49331 = new EventCode(49331, (byte) 0);
    public static final EventCode code57134 = new EventCode(57134, (byte) 0);
    public static final EventCode code49332 = new EventCode(49332, (byte) 0);
    public static final EventCode code49333 = new EventCode(49333, (byte) 0);
    public static final EventCode code53915 = new EventCode(53915, (byte) 0);
    public static final EventCode code53919 = new EventCode(53919, (byte) 0);
    public static final EventCode code56054 = new EventCode(56054, (byte) 0);

    static {
        // The numbers 53915 to 53924 are spread out. code53915 and code53919 come first, then
        // 53918 here, code53916, 53917 in its own block, and later code53922 to code53924.
        // code53920 is assigned much further down.
        new EventCode(53918, (byte) 0);
    }

    public static final EventCode code53916 = new EventCode(53916, (byte) 0);

    static {
        new EventCode(53917, (byte) 0);
    }

    public static final EventCode code58780 = new EventCode(58780, (byte) 0);
    public static final EventCode code56055 = new EventCode(56055, (byte) 0);
    public static final EventCode code53981 = new EventCode(53981, (byte) 0);
    public static final EventCode code53982 = new EventCode(53982, (byte) 0);
    public static final EventCode code53983 = new EventCode(53983, (byte) 0);
    public static final EventCode code53870 = new EventCode(53870, (byte) 0);
    public static final EventCode code53922 = new EventCode(53922, (byte) 0);
    public static final EventCode code53923 = new EventCode(53923, (byte) 0);
    public static final EventCode code53924 = new EventCode(53924, (byte) 0);
    public static final EventCode code55197 = new EventCode(55197, (byte) 0);
    /**
     * Built in the order 9803, 9805, 9804. 9801 and 9802 are built later, in the block after
     * code17492.
     */
    public static final EventCode code9803 = new EventCode(9803, (byte) 0);
    public static final EventCode code9805 = new EventCode(9805, (byte) 0);
    public static final EventCode code9804 = new EventCode(9804, (byte) 0);
    /**
     * The 17482 run is built in this order: 17483, 17485, 17482, 17494, 17487, 17491, then 18873,
     * 17484, 17492, 17486, 17540, 17488, then 17490 anonymously, and finally 17489, 17538 and
     * 17539.
     */
    public static final EventCode code17483 = new EventCode(17483, (byte) 0);
    public static final EventCode code17485 = new EventCode(17485, (byte) 0);
    public static final EventCode code17482 = new EventCode(17482, (byte) 0);
    public static final EventCode code17494 = new EventCode(17494, (byte) 0);
    public static final EventCode code17487 = new EventCode(17487, (byte) 0);
    public static final EventCode code17491 = new EventCode(17491, (byte) 0);
    public static final EventCode code18873 = new EventCode(18873, (byte) 0);
    public static final EventCode code17484 = new EventCode(17484, (byte) 0);

    static {
        new EventCode(21956, (byte) 0);
    }

    public static final EventCode code17492 = new EventCode(17492, (byte) 0);

    static {
        new EventCode(10326, (byte) 0);
        new EventCode(37338, (byte) 0);
        new EventCode(37336, (byte) 0);
        new EventCode(37337, (byte) 0);
        new EventCode(37339, (byte) 0);
        new EventCode(9801, (byte) 0);
        new EventCode(9802, (byte) 0);
    }

    public static final EventCode code17486 = new EventCode(17486, (byte) 0);
    public static final EventCode code17540 = new EventCode(17540, (byte) 0);
    public static final EventCode code17488 = new EventCode(17488, (byte) 0);

    static {
        new EventCode(17490, (byte) 0);
    }

    public static final EventCode code17489 = new EventCode(17489, (byte) 0);
    public static final EventCode code17538 = new EventCode(17538, (byte) 0);
    public static final EventCode code17539 = new EventCode(17539, (byte) 0);

    static {
        // Eighteen anonymous calls around 37759 to 38405, run in the listed order, not sorted; for
        // example 38150 is built before 37764.
        new EventCode(37711, (byte) 0);
        new EventCode(38150, (byte) 0);
        new EventCode(37764, (byte) 0);
        new EventCode(37767, (byte) 0);
        new EventCode(38152, (byte) 0);
        new EventCode(38151, (byte) 0);
        new EventCode(38149, (byte) 0);
        new EventCode(38405, (byte) 0);
        new EventCode(38159, (byte) 0);
        new EventCode(37762, (byte) 0);
        new EventCode(37763, (byte) 0);
        new EventCode(38148, (byte) 0);
        new EventCode(37759, (byte) 0);
        new EventCode(37760, (byte) 0);
        new EventCode(37865, (byte) 0);
        new EventCode(37765, (byte) 0);
        new EventCode(37766, (byte) 0);
        new EventCode(37761, (byte) 0);
    }

    public static final EventCode code30016 = new EventCode(30016, (byte) 0);
    public static final EventCode code29566 = new EventCode(29566, (byte) 0);
    public static final EventCode code51876 = new EventCode(51876, (byte) 0);
    public static final EventCode code35123 = new EventCode(35123, (byte) 0);

    static {
        new EventCode(30017, (byte) 0);
    }

    public static final EventCode code34904 = new EventCode(34904, (byte) 0);
    public static final EventCode code35837 = new EventCode(35837, (byte) 0);
    public static final EventCode code35122 = new EventCode(35122, (byte) 0);
    public static final EventCode code47134 = new EventCode(47134, (byte) 0);
    public static final EventCode code47139 = new EventCode(47139, (byte) 0);
    public static final EventCode code47137 = new EventCode(47137, (byte) 0);
    public static final EventCode code47136 = new EventCode(47136, (byte) 0);
    public static final EventCode code47135 = new EventCode(47135, (byte) 0);
    public static final EventCode code47138 = new EventCode(47138, (byte) 0);
    public static final EventCode code37933 = new EventCode(37933, (byte) 0);

    /**
     * Built in the order 47216, 47215, 47211, 47210, 47214, 47213, 47212.
     */
    public static final EventCode code47216 = new EventCode(47216, (byte) 0);
    public static final EventCode code47215 = new EventCode(47215, (byte) 0);
    public static final EventCode code47211 = new EventCode(47211, (byte) 0);
    public static final EventCode code47210 = new EventCode(47210, (byte) 0);
    public static final EventCode code47214 = new EventCode(47214, (byte) 0);
    public static final EventCode code47213 = new EventCode(47213, (byte) 0);
    public static final EventCode code47212 = new EventCode(47212, (byte) 0);
    public static final EventCode code43761 = new EventCode(43761, (byte) 0);

    static {
        // 43758 is built after code43761. The run then continues as 43765, 43760, 43763, 43759,
        // then 43764 anonymously and 43762. 43249 to 43252 follow, with 43250 built last, in a
        // later block.
        new EventCode(43758, (byte) 0);
    }

    public static final EventCode code43765 = new EventCode(43765, (byte) 0);
    public static final EventCode code43760 = new EventCode(43760, (byte) 0);
    public static final EventCode code43763 = new EventCode(43763, (byte) 0);
    public static final EventCode code43759 = new EventCode(43759, (byte) 0);

    static {
        new EventCode(43764, (byte) 0);
    }

    public static final EventCode code43762 = new EventCode(43762, (byte) 0);
    public static final EventCode code43249 = new EventCode(43249, (byte) 0);

    static {
        new EventCode(43252, (byte) 0);
        new EventCode(43251, (byte) 0);
    }

    public static final EventCode code53414 = new EventCode(53414, (byte) 0);
    public static final EventCode code52758 = new EventCode(52758, (byte) 0);

    /**
     * The 37811 to 37821 codes are scattered. 37814 comes first, then 37821 and 37820 anonymously,
     * then 37812, 37813, 37811, 37818, 37819 and 37816, with 37815 built anonymously near the end
     * of the group.
     */
    public static final EventCode code37814 = new EventCode(37814, (byte) 0);

    static {
        new EventCode(37821, (byte) 0);
        new EventCode(37820, (byte) 0);
        new EventCode(43490, (byte) 0);
    }

    public static final EventCode code41110 = new EventCode(41110, (byte) 0);
    public static final EventCode code41165 = new EventCode(41165, (byte) 0);
    public static final EventCode code45722 = new EventCode(45722, (byte) 0);
    public static final EventCode code38858 = new EventCode(38858, (byte) 0);
    public static final EventCode code38604 = new EventCode(38604, (byte) 0);
    public static final EventCode code38857 = new EventCode(38857, (byte) 0);

    static {
        new EventCode(38860, (byte) 0);
    }

    public static final EventCode code38859 = new EventCode(38859, (byte) 0);
    public static final EventCode code56379 = new EventCode(56379, (byte) 0);
    public static final EventCode code37812 = new EventCode(37812, (byte) 0);
    public static final EventCode code52000 = new EventCode(52000, (byte) 0);
    public static final EventCode code52001 = new EventCode(52001, (byte) 0);
    public static final EventCode code52002 = new EventCode(52002, (byte) 0);
    public static final EventCode code44624 = new EventCode(44624, (byte) 0);
    public static final EventCode code37813 = new EventCode(37813, (byte) 0);
    public static final EventCode code58714 = new EventCode(58714, (byte) 0);
    public static final EventCode code47171 = new EventCode(47171, (byte) 0);
    public static final EventCode code47170 = new EventCode(47170, (byte) 0);

    static {
        // 42625 is built before code42624. 42626 follows in its own block, and code42627 is
        // assigned later.
        new EventCode(42625, (byte) 0);
        new EventCode(41795, (byte) 0);
        new EventCode(41906, (byte) 0);
    }

    public static final EventCode code42624 = new EventCode(42624, (byte) 0);

    static {
        new EventCode(42626, (byte) 0);
    }

    public static final EventCode code43477 = new EventCode(43477, (byte) 0);
    public static final EventCode code53030 = new EventCode(53030, (byte) 0);
    public static final EventCode code45087 = new EventCode(45087, (byte) 0);

    static {
        // 45075 to 45082 are built in pairs that count down across four blocks: 45081 and 45082
        // here, then 45079 and 45080, then 45077 and 45078, and finally 45075 and 45076.
        new EventCode(45081, (byte) 0);
        new EventCode(45082, (byte) 0);
    }

    public static final EventCode code49794 = new EventCode(49794, (byte) 0);
    public static final EventCode code58362 = new EventCode(58362, (byte) 0);
    public static final EventCode code58363 = new EventCode(58363, (byte) 0);
    public static final EventCode code58364 = new EventCode(58364, (byte) 0);
    public static final EventCode code58427 = new EventCode(58427, (byte) 0);

    public static final EventCode code37811 = new EventCode(37811, (byte) 0);
    public static final EventCode code49395 = new EventCode(49395, (byte) 0);
    public static final EventCode code46140 = new EventCode(46140, (byte) 0);
    public static final EventCode code42627 = new EventCode(42627, (byte) 0);

    static {
        new EventCode(52860, (byte) 0);
        new EventCode(45079, (byte) 0);
        new EventCode(45080, (byte) 0);
    }

    public static final EventCode code53258 = new EventCode(53258, (byte) 0);
    public static final EventCode code37818 = new EventCode(37818, (byte) 0);
    public static final EventCode code49795 = new EventCode(49795, (byte) 0);

    static {
        new EventCode(47172, (byte) 0);
        new EventCode(45077, (byte) 0);
        new EventCode(45078, (byte) 0);
    }

    public static final EventCode code47242 = new EventCode(47242, (byte) 0);
    public static final EventCode code52861 = new EventCode(52861, (byte) 0);
    public static final EventCode code37819 = new EventCode(37819, (byte) 0);
    public static final EventCode code45086 = new EventCode(45086, (byte) 0);

    static {
        new EventCode(45075, (byte) 0);
        new EventCode(45076, (byte) 0);
    }

    /**
     * 46102 and 46106 get fields, and the numbers between them, 46103 to 46105, are built
     * anonymously in the block in between, so construction is still in ascending order.
     */
    public static final EventCode code46102 = new EventCode(46102, (byte) 0);

    static {
        new EventCode(46103, (byte) 0);
        new EventCode(46104, (byte) 0);
        new EventCode(46105, (byte) 0);
    }

    public static final EventCode code46106 = new EventCode(46106, (byte) 0);
    public static final EventCode code51340 = new EventCode(51340, (byte) 0);
    public static final EventCode code51341 = new EventCode(51341, (byte) 0);
    public static final EventCode code37816 = new EventCode(37816, (byte) 0);

    static {
        new EventCode(43250, (byte) 0);
        new EventCode(52845, (byte) 0);
    }

    public static final EventCode code52811 = new EventCode(52811, (byte) 0);

    static {
        new EventCode(41794, (byte) 0);
        new EventCode(41907, (byte) 0);
        new EventCode(37815, (byte) 0);
        new EventCode(38862, (byte) 0);
    }

    public static final EventCode code51826 = new EventCode(51826, (byte) 0);
    public static final EventCode code40549 = new EventCode(40549, (byte) 0);
    public static final EventCode code40579 = new EventCode(40579, (byte) 0);
    public static final EventCode code53409 = new EventCode(53409, (byte) 0);
    public static final EventCode code51827 = new EventCode(51827, (byte) 0);
    public static final EventCode code44977 = new EventCode(44977, (byte) 0);
    public static final EventCode code52817 = new EventCode(52817, (byte) 0);

    /**
     * 19137 and 19138 are built, then 29112, then 19140 before 19139. 29113 and 29114 follow in
     * the next block.
     */
    public static final EventCode code19137 = new EventCode(19137, (byte) 0);
    public static final EventCode code19138 = new EventCode(19138, (byte) 0);

    static {
        new EventCode(29112, (byte) 0);
    }

    public static final EventCode code19140 = new EventCode(19140, (byte) 0);
    public static final EventCode code19139 = new EventCode(19139, (byte) 0);

    static {
        new EventCode(29113, (byte) 0);
        new EventCode(29114, (byte) 0);
        new EventCode(38355, (byte) 0);
        new EventCode(38356, (byte) 0);
        new EventCode(38354, (byte) 0);
        new EventCode(38353, (byte) 0);
        new EventCode(8903, (byte) 0);
        new EventCode(8904, (byte) 0);
        new EventCode(8905, (byte) 0);
    }

    /**
     * 14210 to 14221 are built in this order: 14217, 14219, 14218, then 14220, 14221, 14213 to
     * 14216, and only then 14210, 14211 and 14212 in the block that follows.
     */
    public static final EventCode code14217 = new EventCode(14217, (byte) 0);
    public static final EventCode code14219 = new EventCode(14219, (byte) 0);
    public static final EventCode code14218 = new EventCode(14218, (byte) 0);

    static {
        new EventCode(25253, (byte) 0);
        new EventCode(25254, (byte) 0);
        new EventCode(25255, (byte) 0);
    }

    public static final EventCode code10708 = new EventCode(10708, (byte) 0);
    public static final EventCode code25171 = new EventCode(25171, (byte) 0);

    static {
        new EventCode(26778, (byte) 0);
    }

    public static final EventCode code5781 = new EventCode(5781, (byte) 0);

    static {
        new EventCode(11854, (byte) 0);
    }

    public static final EventCode code6334 = new EventCode(6334, (byte) 0);
    public static final EventCode code6335 = new EventCode(6335, (byte) 0);
    public static final EventCode code14220 = new EventCode(14220, (byte) 0);
    public static final EventCode code14221 = new EventCode(14221, (byte) 0);
    public static final EventCode code14213 = new EventCode(14213, (byte) 0);
    public static final EventCode code14214 = new EventCode(14214, (byte) 0);
    public static final EventCode code14215 = new EventCode(14215, (byte) 0);
    public static final EventCode code14216 = new EventCode(14216, (byte) 0);

    static {
        new EventCode(14210, (byte) 0);
        new EventCode(14211, (byte) 0);
        new EventCode(14212, (byte) 0);
        new EventCode(38924, (byte) 0);
        new EventCode(38925, (byte) 0);
    }

    public static final EventCode code11840 = new EventCode(11840, (byte) 0);
    public static final EventCode code28256 = new EventCode(28256, (byte) 0);
    public static final EventCode code28254 = new EventCode(28254, (byte) 0);
    public static final EventCode code28255 = new EventCode(28255, (byte) 0);
    public static final EventCode code51799 = new EventCode(51799, (byte) 0);
    public static final EventCode code31976 = new EventCode(31976, (byte) 0);
    /**
     * Built in the order 35448, 35451, 35449, 35452, 35450, 35453. code35454 follows later, and
     * 35455 to 35460 come further down in a different order.
     */
    public static final EventCode code35448 = new EventCode(35448, (byte) 0);
    public static final EventCode code35451 = new EventCode(35451, (byte) 0);
    public static final EventCode code35449 = new EventCode(35449, (byte) 0);
    public static final EventCode code35452 = new EventCode(35452, (byte) 0);
    public static final EventCode code35450 = new EventCode(35450, (byte) 0);
    public static final EventCode code35453 = new EventCode(35453, (byte) 0);
    public static final EventCode code51798 = new EventCode(51798, (byte) 0);
    public static final EventCode code51962 = new EventCode(51962, (byte) 0);

    static {
        new EventCode(38628, (byte) 0);
    }

    public static final EventCode code35454 = new EventCode(35454, (byte) 0);
    public static final EventCode code37552 = new EventCode(37552, (byte) 0);
    public static final EventCode code35423 = new EventCode(35423, (byte) 0);
    public static final EventCode code35422 = new EventCode(35422, (byte) 0);
    public static final EventCode code37553 = new EventCode(37553, (byte) 0);
    public static final EventCode code41720 = new EventCode(41720, (byte) 0);
    public static final EventCode code35419 = new EventCode(35419, (byte) 0);
    public static final EventCode code11861 = new EventCode(11861, (byte) 0);

    static {
        // 14863 is built anonymously and code14864 is named. 14865 to 14867 follow, interleaved
        // with 11860 and 11896, in the listed order.
        new EventCode(14863, (byte) 0);
    }

    public static final EventCode code14864 = new EventCode(14864, (byte) 0);

    static {
        new EventCode(14865, (byte) 0);
        new EventCode(11860, (byte) 0);
        new EventCode(14866, (byte) 0);
        new EventCode(11896, (byte) 0);
        new EventCode(14867, (byte) 0);
    }

    public static final EventCode code35421 = new EventCode(35421, (byte) 0);
    public static final EventCode code35424 = new EventCode(35424, (byte) 0);
    public static final EventCode code35420 = new EventCode(35420, (byte) 0);
    public static final EventCode code37555 = new EventCode(37555, (byte) 0);
    public static final EventCode code35425 = new EventCode(35425, (byte) 0);
    public static final EventCode code37554 = new EventCode(37554, (byte) 0);
    public static final EventCode code35418 = new EventCode(35418, (byte) 0);
    public static final EventCode code54407 = new EventCode(54407, (byte) 0);
    public static final EventCode code54408 = new EventCode(54408, (byte) 0);
    public static final EventCode code54409 = new EventCode(54409, (byte) 0);

    /**
     * Built in the order 35460, 35456, 35458, 35459, 35457, 35455, so 35455 is built last.
     */
    public static final EventCode code35460 = new EventCode(35460, (byte) 0);
    public static final EventCode code35456 = new EventCode(35456, (byte) 0);
    public static final EventCode code35458 = new EventCode(35458, (byte) 0);
    public static final EventCode code35459 = new EventCode(35459, (byte) 0);
    public static final EventCode code35457 = new EventCode(35457, (byte) 0);
    public static final EventCode code35455 = new EventCode(35455, (byte) 0);

    static {
        new EventCode(22033, (byte) 0);
        new EventCode(22032, (byte) 0);
        new EventCode(22034, (byte) 0);
    }

    public static final EventCode code30674 = new EventCode(30674, (byte) 0);

    static {
        new EventCode(47954, (byte) 0);
    }

    /**
     * 27443 to 27449 and 27451 are built first. 27450 is built only later, as code27450, after
     * 27452 and 27453. 27455 is anonymous, 27456 to 27459 are fields, 27460 is anonymous, and
     * 27461, 27463 and 27464 onwards are named.
     */
    public static final EventCode code27443 = new EventCode(27443, (byte) 0);
    public static final EventCode code27444 = new EventCode(27444, (byte) 0);
    public static final EventCode code27445 = new EventCode(27445, (byte) 0);
    public static final EventCode code27446 = new EventCode(27446, (byte) 0);
    public static final EventCode code27447 = new EventCode(27447, (byte) 0);
    public static final EventCode code27448 = new EventCode(27448, (byte) 0);
    public static final EventCode code27449 = new EventCode(27449, (byte) 0);
    public static final EventCode code27451 = new EventCode(27451, (byte) 0);

    static {
        new EventCode(28250, (byte) 0);
    }

    public static final EventCode code39372 = new EventCode(39372, (byte) 0);
    public static final EventCode code27452 = new EventCode(27452, (byte) 0);
    public static final EventCode code30673 = new EventCode(30673, (byte) 0);
    public static final EventCode code30675 = new EventCode(30675, (byte) 0);
    public static final EventCode code27453 = new EventCode(27453, (byte) 0);

    static {
        new EventCode(28251, (byte) 0);
    }

    public static final EventCode code28253 = new EventCode(28253, (byte) 0);

    static {
        new EventCode(32232, (byte) 0);
    }

    public static final EventCode code28249 = new EventCode(28249, (byte) 0);
    public static final EventCode code51387 = new EventCode(51387, (byte) 0);

    public static final EventCode code29584 = new EventCode(29584, (byte) 0);
    public static final EventCode code27450 = new EventCode(27450, (byte) 0);

    static {
        new EventCode(39371, (byte) 0);
    }

    public static final EventCode code32504 = new EventCode(32504, (byte) 0);
    public static final EventCode code32506 = new EventCode(32506, (byte) 0);
    public static final EventCode code29583 = new EventCode(29583, (byte) 0);
    public static final EventCode code30768 = new EventCode(30768, (byte) 0);

    static {
        new EventCode(27455, (byte) 0);
    }

    public static final EventCode code30767 = new EventCode(30767, (byte) 0);
    public static final EventCode code27456 = new EventCode(27456, (byte) 0);
    public static final EventCode code27457 = new EventCode(27457, (byte) 0);
    public static final EventCode code27458 = new EventCode(27458, (byte) 0);
    public static final EventCode code28248 = new EventCode(28248, (byte) 0);
    public static final EventCode code30860 = new EventCode(30860, (byte) 0);
    public static final EventCode code28247 = new EventCode(28247, (byte) 0);
    public static final EventCode code30672 = new EventCode(30672, (byte) 0);
    public static final EventCode code32422 = new EventCode(32422, (byte) 0);
    public static final EventCode code27459 = new EventCode(27459, (byte) 0);

    static {
        new EventCode(27460, (byte) 0);
        new EventCode(54555, (byte) 0);
        // 54410 and 54411 are built anonymously, one per block, after code54407 to code54409.
        // 54401 to 54406 come later: 54406 first, then 54405, 54403, 54402, 54401 and 54404.
        new EventCode(54410, (byte) 0);
    }

    public static final EventCode code27461 = new EventCode(27461, (byte) 0);

    static {
        new EventCode(54556, (byte) 0);
        new EventCode(54411, (byte) 0);
    }

    public static final EventCode code27463 = new EventCode(27463, (byte) 0);
    public static final EventCode code48163 = new EventCode(48163, (byte) 0);
    public static final EventCode code39373 = new EventCode(39373, (byte) 0);
    public static final EventCode code48738 = new EventCode(48738, (byte) 0);

    static {
        new EventCode(30770, (byte) 0);
    }

    public static final EventCode code50176 = new EventCode(50176, (byte) 0);

    static {
        new EventCode(54406, (byte) 0);
    }

    public static final EventCode code54405 = new EventCode(54405, (byte) 0);
    public static final EventCode code54403 = new EventCode(54403, (byte) 0);
    public static final EventCode code54402 = new EventCode(54402, (byte) 0);
    public static final EventCode code54401 = new EventCode(54401, (byte) 0);
    public static final EventCode code54404 = new EventCode(54404, (byte) 0);

    static {
        new EventCode(32233, (byte) 0);
    }

    public static final EventCode code27464 = new EventCode(27464, (byte) 0);
    public static final EventCode code27465 = new EventCode(27465, (byte) 0);
    public static final EventCode code27466 = new EventCode(27466, (byte) 0);
    public static final EventCode code27468 = new EventCode(27468, (byte) 0);

    static {
        new EventCode(33675, (byte) 0);
        new EventCode(33963, (byte) 0);
        new EventCode(33964, (byte) 0);
    }

    public static final EventCode code56821 = new EventCode(56821, (byte) 0);

    public static final EventCode code32696 = new EventCode(32696, (byte) 0);

    public static final EventCode code52908 = new EventCode(52908, (byte) 0);

    public static final EventCode code44806 = new EventCode(44806, (byte) 0);
    public static final EventCode code44807 = new EventCode(44807, (byte) 0);
    public static final EventCode code44808 = new EventCode(44808, (byte) 0);

    static {
        // Built in the order 13544, 13612, 13720, then code13647, then 13611, 13908 and 13646.
        new EventCode(13544, (byte) 0);
        new EventCode(13612, (byte) 0);
        new EventCode(13720, (byte) 0);
    }

    public static final EventCode code13647 = new EventCode(13647, (byte) 0);

    static {
        new EventCode(13611, (byte) 0);
        new EventCode(13908, (byte) 0);
        new EventCode(13646, (byte) 0);
    }

    public static final EventCode code43117 = new EventCode(43117, (byte) 0);

    public static final EventCode code32425 = new EventCode(32425, (byte) 0);
    public static final EventCode code32424 = new EventCode(32424, (byte) 0);
    public static final EventCode code32423 = new EventCode(32423, (byte) 0);

    public static final EventCode code43116 = new EventCode(43116, (byte) 0);
    public static final EventCode code43115 = new EventCode(43115, (byte) 0);

    static {
        new EventCode(45700, (byte) 0);
        new EventCode(45701, (byte) 0);
        new EventCode(22031, (byte) 0);
    }

    public static final EventCode code12316 = new EventCode(12316, (byte) 0);

    static {
        // A 22-call block, run in the listed order: 32896, then 14595 to 14600, then 13806, 13807,
        // 13803, 13808, followed by the 11849 to 11858 calls in mixed order.
        new EventCode(32896, (byte) 0);
        new EventCode(14595, (byte) 0);
        new EventCode(14596, (byte) 0);
        new EventCode(14597, (byte) 0);
        new EventCode(14598, (byte) 0);
        new EventCode(14599, (byte) 0);
        new EventCode(14600, (byte) 0);
        new EventCode(13806, (byte) 0);
        new EventCode(13807, (byte) 0);
        new EventCode(13803, (byte) 0);
        new EventCode(13808, (byte) 0);
        new EventCode(11851, (byte) 0);
        new EventCode(13542, (byte) 0);
        new EventCode(11849, (byte) 0);
        new EventCode(11852, (byte) 0);
        new EventCode(15032, (byte) 0);
        new EventCode(11850, (byte) 0);
        new EventCode(11853, (byte) 0);
        new EventCode(11858, (byte) 0);
        new EventCode(11857, (byte) 0);
        new EventCode(11855, (byte) 0);
        new EventCode(11856, (byte) 0);
    }

    public static final EventCode code48872 = new EventCode(48872, (byte) 0);

    public static final EventCode code49102 = new EventCode(49102, (byte) 0);
    public static final EventCode code49103 = new EventCode(49103, (byte) 0);
    public static final EventCode code49104 = new EventCode(49104, (byte) 0);

    static {
        // 49105 extends code49102 to code49104 without a field and is built right after them.
        new EventCode(49105, (byte) 0);
    }

    public static final EventCode code51642 = new EventCode(51642, (byte) 0);
    public static final EventCode code51643 = new EventCode(51643, (byte) 0);
    public static final EventCode code51645 = new EventCode(51645, (byte) 0);
    public static final EventCode code51644 = new EventCode(51644, (byte) 0);

    static {
        new EventCode(11863, (byte) 0);
        new EventCode(14857, (byte) 0);
        new EventCode(14858, (byte) 0);
        new EventCode(14859, (byte) 0);
        new EventCode(11969, (byte) 0);
        new EventCode(14587, (byte) 0);
        new EventCode(14588, (byte) 0);
        new EventCode(14589, (byte) 0);
        new EventCode(14590, (byte) 0);
        new EventCode(14860, (byte) 0);
        new EventCode(14861, (byte) 0);
        new EventCode(14862, (byte) 0);
        new EventCode(11841, (byte) 0);
    }

    public static final EventCode code32507 = new EventCode(32507, (byte) 0);
    public static final EventCode code32509 = new EventCode(32509, (byte) 0);
    public static final EventCode code32508 = new EventCode(32508, (byte) 0);
    public static final EventCode code32510 = new EventCode(32510, (byte) 0);

    public static final EventCode code11859 = new EventCode(11859, (byte) 0);

    static {
        new EventCode(38536, (byte) 0);
        new EventCode(38537, (byte) 0);
        new EventCode(38538, (byte) 0);
        new EventCode(38539, (byte) 0);
    }

    public static final EventCode code27642 = new EventCode(27642, (byte) 0);
    public static final EventCode code27643 = new EventCode(27643, (byte) 0);

    public static final EventCode code14577 = new EventCode(14577, (byte) 0);
    public static final EventCode code14578 = new EventCode(14578, (byte) 0);

    static {
        // 48012 is built between code14578 and code14579, splitting the run 14577 to 14581.
        new EventCode(48012, (byte) 0);
    }

    public static final EventCode code14579 = new EventCode(14579, (byte) 0);
    public static final EventCode code14580 = new EventCode(14580, (byte) 0);
    public static final EventCode code14581 = new EventCode(14581, (byte) 0);

    public static final EventCode code45162 = new EventCode(45162, (byte) 0);
    public static final EventCode code45163 = new EventCode(45163, (byte) 0);

    /**
     * 41151, 41141 and 41150 come first, then 26223 down to 26219, then 41145, 41137, 41139,
     * 41138, 41140, 41143, 41144, 41142.
     */
    public static final EventCode code41151 = new EventCode(41151, (byte) 0);
    public static final EventCode code41141 = new EventCode(41141, (byte) 0);
    public static final EventCode code41150 = new EventCode(41150, (byte) 0);
    public static final EventCode code26223 = new EventCode(26223, (byte) 0);
    public static final EventCode code26222 = new EventCode(26222, (byte) 0);
    public static final EventCode code26221 = new EventCode(26221, (byte) 0);
    public static final EventCode code26220 = new EventCode(26220, (byte) 0);
    public static final EventCode code26219 = new EventCode(26219, (byte) 0);
    public static final EventCode code41145 = new EventCode(41145, (byte) 0);
    public static final EventCode code41137 = new EventCode(41137, (byte) 0);
    public static final EventCode code41139 = new EventCode(41139, (byte) 0);
    public static final EventCode code41138 = new EventCode(41138, (byte) 0);
    public static final EventCode code41140 = new EventCode(41140, (byte) 0);
    public static final EventCode code41143 = new EventCode(41143, (byte) 0);
    public static final EventCode code41144 = new EventCode(41144, (byte) 0);
    public static final EventCode code41142 = new EventCode(41142, (byte) 0);

    public static final EventCode code45686 = new EventCode(45686, (byte) 0);

    static {
        new EventCode(13081, (byte) 0);
        new EventCode(11576, (byte) 0);
        new EventCode(11575, (byte) 0);
    }

    public static final EventCode code51820 = new EventCode(51820, (byte) 0);

    static {
        new EventCode(13277, (byte) 0);
        new EventCode(6387, (byte) 0);
    }

    public static final EventCode code5277 = new EventCode(5277, (byte) 0);
    public static final EventCode code25876 = new EventCode(25876, (byte) 0);

    static {
        new EventCode(5823, (byte) 0);
    }

    public static final EventCode code14848 = new EventCode(14848, (byte) 0);
    public static final EventCode code10033 = new EventCode(10033, (byte) 0);

    static {
        new EventCode(26808, (byte) 0);
        new EventCode(5822, (byte) 0);
    }

    public static final EventCode code31561 = new EventCode(31561, (byte) 0);

    static {
        new EventCode(38462, (byte) 0);
        new EventCode(38259, (byte) 0);
        new EventCode(38507, (byte) 0);
    }

    public static final EventCode code31416 = new EventCode(31416, (byte) 0);
    public static final EventCode code31418 = new EventCode(31418, (byte) 0);
    public static final EventCode code31417 = new EventCode(31417, (byte) 0);
    public static final EventCode code37390 = new EventCode(37390, (byte) 0);

    public static final EventCode code4977 = new EventCode(4977, (byte) 0);

    static {
        // 5004 is built between code4977 and code8847. 4987 and 4988 follow later, then code4986.
        new EventCode(5004, (byte) 0);
    }

    public static final EventCode code8847 = new EventCode(8847, (byte) 0);
    public static final EventCode code5172 = new EventCode(5172, (byte) 0);

    static {
        new EventCode(43097, (byte) 0);
        new EventCode(5413, (byte) 0);
    }

    public static final EventCode code8503 = new EventCode(8503, (byte) 0);

    static {
        new EventCode(26160, (byte) 0);
        new EventCode(4987, (byte) 0);
        new EventCode(42498, (byte) 0);
    }

    public static final EventCode code4988 = new EventCode(4988, (byte) 0);

    static {
        new EventCode(17953, (byte) 0);
        new EventCode(17954, (byte) 0);
        new EventCode(17955, (byte) 0);
    }

    public static final EventCode code4986 = new EventCode(4986, (byte) 0);

    static {
        new EventCode(29483, (byte) 0);
        new EventCode(28252, (byte) 0);
    }

    public static final EventCode code14152 = new EventCode(14152, (byte) 0);
    public static final EventCode code12760 = new EventCode(12760, (byte) 0);

    static {
        // 58031 is built first, anonymously, then code58030, code58032 and code58029.
        new EventCode(58031, (byte) 0);
    }

    public static final EventCode code58030 = new EventCode(58030, (byte) 0);
    public static final EventCode code58032 = new EventCode(58032, (byte) 0);
    public static final EventCode code58029 = new EventCode(58029, (byte) 0);

    static {
        // Built in the order 37179, 37189, 37188, 37178, 37177.
        new EventCode(37179, (byte) 0);
        new EventCode(37189, (byte) 0);
        new EventCode(37188, (byte) 0);
        new EventCode(37178, (byte) 0);
        new EventCode(37177, (byte) 0);
    }

    public static final EventCode code53317 = new EventCode(53317, (byte) 0);

    public static final EventCode code56522 = new EventCode(56522, (byte) 0);

    public static final EventCode code54843 = new EventCode(54843, (byte) 0);
    public static final EventCode code54842 = new EventCode(54842, (byte) 0);
    public static final EventCode code54841 = new EventCode(54841, (byte) 0);

    static {
        // Built in the order 57668, 57666, 57667, then 55563, 55562, 55561, then 57665 and 57664.
        // 55564 to 55567 get fields further down, built as 55567, 55565, 55566, 55564.
        new EventCode(57668, (byte) 0);
        new EventCode(57666, (byte) 0);
        new EventCode(57667, (byte) 0);
        new EventCode(55563, (byte) 0);
        new EventCode(55562, (byte) 0);
        new EventCode(55561, (byte) 0);
        new EventCode(57665, (byte) 0);
        new EventCode(57664, (byte) 0);
    }

    /**
     * code53314 is assigned before 53313 is built. code53920 follows, and then code53315 and
     * code53316.
     */
    public static final EventCode code53314 = new EventCode(53314, (byte) 0);

    static {
        new EventCode(53313, (byte) 0);
    }

    public static final EventCode code53920 = new EventCode(53920, (byte) 0);
    public static final EventCode code53315 = new EventCode(53315, (byte) 0);
    public static final EventCode code53316 = new EventCode(53316, (byte) 0);

    public static final EventCode code55567 = new EventCode(55567, (byte) 0);
    public static final EventCode code55565 = new EventCode(55565, (byte) 0);
    public static final EventCode code55566 = new EventCode(55566, (byte) 0);
    public static final EventCode code55564 = new EventCode(55564, (byte) 0);

    public static final EventCode code29468 = new EventCode(29468, (byte) 0);
    public static final EventCode code26191 = new EventCode(26191, (byte) 0);
    public static final EventCode code26190 = new EventCode(26190, (byte) 0);
    public static final EventCode code26182 = new EventCode(26182, (byte) 0);
    public static final EventCode code26189 = new EventCode(26189, (byte) 0);
    public static final EventCode code26192 = new EventCode(26192, (byte) 0);
    public static final EventCode code54861 = new EventCode(54861, (byte) 0);

    /**
     * 21256 to 21258 are built here, then 21493. 21259 to 21261 come further down as 21259, 21261,
     * 21260, mixed with 21419, 21420 and 21418.
     */
    public static final EventCode code21256 = new EventCode(21256, (byte) 0);
    public static final EventCode code21257 = new EventCode(21257, (byte) 0);
    public static final EventCode code21258 = new EventCode(21258, (byte) 0);
    public static final EventCode code21493 = new EventCode(21493, (byte) 0);

    public static final EventCode code33650 = new EventCode(33650, (byte) 0);
    public static final EventCode code33652 = new EventCode(33652, (byte) 0);
    public static final EventCode code33654 = new EventCode(33654, (byte) 0);
    public static final EventCode code33653 = new EventCode(33653, (byte) 0);

    public static final EventCode code21259 = new EventCode(21259, (byte) 0);
    public static final EventCode code21419 = new EventCode(21419, (byte) 0);
    public static final EventCode code21420 = new EventCode(21420, (byte) 0);
    public static final EventCode code21261 = new EventCode(21261, (byte) 0);
    public static final EventCode code21260 = new EventCode(21260, (byte) 0);
    public static final EventCode code21418 = new EventCode(21418, (byte) 0);

    static {
        new EventCode(43923, (byte) 0);
    }

    /**
     * 42544 to 42555 are built in this order: 42544, 42545, 42548, 42549, 42550, 42551, then 42552
     * and 42553 anonymously, then 42546, 42547, 42554, 42555.
     */
    public static final EventCode code42544 = new EventCode(42544, (byte) 0);
    public static final EventCode code42545 = new EventCode(42545, (byte) 0);
    public static final EventCode code7639 = new EventCode(7639, (byte) 0);

    static {
        // 7640 and 7696 are built after code7639. 7795 follows in its own block, and 7638 is built
        // still later as code7638.
        new EventCode(7640, (byte) 0);
        new EventCode(7696, (byte) 0);
    }

    public static final EventCode code5397 = new EventCode(5397, (byte) 0);
    public static final EventCode code5398 = new EventCode(5398, (byte) 0);

    static {
        new EventCode(7795, (byte) 0);
    }

    public static final EventCode code19879 = new EventCode(19879, (byte) 0);

    public static final EventCode code42548 = new EventCode(42548, (byte) 0);
    public static final EventCode code42549 = new EventCode(42549, (byte) 0);

    public static final EventCode code7638 = new EventCode(7638, (byte) 0);

    static {
        new EventCode(7590, (byte) 0);
        new EventCode(35807, (byte) 0);
        new EventCode(37380, (byte) 0);
        new EventCode(37381, (byte) 0);
        new EventCode(35808, (byte) 0);
        new EventCode(7794, (byte) 0);
    }

    public static final EventCode code22566 = new EventCode(22566, (byte) 0);
    public static final EventCode code23478 = new EventCode(23478, (byte) 0);
    public static final EventCode code42550 = new EventCode(42550, (byte) 0);
    public static final EventCode code42551 = new EventCode(42551, (byte) 0);
    public static final EventCode code5424 = new EventCode(5424, (byte) 0);

    static {
        new EventCode(42552, (byte) 0);
        new EventCode(42553, (byte) 0);
    }

    public static final EventCode code42546 = new EventCode(42546, (byte) 0);
    public static final EventCode code42547 = new EventCode(42547, (byte) 0);
    public static final EventCode code42554 = new EventCode(42554, (byte) 0);
    public static final EventCode code42555 = new EventCode(42555, (byte) 0);

    static {
        new EventCode(50678, (byte) 0);
        new EventCode(50677, (byte) 0);
        new EventCode(11018, (byte) 0);
        new EventCode(11019, (byte) 0);
    }

    /**
     * The 10002 run is scattered. 10012 is built anonymously before code10011, 10003 is built only
     * after code10017 and code8727, and code10004 and code10006 come last.
     */
    public static final EventCode code10002 = new EventCode(10002, (byte) 0);
    public static final EventCode code12809 = new EventCode(12809, (byte) 0);
    public static final EventCode code10009 = new EventCode(10009, (byte) 0);
    public static final EventCode code10010 = new EventCode(10010, (byte) 0);

    static {
        new EventCode(10012, (byte) 0);
    }

    public static final EventCode code10011 = new EventCode(10011, (byte) 0);
    public static final EventCode code10016 = new EventCode(10016, (byte) 0);
    public static final EventCode code10014 = new EventCode(10014, (byte) 0);

    static {
        new EventCode(25264, (byte) 0);
    }

    public static final EventCode code10022 = new EventCode(10022, (byte) 0);
    public static final EventCode code10023 = new EventCode(10023, (byte) 0);
    public static final EventCode code10106 = new EventCode(10106, (byte) 0);
    public static final EventCode code10015 = new EventCode(10015, (byte) 0);
    public static final EventCode code10018 = new EventCode(10018, (byte) 0);
    public static final EventCode code10021 = new EventCode(10021, (byte) 0);

    public static final EventCode code55842 = new EventCode(55842, (byte) 0);

    public static final EventCode code10020 = new EventCode(10020, (byte) 0);
    public static final EventCode code10019 = new EventCode(10019, (byte) 0);
    public static final EventCode code10017 = new EventCode(10017, (byte) 0);
    public static final EventCode code8727 = new EventCode(8727, (byte) 0);

    static {
        new EventCode(8728, (byte) 0);
        new EventCode(10003, (byte) 0);
        new EventCode(25158, (byte) 0);
        new EventCode(25156, (byte) 0);
        new EventCode(25157, (byte) 0);
    }

    public static final EventCode code12637 = new EventCode(12637, (byte) 0);

    public static final EventCode code10004 = new EventCode(10004, (byte) 0);
    public static final EventCode code10006 = new EventCode(10006, (byte) 0);
    public static final EventCode code15094 = new EventCode(15094, (byte) 0);

    static {
        new EventCode(22799, (byte) 0);
        new EventCode(58133, (byte) 0);
        new EventCode(58132, (byte) 0);
        new EventCode(58131, (byte) 0);
    }

    public static final EventCode code13637 = new EventCode(13637, (byte) 0);
    public static final EventCode code13639 = new EventCode(13639, (byte) 0);
    public static final EventCode code13362 = new EventCode(13362, (byte) 0);
    public static final EventCode code13638 = new EventCode(13638, (byte) 0);
    public static final EventCode code13640 = new EventCode(13640, (byte) 0);

    static {
        new EventCode(22489, (byte) 0);
        new EventCode(50020, (byte) 0);
        new EventCode(50023, (byte) 0);
        new EventCode(50021, (byte) 0);
        new EventCode(59152, (byte) 0);
        new EventCode(50022, (byte) 0);
        new EventCode(50024, (byte) 0);
        new EventCode(50025, (byte) 0);
        new EventCode(54867, (byte) 0);
    }

    public static final EventCode code58417 = new EventCode(58417, (byte) 0);
    public static final EventCode code58416 = new EventCode(58416, (byte) 0);

    static {
        // 56046, 56048, 56047 and 56049 are built before code56045, so the lowest number of the
        // run is built last.
        new EventCode(56046, (byte) 0);
        new EventCode(56048, (byte) 0);
        new EventCode(56047, (byte) 0);
        new EventCode(56049, (byte) 0);
    }

    public static final EventCode code56045 = new EventCode(56045, (byte) 0);

    static {
        // 14352 and 14353 are built, then 12755, 12758 and 12759, then 56064.
        new EventCode(14352, (byte) 0);
        new EventCode(14353, (byte) 0);
        new EventCode(12755, (byte) 0);
        new EventCode(12758, (byte) 0);
        new EventCode(12759, (byte) 0);
        new EventCode(56064, (byte) 0);
    }

    public static final EventCode code32664 = new EventCode(32664, (byte) 0);

    public static final EventCode code54388 = new EventCode(54388, (byte) 0);
    public static final EventCode code54389 = new EventCode(54389, (byte) 0);

    static {
        // 35600 is built between code54389 and code25079.
        new EventCode(35600, (byte) 0);
    }

    public static final EventCode code25079 = new EventCode(25079, (byte) 0);
    public static final EventCode code27628 = new EventCode(27628, (byte) 0);

    static {
        // 27629 is built right after code27628.
        new EventCode(27629, (byte) 0);
    }

    public static final EventCode code33593 = new EventCode(33593, (byte) 0);

    public static final EventCode code23919 = new EventCode(23919, (byte) 0);

    public static final EventCode code25078 = new EventCode(25078, (byte) 0);
    /**
     * code25077 is the last assignment in the sequence. Only after this line completes is the
     * class fully initialized. Any other thread that tried to use EventCodes during initialization
     * waits until this point and then sees every field assigned.
     */
    public static final EventCode code25077 = new EventCode(25077, (byte) 0);
}
