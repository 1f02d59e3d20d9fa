package unnamed;

import android.app.Activity;

/**
 * Stand-in for the ad network's hook on the exit screen: there is no ad to prepare.
 */
public class ActivityHelper {

    public static void prepare(Activity activity) {
    }
}
