/*
 * Range check for DataSource numbers: validate returns 0 through 7 as is and throws
 * IllegalArgumentException for 8 or any negative. The parse override always throws
 * NoSuchMethodError.
 */
package app.cache.wire;

import com.google.ag.b.a_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class DataSource extends d_2<DataSource> {
    public static int validate(int value) {
        if (value >= 0 && value <= 7) {
            return value;
        }
        throw new IllegalArgumentException(new StringBuilder(42).append(value).append(" is not a valid enum DataSource").toString());
    }

    @Override
    public final j_2 a(a_2 input) {
        throw new NoSuchMethodError();
    }
}
