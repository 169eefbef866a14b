/*
 * Stand-in for the app's API server, which can't be had: the fixed catalogue it serves (AI models
 * and their cost, subscription plans, credit packages) and the answer it computes for a message.
 */
package stubserver;

import java.util.List;
import java.util.Map;

final class Catalog {

    static final String OFFERING = "default";
    static final String CREDITS_OFFERING = "credits";
    static final int ANDROID = 1;

    /** Credits charged per message, by model id. */
    static final Map<String, Integer> MODEL_COST = Map.of(
            "text-ada-001", 1, "text-babbage-001", 2, "text-curie-001", 3, "text-davinci-003", 5);

    /** A subscription plan; plan_type 1 is weekly, 2 monthly, anything else yearly. */
    record Plan(String id, String plan_type, String product_id, String name, String description,
                int credits, int duration, String price, boolean not_expensive, boolean has_free_trial) {}

    /** A one-off credit package, serialised as the app's models.responses.Credits. */
    record CreditPackage(boolean best_value, int credits, String description, String id, String name,
                         String offering_identifier, int os_type, String price, String product_id) {}

    static final List<Plan> PLANS = List.of(
            new Plan("1", "1", "weekly_plan", "Weekly", "100 credits every week", 100, 7, "$4.99", false, true),
            new Plan("2", "2", "monthly_plan", "Monthly", "500 credits every month", 500, 30, "$12.99", false, false),
            new Plan("3", "3", "yearly_plan", "Yearly", "7000 credits every year", 7000, 365, "$79.99", true, false));

    static final List<CreditPackage> PACKAGES = List.of(
            new CreditPackage(false, 100, "100 extra credits", "1", "100 credits", CREDITS_OFFERING, ANDROID, "$1.99", "credits_100"),
            new CreditPackage(true, 500, "500 extra credits", "2", "500 credits", CREDITS_OFFERING, ANDROID, "$6.99", "credits_500"));

    static Plan plan(String id) {
        return PLANS.stream().filter(p -> p.id().equals(id)).findFirst().orElse(null);
    }

    static CreditPackage creditPackage(String id) {
        return PACKAGES.stream().filter(p -> p.id().equals(id)).findFirst().orElse(null);
    }

    /**
     * The reply to a message: every model echoes it with its word count; text-davinci-003 also
     * describes it.
     * A regenerated answer (attempt above 1) is marked with its number, so it differs from the
     * earlier one.
     */
    static String answer(String message, String model, int attempt) {
        String text = message.trim();
        String[] words = text.isEmpty() ? new String[0] : text.split("\\s+");
        StringBuilder reply = new StringBuilder();
        reply.append("You wrote \"").append(text).append("\" (")
                .append(words.length).append(words.length == 1 ? " word" : " words").append(").");
        if (model.equals("text-davinci-003")) {
            String longest = "";
            for (String word : words) if (word.length() > longest.length()) longest = word;
            reply.append(" It has ").append(text.length()).append(" characters");
            if (!longest.isEmpty()) reply.append(", its longest word is \"").append(longest).append('"');
            reply.append(text.endsWith("?") ? ", and it is a question." : ", and it is a statement.");
            StringBuilder reversed = new StringBuilder();
            for (int i = words.length - 1; i >= 0; i--) reversed.append(words[i]).append(i > 0 ? " " : "");
            reply.append(" Read backwards: \"").append(reversed).append("\".");
        }
        if (attempt > 1) reply.append(" (answer ").append(attempt).append(')');
        return reply.toString();
    }

    private Catalog() {}
}
