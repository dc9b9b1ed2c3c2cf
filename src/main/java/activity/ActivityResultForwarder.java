package activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both action values forward the result unchanged, so action only tells instances apart.
 */
public final class ActivityResultForwarder implements ActivityResultCallback<ActivityResult> {
    public final int action;
    public final Function1 callback;

    public ActivityResultForwarder(Function1 resultCallback, int i) {
        this.action = i;
        this.callback = resultCallback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        int i = this.action;
        Function1 callback = this.callback;
        // Throws ClassCastException if the launcher delivers anything other than an
        // ActivityResult.
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullExpressionValue(result, "result");
                callback.invoke(result);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullExpressionValue(result, "result");
                callback.invoke(result);
                return;
        }
    }
}
