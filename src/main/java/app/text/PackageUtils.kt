/*
 * Reports whether a package name is installed by trying to read its PackageInfo.
 */
package app.text

import android.content.pm.PackageManager

object PackageUtils {
    /**
     * 指定されたパッケージ名がデバイスにインストールされているかを確認します。
     *
     * @param packageManager PackageManagerのインスタンス
     * @param packageUrlScheme 確認するパッケージ名
     * @return インストールされていればtrue、そうでなければfalse
     */
    fun isPackageInstalled(
        packageManager: PackageManager,
        packageUrlScheme: String
    ): Boolean {
        // Flags 0 asks for no extra details; any Throwable, including the not-found exception,
        // yields false.
        return try {
            packageManager.getPackageInfo(packageUrlScheme, 0)
            true
        } catch (e: Throwable) {
            false
        }
    }
}
