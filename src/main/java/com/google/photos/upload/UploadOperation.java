/*
 * Enumerates upload operations with fixed numbers 0 to 4, maps numbers back to constants, and
 * supplies a verifier that accepts exactly those numbers.
 */
package com.google.photos.upload;

import com.google.ag.bv;
import com.google.ag.bx;

public enum UploadOperation implements bv {
    UNKNOWN_OPERATION(0),
    NEW_UPLOAD(1),
    IMPORT(2),
    UPDATE(3),
    DELETE(4);
    
    public final int number;

    @Override
    public final int a() {
      return this.number;
    }

    /**
     * Returns null for any number outside 0 to 4; for example, forNumber(2) gives IMPORT and
     * forNumber(7) gives null.
     */
    public static UploadOperation forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_OPERATION;
          case 1: return NEW_UPLOAD;
          case 2: return IMPORT;
          case 3: return UPDATE;
          case 4: return DELETE;
          default: return null;
        }
    }
    
    public static bx operationVerifier() {
        return UploadOperationVerifier.INSTANCE;
    }

    UploadOperation(int number) {
        this.number = number;
    }
}
