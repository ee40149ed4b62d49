/*
 * Looks up a tab id among the tabs BaseApplication supplies and creates a fresh instance of that
 * tab's Fragment class.
 */
package app.fragment2

import androidx.fragment.app.Fragment

import app.crypto.StringCodec
import app.fragment3.Tab

import com.obrato.common_app.BaseApplication

object TabRouter {
    val instance: TabRouter get() = this

    /**
     * Fetched from BaseApplication on first use, then cached for later calls.
     */
    val tabs: List<Tab> by lazy {
        BaseApplication.instance.getModules()
    }

    val defaultTabId: String by lazy {
        BaseApplication.instance.getPrimaryId()
    }


    fun createFragment(id: String): Fragment {
        val tab = tabs.find { it.id == id }
            ?: throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), byteArrayOf()) + id)

        // Fails unless the found tab is a TabItem whose Fragment class has a public no-argument
        // constructor.
        return (tab as TabItem).fragmentClass.newInstance()
    }
}
