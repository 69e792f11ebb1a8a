/** Stand-in for MVPArt's default FormatPrinter: plain android.util.Log lines under the tag "ArtHttp". */
package me.jessyan.art.http.log;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public class DefaultFormatPrinter implements FormatPrinter {
    private static final String TAG = "ArtHttp";

    @Override
    public void printJsonRequest(Request request, String bodyString) {
        Log.d(TAG, request.method() + " " + request.url() + "\n" + request.headers() + "\n" + bodyString);
    }

    @Override
    public void printFileRequest(Request request) {
        Log.d(TAG, request.method() + " " + request.url() + "\n" + request.headers() + "\n(body omitted)");
    }

    @Override
    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType,
                                  String bodyString, List<String> segments, String message, String responseUrl) {
        // This stub logs the body unformatted in a single Log.d call and ignores contentType,
        // segments and isSuccessful. MVPArt's printer pretty-prints JSON and XML over several
        // lines.
        Log.d(TAG, code + " " + message + " " + responseUrl + " (" + chainMs + "ms)\n" + headers + "\n" + bodyString);
    }

    @Override
    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers,
                                  List<String> segments, String message, String responseUrl) {
        Log.d(TAG, code + " " + message + " " + responseUrl + " (" + chainMs + "ms)\n" + headers + "\n(body omitted)");
    }
}
