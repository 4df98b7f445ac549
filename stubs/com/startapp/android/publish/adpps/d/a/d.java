/* Stand-in for one of the ad library's key interfaces, which are not served anywhere. */
package com.startapp.android.publish.adpps.d.a;

public interface d {
    String appID();
    String developerID();
}
