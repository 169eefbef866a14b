/*
 * Stand-in for the app's API server, which can't be had: what it keeps in memory for one device
 * (the Device-Id header): credits, subscription, conversations and their messages.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DeviceState {

    /** Credits a new device starts with, before any plan or package. */
    static final int FREE_CREDITS = 10;

    final String deviceId;
    int remainingCredits = FREE_CREDITS;
    /** Null while the device has no subscription. */
    Subscription subscription;
    /** By conversation id. */
    final Map<String, Conversation> conversations = new LinkedHashMap<>();

    DeviceState(String deviceId) {
        this.deviceId = deviceId;
    }

    /** Serialised as the app's db.Conversation; messages are sent only by the messages endpoint. */
    static final class Conversation {
        String id;
        String last_message;
        boolean read = true;
        String title;
        String ai_model;
        String updated_at;
        transient final List<Message> messages = new ArrayList<>();
    }

    /** Serialised as the app's db.Message. */
    static final class Message {
        String id;
        String message;
        String openai_id;
        String response;
        String conversationID;
        transient int attempts = 1;
    }

    static final class Subscription {
        String id;
        Catalog.Plan plan;
        String transactionId;
        String originalTransactionId;
        long expiresAtMillis;
    }

    Message findMessage(String messageId) {
        for (Conversation conversation : conversations.values())
            for (Message message : conversation.messages)
                if (message.id.equals(messageId)) return message;
        return null;
    }
}
