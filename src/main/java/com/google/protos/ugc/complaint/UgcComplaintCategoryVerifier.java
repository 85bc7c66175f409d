/*
 * Accepts a number when UgcComplaintCategory.forNumber finds it, so 0 through 6 pass, including 0,
 * while 7 fails.
 */
package com.google.protos.ugc.complaint;

final class UgcComplaintCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UgcComplaintCategoryVerifier();

    private UgcComplaintCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UgcComplaintCategory.forNumber(number) != null;
    }
}
