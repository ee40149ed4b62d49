package ext.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 通过当前ViewGroup的布局填充器，传入子item布局的id，填充得到子item布局，并返回布局后的view
 */
fun ViewGroup.inflateItemView(@LayoutRes resource: Int): View =
    LayoutInflater.from(context).inflate(resource, this, false)
