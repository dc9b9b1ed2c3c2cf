/*
 * Lets one Observer class serve six LiveData handlers. `kind` chooses the target: 0–2 go to
 * BaseVMActivity for show-loading, dismiss-loading and toast, and 3–4 to BaseVMFragment for show-
 * and dismiss-loading. Any other value falls through to BaseVMFragment's toast handler. The stored
 * function and the changed value are passed along unchanged.
 */
package com.dravevel.mvvm.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ViewModelObserver implements Observer {
    public final Function1 function;
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                BaseVMActivity.onShowLoading(this.function, value);
                return;
            case 1:
                BaseVMActivity.onDismissLoading(this.function, value);
                return;
            case 2:
                BaseVMActivity.onShowToast(this.function, value);
                return;
            case 3:
                BaseVMFragment.onShowLoading(this.function, value);
                return;
            case 4:
                BaseVMFragment.onDismissLoading(this.function, value);
                return;
            // Any kind outside 0–4, including negatives, ends up here.
            default:
                BaseVMFragment.onShowToast(this.function, value);
                return;
        }
    }

    public ViewModelObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}
