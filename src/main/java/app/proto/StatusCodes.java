/*
 * Maps 0, 101, 102 and 103 each to the code one higher, and every other input to 0.
 */
package app.proto;

public final class StatusCodes {
    public static final int STATUS_DONE = 104;
    public static final int STATUS_RUNNING = 103;
    private static final int STATUS_QUEUED = 102;
    private static final int STATUS_START = 1;

    // Maps a number to its status code, 0 if the number is unknown.
    public static int nextStatus(int number) {
        // So nextStatus(102) gives 103 (STATUS_RUNNING), but nextStatus(104) gives 0, as does the
        // start code 1.
        switch (number) {
            case 0:
            	return STATUS_START;
            case 101:
            	return STATUS_QUEUED;
            case 102:
            	return STATUS_RUNNING;
            case 103:
            	return STATUS_DONE;
            default:
            	return 0;
        }
    }
}
