// Stands in for the app's backend (the AppServices JSON service): a replacement for the tests and
// the local start. Booking: trainer searches, favourites, offer codes, bookings and packages,
// referral rewards, payment lists and the virtual-session check. Nothing is ever charged: a
// payment is the nonce the app's drop-in handed over, kept with the booking.
package backend;

import static backend.Store.DATE;
import static backend.Store.REFERRAL_VALUE;
import static backend.Store.TIME;
import static backend.Store.TRAINER;
import static backend.Store.bool;
import static backend.Store.date;
import static backend.Store.fee;
import static backend.Store.num;
import static backend.Store.page;
import static backend.Store.status;
import static backend.Store.str;
import static backend.Store.time;
import static backend.Store.unix;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class BookingApi {

    /** Days ahead the suggested-trainer and set-up-all-sessions screens show. */
    private static final int SEARCH_DAYS = 20;

    private BookingApi() {
    }

    static void register(BackendServer server) {
        server.on("GetAvailableTrainers", BookingApi::availableTrainers);
        server.on("GetAvailableSuggestedTrainers", BookingApi::trainersWithSlots);
        server.on("GetAvailableTrainersForSetupAllSessions", BookingApi::trainersWithSlots);
        server.on("AddRemoveFavoriteTrainer", BookingApi::favorite);
        server.on("ValidateOfferCode", BookingApi::validateOfferCode);
        server.on("ValidateSessionDateTime", BookingApi::validateSessionTime);
        server.on("IsVirtualSessionDurationActive", BookingApi::virtualSession);
        server.on("BookTrainer", BookingApi::bookTrainer);
        server.on("BookPackage", BookingApi::bookPackage);
        server.on("CheckClientNewReferralRewards", BookingApi::newReferralRewards);
        server.on("GetMyActiveChallenges", BookingApi::activePackages);
        server.on("GetClientReferralRewards", BookingApi::referralRewards);
        server.on("GetMyReferrals", BookingApi::myReferrals);
        server.on("GetClientPayments", BookingApi::clientPayments);
        server.on("GetTrainerPayments", BookingApi::trainerPayments);
    }

    /** The trainer list for one date and time (ChooseDateAndTimeActivity). */
    private static JsonObject availableTrainers(BackendServer.Call c) {
        LocalDate date = date(str(c.body, "SessionDate"));
        LocalTime time = time(str(c.body, "SessionTime"));
        int minutes = num(c.body, "SessionDuration", 60);
        JsonArray list = new JsonArray();
        for (Store.User trainer : trainers(c, str(c.body, "TrainingTypeName"))) {
            if (c.store.trainerFree(trainer.id, date, time, minutes)) {
                list.add(trainer(c.store, trainer, c.user));
            }
        }
        JsonObject reply = status(200, list.size() == 0 ? "No trainer is free at this time." : "Trainers found.");
        reply.add("TrainerDetails", list);
        return reply;
    }

    /** Trainers with their free session times of the coming days (suggested and set-up screens). */
    private static JsonObject trainersWithSlots(BackendServer.Call c) {
        Store.Booking booking = c.store.booking(num(c.body, "BookingId", 0));
        int minutes = num(c.body, "SessionDuration", booking == null ? 60 : booking.duration);
        String type = booking == null ? str(c.body, "TrainingTypeName") : booking.trainingType;
        List<JsonObject> found = new ArrayList<>();
        for (Store.User trainer : trainers(c, type)) {
            List<Store.Slot> free = c.store.freeSessionSlots(trainer.id, minutes <= 0 ? 60 : minutes, SEARCH_DAYS);
            if (free.isEmpty()) {
                continue;
            }
            JsonArray dates = new JsonArray();
            JsonArray times = new JsonArray();
            String last = "";
            for (Store.Slot slot : free) {
                String day = slot.date.format(DATE);
                if (!day.equals(last)) {
                    JsonObject date = new JsonObject();
                    date.addProperty("AvailabilityDate", day);
                    dates.add(date);
                    last = day;
                }
                JsonObject time = CalendarApi.slot(c.store, slot);
                time.addProperty("UserId", trainer.id);
                times.add(time);
            }
            JsonArray booked = new JsonArray();
            for (Store.Session s : c.store.sessionsOf(trainer)) {
                if (s.trainerId == trainer.id && s.end().isAfter(LocalDateTime.now())) {
                    JsonObject session = new JsonObject();
                    session.addProperty("SessionDate", s.date.format(DATE));
                    session.addProperty("SessionTime", s.time.format(TIME));
                    session.addProperty("SessionDuration", s.duration);
                    booked.add(session);
                }
            }
            JsonObject json = trainer(c.store, trainer, c.user);
            json.add("TrainerAvaialabilityData", dates);
            json.add("TrainerAvailabilitySlotsData", times);
            json.add("TrainerBookedSessionsData", booked);
            found.add(json);
        }
        JsonArray list = new JsonArray();
        page(found, c.body).forEach(list::add);
        JsonObject reply = status(200, list.size() == 0 ? "No trainer has free time in the coming days." : "Trainers found.");
        reply.add("TrainerDetails", list);
        return reply;
    }

    /** Trainers that pass the filters the request carries (favourites, master, gender, keywords, name, type). */
    private static List<Store.User> trainers(BackendServer.Call c, String trainingType) {
        List<Store.User> list = new ArrayList<>();
        int gender = num(c.body, "Gender", 0);
        String name = str(c.body, "TrainerName").toLowerCase(Locale.ROOT);
        for (Store.User t : c.store.users.values()) {
            String types = str(t.profile, "TrainingTypes").toUpperCase(Locale.ROOT);
            boolean keywordMatch = str(c.body, "Keywords").isEmpty();
            for (String keyword : str(c.body, "Keywords").split(",")) {
                keywordMatch |= !keyword.isBlank() && str(t.profile, "Keywords").toLowerCase(Locale.ROOT)
                        .contains(keyword.trim().toLowerCase(Locale.ROOT));
            }
            if (t.role == TRAINER && keywordMatch
                    && (!bool(c.body, "ShowOnlyFavoriteTrainers") || c.user.favorites.contains(t.id))
                    && (!bool(c.body, "IsMasterTrainer") || t.master())
                    && (gender == 0 || num(t.profile, "Gender", 0) == gender)
                    && (name.isEmpty() || t.name().toLowerCase(Locale.ROOT).contains(name))
                    && (types.isEmpty() || trainingType.isEmpty() || types.contains(trainingType.toUpperCase(Locale.ROOT)))) {
                list.add(t);
            }
        }
        return list;
    }

    static JsonObject trainer(Store store, Store.User t, Store.User client) {
        JsonObject json = new JsonObject();
        for (String key : new String[] {"Biography", "Certification", "FavoriteExercise", "FirstName", "LastName",
                "MottoInLive", "ProfilePictureStandard", "ProfilePictureThumbnail", "TrainingTypes", "Keywords"}) {
            json.addProperty(key, str(t.profile, key));
        }
        json.addProperty("Gender", num(t.profile, "Gender", 0));
        json.addProperty("IsCertifiedTrainer", !str(t.profile, "Certification").isEmpty());
        json.addProperty("IsFavoriteTrainer", client.favorites.contains(t.id));
        json.addProperty("IsMasterTrainer", t.master());
        json.add("Photos", t.profile.has("Photos") ? t.profile.get("Photos") : new JsonArray());
        json.addProperty("Rating", store.rating(t.id));
        json.addProperty("TotalNoOfRatingsGivenByClients", store.ratingCount(t.id));
        json.addProperty("UserId", t.id);
        return json;
    }

    private static JsonObject favorite(BackendServer.Call c) {
        Store.User trainer = c.store.user(num(c.body, "TrainerUserId", 0));
        if (trainer == null || trainer.role != TRAINER) {
            throw new Store.ApiError(404, "Trainer not found.");
        }
        boolean favorite = !c.user.favorites.remove(trainer.id);
        if (favorite) {
            c.user.favorites.add(trainer.id);
        }
        JsonObject reply = status(200, favorite ? "Added to favourites." : "Removed from favourites.");
        reply.addProperty("IsFavoriteTrainer", favorite);
        reply.addProperty("AlertMessage", trainer.name() + (favorite ? " is now one of your favourite trainers."
                : " is no longer one of your favourite trainers."));
        return reply;
    }

    /** Offer codes are the users' referral codes: $10 off a client's first booking, once. */
    private static JsonObject validateOfferCode(BackendServer.Call c) {
        Store.User owner = c.store.byReferralCode(str(c.body, "OfferCode"));
        Store.Referral referral = c.store.referralOf(c.user.id);
        String problem = owner == null ? "This offer code is not valid."
                : owner == c.user ? "You cannot use your own referral code."
                : referral != null && (referral.rewarded || referral.referrerId != owner.id)
                ? "You have already used a referral code." : null;
        JsonObject reply = status(200, problem == null ? "Offer code applied." : problem);
        reply.addProperty("OfferCodeStatus", problem == null ? "Valid" : problem);
        reply.addProperty("IsReferralCode", problem == null);
        if (problem == null) {
            reply.addProperty("OfferCode", owner.referralCode);
            reply.addProperty("OfferValue", String.valueOf(REFERRAL_VALUE));
        }
        return reply;
    }

    /** SessionDateTime is "yyyy-MM-dd H:mm:ss"; it must lie ahead and not clash with the client's sessions. */
    private static JsonObject validateSessionTime(BackendServer.Call c) {
        String[] parts = str(c.body, "SessionDateTime").split(" ", 2);
        if (parts.length < 2) {
            throw new Store.ApiError(400, "Please choose a date and a time.");
        }
        LocalDateTime start = date(parts[0]).atTime(time(parts[1]));
        if (!start.isAfter(LocalDateTime.now())) {
            throw new Store.ApiError(400, "Please choose a time in the future.");
        }
        if (c.store.busy(c.user.id, start, 1)) {
            throw new Store.ApiError(409, "You already have a session at this time.");
        }
        JsonObject reply = status(200, "The time can be booked.");
        reply.addProperty("isEarly", start.isBefore(LocalDateTime.now().plusHours(24)));
        return reply;
    }

    /** Today's next virtual session of the caller: the join pop-up opens 10 minutes before it starts. */
    private static JsonObject virtualSession(BackendServer.Call c) {
        LocalDateTime now = LocalDateTime.now();
        Store.Session next = null;
        for (Store.Session s : c.store.sessionsOf(c.user)) {
            if (next == null && "Virtual".equalsIgnoreCase(s.sessionType) && s.date.equals(now.toLocalDate())
                    && s.end().isAfter(now)) {
                next = s;
            }
        }
        JsonObject reply = status(200, next == null ? "No virtual session today." : "Virtual session found.");
        if (next == null) {
            reply.addProperty("IsVirtualSessionDurationActive", false);
            reply.addProperty("ShouldShowVirtualSessionJoinPopUp", false);
            reply.addProperty("RemainingSeconds", 0);
            return reply;
        }
        long remaining = Math.max(0, Duration.between(now, next.start()).getSeconds());
        Store.User client = c.store.user(next.booking.clientId);
        Store.User trainer = c.store.user(next.trainerId);
        reply.addProperty("IsVirtualSessionDurationActive", remaining == 0);
        reply.addProperty("ShouldShowVirtualSessionJoinPopUp", remaining <= 600);
        reply.addProperty("RemainingSeconds", remaining);
        reply.addProperty("CountDownSeconds", Duration.between(remaining == 0 ? now : next.start(), next.end()).getSeconds());
        // Twilio Video access tokens are signed JWTs, but this value is a random string with a
        // prefix, so a real Twilio Video client cannot join a room with it. The room SID beside it
        // is "RM" plus the session id, not a room that exists on Twilio, where room SIDs are "RM"
        // followed by 32 hex digits.
        reply.addProperty("TwilioAccessToken", "video_token_" + UUID.randomUUID().toString().replace("-", ""));
        reply.addProperty("TwilioRoomSId", "RM" + next.id);
        reply.addProperty("ChatId", String.valueOf(c.store.chat(client.id, trainer.id).id));
        JsonObject details = new JsonObject();
        details.addProperty("Address", next.address);
        details.addProperty("ClientName", client.name());
        details.addProperty("ClientProfilePictureThumbnail", client.picture());
        details.addProperty("ClientProfilePictureStandard", str(client.profile, "ProfilePictureStandard"));
        details.addProperty("ClientUserId", client.id);
        details.addProperty("SessionId", next.id);
        details.addProperty("SessionDuration", next.duration);
        details.addProperty("SessionTime", next.time.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        details.addProperty("SessionDate", next.date.format(DATE));
        details.addProperty("SessionType", next.sessionType);
        details.addProperty("TrainerName", trainer.name());
        details.addProperty("Latitude", next.lat);
        details.addProperty("Longitude", next.lon);
        details.addProperty("TrainingTypeName", next.booking.trainingType);
        details.addProperty("TrainerProfilePictureThumbnail", trainer.picture());
        details.addProperty("TrainerProfilePictureStandard", str(trainer.profile, "ProfilePictureStandard"));
        details.addProperty("TrainerUserId", trainer.id);
        reply.add("VirtualSessionDetails", details);
        return reply;
    }

    /** Books one session: on an existing package (BookingId), or as a new purchase. */
    private static JsonObject bookTrainer(BackendServer.Call c) {
        Store.User trainer = c.store.user(num(c.body, "TrainerUserId", 0));
        if (trainer == null || trainer.role != TRAINER) {
            throw new Store.ApiError(404, "Trainer not found.");
        }
        Store.Booking booking = c.store.booking(num(c.body, "BookingId", 0));
        if (booking != null && booking.clientId != c.user.id) {
            throw new Store.ApiError(403, "This package belongs to another client.");
        }
        if (booking != null && c.store.remaining(booking) <= 0) {
            throw new Store.ApiError(400, "No sessions are left in this package.");
        }
        LocalDate date = date(str(c.body, "SessionDate"));
        LocalTime time = time(str(c.body, "SessionTime"));
        int minutes = num(c.body, "SessionDuration", booking == null ? 60 : booking.duration);
        if (!c.store.trainerFree(trainer.id, date, time, minutes)) {
            throw new Store.ApiError(409, "The trainer is not available at this time.");
        }
        if (c.store.busy(c.user.id, date.atTime(time), minutes)) {
            throw new Store.ApiError(409, "You already have a session at this time.");
        }
        if (booking == null) {
            booking = purchase(c, num(c.body, "SessionCounts", 1));
        }
        Store.Session s = new Store.Session();
        s.id = c.store.nextId();
        s.booking = booking;
        s.trainerId = trainer.id;
        s.date = date;
        s.time = time;
        s.duration = minutes;
        s.sessionType = str(c.body, "SessionType").isEmpty() ? booking.sessionType : str(c.body, "SessionType");
        s.address = str(c.body, "Address").isEmpty() ? booking.address : str(c.body, "Address");
        s.lat = str(c.body, "Latitude").isEmpty() ? booking.lat : str(c.body, "Latitude");
        s.lon = str(c.body, "Longitude").isEmpty() ? booking.lon : str(c.body, "Longitude");
        s.timezone = str(c.body, "SessionTimezone");
        s.shareHealth = bool(c.body, "ShareHealthInfo");
        c.store.sessions.add(s);
        c.store.chat(c.user.id, trainer.id);
        String when = SessionApi.when(s);
        c.store.notify(trainer.id, c.user.id, c.user.name() + " booked a session with you on " + when + ".");
        c.store.notify(c.user.id, trainer.id, "Your session with " + trainer.name() + " on " + when + " is booked.");
        JsonObject reply = bookingJson(c.store, booking, "Session booked.");
        reply.addProperty("TrainerUserId", trainer.id);
        reply.addProperty("SessionId", s.id);
        reply.addProperty("SessionDate", s.date.format(DATE));
        reply.addProperty("SessionTime", s.time.format(TIME));
        reply.addProperty("SessionDuration", s.duration);
        reply.addProperty("Address", s.address);
        reply.addProperty("ShareHealthInfo", s.shareHealth);
        return reply;
    }

    /** Buys a package to schedule later (BookLaterSummaryActivity). */
    private static JsonObject bookPackage(BackendServer.Call c) {
        Store.Booking booking = purchase(c, num(c.body, "SessionCounts", 0));
        c.store.notify(c.user.id, c.user.id, "Your package of " + booking.sessionCount
                + " sessions is ready. Set up your sessions any time.");
        return bookingJson(c.store, booking, "Package booked.");
    }

    private static Store.Booking purchase(BackendServer.Call c, int sessionCount) {
        double price = Store.dbl(c.body, "Price");
        if (sessionCount < 1) {
            throw new Store.ApiError(400, "Please choose how many sessions to buy.");
        }
        if (price > 0 && str(c.body, "PaymentMethodNonce").isEmpty()) {
            throw new Store.ApiError(402, "The payment was not completed.");
        }
        Store.Booking b = new Store.Booking();
        b.id = c.store.nextId();
        b.clientId = c.user.id;
        b.sessionCount = sessionCount;
        b.plan = str(c.body, "PlanTypeName").isEmpty() ? (sessionCount > 1 ? "Package" : "Single session")
                : str(c.body, "PlanTypeName");
        b.duration = num(c.body, "SessionDuration", 60);
        b.sessionType = str(c.body, "SessionType");
        b.trainingType = str(c.body, "TrainingTypeName");
        b.address = str(c.body, "Address");
        b.lat = str(c.body, "Latitude");
        b.lon = str(c.body, "Longitude");
        b.timezone = str(c.body, "SessionTimezone");
        b.offerCode = str(c.body, "OfferCode");
        b.offerValue = num(c.body, "OfferValue", 0);
        b.price = price;
        b.master = bool(c.body, "IsMasterTrainer");
        b.nonce = str(c.body, "PaymentMethodNonce");
        b.transactionId = price > 0 ? "txn_" + b.id : "";
        c.user.cardSaved |= bool(c.body, "IsNewCardUsed");
        c.store.bookings.add(b);
        Store.User owner = b.offerCode.isEmpty() ? null : c.store.byReferralCode(b.offerCode);
        if (owner != null && owner != c.user && c.store.referralOf(c.user.id) == null) {
            c.store.addReferral(owner, c.user);
        }
        c.store.reward(c.user);
        return b;
    }

    static JsonObject bookingJson(Store store, Store.Booking b, String message) {
        JsonObject json = status(200, message);
        json.addProperty("BookingId", b.id);
        json.addProperty("ClientUserId", b.clientId);
        json.addProperty("CustomerId", "customer_" + b.clientId);
        json.addProperty("IsMasterTrainer", b.master);
        json.addProperty("Price", b.price);
        json.addProperty("SessionCounts", b.sessionCount);
        json.addProperty("SessionDuration", b.duration);
        json.addProperty("Address", b.address);
        json.addProperty("Latitude", b.lat);
        json.addProperty("Longitude", b.lon);
        json.addProperty("OfferCode", b.offerCode);
        json.addProperty("OfferValue", b.offerValue);
        json.addProperty("PlanTypeName", b.plan);
        json.addProperty("SessionType", b.sessionType);
        json.addProperty("TrainingTypeName", b.trainingType);
        json.addProperty("SessionTimezone", b.timezone);
        json.addProperty("TransactionId", b.transactionId);
        json.addProperty("RemainingSessionCount", store.remaining(b));
        json.addProperty("BookedSessions", store.bookedCount(b));
        json.addProperty("SessionCount", b.sessionCount);
        json.addProperty("CreatedDate", b.created.toLocalDate().format(DATE));
        json.addProperty("ExpiryDate", b.created.toLocalDate().plusDays(Store.PACKAGE_DAYS).format(DATE));
        json.addProperty("TimeInUnixTimestamp", unix(b.created));
        return json;
    }

    private static JsonObject newReferralRewards(BackendServer.Call c) {
        List<String> names = new ArrayList<>();
        for (Store.Referral r : c.store.referrals) {
            if (r.referrerId == c.user.id && r.rewarded && !r.announced) {
                r.announced = true;
                names.add(c.store.user(r.refereeId).name());
            }
        }
        JsonObject reply = status(200, names.isEmpty() ? "No new rewards." : "New rewards.");
        reply.addProperty("ClientNames", String.join(", ", names));
        return reply;
    }

    /** Open packages with sessions left, and the free sessions earned by referrals. */
    private static JsonObject activePackages(BackendServer.Call c) {
        List<JsonObject> open = new ArrayList<>();
        for (Store.Booking b : c.store.bookings) {
            if (b.clientId == c.user.id && !b.earned && c.store.remaining(b) > 0
                    && b.created.plusDays(Store.PACKAGE_DAYS).isAfter(LocalDateTime.now())) {
                open.add(0, bookingJson(c.store, b, ""));
            }
        }
        JsonObject reply = status(200, open.isEmpty() ? "No active packages." : "Active packages found.");
        JsonArray list = new JsonArray();
        page(open, c.body).forEach(list::add);
        reply.add("MyActiveChallenges", list);
        Store.Booking earned = c.store.earnedBooking(c.user.id);
        if (earned != null) {
            reply.add("EarnedSessions", bookingJson(c.store, earned, ""));
        }
        return reply;
    }

    private static JsonObject referralRewards(BackendServer.Call c) {
        List<JsonObject> rewards = new ArrayList<>();
        for (Store.Referral r : c.store.referrals) {
            if (r.referrerId == c.user.id && r.rewarded) {
                JsonObject reward = new JsonObject();
                reward.addProperty("ClientName", c.store.user(r.refereeId).name());
                reward.addProperty("SessionDate", r.date.format(DATE));
                rewards.add(0, reward);
            }
        }
        JsonArray list = new JsonArray();
        page(rewards, c.body).forEach(list::add);
        JsonObject reply = status(200, rewards.isEmpty() ? "No rewards yet." : "Rewards found.");
        reply.add("Rewards", list);
        return reply;
    }

    private static JsonObject myReferrals(BackendServer.Call c) {
        List<JsonObject> referred = new ArrayList<>();
        int total = 0;
        for (Store.Referral r : c.store.referrals) {
            if (r.referrerId == c.user.id) {
                Store.User u = c.store.user(r.refereeId);
                JsonObject item = new JsonObject();
                item.addProperty("Amount", r.rewarded ? REFERRAL_VALUE : 0);
                item.addProperty("FirstName", u.first());
                item.addProperty("LastName", u.last());
                item.addProperty("ProfilePicture", u.picture());
                item.addProperty("Status", r.rewarded);
                item.addProperty("UserId", u.id);
                item.addProperty("UserRoleId", u.role);
                referred.add(0, item);
                total += r.rewarded ? REFERRAL_VALUE : 0;
            }
        }
        JsonArray list = new JsonArray();
        page(referred, c.body).forEach(list::add);
        JsonObject reply = status(200, referred.isEmpty() ? "No referrals yet." : "Referrals found.");
        reply.add("MyReferrals", list);
        reply.addProperty("TotalEanerdMoney", total);
        return reply;
    }

    /** One entry a paid booking of the client, newest first. */
    private static JsonObject clientPayments(BackendServer.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (Store.Booking b : c.store.bookings) {
            if (b.clientId == c.user.id && !b.earned && (b.price > 0 || b.offerValue > 0)) {
                all.add(0, payment(c.store, b, c.store.firstSession(b), b.price, true));
            }
        }
        return payments(all, c.body);
    }

    /** One entry a session the trainer gives, with its share of the booking's price, newest first. */
    private static JsonObject trainerPayments(BackendServer.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (Store.Session s : c.store.sessions) {
            if (s.trainerId == c.user.id && !s.cancelled) {
                double share = Math.round(s.booking.price / Math.max(1, s.booking.sessionCount) * 100) / 100.0;
                all.add(0, payment(c.store, s.booking, s, share, false));
            }
        }
        return payments(all, c.body);
    }

    private static JsonObject payments(List<JsonObject> all, JsonObject body) {
        JsonArray list = new JsonArray();
        page(all, body).forEach(list::add);
        JsonObject reply = status(200, all.isEmpty() ? "No payments yet." : "Payments found.");
        reply.add("Payments", list);
        return reply;
    }

    private static JsonObject payment(Store store, Store.Booking b, Store.Session s, double amount, boolean forClient) {
        Store.User trainer = s == null ? null : store.user(s.trainerId);
        Store.User other = forClient ? trainer : store.user(b.clientId);
        JsonObject p = new JsonObject();
        p.addProperty("PlanTypeName", b.plan);
        p.addProperty("SessionDuration", b.duration);
        p.addProperty("SessionAmount", amount);
        p.addProperty("TransactionFee", fee(amount));
        p.addProperty("SessionDate", s == null ? "" : s.date.format(DATE));
        p.addProperty("SessionTime", s == null ? "" : s.time.format(TIME));
        p.addProperty("SessionTimeInUnixTimestamp", s == null ? "" : unix(s.start()));
        p.addProperty("SessionId", s == null ? 0 : s.id);
        p.addProperty("PaymentDate", b.created.toLocalDate().format(DATE));
        p.addProperty("PaymentTimeInUnixTimestamp", unix(b.created));
        p.addProperty("BookingId", b.id);
        p.addProperty("SessionType", b.sessionType);
        p.addProperty("TrainerUserId", trainer == null ? 0 : trainer.id);
        p.addProperty("ClientUserId", b.clientId);
        p.addProperty("ProfileName", other == null ? "" : other.name());
        p.addProperty("ProfilePictureStandard", other == null ? "" : str(other.profile, "ProfilePictureStandard"));
        p.addProperty("ProfilePictureThumbnail", other == null ? "" : other.picture());
        p.addProperty("TrainerStatus", trainer != null && trainer.master() ? "Master" : "Normal");
        p.addProperty("OfferValue", b.offerValue);
        p.addProperty("OfferCode", b.offerCode);
        return p;
    }
}
