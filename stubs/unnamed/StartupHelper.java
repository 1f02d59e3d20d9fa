package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad network's start-up call on the editor screen: there is no network to start.
 */
public class StartupHelper {

    public static void init(Context context) {
    }
}
