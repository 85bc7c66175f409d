/*
 * Defines integer codes and a lookup that turns a raw number into one of them. Each CODE_ constant
 * is an earlier constant plus a fixed offset, starting from CODE_1 = 1, so every one equals the
 * number in its name. lookup maps each number it lists to the code one above it, and every other
 * number to 0. The named icon constants are fixed literals placed above all codes, so lookup never
 * returns them.
 */
package com.google.ah.messages;

public final class FieldCodes {
    // Icon types that callers name but the code gives no number for: placeholder numbers in name
    // order, above the highest code (CODE_1048339), so no received type resolves to them.
    public static final int BLANK = 1048340;
    public static final int BUS_STOP = 1048341;
    public static final int CALENDAR = 1048342;
    public static final int CANCEL = 1048343;
    public static final int CHECK_IN = 1048344;
    public static final int CLOCK = 1048345;
    public static final int CLOSE = 1048346;
    public static final int CODE_no_translate_CORRIDORS_ARROW = 1048347;
    public static final int CODE_no_translate_MORE_BUTTON = 1048348;
    public static final int CONTACT = 1048349;
    public static final int CORRIDORS_OTHER = 1048350;
    public static final int CORRIDORS_TOPIC = 1048351;
    public static final int CUSTOM_LIST = 1048352;
    public static final int DIRECTIONS = 1048353;
    public static final int DIRECTIONS_BLUE = 1048354;
    public static final int DOWNLOAD = 1048355;
    public static final int DOWNLOAD_BLUE = 1048356;
    public static final int DRIVE = 1048357;
    public static final int EXPLORE = 1048358;
    public static final int EXPLORE_ACTIVE = 1048359;
    public static final int EXPLORE_ACTIVE_SECONDARY = 1048360;
    public static final int FLAG = 1048361;
    public static final int FOOD = 1048362;
    public static final int FOOD_BLUE = 1048363;
    public static final int FOOD_INVERSE = 1048364;
    public static final int HEART = 1048365;
    public static final int HOME = 1048366;
    public static final int HOME_BLUE = 1048367;
    public static final int HOME_LARGE = 1048368;
    public static final int HOME_LARGE_BLUE = 1048369;
    public static final int INTENT_DRINK_BLACK = 1048370;
    public static final int INTENT_DRINK_WHITE = 1048371;
    public static final int INTENT_EAT_BLACK = 1048372;
    public static final int INTENT_EAT_WHITE = 1048373;
    public static final int INTENT_MORE_BLACK = 1048374;
    public static final int INTENT_MORE_WHITE = 1048375;
    public static final int INTENT_PLAY_BLACK = 1048376;
    public static final int INTENT_PLAY_WHITE = 1048377;
    public static final int INTENT_SHOP_BLACK = 1048378;
    public static final int INTENT_SHOP_WHITE = 1048379;
    public static final int INTENT_SLEEP_BLACK = 1048380;
    public static final int INTENT_SLEEP_WHITE = 1048381;
    public static final int LEARN_MORE = 1048382;
    public static final int LOCAL_ATM = 1048383;
    public static final int LOCAL_ATTRACTION = 1048384;
    public static final int LOCAL_BAR = 1048385;
    public static final int LOCAL_CAFE = 1048386;
    public static final int LOCAL_CARWASH = 1048387;
    public static final int LOCAL_CONVENIENCE_STORE = 1048388;
    public static final int LOCAL_DRINK = 1048389;
    public static final int LOCAL_FAST_FOOD = 1048390;
    public static final int LOCAL_FLORIST = 1048391;
    public static final int LOCAL_GAS_STATION = 1048392;
    public static final int LOCAL_GROCERY_STORE = 1048393;
    public static final int LOCAL_GUIDES_BADGE = 1048394;
    public static final int LOCAL_HOSPITAL = 1048395;
    public static final int LOCAL_HOTEL = 1048396;
    public static final int LOCAL_LAUNDRY_SERVICE = 1048397;
    public static final int LOCAL_LIBRARY = 1048398;
    public static final int LOCAL_MALL = 1048399;
    public static final int LOCAL_MOVIES = 1048400;
    public static final int LOCAL_PARKING = 1048401;
    public static final int LOCAL_PHARMACY = 1048402;
    public static final int LOCAL_PIZZA = 1048403;
    public static final int LOCAL_POST_OFFICE = 1048404;
    public static final int LOCAL_PRINT_SHOP = 1048405;
    public static final int LOCAL_RESTAURANT = 1048406;
    public static final int LOCAL_SEARCH = 1048407;
    public static final int LOCAL_SEARCH_MORE = 1048408;
    public static final int LOCAL_SEE = 1048409;
    public static final int LOCAL_SHIPPING = 1048410;
    public static final int LOCAL_TAXI = 1048411;
    public static final int MAIL = 1048412;
    public static final int MAPS = 1048413;
    public static final int MY_LOCATION = 1048414;
    public static final int MY_MAPS = 1048415;
    public static final int NAVIGATION = 1048416;
    public static final int NEXT_ARROW = 1048417;
    public static final int NICKNAME = 1048418;
    public static final int NICKNAME_PROFILE = 1048419;
    public static final int OVERFLOW = 1048420;
    public static final int PIN = 1048421;
    public static final int PLACE = 1048422;
    public static final int PLACE_BLUE = 1048423;
    public static final int PLACE_CUSTOM = 1048424;
    public static final int PLACE_FLAG = 1048425;
    public static final int PLACE_HEART = 1048426;
    public static final int PLACE_LARGE = 1048427;
    public static final int PLAY_CIRCLE = 1048428;
    public static final int QU_EXPLORE = 1048429;
    public static final int QU_EXPLORE_BLUE = 1048430;
    public static final int RATE_REVIEW = 1048431;
    public static final int RATE_REVIEW_BLUE = 1048432;
    public static final int SAVE = 1048433;
    public static final int SAVED_PLACE = 1048434;
    public static final int SEARCH = 1048435;
    public static final int SEARCH_SUGGESTION = 1048436;
    public static final int SEARCH_TRANSIT = 1048437;
    public static final int SETTINGS = 1048438;
    public static final int SHARE = 1048439;
    public static final int STORE_DIRECTORY = 1048440;
    public static final int SUBDIRECTORY_ARROW = 1048441;
    public static final int TIMELINE = 1048442;
    public static final int TODO_CIRCLE = 1048443;
    public static final int TRANSIT = 1048444;
    public static final int WEBSITE = 1048445;
    public static final int WORK = 1048446;
    public static final int WORK_BLUE = 1048447;
    public static final int WORK_LARGE = 1048448;
    public static final int WORK_LARGE_BLUE = 1048449;
    /**
     * CODE_1 is the root of the derived codes: each CODE_ constant below adds an offset to one
     * declared earlier, as in CODE_2 = 1 + 1 = 2, so changing CODE_1 moves all of them together.
     * These are compile-time constants, so classes that use them hold copies of the values and
     * must be recompiled after any change.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = CODE_1 + 1;
    /**
     * CODE_18 and CODE_274 add 17 and 273 straight to CODE_1 instead of extending the run 1 to 15.
     * lookup reaches CODE_18 from raw 17, while raw 15 and 16 have no case and give 0.
     */
    public static final int CODE_18 = CODE_1 + 17;
    public static final int CODE_274 = CODE_1 + 273;
    /**
     * Declaration order is not numeric, but each initializer names only a constant declared above
     * it. Java rejects a forward reference by simple name inside a static initializer, so moving a
     * line above the constant it builds on stops the class from compiling.
     */
    public static final int CODE_3 = CODE_2 + 1;
    public static final int CODE_4 = CODE_3 + 1;
    /**
     * CODE_50 = CODE_4 + 46 = 50 is the second base: 25 codes, from CODE_66 up to CODE_1048338,
     * add their offsets directly to it. An edit to CODE_50, or to any of CODE_1 through CODE_4
     * beneath it, moves all of them and everything built on them.
     */
    public static final int CODE_50 = CODE_4 + 46;
    public static final int CODE_5 = CODE_4 + 1;
    public static final int CODE_66 = CODE_50 + 16;
    /**
     * CODE_6 is marked deprecated, yet lookup still returns it for raw 5 and CODE_7 is built on
     * it. Removing it would break both that lookup case and the chain up to CODE_15.
     */
    @Deprecated
    public static final int CODE_6 = CODE_5 + 1;
    public static final int CODE_7 = CODE_6 + 1;
    /**
     * CODE_98 adds 48 to CODE_50 and CODE_99 follows it; lookup returns these for raw 97 and 98.
     */
    public static final int CODE_98 = CODE_50 + 48;
    /**
     * CODE_1554 = 50 + 1504 is the only code between CODE_274 and CODE_1810, and raw 1553 is its
     * only source.
     */
    public static final int CODE_1554 = CODE_50 + 1504;
    public static final int CODE_99 = CODE_98 + 1;
    public static final int CODE_8 = CODE_7 + 1;
    public static final int CODE_114 = CODE_50 + 64;
    public static final int CODE_1810 = CODE_50 + 1760;
    public static final int CODE_115 = CODE_114 + 1;
    public static final int CODE_9 = CODE_8 + 1;
    public static final int CODE_130 = CODE_50 + 80;
    public static final int CODE_10 = CODE_9 + 1;
    public static final int CODE_11 = CODE_10 + 1;
    public static final int CODE_162 = CODE_50 + 112;
    public static final int CODE_12 = CODE_11 + 1;
    public static final int CODE_13 = CODE_12 + 1;
    public static final int CODE_194 = CODE_50 + 144;
    /**
     * CODE_195 is built on CODE_3 rather than on CODE_194, and 3 + 192 gives the same 195.
     * CODE_196 and CODE_197 follow from it, and lookup reaches these four from raw 193 through
     * 196.
     */
    public static final int CODE_195 = CODE_3 + 192;
    public static final int CODE_3106 = CODE_50 + 3056;
    public static final int CODE_196 = CODE_195 + 1;
    public static final int CODE_197 = CODE_196 + 1;
    public static final int CODE_14 = CODE_13 + 1;
    public static final int CODE_210 = CODE_50 + 160;
    public static final int CODE_15 = CODE_14 + 1;
    public static final int CODE_242 = CODE_50 + 192;
    /**
     * CODE_3858 is private, like CODE_245, CODE_248, CODE_249, CODE_3939, CODE_3970, CODE_4050 and
     * CODE_61980. Callers cannot name these eight, so they obtain them only as results of lookup.
     * Several also serve as bases, for example CODE_246 = CODE_245 + 1 and CODE_250 = CODE_249 +
     * 1, so they cannot be dropped without rewriting the lines that build on them.
     */
    private static final int CODE_3858 = CODE_50 + 3808;
    public static final int CODE_243 = CODE_242 + 1;
    /**
     * CODE_61954 through CODE_61980 form a run of 27 consecutive values, each the previous plus
     * one. lookup maps raw 61953 through 61979 onto them in the same order.
     */
    public static final int CODE_61954 = CODE_50 + 61904;
    public static final int CODE_61955 = CODE_61954 + 1;
    public static final int CODE_61956 = CODE_61955 + 1;
    public static final int CODE_61957 = CODE_61956 + 1;
    public static final int CODE_61958 = CODE_61957 + 1;
    public static final int CODE_61959 = CODE_61958 + 1;
    public static final int CODE_61960 = CODE_61959 + 1;
    public static final int CODE_61961 = CODE_61960 + 1;
    public static final int CODE_61962 = CODE_61961 + 1;
    public static final int CODE_61963 = CODE_61962 + 1;
    public static final int CODE_61964 = CODE_61963 + 1;
    public static final int CODE_61965 = CODE_61964 + 1;
    public static final int CODE_61966 = CODE_61965 + 1;
    public static final int CODE_61967 = CODE_61966 + 1;
    public static final int CODE_61968 = CODE_61967 + 1;
    public static final int CODE_61969 = CODE_61968 + 1;
    public static final int CODE_61970 = CODE_61969 + 1;
    public static final int CODE_61971 = CODE_61970 + 1;
    public static final int CODE_61972 = CODE_61971 + 1;
    public static final int CODE_61973 = CODE_61972 + 1;
    public static final int CODE_61974 = CODE_61973 + 1;
    public static final int CODE_61975 = CODE_61974 + 1;
    public static final int CODE_61976 = CODE_61975 + 1;
    public static final int CODE_61977 = CODE_61976 + 1;
    public static final int CODE_61978 = CODE_61977 + 1;
    public static final int CODE_61979 = CODE_61978 + 1;
    private static final int CODE_61980 = CODE_61979 + 1;
    /**
     * The run CODE_242 to CODE_255 picks up here after the 61954 block. Interleaving it with other
     * runs changes no value, because each line's value depends only on the base it adds to.
     */
    public static final int CODE_244 = CODE_243 + 1;
    private static final int CODE_245 = CODE_244 + 1;
    public static final int CODE_246 = CODE_245 + 1;
    public static final int CODE_247 = CODE_246 + 1;
    /**
     * CODE_3938 to CODE_3940 are three consecutive codes, the middle one private; raw 3937 through
     * 3939 reach them.
     */
    public static final int CODE_3938 = CODE_50 + 3888;
    private static final int CODE_3939 = CODE_3938 + 1;
    public static final int CODE_3940 = CODE_3939 + 1;
    private static final int CODE_248 = CODE_247 + 1;
    /**
     * CODE_3954 = 50 + 3904, and CODE_3955 to CODE_3958 each add one in turn, interleaved with the
     * 63250 block; raw 3953 through 3957 map onto these five.
     */
    public static final int CODE_3954 = CODE_50 + 3904;
    /**
     * CODE_63250 to CODE_63314 step by 16 rather than 1, each built from the one before: 63250,
     * 63266, 63282, 63298, 63314. lookup takes raw values one lower, such as 63265 for CODE_63266,
     * and gives 0 for the numbers between them.
     */
    public static final int CODE_63250 = CODE_50 + 63200;
    public static final int CODE_1811 = CODE_1810 + 1;
    public static final int CODE_3955 = CODE_3954 + 1;
    public static final int CODE_63266 = CODE_63250 + 16;
    public static final int CODE_3956 = CODE_3955 + 1;
    public static final int CODE_63282 = CODE_63266 + 16;
    public static final int CODE_3957 = CODE_3956 + 1;
    public static final int CODE_63298 = CODE_63282 + 16;
    public static final int CODE_3958 = CODE_3957 + 1;
    public static final int CODE_63314 = CODE_63298 + 16;
    /**
     * CODE_3968 and the private CODE_3970 are two apart with no CODE_3969 between them, so lookup
     * maps raw 3967 and 3969 but gives 0 for raw 3968.
     */
    public static final int CODE_3968 = CODE_50 + 3918;
    public static final int CODE_63474 = CODE_50 + 63424;
    private static final int CODE_249 = CODE_248 + 1;
    private static final int CODE_3970 = CODE_50 + 3920;
    public static final int CODE_250 = CODE_249 + 1;
    public static final int CODE_3986 = CODE_50 + 3936;
    public static final int CODE_251 = CODE_250 + 1;
    public static final int CODE_252 = CODE_251 + 1;
    public static final int CODE_253 = CODE_252 + 1;
    public static final int CODE_254 = CODE_253 + 1;
    /**
     * CODE_3986, the private CODE_4050 and CODE_4066 are single codes with no neighbours, each
     * reached from the one raw number just below it.
     */
    private static final int CODE_4050 = CODE_50 + 4000;
    public static final int CODE_255 = CODE_254 + 1;
    public static final int CODE_4066 = CODE_50 + 4016;
    /**
     * CODE_4082 through CODE_4095 form a run of 14 consecutive values, reached from raw 4081
     * through 4094.
     */
    public static final int CODE_4082 = CODE_50 + 4032;
    public static final int CODE_4083 = CODE_4082 + 1;
    public static final int CODE_4084 = CODE_4083 + 1;
    public static final int CODE_4085 = CODE_4084 + 1;
    public static final int CODE_4086 = CODE_4085 + 1;
    public static final int CODE_4087 = CODE_4086 + 1;
    public static final int CODE_4088 = CODE_4087 + 1;
    public static final int CODE_4089 = CODE_4088 + 1;
    /**
     * CODE_65410 = 50 + 65360. CODE_65458 adds 48 to it, and CODE_65506 adds 48 to CODE_65458.
     * CODE_65411, CODE_65474, CODE_65522 and CODE_65523 add 1 or 16 to those, so a change to
     * CODE_65410 shifts all seven.
     */
    public static final int CODE_65410 = CODE_50 + 65360;
    public static final int CODE_65411 = CODE_65410 + 1;
    public static final int CODE_4090 = CODE_4089 + 1;
    public static final int CODE_4091 = CODE_4090 + 1;
    public static final int CODE_4092 = CODE_4091 + 1;
    public static final int CODE_65458 = CODE_65410 + 48;
    public static final int CODE_4093 = CODE_4092 + 1;
    public static final int CODE_65474 = CODE_65458 + 16;
    public static final int CODE_4094 = CODE_4093 + 1;
    public static final int CODE_4095 = CODE_4094 + 1;
    public static final int CODE_65506 = CODE_65458 + 48;
    public static final int CODE_65522 = CODE_65506 + 16;
    /**
     * CODE_1048338 = 50 + 1048288. It and CODE_1048339 are the only codes above CODE_65523, and
     * raw 1048337 and 1048338 are the only lookup inputs above 65522.
     */
    public static final int CODE_1048338 = CODE_50 + 1048288;
    public static final int CODE_1048339 = CODE_1048338 + 1;
    /**
     * CODE_65523 is declared after the largest codes, but its position has no effect on its value
     * of 65522 + 1.
     */
    public static final int CODE_65523 = CODE_65522 + 1;
    private static final int[] EMPTY_CODES = new int[]{};

