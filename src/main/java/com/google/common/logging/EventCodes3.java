/*
 * Builds a fixed series of EventCode objects, each from an int value and the byte 0, when this
 * class is first initialized. Some objects are kept in public static final fields; the rest are
 * built inside static blocks and their references are dropped at once, so whatever those calls
 * achieve comes only from inside the EventCode constructor. Java runs static blocks and static
 * field initializers strictly from top to bottom, so the way blocks and fields alternate below is
 * the exact order of the constructor calls. The first read of any field from elsewhere runs this
 * whole sequence once, and only then returns the value.
 */
package com.google.common.logging;

/**
 * Final and package-private, with no declared constructor; everything it holds is static. Its
 * fields are public, but code outside this package cannot name the class, so in practice they are
 * read from within the package. The fields hold objects and are not compile-time constants, so a
 * read from another class is never inlined and always triggers this class's initialization first.
 */
final class EventCodes3 {

    // Codes without a field of their own are still constructed, in this order.
    static {
        // These calls run before any field below is assigned, so no named code exists yet while
        // they execute. Every call in the class passes (byte) 0. The cast is needed because a
        // method call does not narrow the int literal 0 to byte, so a bare 0 would not match a
        // byte parameter. If any constructor call in this class throws, initialization fails with
        // ExceptionInInitializerError, and later uses of the class get NoClassDefFoundError,
        // leaving every field unreachable.
        new EventCode(50222, (byte) 0);
        new EventCode(50217, (byte) 0);
        new EventCode(50218, (byte) 0);
        new EventCode(50219, (byte) 0);
        new EventCode(50220, (byte) 0);
        new EventCode(9441, (byte) 0);
        new EventCode(20916, (byte) 0);
        new EventCode(7545, (byte) 0);
        new EventCode(5616, (byte) 0);
        new EventCode(7074, (byte) 0);
        new EventCode(7101, (byte) 0);
        new EventCode(7100, (byte) 0);
        new EventCode(27302, (byte) 0);
        new EventCode(12600, (byte) 0);
        new EventCode(12599, (byte) 0);
        new EventCode(12564, (byte) 0);
        new EventCode(12602, (byte) 0);
        new EventCode(12601, (byte) 0);
        new EventCode(31597, (byte) 0);
        new EventCode(31599, (byte) 0);
        new EventCode(31598, (byte) 0);
        new EventCode(31601, (byte) 0);
        new EventCode(31602, (byte) 0);
        new EventCode(42807, (byte) 0);
        new EventCode(42805, (byte) 0);
        new EventCode(42806, (byte) 0);
        new EventCode(17822, (byte) 0);
        new EventCode(31393, (byte) 0);
        new EventCode(31392, (byte) 0);
        new EventCode(37743, (byte) 0);
        new EventCode(31291, (byte) 0);
        new EventCode(31283, (byte) 0);
        new EventCode(31285, (byte) 0);
        new EventCode(36159, (byte) 0);
        new EventCode(36158, (byte) 0);
        new EventCode(35993, (byte) 0);
        new EventCode(31286, (byte) 0);
        new EventCode(32388, (byte) 0);
        new EventCode(31313, (byte) 0);
        new EventCode(32387, (byte) 0);
        new EventCode(31287, (byte) 0);
        new EventCode(31288, (byte) 0);
        new EventCode(37293, (byte) 0);
        new EventCode(37294, (byte) 0);
        new EventCode(36867, (byte) 0);
        new EventCode(31289, (byte) 0);
        new EventCode(12877, (byte) 0);
        new EventCode(21146, (byte) 0);
        new EventCode(21147, (byte) 0);
        new EventCode(51612, (byte) 0);
        new EventCode(51613, (byte) 0);
        new EventCode(51616, (byte) 0);
        new EventCode(51615, (byte) 0);
        new EventCode(51614, (byte) 0);
        new EventCode(51617, (byte) 0);
        new EventCode(51618, (byte) 0);
        new EventCode(10305, (byte) 0);
        new EventCode(3415, (byte) 0);
        new EventCode(41088, (byte) 0);
        new EventCode(40413, (byte) 0);
        new EventCode(18715, (byte) 0);
        new EventCode(7701, (byte) 0);
        new EventCode(40412, (byte) 0);
        new EventCode(25277, (byte) 0);
        new EventCode(39516, (byte) 0);
        new EventCode(39518, (byte) 0);
        new EventCode(39519, (byte) 0);
        new EventCode(39520, (byte) 0);
        new EventCode(19795, (byte) 0);
        new EventCode(22802, (byte) 0);
        new EventCode(19792, (byte) 0);
        new EventCode(31510, (byte) 0);
        new EventCode(22813, (byte) 0);
        new EventCode(19794, (byte) 0);
        new EventCode(31511, (byte) 0);
        new EventCode(39523, (byte) 0);
        new EventCode(19791, (byte) 0);
        new EventCode(31508, (byte) 0);
        new EventCode(22804, (byte) 0);
        new EventCode(39521, (byte) 0);
        new EventCode(22803, (byte) 0);
        new EventCode(19793, (byte) 0);
        new EventCode(31509, (byte) 0);
        new EventCode(39522, (byte) 0);
        new EventCode(19796, (byte) 0);
        new EventCode(10544, (byte) 0);
        new EventCode(10346, (byte) 0);
        new EventCode(9541, (byte) 0);
        new EventCode(33395, (byte) 0);
        new EventCode(33396, (byte) 0);
        new EventCode(33397, (byte) 0);
        new EventCode(33398, (byte) 0);
        new EventCode(33646, (byte) 0);
        new EventCode(33645, (byte) 0);
        new EventCode(33435, (byte) 0);
        new EventCode(33436, (byte) 0);
        new EventCode(33437, (byte) 0);
        new EventCode(33438, (byte) 0);
        new EventCode(33647, (byte) 0);
        new EventCode(33648, (byte) 0);
        new EventCode(34907, (byte) 0);
        new EventCode(34908, (byte) 0);
        new EventCode(38597, (byte) 0);
        new EventCode(38598, (byte) 0);
        new EventCode(38599, (byte) 0);
        new EventCode(38600, (byte) 0);
        new EventCode(9759, (byte) 0);
        new EventCode(33254, (byte) 0);
        new EventCode(33255, (byte) 0);
        new EventCode(9760, (byte) 0);
        new EventCode(59412, (byte) 0);
        new EventCode(59413, (byte) 0);
        new EventCode(18181, (byte) 0);
        new EventCode(25958, (byte) 0);
        new EventCode(37396, (byte) 0);
        new EventCode(40842, (byte) 0);
        new EventCode(40843, (byte) 0);
        new EventCode(40844, (byte) 0);
        new EventCode(40845, (byte) 0);
        new EventCode(25957, (byte) 0);
        new EventCode(16434, (byte) 0);
        new EventCode(16436, (byte) 0);
        new EventCode(16433, (byte) 0);
        new EventCode(7703, (byte) 0);
        new EventCode(6866, (byte) 0);
        new EventCode(7811, (byte) 0);
    }

