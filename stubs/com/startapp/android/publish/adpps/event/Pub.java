/* Stand-in for the ad library's @Pub, which is not served anywhere. */
package com.startapp.android.publish.adpps.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Pub {
    /** Id of the layout's banner slot. */
    int banner();

    boolean main() default false;

    boolean muteInter() default false;
}
