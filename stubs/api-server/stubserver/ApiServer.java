/*
 * Stand-in for the app's API server, which can't be had. It serves every endpoint of
 * app/network/ApiService.kt over HTTP, in the JSON shapes of com.solvetor.chatai.models wrapped in
 * the ResponseObject envelope (data, success, code, message), with each device's state kept in
 * memory. Every request must carry a valid Second-Layer-Auth token and a Device-Id header.
 *
 * In-process: ApiServer server = ApiServer.start(0); ... server.getPort(); ... server.stop();
 * Alone: java -cp <classes>:<gson.jar> stubserver.ApiServer [port]   (port 8080 by default)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiServer {

    /** Conversations per page of the conversations endpoint. */
    static final int PAGE_SIZE = 20;
    /** The code the app reads as "out of credits" or "plan required". */
    static final int CODE_NO_CREDITS = 30;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, DeviceState> devices = new ConcurrentHashMap<>();
    private final AtomicLong answerCounter = new AtomicLong();

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on the port (0 picks a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's api_base_url preference takes. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening on " + apiServer.getBaseUrl());
    }

    /** A failure answered with an HTTP error status. */
    private static final class HttpError extends Exception {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object body;
        int status = 200;
        try {
            if (!SecondLayerAuthCheck.isValid(exchange.getRequestHeaders().getFirst("Second-Layer-Auth")))
                throw new HttpError(401, "Invalid Second-Layer-Auth token");
            String deviceId = exchange.getRequestHeaders().getFirst("Device-Id");
            if (deviceId == null || deviceId.isEmpty()) throw new HttpError(400, "Missing Device-Id header");
            DeviceState device = devices.computeIfAbsent(deviceId, DeviceState::new);
            synchronized (device) {
                body = route(exchange, device);
            }
        } catch (HttpError e) {
            status = e.status;
            body = envelope(null, false, e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = envelope(null, false, 500, String.valueOf(e.getMessage()));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange exchange, DeviceState device) throws HttpError, IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        switch (method + " " + path) {
            case "GET settings": return settings(device);
            case "POST send": return send(device, readJson(exchange));
            case "GET onboarding/plans": return plans(device, intParam(query, "os_type", Catalog.ANDROID));
            case "POST assign/plan/user":
                return assignPlan(device, required(query, "plan_id"), required(query, "transaction_id"),
                        required(query, "original_transaction_id"));
            case "GET packages": return packages(intParam(query, "os_type", Catalog.ANDROID));
            case "GET plans/manage": return managedPlans(device);
            case "POST change/subscription":
                return changeSubscription(device, required(query, "plan_id"), required(query, "transaction_id"),
                        required(query, "original_transaction_id"));
            case "GET conversations":
                return conversations(device, intParam(query, "page", 1), required(query, "search"));
            case "POST buy/package":
                return buyPackage(device, required(query, "package_id"), required(query, "transaction_id"));
            default: break;
        }
        // The endpoints whose last path segment is an id.
        int slash = path.lastIndexOf('/');
        String id = path.substring(slash + 1);
        switch (method + " " + (slash < 0 ? "" : path.substring(0, slash))) {
            case "POST rename/conversation": return rename(device, id, required(query, "title"));
            case "DELETE delete/conversation": return delete(device, id);
            case "GET messages": return messages(device, id);
            case "POST regenerate/response": return regenerate(device, id, required(query, "ai_model"));
            default: throw new HttpError(404, "No endpoint " + method + " /" + path);
        }
    }

    // ---- endpoints ----

    private Object settings(DeviceState device) {
        if (device.subscription == null) return failure(CODE_NO_CREDITS, "You have no active plan. Choose a plan to continue.");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("plan", planJson(device.subscription.plan, device));
        data.put("subscription", subscriptionJson(device));
        return success(data);
    }

    private Object conversations(DeviceState device, int page, String search) {
        String needle = search.toLowerCase(Locale.ROOT);
        List<DeviceState.Conversation> matching = new ArrayList<>();
        for (DeviceState.Conversation conversation : device.conversations.values()) {
            if (needle.isEmpty() || conversation.title.toLowerCase(Locale.ROOT).contains(needle)
                    || (conversation.last_message != null && conversation.last_message.toLowerCase(Locale.ROOT).contains(needle)))
                matching.add(conversation);
        }
        matching.sort(Comparator.comparing((DeviceState.Conversation c) -> c.updated_at).reversed());
        int from = Math.min(Math.max(page - 1, 0) * PAGE_SIZE, matching.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("conversations", matching.subList(from, Math.min(from + PAGE_SIZE, matching.size())));
        data.put("remaining_credits", device.remainingCredits);
        data.put("total_count", matching.size());
        return success(data);
    }

    private Object messages(DeviceState device, String conversationId) {
        DeviceState.Conversation conversation = device.conversations.get(conversationId);
        if (conversation == null) return failure(404, "Conversation not found");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ai_model", conversation.ai_model);
        data.put("conversation_id", conversation.id);
        data.put("messages", conversation.messages);
        data.put("remaining_credits", device.remainingCredits);
        data.put("total_count", conversation.messages.size());
        return success(data);
    }

    private Object send(DeviceState device, JsonObject request) throws HttpError {
        String text = string(request, "message");
        String model = string(request, "model");
        boolean newConversation = request.has("new_conversation") && request.get("new_conversation").getAsBoolean();
        if (text == null || model == null) throw new HttpError(400, "message and model are required");
        Integer cost = Catalog.MODEL_COST.get(model);
        if (cost == null) return failure(400, "Unknown model " + model);
        DeviceState.Conversation conversation;
        if (newConversation) {
            conversation = null;
        } else {
            conversation = device.conversations.get(string(request, "conversation_id"));
            if (conversation == null) return failure(404, "Conversation not found");
        }
        if (device.remainingCredits < cost) return outOfCredits();
        if (conversation == null) {
            conversation = new DeviceState.Conversation();
            conversation.id = UUID.randomUUID().toString();
            conversation.title = text.length() > 40 ? text.substring(0, 40) : text;
            conversation.ai_model = model;
            device.conversations.put(conversation.id, conversation);
        }
        device.remainingCredits -= cost;
        DeviceState.Message message = new DeviceState.Message();
        message.id = UUID.randomUUID().toString();
        message.message = text;
        message.openai_id = nextAnswerId();
        message.response = Catalog.answer(text, model, 1);
        message.conversationID = conversation.id;
        conversation.messages.add(message);
        conversation.last_message = message.response;
        conversation.updated_at = apiTimestamp(System.currentTimeMillis());
        return success(messageJson(device, message));
    }

    private Object regenerate(DeviceState device, String messageId, String model) {
        DeviceState.Message message = device.findMessage(messageId);
        if (message == null) return failure(404, "Message not found");
        Integer cost = Catalog.MODEL_COST.get(model);
        if (cost == null) return failure(400, "Unknown model " + model);
        if (device.remainingCredits < cost) return outOfCredits();
        device.remainingCredits -= cost;
        message.attempts++;
        message.openai_id = nextAnswerId();
        message.response = Catalog.answer(message.message, model, message.attempts);
        DeviceState.Conversation conversation = device.conversations.get(message.conversationID);
        if (conversation.messages.get(conversation.messages.size() - 1) == message)
            conversation.last_message = message.response;
        conversation.updated_at = apiTimestamp(System.currentTimeMillis());
        return success(messageJson(device, message));
    }

    private Object rename(DeviceState device, String conversationId, String title) {
        DeviceState.Conversation conversation = device.conversations.get(conversationId);
        if (conversation == null) return failure(404, "Conversation not found");
        conversation.title = title;
        Map<String, Object> data = new LinkedHashMap<>();
        JsonObject json = GSON.toJsonTree(conversation).getAsJsonObject();
        json.addProperty("user_id", device.deviceId);
        data.put("conversation", json);
        data.put("remaining_credits", device.remainingCredits);
        return success(data);
    }

    private Object delete(DeviceState device, String conversationId) {
        if (device.conversations.remove(conversationId) == null) return failure(404, "Conversation not found");
        return envelope(conversationId, true, 200, "Conversation deleted");
    }

    private Object plans(DeviceState device, int osType) {
        List<Object> plans = new ArrayList<>();
        if (osType == Catalog.ANDROID) for (Catalog.Plan plan : Catalog.PLANS) plans.add(planJson(plan, device));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("offering_identifier", Catalog.OFFERING);
        data.put("plans", plans);
        return success(data);
    }

    private Object managedPlans(DeviceState device) {
        DeviceState.Subscription subscription = device.subscription;
        List<Object> plans = new ArrayList<>();
        for (Catalog.Plan plan : Catalog.PLANS) plans.add(planJson(plan, device));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_number", subscription == null ? "" : subscription.plan.id());
        data.put("new_random_phone_number", "");
        data.put("offering_identifier", Catalog.OFFERING);
        data.put("id", subscription == null ? "" : subscription.id);
        data.put("plans", plans);
        return success(data);
    }

    private Object assignPlan(DeviceState device, String planId, String transactionId, String originalTransactionId) {
        Catalog.Plan plan = Catalog.plan(planId);
        if (plan == null) return failure(404, "Plan not found");
        subscribe(device, plan, transactionId, originalTransactionId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("credits", device.remainingCredits);
        data.put("id", device.subscription.id);
        return success(data);
    }

    private Object changeSubscription(DeviceState device, String planId, String transactionId, String originalTransactionId) {
        if (device.subscription == null) return failure(CODE_NO_CREDITS, "You have no active plan to change.");
        Catalog.Plan plan = Catalog.plan(planId);
        if (plan == null) return failure(404, "Plan not found");
        subscribe(device, plan, transactionId, originalTransactionId);
        return success(Map.of("subscription_id", device.subscription.id));
    }

    private Object packages(int osType) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("offering_identifier", Catalog.CREDITS_OFFERING);
        data.put("packages", osType == Catalog.ANDROID ? Catalog.PACKAGES : List.of());
        return success(data);
    }

    private Object buyPackage(DeviceState device, String packageId, String transactionId) {
        Catalog.CreditPackage creditPackage = Catalog.creditPackage(packageId);
        if (creditPackage == null) return failure(404, "Package not found");
        device.remainingCredits += creditPackage.credits();
        return success(Map.of("remaining_credits", device.remainingCredits));
    }

    // ---- state changes and JSON shapes ----

    /** A new subscription period of the plan; its credits are added to the balance. */
    private static void subscribe(DeviceState device, Catalog.Plan plan, String transactionId, String originalTransactionId) {
        DeviceState.Subscription subscription = new DeviceState.Subscription();
        subscription.id = UUID.randomUUID().toString();
        subscription.plan = plan;
        subscription.transactionId = transactionId;
        subscription.originalTransactionId = originalTransactionId;
        subscription.expiresAtMillis = System.currentTimeMillis() + plan.duration() * 86_400_000L;
        device.subscription = subscription;
        device.remainingCredits += plan.credits();
    }

    private Object outOfCredits() {
        return failure(CODE_NO_CREDITS, "You have run out of credits. Buy more credits or choose a plan to continue.");
    }

    private String nextAnswerId() {
        return "answer-" + answerCounter.incrementAndGet();
    }

    private static Map<String, Object> messageJson(DeviceState device, DeviceState.Message message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", message.id);
        data.put("conversation_id", message.conversationID);
        data.put("openai_id", message.openai_id);
        data.put("message", message.message);
        data.put("remaining_credits", device.remainingCredits);
        data.put("response", message.response);
        return data;
    }

    private static Map<String, Object> planJson(Catalog.Plan plan, DeviceState device) {
        boolean subscribed = device.subscription != null && device.subscription.plan.id().equals(plan.id());
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", plan.id());
        json.put("plan_type", plan.plan_type());
        json.put("os_type", Catalog.ANDROID);
        json.put("product_id", plan.product_id());
        json.put("offering_identifier", Catalog.OFFERING);
        json.put("name", plan.name());
        json.put("description", plan.description());
        json.put("credits", plan.credits());
        json.put("duration", plan.duration());
        json.put("price", plan.price());
        json.put("not_expensive", plan.not_expensive());
        json.put("not_expensive_current", subscribed && plan.not_expensive());
        json.put("has_free_trial", plan.has_free_trial());
        json.put("subscribed", subscribed);
        json.put("renews_at", subscribed ? plainTimestamp(device.subscription.expiresAtMillis) : null);
        return json;
    }

    private static Map<String, Object> subscriptionJson(DeviceState device) {
        DeviceState.Subscription subscription = device.subscription;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("active", true);
        json.put("cancelled_at", null);
        json.put("changed_at", null);
        json.put("expired_at", null);
        json.put("expires_at", plainTimestamp(subscription.expiresAtMillis));
        json.put("id", subscription.id);
        json.put("plan_id", subscription.plan.id());
        json.put("remaining_credits", device.remainingCredits);
        json.put("subscription_type", subscription.plan.name().toLowerCase(Locale.ROOT));
        json.put("description", subscription.plan.description());
        json.put("transaction_id", subscription.transactionId);
        json.put("user_id", device.deviceId);
        return json;
    }

    private static Map<String, Object> envelope(Object data, boolean success, int code, String message) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("data", data);
        json.put("success", success);
        json.put("code", code);
        json.put("message", message);
        return json;
    }

    private static Map<String, Object> success(Object data) {
        return envelope(data, true, 200, "OK");
    }

    private static Map<String, Object> failure(int code, String message) {
        return envelope(null, false, code, message);
    }

    /** The app's API date form (read by parseApiDate): GMT, microseconds, fixed width, so it sorts as text. */
    static String apiTimestamp(long millis) {
        return format("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", millis);
    }

    /** The form of expires_at and renews_at, as Subscription and SubscriptionPlan read them. */
    static String plainTimestamp(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    private static String format(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    // ---- request parsing ----

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String required(Map<String, String> query, String name) throws HttpError {
        String value = query.get(name);
        if (value == null) throw new HttpError(400, "Missing query parameter " + name);
        return value;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) throws HttpError {
        String value = query.get(name);
        if (value == null) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Query parameter " + name + " is not a number");
        }
    }

    private static JsonObject readJson(HttpExchange exchange) throws HttpError, IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!json.isJsonObject()) throw new HttpError(400, "Expected a JSON object");
            return json.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new HttpError(400, "Malformed JSON: " + e.getMessage());
        }
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
