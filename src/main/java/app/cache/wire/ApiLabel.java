package app.cache.wire;

/**
 * Acts only as a holder for the static range check that ApiCallMetrics and ApiLabelInfo run on
 * their label fields. Its own parse method throws NoSuchMethodError instead of reading.
 */
public final class ApiLabel extends com.google.ag.b.d_2<ApiLabel> {
    /**
     * Returns i unchanged for 0 to 9. Any other value throws IllegalArgumentException, which the
     * callers catch.
     */
    public static int validateValue(int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return i;
            default:
                StringBuilder stringBuilder = new StringBuilder(40);
                stringBuilder.append(i);
                stringBuilder.append(" is not a valid enum ApiLabel");
                throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    @Override
    public final com.google.ag.b.j_2 a(com.google.ag.b.a_2 input) {
        throw new NoSuchMethodError();
    }
}
