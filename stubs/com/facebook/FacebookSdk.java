package com.facebook;

import android.content.Context;

/**
 * Stand-in for the analytics SDK, which needs the maker's app id and servers: nothing to initialise.
 */
public class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
