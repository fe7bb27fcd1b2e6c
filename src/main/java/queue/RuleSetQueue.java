package queue;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import rules.RuleSet;

/**
 * Fetches the document off the main thread and answers each RuleSet on the main thread: the
 * JSON object to onSuccess; a failed fetch, a non-2xx status or a body that is no JSON object to
 * onFailure.
 */
public final class RuleSetQueue {
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RuleSetQueue(String url) {
        this.url = url;
    }

    public void add(RuleSet ruleSet) {
        new Thread(() -> {
            JSONObject document = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int status = connection.getResponseCode();
                if (status >= 200 && status < 300) {
                    try (InputStream in = connection.getInputStream()) {
                        document = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                }
                connection.disconnect();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            JSONObject answer = document;
            mainHandler.post(() -> {
                if (answer != null) {
                    ruleSet.success.onSuccess(answer);
                } else {
                    ruleSet.error.onFailure();
                }
            });
        }).start();
    }
}
