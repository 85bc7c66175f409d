/*
 * Finds the ViewModel type that a ViewModelBinder subclass binds by walking up its superclasses. A
 * direct subclass yields the first type argument of its ViewModelBinder superclass. A deeper class
 * asks again for its superclass, and when the answer is a type variable, maps it by name to the
 * argument this class gives its superclass. Example: with A<T> extends ViewModelBinder<T> and B
 * extends A<Vm>, A yields T, which is A's parameter 0, so B yields Vm.
 */
package com.google.android.libraries.curvular;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class ViewModelTypeResolver implements ViewModelTypeResolver2 {
    public ViewModelTypeResolver() {
        super();
    }

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        return this.getViewModelTypeUsingReflection(layoutClass);
    }

    protected Type getViewModelTypeUsingReflection(Class<? extends ViewModelBinder> layoutClass) {
        Type superClass;
        if(layoutClass.getSuperclass() == ViewModelBinder.class) {
            superClass = ((ParameterizedType)layoutClass.getGenericSuperclass()).getActualTypeArguments()[0];
        } else {
            // The recursion goes through the public method, so a subclass that overrides it takes
            // part at every level.
            Type superSuperClass = this.getViewModelTypeFromLayoutClass((Class<? extends ViewModelBinder>) layoutClass.getSuperclass());
            if(!(superSuperClass instanceof Class)) {
                if(!(superSuperClass instanceof TypeVariable)) {
                    throw new RuntimeException();
                }

                String typeParameterName = ((TypeVariable)superSuperClass).getName();
                TypeVariable[] superTypeParameters = layoutClass.getSuperclass().getTypeParameters();

                for(int i = 0; i < superTypeParameters.length; ++i) {
                    if(typeParameterName.equals(superTypeParameters[i].getName())) {
                        return ((ParameterizedType)layoutClass.getGenericSuperclass()).getActualTypeArguments()[i];
                    }
                }

                throw new RuntimeException("Unable to resolve type variable.");
            }

            superClass = superSuperClass;
        }

        return superClass;
    }
}
