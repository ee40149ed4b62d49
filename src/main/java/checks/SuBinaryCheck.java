/*
 * Probes a fixed list of su paths and returns 1001 as soon as any one exists, or 0 when none does.
 */
package checks;

import android.content.Context;

import java.io.File;

public class SuBinaryCheck {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/su/bin/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/vendor/bin/su"
    };

    /**
     * su 文件检测
     */
    public static int checkRoot(Context context) {
        // The first existing path ends the scan, and which path it is does not change the result.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return 1001;
            }
        }
        return 0;
    }
}