    /**
     * The number in each field name matches the int it is built from: EC_6080 is built from 6080.
     * Keep that pairing when adding a field, because nothing here checks it. These four are
     * assigned only after every call in the block above has returned.
     */
    public static final EventCode EC_6080 = new EventCode(6080, (byte) 0);
    public static final EventCode EC_6081 = new EventCode(6081, (byte) 0);
    public static final EventCode EC_6082 = new EventCode(6082, (byte) 0);
    public static final EventCode EC_6083 = new EventCode(6083, (byte) 0);

    /**
     * EC_52646 and EC_52647 are declared much further down, after EC_5680. Sorting fields by value
     * would therefore change the order of constructor calls, so place a new code where its turn in
     * that order should fall, not next to its neighbouring numbers.
     */
    public static final EventCode EC_52648 = new EventCode(52648, (byte) 0);
    public static final EventCode EC_52649 = new EventCode(52649, (byte) 0);

    static {
        // A static block placed between field declarations runs at exactly that point. So 5617,
        // 5618 and 5619 are built after EC_52649 is assigned and before EC_5181. This is how
        // unnamed codes are slotted in among named ones.
        new EventCode(5617, (byte) 0);
        new EventCode(5618, (byte) 0);
        new EventCode(5619, (byte) 0);
    }

    /**
     * Built right after 5619 from the block above. If that block moved below this line, 5181 would
     * be built first.
     */
    public static final EventCode EC_5181 = new EventCode(5181, (byte) 0);

    /**
     * These eight names do not carry the number, so the value is visible only in the constructor
     * argument: EC_DC_ELCAM_PUT_EVENT_CODE is built from 23799. The values run 23799, 23816,
     * 23801, 23800, 23802, 23817, 23804, 23803, so the calls follow declaration order, not numeric
     * order.
     */
    public static final EventCode EC_DC_ELCAM_PUT_EVENT_CODE = new EventCode(23799, (byte) 0);
    public static final EventCode EC_DC_ELCAM_REMOVE_EVENT_CODE = new EventCode(23816, (byte) 0);
    public static final EventCode EC_DC_ELCAM_CLEAR_EVENT_CODE = new EventCode(23801, (byte) 0);
    public static final EventCode EC_DC_ELCAM_GET_EVENT_CODE = new EventCode(23800, (byte) 0);
    public static final EventCode EC_DC_ELCAM_SIZE_EVENT_CODE = new EventCode(23802, (byte) 0);
    public static final EventCode EC_DC_ELCAM_CURR_SIZE_EVENT_CODE = new EventCode(23817, (byte) 0);
    public static final EventCode EC_DC_ELCAM_LISTENER_EVENT_CODE = new EventCode(23804, (byte) 0);
    public static final EventCode EC_DC_ELCAM_KEYVALUE_EVENT_CODE = new EventCode(23803, (byte) 0);

    static {
        // Code added to any of these blocks may use only fields declared above it. A read of a
        // later field by simple name is an illegal forward reference and does not compile. A read
        // through the class name, such as EventCodes3.EC_4956, compiles but yields null, because
        // that field has not been assigned yet.
        new EventCode(3930, (byte) 0);
        new EventCode(6410, (byte) 0);
        new EventCode(6411, (byte) 0);
    }

    /**
     * Assigned after 3930, 6410 and 6411 are built. EC_4958 and EC_4959 follow only after one more
     * block.
     */
    public static final EventCode EC_4956 = new EventCode(4956, (byte) 0);
    public static final EventCode EC_4957 = new EventCode(4957, (byte) 0);

    static {
        // A block with a single call still fixes an order. Removing the block, or merging it into
        // a neighbour, would move the construction of 5267 to a different side of EC_4958 and
        // EC_4959.
        new EventCode(5267, (byte) 0);
    }

    /**
     * Three named codes in a row. Each initializer is a single constructor call, so a failure in
     * EC_4959 leaves EC_5399 and everything below it unassigned.
     */
    public static final EventCode EC_4958 = new EventCode(4958, (byte) 0);
    public static final EventCode EC_4959 = new EventCode(4959, (byte) 0);
    public static final EventCode EC_5399 = new EventCode(5399, (byte) 0);

    static {
        // The values in this block, such as 5530 before 5529 and 7295 before 7296, are not sorted.
        // The call sequence is exactly as listed, and reordering these lines changes the order in
        // which the EventCode constructor receives them.
        new EventCode(5414, (byte) 0);
        new EventCode(7305, (byte) 0);
        new EventCode(6095, (byte) 0);
        new EventCode(8081, (byte) 0);
        new EventCode(5530, (byte) 0);
        new EventCode(5529, (byte) 0);
        new EventCode(7236, (byte) 0);
        new EventCode(6019, (byte) 0);
        new EventCode(6020, (byte) 0);
        new EventCode(5525, (byte) 0);
        new EventCode(7295, (byte) 0);
        new EventCode(7296, (byte) 0);
        new EventCode(5850, (byte) 0);
        new EventCode(5528, (byte) 0);
        new EventCode(5526, (byte) 0);
        new EventCode(5527, (byte) 0);
        new EventCode(4728, (byte) 0);
        new EventCode(6054, (byte) 0);
        new EventCode(6233, (byte) 0);
        new EventCode(6231, (byte) 0);
        new EventCode(6232, (byte) 0);
        new EventCode(37914, (byte) 0);
    }

    /**
     * Declared as 37161, 37165, 37162, 37166, 37164, 37163. Since each field is built when its
     * line is reached, EC_37165 exists before EC_37162 during initialization.
     */
    public static final EventCode EC_37161 = new EventCode(37161, (byte) 0);
    public static final EventCode EC_37165 = new EventCode(37165, (byte) 0);
    public static final EventCode EC_37162 = new EventCode(37162, (byte) 0);
    public static final EventCode EC_37166 = new EventCode(37166, (byte) 0);
    public static final EventCode EC_37164 = new EventCode(37164, (byte) 0);
    public static final EventCode EC_37163 = new EventCode(37163, (byte) 0);

