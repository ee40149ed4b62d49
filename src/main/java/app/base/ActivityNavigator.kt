/*
 * Routes the app to the login, withdrawal and Alipay-binding screens, gating some of them on
 * whether UserRepository reports a nickname. The withdrawal entry points build their target Intent
 * and hand it to startOrLogin. That method either launches the target or launches the login screen
 * with the target attached as an extra. The login helpers open the login screen themselves when no
 * nickname is set.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account.UserRepository
import app.crypto.StringCodec as ByteStrings
import com.obrato.quiz2.ui.my.Qz2BindAlipayActivity
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawCoinActivity
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawHBActivity

object ActivityNavigator {
    /**
     * Returns true only when it actually launched login, that is when the user has no nickname;
     * false means no screen was opened.
     */
    fun startLoginActivity(context: Context): Boolean {
        if (!UserRepository.hasNickName()) {
            val loginIntent = Intent(context, Qz2LoginActivity::class.java)
            context.startActivity(loginIntent)
            return true
        }
        return false
    }

    fun startLoginWithExtra(context: Context, extraValue: Boolean): Boolean {
        // With a nickname already set this returns true without opening anything, so the result
        // alone does not say whether login was shown.
        if (UserRepository.hasNickName()) return true
        val loginIntent = Intent(context, Qz2LoginActivity::class.java).apply {
            putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), extraValue)
        }
        context.startActivity(loginIntent)
        return true
    }

    fun startWithdrawCoin(context: Context, extras: Bundle? = null): Boolean {
        val target = Intent(context, Qz2WithdrawCoinActivity::class.java)
        // Any supplied extras are copied onto the target first, so they travel inside it even when
        // it is passed to the login screen.
        extras?.let { target.putExtras(it) }
        return startOrLogin(context, target)
    }

    // Opens the target directly, or the login screen carrying the target intent as an extra
    fun startOrLogin(context: Context, target: Intent): Boolean {
        return if (UserRepository.hasNickName()) {
            context.startActivity(target)
            true
        } else {
            val loginIntent = Intent(context, Qz2LoginActivity::class.java).apply {
                putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), target)
            }
            context.startActivity(loginIntent)
            true
        }
    }

    fun startWithdrawHb(context: Context): Boolean {
        val target = Intent(context, Qz2WithdrawHBActivity::class.java)
        return startOrLogin(context, target)
    }

    /**
     * Launches immediately, without the nickname check the withdrawal paths go through
     * startOrLogin for.
     */
    fun startBindAlipay(context: Context): Boolean {
        val target = Intent(context, Qz2BindAlipayActivity::class.java)
        context.startActivity(target)
        return true
    }
}