    // Maps a raw number to its code; unknown numbers give 0.
    public static int lookup(int i) {
        // Starts at 0 so that any number without a case falls through the switch and returns 0.
        // That includes negatives, 15, 16, and anything above 1048338. No code is 0, since the
        // smallest is CODE_1 = 1.
        int code = 0;
        // For every listed input the result is one above it: 0 gives CODE_1 = 1, 49 gives CODE_50
        // = 50 and 3969 gives CODE_3970 = 3970. The cases are sparse, so a raw number between two
        // runs, such as 3968, gives 0.
        switch (i) {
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
            case 17:
                code = CODE_18;
                break;
            case 49:
                code = CODE_50;
                break;
            case 65:
                code = CODE_66;
                break;
            case 97:
                code = CODE_98;
                break;
            case 98:
                code = CODE_99;
                break;
            case 113:
                code = CODE_114;
                break;
            case 114:
                code = CODE_115;
                break;
            case 129:
                code = CODE_130;
                break;
            case 161:
                code = CODE_162;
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
            case 209:
                code = CODE_210;
                break;
            case 241:
                code = CODE_242;
                break;
            case 242:
                code = CODE_243;
                break;
            case 243:
                code = CODE_244;
                break;
            case 244:
                code = CODE_245;
                break;
            case 245:
                code = CODE_246;
                break;
            case 246:
                code = CODE_247;
                break;
            case 247:
                code = CODE_248;
                break;
            case 248:
                code = CODE_249;
                break;
            case 249:
                code = CODE_250;
                break;
            case 250:
                code = CODE_251;
                break;
            case 251:
                code = CODE_252;
                break;
            case 252:
                code = CODE_253;
                break;
            case 253:
                code = CODE_254;
                break;
            case 254:
                code = CODE_255;
                break;
            case 273:
                code = CODE_274;
                break;
            case 1553:
                code = CODE_1554;
                break;
            case 1809:
                code = CODE_1810;
                break;
            case 1810:
                code = CODE_1811;
                break;
            case 3105:
                code = CODE_3106;
                break;
            case 3857:
                code = CODE_3858;
                break;
            case 3937:
                code = CODE_3938;
                break;
            case 3938:
                code = CODE_3939;
                break;
            case 3939:
                code = CODE_3940;
                break;
            case 3953:
                code = CODE_3954;
                break;
            case 3954:
                code = CODE_3955;
                break;
            case 3955:
                code = CODE_3956;
                break;
            case 3956:
                code = CODE_3957;
                break;
            case 3957:
                code = CODE_3958;
                break;
            case 3967:
                code = CODE_3968;
                break;
            case 3969:
                code = CODE_3970;
                break;
            case 3985:
                code = CODE_3986;
                break;
            case 4049:
                code = CODE_4050;
                break;
            case 4065:
                code = CODE_4066;
                break;
            case 4081:
                code = CODE_4082;
                break;
            case 4082:
                code = CODE_4083;
                break;
            case 4083:
                code = CODE_4084;
                break;
            case 4084:
                code = CODE_4085;
                break;
            case 4085:
                code = CODE_4086;
                break;
            case 4086:
                code = CODE_4087;
                break;
            case 4087:
                code = CODE_4088;
                break;
            case 4088:
                code = CODE_4089;
                break;
            case 4089:
                code = CODE_4090;
                break;
            case 4090:
                code = CODE_4091;
                break;
            case 4091:
                code = CODE_4092;
                break;
            case 4092:
                code = CODE_4093;
                break;
            case 4093:
                code = CODE_4094;
                break;
            case 4094:
                code = CODE_4095;
                break;
            // Raw 61953 to 61979 map onto the 27-value run. Raw 61979 gives the private
            // CODE_61980, which callers can obtain only this way.
            case 61953:
                code = CODE_61954;
                break;
            case 61954:
                code = CODE_61955;
                break;
            case 61955:
                code = CODE_61956;
                break;
            case 61956:
                code = CODE_61957;
                break;
            case 61957:
                code = CODE_61958;
                break;
            case 61958:
                code = CODE_61959;
                break;
            case 61959:
                code = CODE_61960;
                break;
            case 61960:
                code = CODE_61961;
                break;
            case 61961:
                code = CODE_61962;
                break;
            case 61962:
                code = CODE_61963;
                break;
            case 61963:
                code = CODE_61964;
                break;
            case 61964:
                code = CODE_61965;
                break;
            case 61965:
                code = CODE_61966;
                break;
            case 61966:
                code = CODE_61967;
                break;
            case 61967:
                code = CODE_61968;
                break;
            case 61968:
                code = CODE_61969;
                break;
            case 61969:
                code = CODE_61970;
                break;
            case 61970:
                code = CODE_61971;
                break;
            case 61971:
                code = CODE_61972;
                break;
            case 61972:
                code = CODE_61973;
                break;
            case 61973:
                code = CODE_61974;
                break;
            case 61974:
                code = CODE_61975;
                break;
            case 61975:
                code = CODE_61976;
                break;
            case 61976:
                code = CODE_61977;
                break;
            case 61977:
                code = CODE_61978;
                break;
            case 61978:
                code = CODE_61979;
                break;
            case 61979:
                code = CODE_61980;
                break;
            case 63249:
                code = CODE_63250;
                break;
            case 63265:
                code = CODE_63266;
                break;
            case 63281:
                code = CODE_63282;
                break;
            case 63297:
                code = CODE_63298;
                break;
            case 63313:
                code = CODE_63314;
                break;
            case 63473:
                code = CODE_63474;
                break;
            case 65409:
                code = CODE_65410;
                break;
            case 65410:
                code = CODE_65411;
                break;
            case 65457:
                code = CODE_65458;
                break;
            case 65473:
                code = CODE_65474;
                break;
            case 65505:
                code = CODE_65506;
                break;
            case 65521:
                code = CODE_65522;
                break;
            case 65522:
                code = CODE_65523;
                break;
            // These are the two largest inputs, so every number from 65523 through 1048336 gives
            // 0.
            case 1048337:
                code = CODE_1048338;
                break;
            case 1048338:
                code = CODE_1048339;
                break;
        }
        // Returns the code chosen by the matching case, or the initial 0. The method reads only
        // its argument and constants, so repeated calls with the same number always agree.
        return code;
    }
}
