/*
 * Seeds its bl base with PersonName.DEFAULT_INSTANCE; package-private, so created inside
 * app.proto, as in PersonName.a.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PersonNameBuilder extends bl<PersonName, PersonNameBuilder> implements dh {
    PersonNameBuilder() {
        super(PersonName.DEFAULT_INSTANCE);
    }
}
