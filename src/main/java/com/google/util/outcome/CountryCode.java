/*
 * Lists region codes, each carrying a number equal to its position plus one, from AT as 1 through
 * ZZ as 47. forNumber maps a number back to its constant, and fromString maps a name to its
 * constant regardless of case.
 */
package com.google.util.outcome;

public enum CountryCode implements com.google.ag.bv {
    AT(1),
    AU(2),
    BE(3),
    BG(4),
    BR(5),
    CA(6),
    CH(7),
    CN(8),
    CZ(9),
    DE(10),
    DK(11),
    FI(12),
    FR(13),
    GB(14),
    GR(15),
    HK(16),
    HU(17),
    ID(18),
    IL(19),
    IN(20),
    IT(21),
    JP(22),
    KR(23),
    LI(24),
    LT(25),
    LV(26),
    MX(27),
    NL(28),
    NO(29),
    NZ(30),
    PH(31),
    PL(32),
    PT(33),
    RO(34),
    RS(35),
    RU(36),
    SE(37),
    SI(38),
    SK(39),
    TH(40),
    TR(41),
    TW(42),
    UA(43),
    US(44),
    VN(45),
    ZA(46),
    ZZ(47);

    private final int value;

    CountryCode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans every constant in order; any number outside 1 to 47, such as 0 or 48, gives null.
     */
    public static CountryCode forNumber(int number) {
        for (CountryCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /** The code for an ISO region name in any case; ZZ (no country) for a name not listed. */
    public static CountryCode fromString(String name) {
        for (CountryCode value : values()) {
            // equalsIgnoreCase is false for a null argument, so a null name also falls through to
            // ZZ.
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return ZZ;
    }
}
