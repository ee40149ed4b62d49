/*
 * Each method counts signs on its own and swallows errors, so a failed probe only lowers the
 * count.
 */
package com.quatatec.security.internal;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 钩子扫描（HookCheck 调用）：Xposed 与 Frida，各返回发现的痕迹数
 */
public final class SecurityLoader {

    private SecurityLoader() {
    }

    /**
     * Xposed：其桥接类可加载，或出现在当前调用栈中
     */
    public static int getXposedStat() {
        int found = 0;
        try {
            // Loads the class without initializing it, through the system class loader, and any
            // Throwable means the class is absent and adds nothing.
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader());
            found++;
        } catch (Throwable ignored) {
        }
        // Every stack frame whose class name contains xposed adds one, so a single hook can be
        // counted several times.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (element.getClassName().contains("xposed")) {
                found++;
            }
        }
        return found;
    }

    /**
     * Frida：其代理库映射在本进程中
     */
    public static int getFridaStat() {
        int found = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Counts matching map lines, not libraries, so one library mapped in three regions
                // adds three.
                if (line.contains("frida")) {
                    found++;
                }
            }
        } catch (Throwable ignored) {
        }
        return found;
    }
}