    static {
        // Runs after all six EC_3716x fields are assigned and before EC_5388. It is the
        // second-longest unnamed block, so a misplaced edit here shifts many calls relative to the
        // named fields.
        new EventCode(35461, (byte) 0);
        new EventCode(19734, (byte) 0);
        new EventCode(19735, (byte) 0);
        new EventCode(6344, (byte) 0);
        new EventCode(36280, (byte) 0);
        new EventCode(6190, (byte) 0);
        new EventCode(19191, (byte) 0);
        new EventCode(16542, (byte) 0);
        new EventCode(20310, (byte) 0);
        new EventCode(20475, (byte) 0);
        new EventCode(30789, (byte) 0);
        new EventCode(32038, (byte) 0);
        new EventCode(25120, (byte) 0);
        new EventCode(30370, (byte) 0);
        new EventCode(40306, (byte) 0);
        new EventCode(24090, (byte) 0);
        new EventCode(20309, (byte) 0);
        new EventCode(28653, (byte) 0);
        new EventCode(19244, (byte) 0);
        new EventCode(16543, (byte) 0);
        new EventCode(18540, (byte) 0);
        new EventCode(27709, (byte) 0);
        new EventCode(30015, (byte) 0);
        new EventCode(34703, (byte) 0);
        new EventCode(32028, (byte) 0);
        new EventCode(31037, (byte) 0);
        new EventCode(33251, (byte) 0);
        new EventCode(33252, (byte) 0);
        new EventCode(32556, (byte) 0);
        new EventCode(32557, (byte) 0);
        new EventCode(32558, (byte) 0);
        new EventCode(31157, (byte) 0);
        new EventCode(30505, (byte) 0);
        new EventCode(31158, (byte) 0);
        new EventCode(33253, (byte) 0);
        new EventCode(15159, (byte) 0);
        new EventCode(20476, (byte) 0);
        new EventCode(15160, (byte) 0);
        new EventCode(19243, (byte) 0);
        new EventCode(37328, (byte) 0);
        new EventCode(15161, (byte) 0);
        new EventCode(18541, (byte) 0);
        new EventCode(47079, (byte) 0);
        new EventCode(41788, (byte) 0);
        new EventCode(37329, (byte) 0);
        new EventCode(40487, (byte) 0);
        new EventCode(40110, (byte) 0);
        new EventCode(40108, (byte) 0);
        new EventCode(40112, (byte) 0);
        new EventCode(19190, (byte) 0);
        new EventCode(18896, (byte) 0);
        new EventCode(18895, (byte) 0);
        new EventCode(16691, (byte) 0);
        new EventCode(16692, (byte) 0);
        new EventCode(16690, (byte) 0);
        new EventCode(18300, (byte) 0);
        new EventCode(15095, (byte) 0);
        new EventCode(19403, (byte) 0);
    }

    /**
     * Assigned between two blocks: after 19403 is built and before 6704.
     */
    public static final EventCode EC_5388 = new EventCode(5388, (byte) 0);
    public static final EventCode EC_5199 = new EventCode(5199, (byte) 0);

    static {
        // Values alternate between ranges, such as 6705 then 7671 and 7675 then 6706. This shows
        // again that the listing, not the numbers, sets the order.
        new EventCode(6704, (byte) 0);
        new EventCode(6705, (byte) 0);
        new EventCode(7671, (byte) 0);
        new EventCode(7674, (byte) 0);
        new EventCode(7675, (byte) 0);
        new EventCode(6706, (byte) 0);
        new EventCode(6707, (byte) 0);
        new EventCode(5951, (byte) 0);
    }

    /**
     * Stands alone between two blocks, so it is built after 5951 and before 8900.
     */
    public static final EventCode EC_5355 = new EventCode(5355, (byte) 0);

    static {
        // Three calls whose values are far apart (8900, 19861, 3677). They share a block only
        // because they must run at this point, between EC_5355 and EC_5278.
        new EventCode(8900, (byte) 0);
        new EventCode(19861, (byte) 0);
        new EventCode(3677, (byte) 0);
    }

    /**
     * A long run of named fields with no block between them. Initialization goes line by line, so
     * a constructor failure at any line stops the run there; no later field in the class is
     * assigned.
     */
    public static final EventCode EC_5278 = new EventCode(5278, (byte) 0);
    public static final EventCode EC_5279 = new EventCode(5279, (byte) 0);
    public static final EventCode EC_5600 = new EventCode(5600, (byte) 0);
    public static final EventCode EC_13021 = new EventCode(13021, (byte) 0);
    public static final EventCode EC_13022 = new EventCode(13022, (byte) 0);
    public static final EventCode EC_17163 = new EventCode(17163, (byte) 0);
    public static final EventCode EC_17148 = new EventCode(17148, (byte) 0);
    public static final EventCode EC_17164 = new EventCode(17164, (byte) 0);
    public static final EventCode EC_6491 = new EventCode(6491, (byte) 0);
    public static final EventCode EC_28601 = new EventCode(28601, (byte) 0);
    public static final EventCode EC_27590 = new EventCode(27590, (byte) 0);
    public static final EventCode EC_12800 = new EventCode(12800, (byte) 0);
    public static final EventCode EC_13011 = new EventCode(13011, (byte) 0);
    public static final EventCode EC_8769 = new EventCode(8769, (byte) 0);
    public static final EventCode EC_13086 = new EventCode(13086, (byte) 0);
    public static final EventCode EC_17982 = new EventCode(17982, (byte) 0);
    public static final EventCode EC_17170 = new EventCode(17170, (byte) 0);
    public static final EventCode EC_17981 = new EventCode(17981, (byte) 0);
    public static final EventCode EC_17169 = new EventCode(17169, (byte) 0);

    static {
        // Runs after EC_17169 and before EC_56203. The run 6481 to 6485 is consecutive and
        // ascending here, which is a property of this block only, not of the class.
        new EventCode(8745, (byte) 0);
        new EventCode(13300, (byte) 0);
        new EventCode(6481, (byte) 0);
        new EventCode(6482, (byte) 0);
        new EventCode(6483, (byte) 0);
        new EventCode(6484, (byte) 0);
        new EventCode(6485, (byte) 0);
    }

    /**
     * EC_13012 is declared here, after EC_13011 and EC_13021 higher up, and EC_13013 comes further
     * down. Same-range codes are spread over several spots in the call order.
     */
    public static final EventCode EC_56203 = new EventCode(56203, (byte) 0);
    public static final EventCode EC_56204 = new EventCode(56204, (byte) 0);
    public static final EventCode EC_13012 = new EventCode(13012, (byte) 0);
    public static final EventCode EC_6470 = new EventCode(6470, (byte) 0);
    public static final EventCode EC_6471 = new EventCode(6471, (byte) 0);

    static {
        // Built between EC_6471 and EC_44052. The values 6486 and 6487 appear again nowhere else
        // in this class, so this is their only construction here.
        new EventCode(6493, (byte) 0);
        new EventCode(6486, (byte) 0);
        new EventCode(6487, (byte) 0);
    }

    /**
     * EC_44052 is declared before EC_43804, and EC_44051 only much later. Keep that gap in mind
     * before moving any of them.
     */
    public static final EventCode EC_44052 = new EventCode(44052, (byte) 0);
    public static final EventCode EC_43804 = new EventCode(43804, (byte) 0);
    public static final EventCode EC_13013 = new EventCode(13013, (byte) 0);
    public static final EventCode EC_6472 = new EventCode(6472, (byte) 0);
    public static final EventCode EC_6473 = new EventCode(6473, (byte) 0);

