// Stands in for the app's backend (the AppServices JSON service): a replacement for the tests and
// the local start. This is its in-memory store; only the requests the app sends fill it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /** UserRoleId values: LoginActivity and SplashActivity treat 1 as a client, any other as a trainer. */
    static final int CLIENT = 1;
    static final int TRAINER = 2;
    /** Dollars off a referred client's first booking, and dollars a trainer earns for it. */
    static final int REFERRAL_VALUE = 10;
    /** Days a package stays open after it is bought. */
    static final int PACKAGE_DAYS = 90;

    static final DateTimeFormatter DATE = DateTimeFormatter.ISO_LOCAL_DATE;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mma", Locale.US);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.US);
    private static final String[] DATE_FORMS =
            {"yyyy-M-d", "d MMM yyyy", "d MMMM yyyy", "d-M-yyyy", "yyyy/M/d", "M/d/yyyy"};

    static final class User {
        final int id;
        final int role;
        final String email;
        String password;
        final String referralCode;
        String clientToken = "";
        String merchantId = "";
        JsonObject merchant;
        boolean cardSaved;
        /** Set by the back office's ApproveTrainer; until then a trainer stays unverified. */
        boolean approved;
        int resetRequests;
        /** The UserProfile fields the user filled (names as the app's models spell them). */
        final JsonObject profile = new JsonObject();
        final JsonObject settings = new JsonObject();
        final Set<Integer> favorites = new HashSet<>();
        final List<JsonObject> events = new ArrayList<>();

        User(int id, int role, String email, String password, String referralCode) {
            this.id = id;
            this.role = role;
            this.email = email;
            this.password = password;
            this.referralCode = referralCode;
        }

        String first() {
            return str(profile, "FirstName");
        }

        String last() {
            return str(profile, "LastName");
        }

        String name() {
            return (first() + " " + last()).trim();
        }

        /** The thumbnail, or null without one (the app hands it to Picasso, which refuses ""). */
        String picture() {
            String picture = str(profile, "ProfilePictureThumbnail");
            return picture.isEmpty() ? null : picture;
        }

        boolean master() {
            return bool(profile, "IsMasterTrainer");
        }
    }

    static final class Slot {
        final int id;
        final int trainerId;
        LocalDate date;
        LocalTime from;
        LocalTime to;

        Slot(int id, int trainerId, LocalDate date, LocalTime from, LocalTime to) {
            this.id = id;
            this.trainerId = trainerId;
            this.date = date;
            this.from = from;
            this.to = to;
        }
    }

    /** One purchase: a single session, a package, or the free sessions a client earned by referral. */
    static final class Booking {
        int id;
        int clientId;
        String plan = "";
        int sessionCount = 1;
        int duration = 60;
        String sessionType = "";
        String trainingType = "";
        String address = "";
        String lat = "";
        String lon = "";
        String timezone = "";
        String offerCode = "";
        int offerValue;
        double price;
        boolean master;
        boolean earned;
        String transactionId = "";
        String nonce = "";
        LocalDateTime created = LocalDateTime.now();
    }

    static final class Session {
        int id;
        Booking booking;
        int trainerId;
        LocalDate date;
        LocalTime time;
        int duration;
        String sessionType = "";
        String address = "";
        String lat = "";
        String lon = "";
        String timezone = "";
        boolean shareHealth;
        boolean cancelled;
        String cancelReason = "";
        Double rating;
        String summary;
        int workoutId;

        LocalDateTime start() {
            return date.atTime(time);
        }

        LocalDateTime end() {
            return start().plusMinutes(duration);
        }
    }

    static final class Chat {
        final int id;
        final int clientId;
        final int trainerId;

        Chat(int id, int clientId, int trainerId) {
            this.id = id;
            this.clientId = clientId;
            this.trainerId = trainerId;
        }

        int other(int userId) {
            return userId == clientId ? trainerId : clientId;
        }
    }

    static final class Message {
        int id;
        Chat chat;
        int senderId;
        int receiverId;
        String text;
        LocalDateTime at = LocalDateTime.now();
        boolean read;
    }

    static final class Notice {
        int id;
        int userId;
        int fromId;
        String text;
        LocalDateTime at = LocalDateTime.now();
        boolean read;
    }

    /** A user who signed up with, or booked with, another user's referral code. */
    static final class Referral {
        int referrerId;
        int refereeId;
        boolean rewarded;
        boolean announced;
        LocalDate date;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Slot> slots = new ArrayList<>();
    final List<Booking> bookings = new ArrayList<>();
    final List<Session> sessions = new ArrayList<>();
    final List<Chat> chats = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Referral> referrals = new ArrayList<>();
    private int lastId = 1000;

    int nextId() {
        return ++lastId;
    }

    User addUser(int role, String email, String password, String firstName) {
        int id = nextId();
        String letters = firstName.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT);
        String code = (letters.isEmpty() ? "KT" : letters.substring(0, Math.min(6, letters.length()))) + id;
        User user = new User(id, role, email, password, code);
        user.profile.addProperty("JoiningDate", LocalDate.now().format(DATE));
        users.put(id, user);
        return user;
    }

    User user(int id) {
        return users.get(id);
    }

    User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    /** A trainer's code, or a client's phone number: the discount code the client app hands out. */
    User byReferralCode(String code) {
        for (User u : users.values()) {
            if (u.referralCode.equalsIgnoreCase(code)
                    || u.role == CLIENT && !code.isEmpty() && code.equals(str(u.profile, "PhoneNumber"))) {
                return u;
            }
        }
        return null;
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        newClientToken(user);
        return token;
    }

    /** A generated token for the payment drop-in; nothing is ever charged. */
    static void newClientToken(User user) {
        user.clientToken = "client_token_" + UUID.randomUUID().toString().replace("-", "");
    }

    User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    Session session(int id) {
        for (Session s : sessions) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    Booking booking(int id) {
        for (Booking b : bookings) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    /** The user's sessions that are not cancelled, as client or trainer, in date and time order. */
    List<Session> sessionsOf(User user) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions) {
            if (!s.cancelled && (s.booking.clientId == user.id || s.trainerId == user.id)) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparing(Session::start));
        return list;
    }

    List<Slot> slotsOf(int trainerId) {
        List<Slot> list = new ArrayList<>();
        for (Slot s : slots) {
            if (s.trainerId == trainerId) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparing((Slot s) -> s.date).thenComparing(s -> s.from));
        return list;
    }

    /** The slot of this trainer on this day that overlaps from-to, other than the one skipped. */
    Slot overlappingSlot(int trainerId, LocalDate date, LocalTime from, LocalTime to, int skipId) {
        for (Slot s : slots) {
            if (s.trainerId == trainerId && s.id != skipId && s.date.equals(date)
                    && from.isBefore(s.to) && s.from.isBefore(to)) {
                return s;
            }
        }
        return null;
    }

    /** True when a live session of this user (as client or trainer) overlaps the given time. */
    boolean busy(int userId, LocalDateTime start, int minutes) {
        LocalDateTime end = start.plusMinutes(minutes);
        for (Session s : sessions) {
            if (!s.cancelled && (s.trainerId == userId || s.booking.clientId == userId)
                    && start.isBefore(s.end()) && s.start().isBefore(end)) {
                return true;
            }
        }
        return false;
    }

    /** The trainer's availability covers the whole session and no other session overlaps it. */
    boolean trainerFree(int trainerId, LocalDate date, LocalTime time, int minutes) {
        LocalTime end = time.plusMinutes(minutes);
        if (end.isBefore(time)) {
            return false;
        }
        for (Slot s : slots) {
            if (s.trainerId == trainerId && s.date.equals(date) && !time.isBefore(s.from) && !end.isAfter(s.to)) {
                return !busy(trainerId, date.atTime(time), minutes);
            }
        }
        return false;
    }

    /** Bookable session starts of a trainer from today on for the given number of days. */
    List<Slot> freeSessionSlots(int trainerId, int minutes, int days) {
        List<Slot> free = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        LocalDate last = LocalDate.now().plusDays(days);
        for (Slot s : slotsOf(trainerId)) {
            if (s.date.isBefore(now.toLocalDate()) || s.date.isAfter(last)) {
                continue;
            }
            for (LocalTime t = s.from; !t.plusMinutes(minutes).isAfter(s.to); t = t.plusMinutes(minutes)) {
                if (s.date.atTime(t).isAfter(now) && trainerFree(trainerId, s.date, t, minutes)) {
                    free.add(new Slot(s.id, trainerId, s.date, t, t.plusMinutes(minutes)));
                }
                if (t.plusMinutes(minutes).isBefore(t)) {
                    break;
                }
            }
        }
        return free;
    }

    /** Sessions of a client that have ended and have no rating yet. */
    List<Session> pendingFeedback(User client) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessionsOf(client)) {
            if (s.booking.clientId == client.id && s.rating == null && s.end().isBefore(LocalDateTime.now())) {
                list.add(s);
            }
        }
        return list;
    }

    /** Sessions of a trainer that have ended and have no workout summary yet. */
    List<Session> pendingSummaries(User trainer) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessionsOf(trainer)) {
            if (s.trainerId == trainer.id && s.summary == null && s.end().isBefore(LocalDateTime.now())) {
                list.add(s);
            }
        }
        return list;
    }

    int bookedCount(Booking booking) {
        int count = 0;
        for (Session s : sessions) {
            if (!s.cancelled && s.booking == booking) {
                count++;
            }
        }
        return count;
    }

    int remaining(Booking booking) {
        return booking.sessionCount - bookedCount(booking);
    }

    Session firstSession(Booking booking) {
        for (Session s : sessions) {
            if (s.booking == booking && !s.cancelled) {
                return s;
            }
        }
        return null;
    }

    Booking earnedBooking(int clientId) {
        for (Booking b : bookings) {
            if (b.earned && b.clientId == clientId) {
                return b;
            }
        }
        return null;
    }

    Chat chat(int clientId, int trainerId) {
        for (Chat c : chats) {
            if (c.clientId == clientId && c.trainerId == trainerId) {
                return c;
            }
        }
        Chat chat = new Chat(nextId(), clientId, trainerId);
        chats.add(chat);
        return chat;
    }

    Chat chat(int id) {
        for (Chat c : chats) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** A chat stays open while the two have a session that is not cancelled. */
    boolean chatOpen(Chat chat) {
        for (Session s : sessions) {
            if (!s.cancelled && s.trainerId == chat.trainerId && s.booking.clientId == chat.clientId) {
                return true;
            }
        }
        return false;
    }

    int unreadMessages(int userId) {
        int count = 0;
        for (Message m : messages) {
            if (m.receiverId == userId && !m.read) {
                count++;
            }
        }
        return count;
    }

    int unreadNotices(int userId) {
        int count = 0;
        for (Notice n : notices) {
            if (n.userId == userId && !n.read) {
                count++;
            }
        }
        return count;
    }

    void notify(int userId, int fromId, String text) {
        Notice notice = new Notice();
        notice.id = nextId();
        notice.userId = userId;
        notice.fromId = fromId;
        notice.text = text;
        notices.add(notice);
    }

    Referral referralOf(int refereeId) {
        for (Referral r : referrals) {
            if (r.refereeId == refereeId) {
                return r;
            }
        }
        return null;
    }

    void addReferral(User referrer, User referee) {
        Referral referral = new Referral();
        referral.referrerId = referrer.id;
        referral.refereeId = referee.id;
        referrals.add(referral);
    }

    /**
     * A referred client's first paid booking rewards the referrer: a client gets one more free
     * session, a trainer earns REFERRAL_VALUE dollars (counted by GetMyReferrals).
     */
    void reward(User referee) {
        Referral referral = referralOf(referee.id);
        if (referral == null || referral.rewarded) {
            return;
        }
        referral.rewarded = true;
        referral.date = LocalDate.now();
        User referrer = users.get(referral.referrerId);
        if (referrer.role == CLIENT) {
            Booking earned = earnedBooking(referrer.id);
            if (earned == null) {
                earned = new Booking();
                earned.id = nextId();
                earned.clientId = referrer.id;
                earned.plan = "Earned Sessions";
                earned.sessionCount = 0;
                earned.sessionType = "InPerson";
                earned.trainingType = "General Training";
                earned.earned = true;
                bookings.add(earned);
            }
            earned.sessionCount++;
        }
        notify(referrer.id, referee.id, referee.name() + " booked with your referral code. "
                + (referrer.role == CLIENT ? "You earned a free session." : "You earned $" + REFERRAL_VALUE + "."));
    }

    double rating(int trainerId) {
        double sum = 0;
        int count = ratingCount(trainerId);
        for (Session s : sessions) {
            if (s.trainerId == trainerId && s.rating != null) {
                sum += s.rating;
            }
        }
        return count == 0 ? 0 : Math.round(sum / count * 10) / 10.0;
    }

    int ratingCount(int trainerId) {
        int count = 0;
        for (Session s : sessions) {
            if (s.trainerId == trainerId && s.rating != null) {
                count++;
            }
        }
        return count;
    }

    // ---- JSON and text helpers used by the handlers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static int num(JsonObject o, String key, int fallback) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? fallback : (int) Math.round(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return Boolean.parseBoolean(str(o, key));
    }

    /** A list of numbers, also given as one number. */
    static List<Integer> ids(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsInt());
            }
        } else if (e != null && e.isJsonPrimitive()) {
            list.add(e.getAsInt());
        }
        return list;
    }

    /** A JSON object given as an object or as a string holding one (the app's "Updates" fields). */
    static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonPrimitive() && !str(o, key).isEmpty()) {
            e = JsonParser.parseString(str(o, key));
        }
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) {
            e = e.getAsJsonArray().get(0);
        }
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonObject()) {
            JsonArray one = new JsonArray();
            one.add(e);
            return one;
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        return o;
    }

    static LocalDate date(String text) {
        String s = text.trim();
        if (s.length() > 10 && s.charAt(4) == '-') {
            s = s.substring(0, 10);
        }
        for (String form : DATE_FORMS) {
            try {
                return LocalDate.parse(s, new DateTimeFormatterBuilder().parseCaseInsensitive()
                        .appendPattern(form).toFormatter(Locale.ENGLISH));
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        throw new ApiError(400, "Invalid date: " + text);
    }

    /** Reads "09:30AM", "09:30 am", "9:30:00 PM", "14:30" or "14:30:00". */
    static LocalTime time(String text) {
        String s = text.trim().toUpperCase(Locale.ROOT).replace(" ", "");
        boolean twelveHour = s.endsWith("AM") || s.endsWith("PM");
        try {
            return LocalTime.parse(s, new DateTimeFormatterBuilder().parseCaseInsensitive()
                    .appendPattern(twelveHour ? "h:mm[:ss]a" : "H:mm[:ss]").toFormatter(Locale.US));
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid time: " + text);
        }
    }

    static String unix(LocalDateTime at) {
        return String.valueOf(at.atZone(ZoneId.systemDefault()).toEpochSecond());
    }

    /** Card fee the app adds to a price: 2.9% plus 30 cents. */
    static double fee(double price) {
        return price <= 0 ? 0 : Math.round((price * 0.029 + 0.30) * 100) / 100.0;
    }

    /** One page of a list; PageIndex counts from 1, and no PageSize means the whole list. */
    static <T> List<T> page(List<T> all, JsonObject body) {
        int size = num(body, "PageSize", 0);
        if (size <= 0) {
            return all;
        }
        int from = (Math.max(1, num(body, "PageIndex", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** A refusal: the HTTP status and the Message the app's callbacks show. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
