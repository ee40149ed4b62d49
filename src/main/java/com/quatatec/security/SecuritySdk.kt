/*
 * Runs a fixed set of device-environment checks, each of which returns an int code where a
 * positive value marks a finding. check() runs them on a background thread, sends each positive
 * code to scanCallback and then reports whether none was found. checkAll() runs them on the
 * caller's thread and returns the positive codes as one string. Both catch any Throwable: check()
 * then never calls callback, and checkAll() returns an empty string.
 */
package com.quatatec.security

import DraveVo.CertificateCheck
import DraveVo.DebugCheck
import DraveVo.DeviceEnvironmentChecker
import DraveVo.HookCheck
import DraveVo.ContentType as MockLocationCheck
import DraveVo.NetInterfaceCheck
import DraveVo.PackageCheck
import DraveVo.RootCheck
import checks.SimCheck
import checks.SuBinaryCheck
import DraveVo.SpanHelper as SystemPropertyCheck

import android.content.Context

import app.crypto.StringCodec

import java.util.concurrent.Executors

object SecuritySdk {
    /**
     * With a single thread, queued check() calls run one after another and never overlap.
     */
    private val executorService = Executors.newSingleThreadExecutor()

    private fun checkInternal(context: Context, scanCallback: (Int) -> Unit) {
        scanCallback(SuBinaryCheck.checkRoot(context))
        scanCallback(MockLocationCheck.checkMockLocation(context))
        scanCallback(DeviceEnvironmentChecker.getInstance().detectEnvironment(context))
        scanCallback(DeviceEnvironmentChecker.getInstance().getFeatureErrorCode(context))
        scanCallback(SimCheck.getSimErrorCode(context))
        scanCallback(NetInterfaceCheck.checkInterfaces())
        scanCallback(SystemPropertyCheck.checkSystemProperty())
        scanCallback(HookCheck.checkXposed())
        scanCallback(HookCheck.checkFrida())
        scanCallback(RootCheck.getInstance().checkRoot(context))
        scanCallback(CertificateCheck.hasSuspiciousCertificate())
        scanCallback(DebugCheck.checkDebugger(context))
        scanCallback(PackageCheck.checkManagerApp(context))

    }

    // Keeps only positive codes, shifted down by 1000
    private fun covertListToString(errorCodeList: List<Int>): String {
        return errorCodeList.filter { it > 0 }.map { it - 1000 }.joinToString(separator = StringCodec.decode(byteArrayOf(), byteArrayOf()), transform = { it.toString() })
    }

    /**
     * Both callbacks run on the executor thread, not on the caller's thread.
     */
    fun check(context: Context, scanCallback: (errorCode: Int) -> Unit, callback: (Boolean) -> Unit) {
        executorService.execute {
            try {
                var isSufficient = true
                // checkInternal passes on every code, and only positive ones clear isSufficient
                // and reach scanCallback; for example, codes 0, 1003, 0 give scanCallback(1003)
                // and then callback(false).
                checkInternal(context) { errorCode ->
                    if (errorCode > 0) {
                        isSufficient = false
                        scanCallback(errorCode)
                    }
                }
                callback(isSufficient)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This list is in a different order from checkInternal: the Frida check comes last, and the
     * certificate check is replaced by a literal 0, which the filter drops. For example, codes
     * 1003 and 1012 with all others 0 give "3" and "12", joined by the decoded separator.
     */
    fun checkAll(context: Context): String {
        return try {
            covertListToString(listOf(
                    SuBinaryCheck.checkRoot(context),
                    MockLocationCheck.checkMockLocation(context),
                    DeviceEnvironmentChecker.getInstance().detectEnvironment(context),
                    DeviceEnvironmentChecker.getInstance().getFeatureErrorCode(context),
                    SimCheck.getSimErrorCode(context),
                    NetInterfaceCheck.checkInterfaces(),
                    SystemPropertyCheck.checkSystemProperty(),
                    HookCheck.checkXposed(),
                    RootCheck.getInstance().checkRoot(context),
                    0,
                    PackageCheck.checkManagerApp(context),
                    HookCheck.checkFrida(),
            ))
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }

    }
}