    static {
        // Two calls that separate EC_6473 from EC_17321 in the call order.
        new EventCode(6492, (byte) 0);
        new EventCode(8768, (byte) 0);
    }

    /**
     * Declared as 17321, 17323, 17322, and then 48686 before 48685. Both pairs are deliberately
     * out of ascending order in the listing, which the initializer follows exactly.
     */
    public static final EventCode EC_17321 = new EventCode(17321, (byte) 0);
    public static final EventCode EC_17323 = new EventCode(17323, (byte) 0);
    public static final EventCode EC_17322 = new EventCode(17322, (byte) 0);
    public static final EventCode EC_48686 = new EventCode(48686, (byte) 0);
    public static final EventCode EC_48685 = new EventCode(48685, (byte) 0);

    static {
        // Built after EC_48685 and before EC_13023. The mix of 64xx, 87xx and 13xxx values shows
        // that blocks group calls by position, not by range.
        new EventCode(6488, (byte) 0);
        new EventCode(6494, (byte) 0);
        new EventCode(6490, (byte) 0);
        new EventCode(8770, (byte) 0);
        new EventCode(13299, (byte) 0);
    }

    /**
     * A run of eight named codes. EC_56117 sits between EC_56228 and EC_56233, so numeric
     * neighbours are not declaration neighbours.
     */
    public static final EventCode EC_13023 = new EventCode(13023, (byte) 0);
    public static final EventCode EC_17077 = new EventCode(17077, (byte) 0);
    public static final EventCode EC_56226 = new EventCode(56226, (byte) 0);
    public static final EventCode EC_56227 = new EventCode(56227, (byte) 0);
    public static final EventCode EC_56228 = new EventCode(56228, (byte) 0);
    public static final EventCode EC_56117 = new EventCode(56117, (byte) 0);
    public static final EventCode EC_56233 = new EventCode(56233, (byte) 0);
    public static final EventCode EC_56234 = new EventCode(56234, (byte) 0);

    static {
        // Values descend (32526, 32525, 32524), and the calls run in that descending order.
        new EventCode(32526, (byte) 0);
        new EventCode(32525, (byte) 0);
        new EventCode(32524, (byte) 0);
    }

    /**
     * The first three values here descend (55824, 55722, 55673) and are followed by two smaller
     * unrelated values. Construction follows this order line by line.
     */
    public static final EventCode EC_55824 = new EventCode(55824, (byte) 0);
    public static final EventCode EC_55722 = new EventCode(55722, (byte) 0);
    public static final EventCode EC_55673 = new EventCode(55673, (byte) 0);
    public static final EventCode EC_6498 = new EventCode(6498, (byte) 0);
    public static final EventCode EC_17980 = new EventCode(17980, (byte) 0);

    static {
        // A one-call block, which puts 6497 between EC_17980 and EC_6496.
        new EventCode(6497, (byte) 0);
    }

    /**
     * Sits between two blocks. The order 6497, EC_6496, 6495 means the named code is built in the
     * middle of a descending run that is split across blocks.
     */
    public static final EventCode EC_6496 = new EventCode(6496, (byte) 0);

    static {
        // Runs after EC_6496 and before EC_22178. This includes 45594 placed between 21780 and
        // 21782.
        new EventCode(6495, (byte) 0);
        new EventCode(21781, (byte) 0);
        new EventCode(21780, (byte) 0);
        new EventCode(45594, (byte) 0);
        new EventCode(21782, (byte) 0);
        new EventCode(21783, (byte) 0);
        new EventCode(20418, (byte) 0);
        new EventCode(20419, (byte) 0);
        new EventCode(6475, (byte) 0);
        new EventCode(6480, (byte) 0);
    }

    /**
     * Ten named codes. EC_22178 appears here, and EC_22179 only after EC_17648 further down.
     */
    public static final EventCode EC_22178 = new EventCode(22178, (byte) 0);
    public static final EventCode EC_19309 = new EventCode(19309, (byte) 0);
    public static final EventCode EC_19311 = new EventCode(19311, (byte) 0);
    public static final EventCode EC_19310 = new EventCode(19310, (byte) 0);
    public static final EventCode EC_19308 = new EventCode(19308, (byte) 0);
    public static final EventCode EC_21814 = new EventCode(21814, (byte) 0);
    public static final EventCode EC_21813 = new EventCode(21813, (byte) 0);
    public static final EventCode EC_21816 = new EventCode(21816, (byte) 0);
    public static final EventCode EC_21817 = new EventCode(21817, (byte) 0);
    public static final EventCode EC_21815 = new EventCode(21815, (byte) 0);

    static {
        // Runs between EC_21815 and EC_29186. The value 37635 is built here, and 37636 only in the
        // next one-call block after EC_29186.
        new EventCode(25162, (byte) 0);
        new EventCode(37207, (byte) 0);
        new EventCode(37206, (byte) 0);
        new EventCode(54460, (byte) 0);
        new EventCode(37208, (byte) 0);
        new EventCode(37635, (byte) 0);
        new EventCode(37209, (byte) 0);
    }

    /**
     * Built between 37209 and 37636, splitting what would otherwise be one block of unnamed codes.
     */
    public static final EventCode EC_29186 = new EventCode(29186, (byte) 0);

    static {
        // A single-call block whose only job is to run 37636 after EC_29186 and before EC_17579.
        new EventCode(37636, (byte) 0);
    }

    public static final EventCode EC_17579 = new EventCode(17579, (byte) 0);

    static {
        // Sixteen calls in groups of three close values, each group in its own internal order,
        // such as 26897, 26896, 26898. Reordering within a group changes the call sequence even
        // though the set of values stays the same.
        new EventCode(27289, (byte) 0);
        new EventCode(27291, (byte) 0);
        new EventCode(27334, (byte) 0);
        new EventCode(27290, (byte) 0);
        new EventCode(26897, (byte) 0);
        new EventCode(26896, (byte) 0);
        new EventCode(26898, (byte) 0);
        new EventCode(26146, (byte) 0);
        new EventCode(26148, (byte) 0);
        new EventCode(26147, (byte) 0);
        new EventCode(26610, (byte) 0);
        new EventCode(26609, (byte) 0);
        new EventCode(26611, (byte) 0);
        new EventCode(27254, (byte) 0);
        new EventCode(27256, (byte) 0);
        new EventCode(27255, (byte) 0);
    }

    /**
     * Starts with EC_17644, then EC_22429 and EC_22430, before continuing with EC_17645 to
     * EC_17648. Adding a field into this run shifts every later call in the class by one.
     */
    public static final EventCode EC_17644 = new EventCode(17644, (byte) 0);
    public static final EventCode EC_22429 = new EventCode(22429, (byte) 0);
    public static final EventCode EC_22430 = new EventCode(22430, (byte) 0);
    public static final EventCode EC_17645 = new EventCode(17645, (byte) 0);
    public static final EventCode EC_17646 = new EventCode(17646, (byte) 0);
    public static final EventCode EC_17647 = new EventCode(17647, (byte) 0);
    public static final EventCode EC_17648 = new EventCode(17648, (byte) 0);
    public static final EventCode EC_22179 = new EventCode(22179, (byte) 0);
    public static final EventCode EC_12609 = new EventCode(12609, (byte) 0);
    public static final EventCode EC_47957 = new EventCode(47957, (byte) 0);

