/* Stand-in for the Tapjoy offer-wall SDK, whose server can't be reached here: it connects to nothing. */
package com.tapjoy;

import android.content.Context;

public class Tapjoy {

    public static void connect(Context context, String sdkKey) {
    }
}
