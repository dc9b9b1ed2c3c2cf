package com.dravevel.mvvm.base

import androidx.fragment.app.Fragment

/**
 * Fragment counterpart of BaseVMActivity; ViewModelObserver routes its events through the
 * handlers below.
 */
abstract class BaseVMFragment : Fragment() {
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
