package activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import callback.ResultCallback;
import runtime.NullChecks;

/**
 * Both action values forward the result unchanged, so action only tells instances apart.
 */
public final class ActivityResultForwarder implements ActivityResultCallback {
    public final int action;
    public final ResultCallback callback;

    public ActivityResultForwarder(ResultCallback resultCallback, int i) {
        this.action = i;
        this.callback = resultCallback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.action;
        ResultCallback callback = this.callback;
        // Throws ClassCastException if the launcher delivers anything other than an
        // ActivityResult.
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(callback, "$callback");
                NullChecks.checkNotNullExpressionValue(result, "result");
                callback.invoke(result);
                return;
            default:
                NullChecks.checkNotNullParameter(callback, "$callback");
                NullChecks.checkNotNullExpressionValue(result, "result");
                callback.invoke(result);
                return;
        }
    }
}
