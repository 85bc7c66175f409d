/*
 * Abstract pair of a FirstEntity and a SecondEntity, subclassable only inside this package.
 */
package com.google.android.libraries.social.affinity;

public abstract class EntityPair {
    EntityPair() {
        super();
    }

    public abstract FirstEntity getFirst();

    public abstract SecondEntity getSecond();
}