    static {
        // Runs 47775 between EC_47957 and EC_17167.
        new EventCode(47775, (byte) 0);
    }

    public static final EventCode EC_17167 = new EventCode(17167, (byte) 0);
    public static final EventCode EC_13016 = new EventCode(13016, (byte) 0);

    static {
        // Two calls that divide EC_13016 from EC_17146.
        new EventCode(26752, (byte) 0);
        new EventCode(26753, (byte) 0);
    }

    public static final EventCode EC_17146 = new EventCode(17146, (byte) 0);
    public static final EventCode EC_13018 = new EventCode(13018, (byte) 0);
    public static final EventCode EC_13014 = new EventCode(13014, (byte) 0);
    public static final EventCode EC_12915 = new EventCode(12915, (byte) 0);
    public static final EventCode EC_12922 = new EventCode(12922, (byte) 0);
    public static final EventCode EC_13015 = new EventCode(13015, (byte) 0);
    public static final EventCode EC_13017 = new EventCode(13017, (byte) 0);

    static {
        // Together with the block after EC_47849, this splits 26634, 26612 and 26633 into two
        // separate points of initialization.
        new EventCode(26634, (byte) 0);
        new EventCode(26612, (byte) 0);
    }

    public static final EventCode EC_47849 = new EventCode(47849, (byte) 0);

    static {
        new EventCode(26633, (byte) 0);
    }

    /**
     * EC_17128 ends this run, and the next lines alternate one-call blocks with single fields.
     */
    public static final EventCode EC_25645 = new EventCode(25645, (byte) 0);
    public static final EventCode EC_13020 = new EventCode(13020, (byte) 0);
    public static final EventCode EC_13019 = new EventCode(13019, (byte) 0);
    public static final EventCode EC_12921 = new EventCode(12921, (byte) 0);
    public static final EventCode EC_43695 = new EventCode(43695, (byte) 0);
    public static final EventCode EC_17128 = new EventCode(17128, (byte) 0);

    static {
        // From here to EC_19457, one-call blocks alternate with single fields: 27272, EC_17127,
        // 27273, EC_17126, EC_17124, and so on. Merging these blocks would lose the exact
        // one-for-one interleaving.
        new EventCode(27272, (byte) 0);
    }

    public static final EventCode EC_17127 = new EventCode(17127, (byte) 0);

    static {
        new EventCode(27273, (byte) 0);
    }

    public static final EventCode EC_17126 = new EventCode(17126, (byte) 0);
    public static final EventCode EC_17124 = new EventCode(17124, (byte) 0);

    static {
        // Runs 17055 and 17056 between EC_17124 and EC_17125.
        new EventCode(17055, (byte) 0);
        new EventCode(17056, (byte) 0);
    }

    public static final EventCode EC_17125 = new EventCode(17125, (byte) 0);

    static {
        // The last of the one-call blocks in this stretch. It sits between EC_17125 and EC_19457.
        new EventCode(27274, (byte) 0);
    }

    public static final EventCode EC_19457 = new EventCode(19457, (byte) 0);

    static {
        // Runs after EC_19457 and before EC_13087.
        new EventCode(14130, (byte) 0);
        new EventCode(14128, (byte) 0);
        new EventCode(14129, (byte) 0);
        new EventCode(30110, (byte) 0);
        new EventCode(30109, (byte) 0);
    }

    public static final EventCode EC_13087 = new EventCode(13087, (byte) 0);

    static {
        // A one-call block that puts 8746 between EC_13087 and EC_44051.
        new EventCode(8746, (byte) 0);
    }

    public static final EventCode EC_44051 = new EventCode(44051, (byte) 0);

    static {
        // Built after EC_44051 and before EC_6465. So 6467 comes before EC_6465 in the call order.
        new EventCode(10851, (byte) 0);
        new EventCode(6467, (byte) 0);
    }

    public static final EventCode EC_6465 = new EventCode(6465, (byte) 0);
    public static final EventCode EC_22058 = new EventCode(22058, (byte) 0);
    public static final EventCode EC_12292 = new EventCode(12292, (byte) 0);
    public static final EventCode EC_13310 = new EventCode(13310, (byte) 0);

    static {
        // Eleven calls, run after EC_13310 and before EC_9542.
        new EventCode(31694, (byte) 0);
        new EventCode(31693, (byte) 0);
        new EventCode(47337, (byte) 0);
        new EventCode(47338, (byte) 0);
        new EventCode(20564, (byte) 0);
        new EventCode(5380, (byte) 0);
        new EventCode(5381, (byte) 0);
        new EventCode(9930, (byte) 0);
        new EventCode(9931, (byte) 0);
        new EventCode(8921, (byte) 0);
        new EventCode(5247, (byte) 0);
    }

    public static final EventCode EC_9542 = new EventCode(9542, (byte) 0);

    static {
        // Contains 4920, 4921, 4924 and 4927, while EC_4918 follows this block. The codes around
        // 49xx are therefore spread over several blocks and fields.
        new EventCode(6929, (byte) 0);
        new EventCode(5964, (byte) 0);
        new EventCode(5965, (byte) 0);
        new EventCode(4927, (byte) 0);
        new EventCode(6964, (byte) 0);
        new EventCode(4920, (byte) 0);
        new EventCode(4921, (byte) 0);
        new EventCode(4924, (byte) 0);
    }

    public static final EventCode EC_4918 = new EventCode(4918, (byte) 0);

