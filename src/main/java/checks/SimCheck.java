/*
 * Returns 1005 when the telephony service is missing or the SIM state is anything but READY, and 0
 * otherwise.
 */
package checks;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SimCheck {

    /**
     * SIM 卡检测：无可用 SIM 卡
     */
    public static int getSimErrorCode(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                return 1005;
            }
        } catch (Throwable t) {
            // A throwing lookup falls through to 0, which is the same result as a ready SIM.
            t.printStackTrace();
        }
        return 0;
    }
}
