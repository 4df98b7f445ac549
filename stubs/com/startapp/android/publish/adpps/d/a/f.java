/* Stand-in for one of the ad library's key interfaces, which are not served anywhere. */
package com.startapp.android.publish.adpps.d.a;

public interface f {
    String placement_id();
    String key_tappx();
}
