package com.obrato.quiz2.ui.pk

//关闭pk界面
class PKActivityFinisher(private val activity: PKActivity) : () -> Unit {
    override fun invoke() {
        activity.finish() // 关闭当前 Activity
        Qz3HomeFragment.pendingFailGive = true
    }
}
