package com.dravevel.mvvm.base

import androidx.viewbinding.ViewBinding

/**
 * Base for pages whose view model reports loading and toast events; ViewModelObserver routes
 * them through the handlers below.
 */
abstract class BaseVMActivity<DB : ViewBinding> : BaseActivity<DB>() {
    companion object {
        @JvmStatic
        fun onShowLoading(function: (Any?) -> Unit, obj: Any?) {
            function(obj)
        }

        @JvmStatic
        fun onDismissLoading(function: (Any?) -> Unit, obj: Any?) {
            function(obj)
        }

        @JvmStatic
        fun onShowToast(function: (Any?) -> Unit, obj: Any?) {
            function(obj)
        }
    }
}
