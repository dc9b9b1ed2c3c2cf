package app.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to OnSuccessListener and passes the task result through unchanged.
 */
public final class FunctionSuccessListener implements OnSuccessListener {
    public final Function1 function;

    public FunctionSuccessListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
