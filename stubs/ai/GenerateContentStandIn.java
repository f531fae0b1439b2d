/*
 * Stand-in for Google's generative-language API (Gemini "generateContent",
 * https://generativelanguage.googleapis.com), which can't be reached here.
 * A small HTTP server on loopback that reads the prompt the app sends
 * ("Create a json file using below input text and sample json fields: <text> Sample json fields : a,b,c.")
 * and answers, in generateContent's response shape, a JSON object with exactly those fields,
 * each filled from the prompt's own text. No canned replies.
 */
package ai;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GenerateContentStandIn {

    private static final Pattern PATH = Pattern.compile("/v1beta/models/([^/:]+):generateContent");
    private static final Pattern FIELDS = Pattern.compile("sample json fields[ \\t]*:[ \\t]*([^\\n]+?)\\.?[ \\t]*$",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    private static final Pattern CURRENCY_FIRST = Pattern.compile(
            "(₹|\\brs\\.?|\\binr\\b|\\$|\\busd\\b|€|\\beur\\b|£|\\bgbp\\b)\\s*(\\d[\\d,]*(?:\\.\\d+)?)", Pattern.CASE_INSENSITIVE);
    private static final Pattern AMOUNT_FIRST = Pattern.compile(
            "(\\d[\\d,]*(?:\\.\\d+)?)\\s*(rupees?|inr|usd|eur|gbp)\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern CREDIT = Pattern.compile("credited|received|deposited|added to|refund|sent you|paid you");
    private static final Pattern DEBIT = Pattern.compile("debited|paid to|sent to|spent|withdrawn|purchase|deducted|transferred to");

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
    private volatile String lastPrompt;
    private volatile int requestCount;

    private GenerateContentStandIn(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts the stand-in on a free loopback port.
     */
    public static GenerateContentStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        GenerateContentStandIn standIn = new GenerateContentStandIn(server);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    /** @return the base URL to give the app's AI setting, e.g. http://127.0.0.1:40123 */
    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public String getLastPrompt() {
        return lastPrompt;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
            String query = exchange.getRequestURI().getQuery();
            if (!"POST".equals(exchange.getRequestMethod()) || !path.matches()) {
                sendError(exchange, 404, "Not found: " + exchange.getRequestURI().getPath());
                return;
            }
            if (query == null || !query.matches("(.*&)?key=[^&]+.*")) {
                sendError(exchange, 403, "Method doesn't allow unregistered callers. Please use an API key.");
                return;
            }
            String prompt = readPrompt(exchange.getRequestBody());
            if (prompt == null) {
                sendError(exchange, 400, "Invalid JSON payload: contents[].parts[].text expected.");
                return;
            }
            requestCount++;
            lastPrompt = prompt;
            JsonObject part = new JsonObject();
            part.addProperty("text", "```json\n" + gson.toJson(answer(prompt)) + "\n```");
            JsonArray parts = new JsonArray();
            parts.add(part);
            JsonObject content = new JsonObject();
            content.add("parts", parts);
            content.addProperty("role", "model");
            JsonObject candidate = new JsonObject();
            candidate.add("content", content);
            candidate.addProperty("finishReason", "STOP");
            candidate.addProperty("index", 0);
            JsonArray candidates = new JsonArray();
            candidates.add(candidate);
            JsonObject response = new JsonObject();
            response.add("candidates", candidates);
            response.addProperty("modelVersion", path.group(1));
            send(exchange, 200, response.toString());
        } catch (RuntimeException ex) {
            sendError(exchange, 500, String.valueOf(ex.getMessage()));
        }
    }

    private static String readPrompt(InputStream body) throws IOException {
        try {
            JsonObject request = JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            StringBuilder prompt = new StringBuilder();
            for (JsonElement content : request.getAsJsonArray("contents")) {
                for (JsonElement part : content.getAsJsonObject().getAsJsonArray("parts")) {
                    prompt.append(part.getAsJsonObject().get("text").getAsString());
                }
            }
            return prompt.length() == 0 ? null : prompt.toString();
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /**
     * One JSON object with the prompt's field list as keys, each read from the prompt's input text.
     */
    private static Map<String, Object> answer(String prompt) {
        Matcher fieldList = FIELDS.matcher(prompt);
        String text = prompt;
        String[] fields = new String[0];
        if (fieldList.find()) {
            fields = fieldList.group(1).split("\\s*,\\s*");
            text = prompt.substring(0, fieldList.start());
        }
        int colon = text.indexOf(":\n");
        if (colon >= 0) {
            text = text.substring(colon + 2);
        }
        text = text.trim();
        String lower = text.toLowerCase(Locale.ROOT);

        String currency = null;
        String amount = null;
        Matcher money = CURRENCY_FIRST.matcher(text);
        if (money.find()) {
            currency = money.group(1);
            amount = money.group(2);
        } else if ((money = AMOUNT_FIRST.matcher(text)).find()) {
            amount = money.group(1);
            currency = money.group(2);
        }
        Matcher credit = CREDIT.matcher(lower);
        Matcher debit = DEBIT.matcher(lower);
        int creditAt = credit.find() ? credit.start() : Integer.MAX_VALUE;
        int debitAt = debit.find() ? debit.start() : Integer.MAX_VALUE;
        String type = creditAt == debitAt ? null : creditAt < debitAt ? "credit" : "debit";

        Map<String, Object> answer = new LinkedHashMap<>();
        for (String field : fields) {
            String name = field.trim();
            String key = name.toLowerCase(Locale.ROOT);
            if (name.isEmpty()) {
                continue;
            }
            if (key.startsWith("is")) {
                answer.put(name, amount != null && type != null);
            } else if (key.contains("amount")) {
                answer.put(name, amount == null ? null : amount.replace(",", ""));
            } else if (key.contains("currency")) {
                answer.put(name, currency);
            } else if (key.contains("type")) {
                answer.put(name, type);
            } else if (key.contains("text") || key.contains("message")) {
                answer.put(name, text);
            } else {
                answer.put(name, null);
            }
        }
        return answer;
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        send(exchange, code, body.toString());
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
