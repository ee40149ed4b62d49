/*
 * Turns two counters from the security loader into codes: 1008 for a positive Xposed count and
 * 1017 for a positive Frida count.
 */
package DraveVo;

import com.quatatec.security.internal.SecurityLoader;

public class HookCheck {
    /**
     * Xposed Hook检测
     */
    public static int checkXposed() {
        try {
            // Catching Throwable means that even errors, not just exceptions, from the loader call
            // yield 0 instead of propagating.
            return SecurityLoader.getXposedStat() > 0 ? 1008 : 0;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return 0;
    }

    /**
     * Frida Hook检测
     */
    public static int checkFrida() {
        try {
            return SecurityLoader.getFridaStat() > 0 ? 1017 : 0;
        } catch (Throwable t) {
        }

        return 0;
    }
}
