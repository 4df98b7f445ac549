/* Stand-in for Crashlytics, which is not served anywhere: a kit handed to Fabric.with. */
package com.crashlytics.android;

public class Crashlytics {
}
