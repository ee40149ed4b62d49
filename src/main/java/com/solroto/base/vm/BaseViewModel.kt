package com.solroto.base.vm

import androidx.lifecycle.ViewModel

/**
 * The view model of the VM pages (VMActivity, VMFragment, VMDialogFragment), which find its class from their type
 * argument.
 */
abstract class BaseViewModel : ViewModel()
