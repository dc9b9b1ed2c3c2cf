/*
 * Pairs an OkHttp response with an optional decoded body, and takes its success flag and string
 * form from the raw response.
 */
package net.ellazo;

import javax.annotation.Nullable;

import okhttp3.Response;

public final class ApiResponse<T> {
    public final @Nullable T body;
    public final Response rawResponse;

    /**
     * Unlike success, this constructor accepts any response, and the body is cast without a type
     * check.
     */
    public ApiResponse(Response rawResponse, @Nullable Object body) {
        this.rawResponse = rawResponse;
        this.body = (T) body;
    }

    public static <T> ApiResponse<T> success(@Nullable T body, Response rawResponse) {
        // OkHttp counts only codes 200 to 299 as successful, so a 404 response makes this throw.
        if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new ApiResponse<>(rawResponse, body);
    }


    public final boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }


    @Override
    public final String toString() {
        return rawResponse.toString();
    }
}