    static {
        // The longest block after the opening one. It runs after EC_4918 and before EC_19425, and
        // it includes pairs such as 4894, 4895 listed after 4912, 4913.
        new EventCode(6961, (byte) 0);
        new EventCode(4919, (byte) 0);
        new EventCode(6167, (byte) 0);
        new EventCode(13513, (byte) 0);
        new EventCode(13514, (byte) 0);
        new EventCode(4917, (byte) 0);
        new EventCode(4925, (byte) 0);
        new EventCode(6962, (byte) 0);
        new EventCode(8576, (byte) 0);
        new EventCode(7948, (byte) 0);
        new EventCode(7937, (byte) 0);
        new EventCode(7938, (byte) 0);
        new EventCode(7939, (byte) 0);
        new EventCode(7940, (byte) 0);
        new EventCode(11970, (byte) 0);
        new EventCode(11971, (byte) 0);
        new EventCode(7941, (byte) 0);
        new EventCode(7942, (byte) 0);
        new EventCode(7943, (byte) 0);
        new EventCode(7944, (byte) 0);
        new EventCode(7946, (byte) 0);
        new EventCode(7947, (byte) 0);
        new EventCode(4906, (byte) 0);
        new EventCode(4907, (byte) 0);
        new EventCode(25775, (byte) 0);
        new EventCode(16686, (byte) 0);
        new EventCode(16688, (byte) 0);
        new EventCode(16687, (byte) 0);
        new EventCode(16689, (byte) 0);
        new EventCode(25776, (byte) 0);
        new EventCode(25773, (byte) 0);
        new EventCode(25774, (byte) 0);
        new EventCode(4914, (byte) 0);
        new EventCode(4915, (byte) 0);
        new EventCode(4912, (byte) 0);
        new EventCode(4913, (byte) 0);
        new EventCode(8577, (byte) 0);
        new EventCode(4894, (byte) 0);
        new EventCode(4895, (byte) 0);
        new EventCode(4892, (byte) 0);
        new EventCode(4893, (byte) 0);
        new EventCode(4898, (byte) 0);
        new EventCode(4899, (byte) 0);
        new EventCode(4904, (byte) 0);
        new EventCode(4905, (byte) 0);
        new EventCode(4896, (byte) 0);
        new EventCode(4897, (byte) 0);
        new EventCode(4902, (byte) 0);
        new EventCode(4903, (byte) 0);
        new EventCode(4926, (byte) 0);
        new EventCode(6867, (byte) 0);
    }

    /**
     * Assigned after 6867. Then 19426 opens the next block, so the pair 19425 and 19426 is split
     * between a field and a block.
     */
    public static final EventCode EC_19425 = new EventCode(19425, (byte) 0);

    static {
        // Runs after EC_19425 and before EC_4916. 24010 and 24008 come before 24009, in that
        // listed order.
        new EventCode(19426, (byte) 0);
        new EventCode(4890, (byte) 0);
        new EventCode(4891, (byte) 0);
        new EventCode(5179, (byte) 0);
        new EventCode(5180, (byte) 0);
        new EventCode(24010, (byte) 0);
        new EventCode(24008, (byte) 0);
        new EventCode(22377, (byte) 0);
        new EventCode(23283, (byte) 0);
        new EventCode(24009, (byte) 0);
        new EventCode(24011, (byte) 0);
        new EventCode(24012, (byte) 0);
        new EventCode(22378, (byte) 0);
        new EventCode(22379, (byte) 0);
        new EventCode(5782, (byte) 0);
    }

    /**
     * Built between 5782 and 4922.
     */
    public static final EventCode EC_4916 = new EventCode(4916, (byte) 0);

    static {
        // Runs between EC_4916 and EC_6819, ending with 10997. The related 10995 and 10996 follow
        // only in the block after EC_6819.
        new EventCode(4922, (byte) 0);
        new EventCode(4923, (byte) 0);
        new EventCode(17161, (byte) 0);
        new EventCode(17162, (byte) 0);
        new EventCode(6152, (byte) 0);
        new EventCode(6153, (byte) 0);
        new EventCode(5666, (byte) 0);
        new EventCode(27310, (byte) 0);
        new EventCode(27311, (byte) 0);
        new EventCode(19637, (byte) 0);
        new EventCode(5795, (byte) 0);
        new EventCode(6963, (byte) 0);
        new EventCode(7831, (byte) 0);
        new EventCode(9470, (byte) 0);
        new EventCode(9471, (byte) 0);
        new EventCode(9472, (byte) 0);
        new EventCode(11881, (byte) 0);
        new EventCode(11882, (byte) 0);
        new EventCode(4908, (byte) 0);
        new EventCode(4909, (byte) 0);
        new EventCode(10997, (byte) 0);
    }

    public static final EventCode EC_6819 = new EventCode(6819, (byte) 0);

    static {
        // Runs after EC_6819 and before EC_19427. Values such as 13515 to 13522 are interleaved
        // with 13082 to 13085 rather than sorted.
        new EventCode(10995, (byte) 0);
        new EventCode(10996, (byte) 0);
        new EventCode(13515, (byte) 0);
        new EventCode(13516, (byte) 0);
        new EventCode(13519, (byte) 0);
        new EventCode(13520, (byte) 0);
        new EventCode(13082, (byte) 0);
        new EventCode(13084, (byte) 0);
        new EventCode(13085, (byte) 0);
        new EventCode(13567, (byte) 0);
        new EventCode(13568, (byte) 0);
        new EventCode(13521, (byte) 0);
        new EventCode(13522, (byte) 0);
        new EventCode(13517, (byte) 0);
        new EventCode(13518, (byte) 0);
        new EventCode(13083, (byte) 0);
        new EventCode(13203, (byte) 0);
        new EventCode(13224, (byte) 0);
        new EventCode(13661, (byte) 0);
        new EventCode(13206, (byte) 0);
        new EventCode(24971, (byte) 0);
        new EventCode(22249, (byte) 0);
        new EventCode(22250, (byte) 0);
        new EventCode(13205, (byte) 0);
        new EventCode(13207, (byte) 0);
        new EventCode(20096, (byte) 0);
        new EventCode(24287, (byte) 0);
        new EventCode(13223, (byte) 0);
        new EventCode(13204, (byte) 0);
        new EventCode(21673, (byte) 0);
        new EventCode(22468, (byte) 0);
        new EventCode(22467, (byte) 0);
        new EventCode(20472, (byte) 0);
        new EventCode(13208, (byte) 0);
        new EventCode(20097, (byte) 0);
        new EventCode(6392, (byte) 0);
    }

    public static final EventCode EC_19427 = new EventCode(19427, (byte) 0);

    static {
        // Runs 4888 and 4889 after EC_19427. The next lines interleave EC_4886, 6960 and EC_4887
        // one at a time.
        new EventCode(4888, (byte) 0);
        new EventCode(4889, (byte) 0);
    }

    public static final EventCode EC_4886 = new EventCode(4886, (byte) 0);

    static {
        new EventCode(6960, (byte) 0);
    }

    public static final EventCode EC_4887 = new EventCode(4887, (byte) 0);

