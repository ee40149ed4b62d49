/*
 * Hosts a tab bar whose fragments come from TabRouter, and lets other code switch tabs through a
 * local broadcast. onCreate wires the bar to the container and registers the receiver, which
 * onDestroy unregisters. onResume loads the router's tabs and default tab only while none is
 * selected. A tab switch received from a broadcast is held until the activity is resumed before
 * the bar handles it.
 */
package com.obrato.common_app.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.crypto.StringCodec
import app.fragment.FragmentHost as FragmentManagers
import app.fragment2.TabRouter
import com.obrato.common_app.BaseApplication
import com.obrato.common_app.R
import com.obrato.common_app.databinding.ActivityMainBinding
import com.solroto.base.binding.BindingActivity

class MainActivity : BindingActivity<ActivityMainBinding>() {

    companion object {
        @JvmField
        val keyAction = StringCodec.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val keyTab = StringCodec.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val keyBundle = StringCodec.decode(byteArrayOf(), byteArrayOf())
        /**
         * Puts the tab name and the optional bundle into an intent as extras and sends it only
         * within this process through LocalBroadcastManager; bundle may be null.
         */
        fun sendTabBroadcast(context: Context,tab:String,bundle: Bundle?){
            val intent = Intent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            intent.putExtra(StringCodec.decode(byteArrayOf(), byteArrayOf()),tab)
            intent.putExtra(StringCodec.decode(byteArrayOf(), byteArrayOf()),bundle)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Lazy, so TabRouter.instance is first read when onCreate or onResume needs the tabs, not when
     * the activity is constructed.
     */
    val tabs by lazy { TabRouter.instance.tabs }

    override fun onBackPressed() {
        // The default back handling runs only when BaseApplication does not intercept the press.
        if (!BaseApplication.instance.interceptBackPress(this))
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SpringTabHolder builds each tab's view, and TabRouter builds each tab's fragment, which
        // is placed in R.id.container.
        binding.tabBar.setup(FragmentManagers.fragmentManagerOf(this),
            R.id.container,
            ::SpringTabHolder) {
            TabRouter.instance.createFragment(it)
        }
        // With zero or one tab there is nothing to switch between, so the bar is hidden.
        binding.tabBar.isGone = tabs.size <= 1
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, receiver.intentFilter)
        // Launch handling goes to BaseApplication only when the intent's action is listed in its
        // extraPermissions.
        if (BaseApplication.instance.extraPermissions.contains(intent.action)) {
            BaseApplication.instance.handleLaunchAction(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    // Switches to the tab named in a broadcast sent by sendTabBroadcast
    private val receiver = object : BroadcastReceiver() {
        var intentFilter = IntentFilter(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == StringCodec.decode(byteArrayOf(), byteArrayOf())){
                val tab = intent.getStringExtra(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                // Null or blank tab names are ignored.
                if (!tab.isNullOrBlank())
                    lifecycleScope.launchWhenResumed {
                        binding.tabBar.handleTabClick(
                            tab,
                            intent.getBundleExtra(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                        )
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only when nothing is selected, as on the first resume, are the tabs loaded with the
        // default selected; later resumes keep the current tab.
        if (binding.tabBar.getSelectedTab() == null) {
            binding.tabBar.updateTabs(tabs, true, TabRouter.instance.defaultTabId)
        }
    }

}
