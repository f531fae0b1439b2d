package queue;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import asd.payment.alerts.data.model.api.googleai.GoogleAIResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls Google's generative-language API (generateContent) with OkHttp
 * and parses its answer with Gson.
 */
public class TaskQueueImpl implements TaskQueue {

    /** Google's generative-language API. */
    public static final String DEFAULT_AI_BASE_URL = "https://generativelanguage.googleapis.com";

    /** System property that points the app at another AI server (e.g. a local stand-in). */
    public static final String AI_BASE_URL_PROPERTY = "asd.ai.base.url";

    public static final String AI_MODEL = "gemini-1.5-flash";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final String apiKey;
    private final Gson gson = new Gson();

    public TaskQueueImpl(OkHttpClient client, String apiKey) {
        this.client = client;
        this.apiKey = apiKey;
    }

    /**
     * @return the AI base URL: the {@link #AI_BASE_URL_PROPERTY} setting, else Google's
     */
    public static String getAiBaseUrl() {
        String baseUrl = System.getProperty(AI_BASE_URL_PROPERTY);
        return TextUtils.isEmpty(baseUrl) ? DEFAULT_AI_BASE_URL : baseUrl;
    }

    @Override
    public TaskResult askAi(String question) {
        return new TaskResult(() -> generateContent(question));
    }

    private GoogleAIResponse generateContent(String question) throws IOException {
        JsonObject part = new JsonObject();
        part.addProperty("text", question);
        JsonArray parts = new JsonArray();
        parts.add(part);
        JsonObject content = new JsonObject();
        content.add("parts", parts);
        JsonArray contents = new JsonArray();
        contents.add(content);
        JsonObject body = new JsonObject();
        body.add("contents", contents);

        String url = getAiBaseUrl() + "/v1beta/models/" + AI_MODEL + ":generateContent?key=" + apiKey;
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, gson.toJson(body)))
                .build();
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("AI request failed: " + response.code() + " " + text);
            }
            return gson.fromJson(text, GoogleAIResponse.class);
        }
    }
}
