/*
 * Translates a number into an int status constant for the numbers 0 to 8, 137 to 142, 144 and 255.
 * EventStatusVerifier accepts a number only when forNumber gives a nonzero result, and Event
 * passes that verifier in its field array. Every constant is private, so callers see a status only
 * as the int that forNumber returns.
 */
package app.messages;

public final class EventStatus {
    private static final int CONTROL_PLANE_ERROR = 1;
    /**
     * 256 is the code for number 255, the largest number forNumber accepts.
     */
    private static final int IMMEDIATE_SEND_FAILED = 256;
    private static final int RETRY_EXHAUSTED = 2;
    private static final int QUEUE_FULL = 3;
    private static final int MODULE_CALL_FAILED = 4;
    private static final int PACKET_REJECTED_INVALID_LENGTH = 5;
    private static final int PAYLOAD_MAYBE_TRUNCATED = 6;
    private static final int FLUSH_PUSH_INTERNALS = 7;
    private static final int MSG_REPORT_DECODE_FAILED = 8;
    private static final int PAYLOAD_EXCEEDS_MTU = 9;
    private static final int CONTROL_PLANE_CHUNK_BAD_INDEX = 138;
    private static final int CONTROL_PLANE_CHUNK_BAD_TOTAL = 139;
    private static final int CONTROL_PLANE_CHUNK_EMPTY = 140;
    private static final int CONTROL_PLANE_IMM_DELAY = 141;
    private static final int CONTROL_PLANE_UNINIT = 142;
    private static final int CONTROL_PLANE_OK = 143;
    private static final int IMMEDIATE_SEND_INVALID_ARGS = 145;
    private static final int[] VALUES = new int[]{};

    /**
     * Event's field array calls this to get the single shared verifier.
     */
    public static com.google.ag.bx internalValueVerifier() {
        return EventStatusVerifier.INSTANCE;
    }

    // Each internal code is the number plus one; 0 marks a number that is not defined.
    public static int forNumber(int value) {
        int status;
        // Worked cases: 140 gives CONTROL_PLANE_IMM_DELAY (141), 144 gives
        // IMMEDIATE_SEND_INVALID_ARGS (145), and 255 gives IMMEDIATE_SEND_FAILED (256).
        switch (value) {
            case 0:
                status = CONTROL_PLANE_ERROR;
                break;
            case 1:
                status = RETRY_EXHAUSTED;
                break;
            case 2:
                status = QUEUE_FULL;
                break;
            case 3:
                status = MODULE_CALL_FAILED;
                break;
            case 4:
                status = PACKET_REJECTED_INVALID_LENGTH;
                break;
            case 5:
                status = PAYLOAD_MAYBE_TRUNCATED;
                break;
            case 6:
                status = FLUSH_PUSH_INTERNALS;
                break;
            case 7:
                status = MSG_REPORT_DECODE_FAILED;
                break;
            case 8:
                status = PAYLOAD_EXCEEDS_MTU;
                break;
            case 137:
                status = CONTROL_PLANE_CHUNK_BAD_INDEX;
                break;
            case 138:
                status = CONTROL_PLANE_CHUNK_BAD_TOTAL;
                break;
            case 139:
                status = CONTROL_PLANE_CHUNK_EMPTY;
                break;
            case 140:
                status = CONTROL_PLANE_IMM_DELAY;
                break;
            case 141:
                status = CONTROL_PLANE_UNINIT;
                break;
            case 142:
                status = CONTROL_PLANE_OK;
                break;
            case 144:
                status = IMMEDIATE_SEND_INVALID_ARGS;
                break;
            case 255:
                status = IMMEDIATE_SEND_FAILED;
                break;
            default:
                // Reached by 9 to 136, by 143, by 145 to 254, by any value above 255 and by every
                // negative number.
                status = 0;
                break;
        }
        return status;
    }
}
