/*
 * Checked exception with a message only, thrown when connect, commit or register fails.
 */
package com.google.android.libraries.social.populous.logging.phenotype;

public final class PhenotypeException extends Exception {
    public PhenotypeException(String str) {
        super(str);
    }
}