    static {
        // Runs after EC_4887 and before EC_29460. This includes the 99xx values in the mixed order
        // listed, such as 9905, 9906, 9909, 9910, then 9907.
        new EventCode(6966, (byte) 0);
        new EventCode(6967, (byte) 0);
        new EventCode(7824, (byte) 0);
        new EventCode(7825, (byte) 0);
        new EventCode(7826, (byte) 0);
        new EventCode(7827, (byte) 0);
        new EventCode(7828, (byte) 0);
        new EventCode(7829, (byte) 0);
        new EventCode(7830, (byte) 0);
        new EventCode(6393, (byte) 0);
        new EventCode(6394, (byte) 0);
        new EventCode(9905, (byte) 0);
        new EventCode(9906, (byte) 0);
        new EventCode(9909, (byte) 0);
        new EventCode(9910, (byte) 0);
        new EventCode(9911, (byte) 0);
        new EventCode(9912, (byte) 0);
        new EventCode(6273, (byte) 0);
        new EventCode(9907, (byte) 0);
        new EventCode(9908, (byte) 0);
        new EventCode(9903, (byte) 0);
        new EventCode(9904, (byte) 0);
        new EventCode(9901, (byte) 0);
        new EventCode(9902, (byte) 0);
        new EventCode(9932, (byte) 0);
        new EventCode(9933, (byte) 0);
        new EventCode(9913, (byte) 0);
        new EventCode(9914, (byte) 0);
        new EventCode(6274, (byte) 0);
        new EventCode(13067, (byte) 0);
        new EventCode(12349, (byte) 0);
        new EventCode(7704, (byte) 0);
        new EventCode(4910, (byte) 0);
        new EventCode(4911, (byte) 0);
        new EventCode(20095, (byte) 0);
        new EventCode(7179, (byte) 0);
        new EventCode(9946, (byte) 0);
        new EventCode(10057, (byte) 0);
        new EventCode(7278, (byte) 0);
        new EventCode(10044, (byte) 0);
        new EventCode(7279, (byte) 0);
        new EventCode(9958, (byte) 0);
        new EventCode(9957, (byte) 0);
        new EventCode(9956, (byte) 0);
        new EventCode(11414, (byte) 0);
        new EventCode(7178, (byte) 0);
        new EventCode(9955, (byte) 0);
        new EventCode(7180, (byte) 0);
        new EventCode(13523, (byte) 0);
        new EventCode(13524, (byte) 0);
        new EventCode(5960, (byte) 0);
        new EventCode(5961, (byte) 0);
        new EventCode(5962, (byte) 0);
        new EventCode(5963, (byte) 0);
        new EventCode(56846, (byte) 0);
        new EventCode(9853, (byte) 0);
        new EventCode(16478, (byte) 0);
        new EventCode(16476, (byte) 0);
        new EventCode(16477, (byte) 0);
        new EventCode(16475, (byte) 0);
    }

    /**
     * EC_29460 and EC_29458 are declared here, and EC_29459 only much later after 10447. So the
     * three are built in the order 29460, 29458, 29459.
     */
    public static final EventCode EC_29460 = new EventCode(29460, (byte) 0);
    public static final EventCode EC_40599 = new EventCode(40599, (byte) 0);
    public static final EventCode EC_13627 = new EventCode(13627, (byte) 0);
    public static final EventCode EC_5356 = new EventCode(5356, (byte) 0);
    public static final EventCode EC_29458 = new EventCode(29458, (byte) 0);
    public static final EventCode EC_13307 = new EventCode(13307, (byte) 0);

    static {
        // Runs between EC_13307 and EC_13309. EC_13308 is declared only much further down.
        new EventCode(43608, (byte) 0);
        new EventCode(44757, (byte) 0);
        new EventCode(6173, (byte) 0);
    }

    public static final EventCode EC_13309 = new EventCode(13309, (byte) 0);

    static {
        // Runs after EC_13309 and before EC_5210. 9678 is listed before 9677 and 9679.
        new EventCode(6174, (byte) 0);
        new EventCode(9678, (byte) 0);
        new EventCode(9677, (byte) 0);
        new EventCode(9679, (byte) 0);
    }

    public static final EventCode EC_5210 = new EventCode(5210, (byte) 0);

    static {
        // Two calls between EC_5210 and EC_56377.
        new EventCode(6560, (byte) 0);
        new EventCode(8146, (byte) 0);
    }

    public static final EventCode EC_56377 = new EventCode(56377, (byte) 0);
    public static final EventCode EC_56378 = new EventCode(56378, (byte) 0);

    static {
        // Runs between EC_56378 and EC_27510.
        new EventCode(6556, (byte) 0);
        new EventCode(6561, (byte) 0);
        new EventCode(48934, (byte) 0);
    }

    public static final EventCode EC_27510 = new EventCode(27510, (byte) 0);
    public static final EventCode EC_29030 = new EventCode(29030, (byte) 0);

    static {
        // Runs between EC_29030 and EC_5357.
        new EventCode(6557, (byte) 0);
        new EventCode(6558, (byte) 0);
        new EventCode(12177, (byte) 0);
    }

    public static final EventCode EC_5357 = new EventCode(5357, (byte) 0);
    public static final EventCode EC_17473 = new EventCode(17473, (byte) 0);
    public static final EventCode EC_5718 = new EventCode(5718, (byte) 0);

    static {
        // A one-call block that places 7853 between EC_5718 and EC_5358.
        new EventCode(7853, (byte) 0);
    }

    public static final EventCode EC_5358 = new EventCode(5358, (byte) 0);

    static {
        new EventCode(6559, (byte) 0);
    }

    /**
     * EC_5679 is declared before EC_5678, and EC_5427 sits between them and EC_5680.
     */
    public static final EventCode EC_5679 = new EventCode(5679, (byte) 0);
    public static final EventCode EC_5678 = new EventCode(5678, (byte) 0);
    public static final EventCode EC_5427 = new EventCode(5427, (byte) 0);
    public static final EventCode EC_5680 = new EventCode(5680, (byte) 0);
    public static final EventCode EC_52646 = new EventCode(52646, (byte) 0);
    public static final EventCode EC_52647 = new EventCode(52647, (byte) 0);

    static {
        // Two calls between EC_52647 and EC_5359.
        new EventCode(23994, (byte) 0);
        new EventCode(23995, (byte) 0);
    }

    public static final EventCode EC_5359 = new EventCode(5359, (byte) 0);

    static {
        new EventCode(10447, (byte) 0);
    }

    /**
     * Between the single calls 10447 and 5620. EC_29459 is the last of the EC_2945x codes to be
     * built.
     */
    public static final EventCode EC_29459 = new EventCode(29459, (byte) 0);

    static {
        new EventCode(5620, (byte) 0);
    }

    public static final EventCode EC_13308 = new EventCode(13308, (byte) 0);

    static {
        // Runs after EC_13308. It ends with 5235 and 5236, just before EC_5237.
        new EventCode(6175, (byte) 0);
        new EventCode(6176, (byte) 0);
        new EventCode(7862, (byte) 0);
        new EventCode(3942, (byte) 0);
        new EventCode(7672, (byte) 0);
        new EventCode(5235, (byte) 0);
        new EventCode(5236, (byte) 0);
    }

    /**
     * The codes from 5235 to 5245 are split over fields and blocks in the order 5235, 5236,
     * EC_5237, 5240, 5243, 5242, 5245, EC_5241, 5244. Keep this order if the surrounding lines
     * change.
     */
    public static final EventCode EC_5237 = new EventCode(5237, (byte) 0);

    static {
        new EventCode(5240, (byte) 0);
        new EventCode(5243, (byte) 0);
        new EventCode(5242, (byte) 0);
        new EventCode(5245, (byte) 0);
    }

