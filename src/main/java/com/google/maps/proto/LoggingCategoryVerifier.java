/*
 * A shared check whose a returns true only for 1, the one number LoggingCategory has.
 */
package com.google.maps.proto;

final class LoggingCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoggingCategoryVerifier();

    private LoggingCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoggingCategory.forNumber(number) != null;
    }
}
