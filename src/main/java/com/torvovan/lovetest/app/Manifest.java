/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.torvovan.lovetest.app;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.torvovan.lovetest.app.permission.C2D_MESSAGE";
    }
}
