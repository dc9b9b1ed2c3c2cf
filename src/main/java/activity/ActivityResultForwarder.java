/*
 * Passes an activity result unchanged to a Kotlin callback, so a lambda can serve as an
 * ActivityResultCallback; the action code is stored, but both branches make the same call.
 */
package activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

public final class ActivityResultForwarder implements ActivityResultCallback<ActivityResult> {
    public final int action;
    public final Function1 callback;

    public ActivityResultForwarder(Function1 resultCallback, int action) {
        this.action = action;
        this.callback = resultCallback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        // Any action value, including unknown ones, ends in callback.invoke with the result.
        switch (action) {
            case 0:
                callback.invoke(result);
                return;
            default:
                callback.invoke(result);
                return;
        }
    }
}
