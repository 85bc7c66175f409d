/*
 * Range check for RpcLabel numbers, which CodeValue and RpcStats also call while parsing. validate
 * returns 0 through 8 unchanged and throws IllegalArgumentException otherwise, for example on 9.
 * Parsing always throws NoSuchMethodError.
 */
package app.cache.wire;

import com.google.ag.b.a_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class RpcLabel extends d_2<RpcLabel> {
    public static int validate(int i) {
        if (i < 0 || i > 8) {
            StringBuilder sb = new StringBuilder(40);
            sb.append(i).append(" is not a valid enum RpcLabel");
            throw new IllegalArgumentException(sb.toString());
        }
        return i;
    }

    @Override
    public final j_2 a(a_2 input) {
        throw new NoSuchMethodError();
    }
}
