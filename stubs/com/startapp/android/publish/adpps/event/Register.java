/* Stand-in for the ad library's @Register, which is not served anywhere. */
package com.startapp.android.publish.adpps.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Register {
    /** The class whose methods supply the keys. */
    Class<?> clazz();

    String[] tags();
}
