// Stands in for the app's backend (the AppServices JSON service): a replacement for the tests and
// the local start. After a session: ratings, workout summaries and reports; and notifications and
// chat between a client and a trainer.
package backend;

import static backend.Store.DATE;
import static backend.Store.STAMP;
import static backend.Store.TIME;
import static backend.Store.num;
import static backend.Store.page;
import static backend.Store.status;
import static backend.Store.str;
import static backend.Store.unix;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class SessionApi {

    private SessionApi() {
    }

    static void register(BackendServer server) {
        server.on("GetPendingFeedbackList", SessionApi::pendingFeedback);
        server.on("SaveTrainerRating", SessionApi::saveRating);
        server.on("GetPendingWorkoutSummaryList", SessionApi::pendingSummaries);
        server.on("AddWorkoutSummary", SessionApi::addSummary);
        server.on("MyKanthakaWorkouts", SessionApi::workout);
        server.on("ViewAllReports", SessionApi::reports);
        server.on("GetNotifications", SessionApi::notifications);
        server.on("UpdateNotificationsStatus", SessionApi::markRead);
        server.on("DeleteNotifications", SessionApi::deleteNotifications);
        server.on("GetUserChats", SessionApi::chats);
        server.on("GetChatConversation", SessionApi::conversation);
        server.on("SendMessage", SessionApi::sendMessage);
    }

    /** "12 Mar 2025 at 09:30 AM", for notification texts. */
    static String when(Store.Session s) {
        return s.date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)) + " at "
                + s.time.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
    }

    private static JsonObject pendingFeedback(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (Store.Session s : c.store.pendingFeedback(c.user)) {
            JsonObject item = sessionWith(c.store.user(s.trainerId), s);
            item.addProperty("UserId", s.trainerId);
            list.add(item);
        }
        JsonObject reply = status(200, list.size() == 0 ? "No feedback pending." : "Feedback pending.");
        reply.add("PendingFeedbackData", list);
        return reply;
    }

    private static JsonObject saveRating(BackendServer.Call c) {
        Store.Session s = CalendarApi.ownSession(c);
        double rating = Store.dbl(c.body, "Rating");
        if (s.booking.clientId != c.user.id) {
            throw new Store.ApiError(403, "Only the session's client rates the trainer.");
        }
        if (rating < 1 || rating > 5) {
            throw new Store.ApiError(400, "Please give a rating from 1 to 5.");
        }
        s.rating = rating;
        JsonObject reply = status(200, "Thank you for your feedback.");
        reply.addProperty("ClientUserId", c.user.id);
        reply.addProperty("Rating", rating);
        reply.addProperty("SessionId", s.id);
        reply.addProperty("TrainerUserId", s.trainerId);
        return reply;
    }

    private static JsonObject pendingSummaries(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (Store.Session s : c.store.pendingSummaries(c.user)) {
            list.add(sessionWith(c.store.user(s.booking.clientId), s));
        }
        JsonObject reply = status(200, list.size() == 0 ? "No workout summary pending." : "Workout summaries pending.");
        reply.add("PendingWorkoutSummaryData", list);
        return reply;
    }

    private static JsonObject addSummary(BackendServer.Call c) {
        Store.Session s = CalendarApi.ownSession(c);
        String summary = str(c.body, "WorkoutSummary");
        if (s.trainerId != c.user.id) {
            throw new Store.ApiError(403, "Only the session's trainer writes its workout summary.");
        }
        if (summary.isEmpty()) {
            throw new Store.ApiError(400, "Please write the workout summary.");
        }
        if (s.summary == null) {
            s.workoutId = c.store.nextId();
            c.store.notify(s.booking.clientId, c.user.id, c.user.name()
                    + " added the workout summary of your session on " + when(s) + ".");
        }
        s.summary = summary;
        return workoutJson(s, "Workout summary saved.");
    }

    private static JsonObject workout(BackendServer.Call c) {
        Store.Session s = CalendarApi.ownSession(c);
        return workoutJson(s, s.summary == null ? "No workout summary yet." : "Workout summary found.");
    }

    private static JsonObject workoutJson(Store.Session s, String message) {
        JsonObject reply = status(200, message);
        reply.addProperty("WorkoutId", s.workoutId);
        reply.addProperty("WorkoutSummary", s.summary == null ? "" : s.summary);
        reply.addProperty("SessionId", s.id);
        reply.addProperty("CreatedByUserId", s.trainerId);
        return reply;
    }

    /** A client's workout reports, newest first; seen by the client and by the client's trainers. */
    private static JsonObject reports(BackendServer.Call c) {
        int clientId = num(c.body, "ClientUserId", 0) > 0 ? num(c.body, "ClientUserId", 0) : c.user.id;
        List<JsonObject> all = new ArrayList<>();
        boolean allowed = clientId == c.user.id;
        for (Store.Session s : c.store.sessions) {
            allowed |= s.booking.clientId == clientId && s.trainerId == c.user.id;
            if (s.booking.clientId == clientId && s.summary != null) {
                Store.User trainer = c.store.user(s.trainerId);
                JsonObject report = new JsonObject();
                report.addProperty("CreatedByUserId", trainer.id);
                report.addProperty("TrainerName", trainer.name());
                report.addProperty("ProfilePictureStandard", str(trainer.profile, "ProfilePictureStandard"));
                report.addProperty("ProfilePictureThumbnail", trainer.picture());
                report.addProperty("SessionId", s.id);
                report.addProperty("SessionDate", s.date.format(DATE));
                report.addProperty("SessionDuration", s.duration);
                report.addProperty("SessionStartTime", s.time.format(TIME));
                report.addProperty("SessionEndTime", s.time.plusMinutes(s.duration).format(TIME));
                report.addProperty("WorkoutId", s.workoutId);
                report.addProperty("WorkoutSummary", s.summary);
                all.add(0, report);
            }
        }
        if (!allowed) {
            throw new Store.ApiError(403, "These reports belong to another client.");
        }
        JsonArray list = new JsonArray();
        page(all, c.body).forEach(list::add);
        JsonObject reply = status(200, all.isEmpty() ? "No reports yet." : "Reports found.");
        reply.addProperty("TotalReports", all.size());
        reply.add("Reports", list);
        return reply;
    }

    private static JsonObject notifications(BackendServer.Call c) {
        int unread = c.store.unreadNotices(c.user.id);
        List<JsonObject> all = new ArrayList<>();
        for (Store.Notice n : c.store.notices) {
            if (n.userId == c.user.id) {
                Store.User from = c.store.user(n.fromId);
                JsonObject item = new JsonObject();
                item.addProperty("NotificationId", n.id);
                item.addProperty("NotificationText", n.text);
                item.addProperty("IsRead", n.read);
                item.addProperty("FirstName", from.first());
                item.addProperty("LastName", from.last());
                item.addProperty("ProfilePictureStandard", str(from.profile, "ProfilePictureStandard"));
                item.addProperty("ProfilePictureThumbnail", from.picture());
                item.addProperty("TimeInText", n.at.format(STAMP));
                item.addProperty("TimeInUnixTimestamp", unix(n.at));
                item.addProperty("UnReadNotificationsCount", unread);
                item.addProperty("UserId", from.id);
                item.addProperty("UserRoleId", from.role);
                all.add(0, item);
            }
        }
        JsonArray list = new JsonArray();
        page(all, c.body).forEach(list::add);
        JsonObject reply = status(200, all.isEmpty() ? "No notifications." : "Notifications found.");
        reply.add("Notifications", list);
        reply.addProperty("badge_count_notification", unread);
        return reply;
    }

    private static JsonObject markRead(BackendServer.Call c) {
        Set<Integer> ids = new HashSet<>(Store.ids(c.body, "NotificationIds"));
        for (Store.Notice n : c.store.notices) {
            if (n.userId == c.user.id && ids.contains(n.id)) {
                n.read = true;
            }
        }
        return status(200, "Notifications marked as read.");
    }

    private static JsonObject deleteNotifications(BackendServer.Call c) {
        Set<Integer> ids = new HashSet<>(Store.ids(c.body, "NotificationIds"));
        c.store.notices.removeIf(n -> n.userId == c.user.id && ids.contains(n.id));
        return status(200, "Notifications deleted.");
    }

    /** Chats with messages (latest first), and the people the caller has a session with from today on. */
    private static JsonObject chats(BackendServer.Call c) {
        List<JsonObject> recent = new ArrayList<>();
        for (Store.Message m : lastMessages(c.store, c.user.id)) {
            recent.add(chatJson(c.store, m.chat, c.user.id, m));
        }
        JsonArray today = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        for (Store.Session s : c.store.sessionsOf(c.user)) {
            Store.Chat chat = c.store.chat(s.booking.clientId, s.trainerId);
            if (!s.date.isBefore(LocalDate.now()) && seen.add(chat.id)) {
                today.add(chatJson(c.store, chat, c.user.id, null));
            }
        }
        JsonArray list = new JsonArray();
        page(recent, c.body).forEach(list::add);
        JsonObject reply = status(200, recent.isEmpty() && today.size() == 0 ? "No chats yet." : "Chats found.");
        reply.addProperty("badge_count", String.valueOf(c.store.unreadMessages(c.user.id)));
        reply.add("RecentUserChats", list);
        reply.add("TodayUsers", today);
        return reply;
    }

    /** The latest message of each of the user's chats, latest first. */
    private static List<Store.Message> lastMessages(Store store, int userId) {
        List<Store.Message> latest = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Store.Message m = store.messages.get(i);
            if ((m.senderId == userId || m.receiverId == userId) && seen.add(m.chat.id)) {
                latest.add(m);
            }
        }
        return latest;
    }

    private static JsonObject chatJson(Store store, Store.Chat chat, int userId, Store.Message last) {
        Store.User other = store.user(chat.other(userId));
        int unread = 0;
        for (Store.Message m : store.messages) {
            unread += m.chat == chat && m.receiverId == userId && !m.read ? 1 : 0;
        }
        JsonObject json = new JsonObject();
        json.addProperty("ChatId", String.valueOf(chat.id));
        json.addProperty("UserId", String.valueOf(other.id));
        json.addProperty("ProfileName", other.name());
        json.addProperty("ProfilePictureStandard", str(other.profile, "ProfilePictureStandard"));
        json.addProperty("ProfilePictureThumbnail", other.picture());
        json.addProperty("AllowUserToSendMessage", String.valueOf(store.chatOpen(chat)));
        json.addProperty("MessageText", last == null ? "" : last.text);
        json.addProperty("CreatedDate", last == null ? "" : last.at.format(STAMP));
        json.addProperty("TimeInText", last == null ? "" : last.at.format(STAMP));
        json.addProperty("TimeInUnixTimestamp", last == null ? "" : unix(last.at));
        json.addProperty("UnreadMessagesCount", String.valueOf(unread));
        json.addProperty("badge_count", String.valueOf(store.unreadMessages(userId)));
        return json;
    }

    /** Messages of one chat, newest first (the app draws them bottom up); those sent to the caller become read. */
    private static JsonObject conversation(BackendServer.Call c) {
        Store.Chat chat = ownChat(c);
        List<JsonObject> all = new ArrayList<>();
        for (Store.Message m : c.store.messages) {
            if (m.chat == chat) {
                all.add(0, messageJson(c.store, m, c.user.id));
                m.read |= m.receiverId == c.user.id;
            }
        }
        JsonArray list = new JsonArray();
        page(all, c.body).forEach(list::add);
        JsonObject reply = status(200, all.isEmpty() ? "No messages yet." : "Messages found.");
        reply.add("ChatConversationData", list);
        return reply;
    }

    private static JsonObject sendMessage(BackendServer.Call c) {
        Store.Chat chat = ownChat(c);
        String text = str(c.body, "MessageText");
        if (text.isEmpty() || text.length() > 250) {
            throw new Store.ApiError(400, "A message has 1 to 250 characters.");
        }
        if (!c.store.chatOpen(chat)) {
            throw new Store.ApiError(403, "You can chat only while you have a session together.");
        }
        Store.Message m = new Store.Message();
        m.id = c.store.nextId();
        m.chat = chat;
        m.senderId = c.user.id;
        m.receiverId = chat.other(c.user.id);
        m.text = text;
        c.store.messages.add(m);
        JsonObject reply = status(200, "Message sent.");
        reply.add("SentMessageData", messageJson(c.store, m, c.user.id));
        return reply;
    }

    /** The chat named by ChatId, else the caller's chat with ReceiverUserId. */
    private static Store.Chat ownChat(BackendServer.Call c) {
        Store.Chat chat = c.store.chat(num(c.body, "ChatId", 0));
        if (chat == null) {
            for (Store.Chat other : c.store.chats) {
                int receiver = num(c.body, "ReceiverUserId", 0);
                if (other.other(c.user.id) == receiver && (other.clientId == c.user.id || other.trainerId == c.user.id)) {
                    chat = other;
                }
            }
        }
        if (chat == null) {
            throw new Store.ApiError(404, "Chat not found.");
        }
        if (chat.clientId != c.user.id && chat.trainerId != c.user.id) {
            throw new Store.ApiError(403, "This is not your chat.");
        }
        return chat;
    }

    private static JsonObject messageJson(Store store, Store.Message m, int userId) {
        Store.User sender = store.user(m.senderId);
        Store.User receiver = store.user(m.receiverId);
        JsonObject json = new JsonObject();
        json.addProperty("MessageID", m.id);
        json.addProperty("ChatId", m.chat.id);
        json.addProperty("MessageText", m.text);
        json.addProperty("AllowUserToSendMessage", store.chatOpen(m.chat));
        json.addProperty("IsSentMessage", m.senderId == userId);
        json.addProperty("isRead", m.read);
        json.addProperty("CreatedDate", m.at.format(STAMP));
        json.addProperty("TimeInText", m.at.format(STAMP));
        json.addProperty("TimeInUnixTimestamp", unix(m.at));
        json.addProperty("SenderUserId", sender.id);
        json.addProperty("SenderName", sender.name());
        json.addProperty("SenderProfilePictureStandard", str(sender.profile, "ProfilePictureStandard"));
        json.addProperty("SenderProfilePictureThumbnail", sender.picture());
        json.addProperty("ReceiverUserId", receiver.id);
        json.addProperty("ReceiverName", receiver.name());
        json.addProperty("ReceiverProfilePictureStandard", str(receiver.profile, "ProfilePictureStandard"));
        json.addProperty("ReceiverProfilePictureThumbnail", receiver.picture());
        return json;
    }

    /** A session with the other person's name and picture (pending feedback and summaries). */
    private static JsonObject sessionWith(Store.User other, Store.Session s) {
        JsonObject json = new JsonObject();
        json.addProperty("FirstName", other.first());
        json.addProperty("LastName", other.last());
        json.addProperty("ProfilePictureStandard", str(other.profile, "ProfilePictureStandard"));
        json.addProperty("ProfilePictureThumbnail", other.picture());
        json.addProperty("SessionId", s.id);
        json.addProperty("SessionDate", s.date.format(DATE));
        json.addProperty("SessionTime", s.time.format(TIME));
        json.addProperty("SessionDuration", s.duration);
        return json;
    }
}
