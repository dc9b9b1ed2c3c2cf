package app.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;

import functions.UnaryFunction;

/**
 * Adapts a UnaryFunction to OnSuccessListener and passes the task result through unchanged.
 */
public final class FunctionSuccessListener implements OnSuccessListener {
    public final UnaryFunction function;

    public FunctionSuccessListener(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.function.invoke(obj);
    }
}
