/*
 * Predicate that accepts a reflected field only when it is non-null, static and public, so its
 * value can be read without an instance.
 */
package com.google.android.apps.gmm.backup;

import com.google.common.a.bi;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

final class BackupFieldFilter implements bi {
    @Override
    public final boolean a(@f.a.a_2 Object obj) {
        Field f = (Field) obj;
        if (f == null || !Modifier.isStatic(f.getModifiers()) || !Modifier.isPublic(f.getModifiers())) {
            return false;
        }
        return true;
    }
}
