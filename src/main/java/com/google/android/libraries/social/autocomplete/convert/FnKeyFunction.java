/*
 * Maps an Fn to its Person key and returns null for null input; Cluster.fnKeys builds its key set
 * with it. Assigning an Fn to a Person variable requires Fn to be a Person type.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.Fn;
import com.google.android.libraries.social.affinity.Person;
import com.google.common.a.ao;

final class FnKeyFunction implements ao {
    @Override
    @f.a.a_2
    public final Object a(@f.a.a_2 Object obj) {
        Person person = (Fn) obj;
        return person != null ? person.getKey() : null;
    }
}
