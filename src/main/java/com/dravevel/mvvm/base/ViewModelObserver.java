package com.dravevel.mvvm.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * One Observer covers six callbacks. Kinds 0 to 2 go to the activity handlers, and 3, 4 and any
 * other value go to the fragment handlers.
 */
public final class ViewModelObserver implements Observer {
    public final Function1 function;
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        // Each group runs in the same order: show loading, dismiss loading, then toast. Any kind
        // above 4 lands on the fragment toast.
        switch (this.kind) {
            case 0:
                BaseVMActivity.onShowLoading(this.function, obj);
                return;
            case 1:
                BaseVMActivity.onDismissLoading(this.function, obj);
                return;
            case 2:
                BaseVMActivity.onShowToast(this.function, obj);
                return;
            case 3:
                BaseVMFragment.onShowLoading(this.function, obj);
                return;
            case 4:
                BaseVMFragment.onDismissLoading(this.function, obj);
                return;
            default:
                BaseVMFragment.onShowToast(this.function, obj);
                return;
        }
    }

    public ViewModelObserver(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }
}
