/*
 * Answers package questions through PackageManager. Installation is probed by getApplicationInfo,
 * where a NameNotFoundException means absent. Results are returned as booleans, the app's label,
 * or codes: 1012 when at least three listed packages are present and 1013 when a required package
 * is missing.
 */
package DraveVo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.crypto.StringCodec;

public class PackageCheck {

    /**
     * 包黑名单
     */
    public static final String[] packageList = new String[0];

    /**
     * 根据包黑名单检测
     */
    public static int checkSuspiciousApps(Context context) {
        // res counts how many listed packages are installed; three or more give 1012, so one or
        // two give 0.
        int res = 0;
        for (String packageName : packageList) {
            if (isPackageInstalled(context, packageName)) {
                res++;
            }
        }
        if (res >= 3) {
            return 1012;
        } else {
            return 0;
        }
    }

    /**
     * 管理类应用检测（即包黑名单）
     */
    public static int checkManagerApp(Context context) {
        // Gives the same result as checkSuspiciousApps.
        return checkSuspiciousApps(context);
    }

    /**
     * 获取应用名
     */
    public static String getAppLabel(Context context) {
        if (context == null) {
            return null;
        }

        // Stays null if the label lookup throws; a null context returns null before any lookup.
        String verifyAppState = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = context.getApplicationInfo();

            verifyAppState = String.valueOf(pm.getApplicationLabel(info));
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return verifyAppState;
    }

    /**
     * 解析包
     */
    public static boolean isPackageResolvable(Context context, String packageName) {
        try {
            // Same probe as isPackageInstalled but with a non-zero flags value; only
            // NameNotFoundException is caught.
            context.getPackageManager().getApplicationInfo(packageName, 1048576);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 特定包检测
     */
    public static int checkRequiredApp(Context context) {
        if (!isPackageInstalled(context, StringCodec.decode(new byte[]{}, new byte[]{}))) {
            // Here absence, not presence, produces the code.
            return 1013;
        } else {
            return 0;
        }
    }

    /**
     * 验证包是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
