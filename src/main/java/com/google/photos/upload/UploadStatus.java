/*
 * Maps state numbers 0, 1 and 2 to the values 1, 2 and 3, and exposes a verifier built on that
 * mapping.
 */
package com.google.photos.upload;

import com.google.ag.bx;

public final class UploadStatus {
	private static final int FIRST_STATE;
    private static final int SECOND_STATE;
    public static final int THIRD_STATE;
    private static final int STATE_VALUES[];
    
    /**
     * Returns 0 for any other input, which never collides with a mapped value; for example,
     * forNumber(2) returns 3 and forNumber(5) returns 0.
     */
    public static int forNumber(int value) {
        switch (value) {
          case 0: return FIRST_STATE;
          case 1: return SECOND_STATE;
          case 2: return THIRD_STATE;
          default: return 0;
        }
    }

     static {
         FIRST_STATE = 1;
         SECOND_STATE = 2;
         THIRD_STATE = 3;
         STATE_VALUES = new int[] {
                FIRST_STATE,
                SECOND_STATE,
                THIRD_STATE
         };
     }
    
    public static bx stateVerifier() {
        return UploadStatusVerifier.INSTANCE;
    }
}
