// Stand-in for Retrofit's raw HTTP response (internal), restored under another name.
package http;

public interface HttpResponse {
    boolean isSuccessful();
}
