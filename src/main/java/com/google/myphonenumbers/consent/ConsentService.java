/*
 * Enumerates named service constants, each with a fixed int number that a() returns; fromName
 * looks a constant up by its exact name.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bv;

public enum ConsentService implements bv {
    LEGACY(0),
    ACCOUNT_RECOVERY(1),
    GOOGLEPLUS_SMS(2),
    GOOGLE_VOICE(3),
    ANDROID_HANDSET(4),
    STRONGAUTH(5),
    BABEL(6),
    LEGACY_LIKELY_GOOGLEPLUS(7),
    GFIBER(8),
    PROBATE(9),
    OFFERS(10),
    YOUTUBE(11),
    PLAY_GAMES(12),
    WHOS_DOWN(13),
    WALLET(14),
    YOUTUBE_MANGO(15),
    PHOTOS(16),
    KABOO(19),
    COMMERCE_PLATFORM(20),
    SPACES(22),
    GOOGLE_ASSISTANT(23),
    MAPS(24),
    CHAUFFEUR(25),
    @Deprecated LOUPE_UNUSED(27),
    POMEROY(28),
    LOUPE(29),
    CONSTELLATION(30),
    GOOGLE_ASSISTANT_PHONE_CALL(31),
    OAUTH_INTEGRATIONS_SERVICE(32),
    SOCIETY(33),
    NEWS_360(34),
    FOOD_ORDERING(35),
    JANATA(36),
    VILLAGER(37),
    KHAZANA(38),
    /**
     * Declaration order does not follow the numbers: 18, 21 and 26 are declared here at the end,
     * so ordinal() cannot stand in for number, and no constant has 17.
     */
    USER_PROFILE(18),
    ADS_PERSONALIZATION(21),
    OTHER_SERVICES(26),
    UNKNOWN_SERVICE_ENUM_IN_FOCUS(10000),
    UNRECOGNIZED(-1);
    
    /**
     * Public, so a caller can read -1 from UNRECOGNIZED directly, where a() would throw.
     */
    public final int number;

    /**
     * Enum.valueOf needs the exact constant name, such as "MAPS"; an unknown name throws
     * IllegalArgumentException and a null name throws NullPointerException.
     */
    public static ConsentService fromName(String name) {
        return Enum.valueOf(ConsentService.class, name);
    }

    @Override // com.google.ag.bv
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private ConsentService(int value) {
        this.number = value;
    }
}
