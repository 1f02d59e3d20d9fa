package com.facebook.appevents;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's event logger: launches are not reported anywhere.
 */
public class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}