    public static final EventCode EC_5241 = new EventCode(5241, (byte) 0);

    static {
        new EventCode(5244, (byte) 0);
    }

    public static final EventCode EC_12444 = new EventCode(12444, (byte) 0);

    static {
        new EventCode(5238, (byte) 0);
        new EventCode(5239, (byte) 0);
    }

    /**
     * Declared as 30057, 29602, 29601. The related EC_29603, EC_29599 and EC_29600 come after the
     * one-call block for 44096.
     */
    public static final EventCode EC_30057 = new EventCode(30057, (byte) 0);
    public static final EventCode EC_29602 = new EventCode(29602, (byte) 0);
    public static final EventCode EC_29601 = new EventCode(29601, (byte) 0);

    static {
        new EventCode(44096, (byte) 0);
    }

    public static final EventCode EC_29603 = new EventCode(29603, (byte) 0);
    public static final EventCode EC_29599 = new EventCode(29599, (byte) 0);
    public static final EventCode EC_29600 = new EventCode(29600, (byte) 0);
    public static final EventCode EC_29110 = new EventCode(29110, (byte) 0);
    public static final EventCode EC_29109 = new EventCode(29109, (byte) 0);

    static {
        // Runs between EC_29109 and EC_4997.
        new EventCode(6085, (byte) 0);
        new EventCode(5454, (byte) 0);
        new EventCode(5455, (byte) 0);
    }

    public static final EventCode EC_4997 = new EventCode(4997, (byte) 0);

    static {
        // Runs after EC_4997 and before EC_7270. This includes 7475 to 7480 listed out of numeric
        // order.
        new EventCode(6607, (byte) 0);
        new EventCode(6608, (byte) 0);
        new EventCode(6609, (byte) 0);
        new EventCode(6610, (byte) 0);
        new EventCode(6611, (byte) 0);
        new EventCode(4854, (byte) 0);
        new EventCode(6529, (byte) 0);
        new EventCode(6530, (byte) 0);
        new EventCode(6295, (byte) 0);
        new EventCode(6170, (byte) 0);
        new EventCode(7805, (byte) 0);
        new EventCode(5612, (byte) 0);
        new EventCode(7479, (byte) 0);
        new EventCode(8091, (byte) 0);
        new EventCode(7478, (byte) 0);
        new EventCode(7480, (byte) 0);
        new EventCode(7475, (byte) 0);
        new EventCode(7477, (byte) 0);
        new EventCode(7476, (byte) 0);
        new EventCode(7748, (byte) 0);
        new EventCode(7237, (byte) 0);
    }

    public static final EventCode EC_7270 = new EventCode(7270, (byte) 0);

    static {
        // Runs between EC_7270 and EC_5029.
        new EventCode(17136, (byte) 0);
        new EventCode(3678, (byte) 0);
        new EventCode(7520, (byte) 0);
        new EventCode(6053, (byte) 0);
        new EventCode(5634, (byte) 0);
    }

    public static final EventCode EC_5029 = new EventCode(5029, (byte) 0);

    static {
        // Runs after EC_5029 and before EC_55984. 7714, 7715 and 7713 come first, so the block
        // does not start from its smallest value.
        new EventCode(7714, (byte) 0);
        new EventCode(7715, (byte) 0);
        new EventCode(7713, (byte) 0);
        new EventCode(7537, (byte) 0);
        new EventCode(7539, (byte) 0);
        new EventCode(7538, (byte) 0);
        new EventCode(7540, (byte) 0);
        new EventCode(7541, (byte) 0);
        new EventCode(7542, (byte) 0);
        new EventCode(7543, (byte) 0);
        new EventCode(7647, (byte) 0);
        new EventCode(7533, (byte) 0);
        new EventCode(8339, (byte) 0);
        new EventCode(7535, (byte) 0);
        new EventCode(7534, (byte) 0);
        new EventCode(7536, (byte) 0);
        new EventCode(17299, (byte) 0);
        new EventCode(31325, (byte) 0);
        new EventCode(31665, (byte) 0);
    }

    /**
     * Four named codes in the listed order 55984, 5360, 9348, 5361.
     */
    public static final EventCode EC_55984 = new EventCode(55984, (byte) 0);
    public static final EventCode EC_5360 = new EventCode(5360, (byte) 0);
    public static final EventCode EC_9348 = new EventCode(9348, (byte) 0);
    public static final EventCode EC_5361 = new EventCode(5361, (byte) 0);

    static {
        new EventCode(6987, (byte) 0);
        new EventCode(6986, (byte) 0);
    }

    /**
     * Assigned after 6987 and 6986, which are listed in descending order in the block above.
     */
    public static final EventCode EC_10147 = new EventCode(10147, (byte) 0);
    public static final EventCode EC_10148 = new EventCode(10148, (byte) 0);

    static {
        new EventCode(7184, (byte) 0);
        new EventCode(7117, (byte) 0);
        new EventCode(7118, (byte) 0);
        new EventCode(7119, (byte) 0);
    }

    /**
     * The EC_32xxx codes interleave across five spots: EC_32210, then 32209 and 32212, then
     * EC_32430, then 33171 to 33174, then EC_32211.
     */
    public static final EventCode EC_32210 = new EventCode(32210, (byte) 0);

    static {
        new EventCode(32209, (byte) 0);
        new EventCode(32212, (byte) 0);
    }

    public static final EventCode EC_32430 = new EventCode(32430, (byte) 0);

    static {
        new EventCode(33174, (byte) 0);
        new EventCode(33171, (byte) 0);
        new EventCode(33172, (byte) 0);
        new EventCode(33173, (byte) 0);
    }

    public static final EventCode EC_32211 = new EventCode(32211, (byte) 0);

    static {
        new EventCode(5349, (byte) 0);
    }

    /**
     * The last run of named codes. They are assigned before the final block, so the final calls
     * see every field of this class already set.
     */
    public static final EventCode EC_34736 = new EventCode(34736, (byte) 0);
    public static final EventCode EC_37810 = new EventCode(37810, (byte) 0);
    public static final EventCode EC_37849 = new EventCode(37849, (byte) 0);
    public static final EventCode EC_7077 = new EventCode(7077, (byte) 0);
    public static final EventCode EC_7078 = new EventCode(7078, (byte) 0);
    public static final EventCode EC_7079 = new EventCode(7079, (byte) 0);
    public static final EventCode EC_7710 = new EventCode(7710, (byte) 0);
    public static final EventCode EC_7577 = new EventCode(7577, (byte) 0);

    static {
        // The last constructor calls of initialization. When this block returns, the class is
        // marked initialized. Threads that were waiting on their first access then continue, and
        // they see every field assigned.
        new EventCode(4837, (byte) 0);
        new EventCode(5610, (byte) 0);
        new EventCode(5611, (byte) 0);
    }
}
