// Stands in for the app's backend (the AppServices JSON service): a replacement for the tests and
// the local start. Calendars: a trainer's availability, both users' booked sessions, cancelling a
// session and sharing health information with the trainer.
package backend;

import static backend.Store.DATE;
import static backend.Store.TIME;
import static backend.Store.TRAINER;
import static backend.Store.bool;
import static backend.Store.date;
import static backend.Store.num;
import static backend.Store.status;
import static backend.Store.str;
import static backend.Store.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

final class CalendarApi {

    /** Days the availability a trainer gives right after sign-up repeats for, starting today. */
    private static final int SIGNUP_AVAILABILITY_DAYS = 30;

    private CalendarApi() {
    }

    static void register(BackendServer server) {
        server.on("AddTrainerAvailabilityAfterSignup", CalendarApi::addDailyAvailability);
        server.on("SaveTrainerAvailability", CalendarApi::saveAvailability);
        server.on("UpdateTrainerAvailability", CalendarApi::updateAvailability);
        server.on("DeleteTrainerAvailability", CalendarApi::deleteAvailability);
        server.on("GetTrainerCalendar", CalendarApi::trainerCalendar);
        server.on("GetClientCalendar", CalendarApi::clientCalendar);
        server.on("CancelBookedSession", CalendarApi::cancelSession);
        server.on("UpdateSessionShareHealthInfoStatus", CalendarApi::shareHealthInfo);
    }

    /** The same hours every day from today on (the first availability after sign-up has no dates). */
    private static JsonObject addDailyAvailability(BackendServer.Call c) {
        trainerOnly(c);
        LocalTime from = time(str(c.body, "TimeFrom"));
        LocalTime to = time(str(c.body, "TimeTo"));
        checkRange(from, to);
        int added = 0;
        for (int day = 0; day < SIGNUP_AVAILABILITY_DAYS; day++) {
            LocalDate date = LocalDate.now().plusDays(day);
            if (c.store.overlappingSlot(c.user.id, date, from, to, 0) == null) {
                c.store.slots.add(new Store.Slot(c.store.nextId(), c.user.id, date, from, to));
                added++;
            }
        }
        return status(200, "Availability added for " + added + " days.");
    }

    /** Dated slots; any overlap with one already there refuses them all with Status 501. */
    private static JsonObject saveAvailability(BackendServer.Call c) {
        trainerOnly(c);
        List<Store.Slot> fresh = new ArrayList<>();
        JsonArray conflicts = new JsonArray();
        for (JsonElement e : Store.array(c.body, "AvailabilityDateTimeDetail")) {
            JsonObject detail = e.getAsJsonObject();
            Store.Slot slot = new Store.Slot(0, c.user.id, date(str(detail, "AvailabilityDate")),
                    time(str(detail, "TimeFrom")), time(str(detail, "TimeTo")));
            checkRange(slot.from, slot.to);
            Store.Slot other = c.store.overlappingSlot(c.user.id, slot.date, slot.from, slot.to, 0);
            for (Store.Slot earlier : fresh) {
                if (earlier.date.equals(slot.date) && slot.from.isBefore(earlier.to) && earlier.from.isBefore(slot.to)) {
                    other = earlier;
                }
            }
            if (other != null) {
                conflicts.add(slot(c.store, other));
            }
            fresh.add(slot);
        }
        if (fresh.isEmpty()) {
            throw new Store.ApiError(400, "Please choose a date and a time.");
        }
        if (conflicts.size() > 0) {
            JsonObject reply = status(501, "These times overlap availability you already have.");
            reply.add("ExistingAvaialabilityData", conflicts);
            reply.add("TrainerAvaialabilityData", new JsonArray());
            return reply;
        }
        for (Store.Slot slot : fresh) {
            c.store.slots.add(new Store.Slot(c.store.nextId(), c.user.id, slot.date, slot.from, slot.to));
        }
        JsonArray all = new JsonArray();
        for (Store.Slot slot : c.store.slotsOf(c.user.id)) {
            if (!slot.date.isBefore(LocalDate.now())) {
                all.add(slot(c.store, slot));
            }
        }
        JsonObject reply = status(200, "Availability saved.");
        reply.add("ExistingAvaialabilityData", new JsonArray());
        reply.add("TrainerAvaialabilityData", all);
        return reply;
    }

    private static JsonObject updateAvailability(BackendServer.Call c) {
        Store.Slot slot = ownSlot(c, num(c.body, "AvailabilityId", 0));
        JsonObject detail = Store.object(c.body, "AvailabilityDateTimeDetail");
        LocalDate date = str(detail, "AvailabilityDate").isEmpty() ? slot.date : date(str(detail, "AvailabilityDate"));
        LocalTime from = time(str(detail, "TimeFrom"));
        LocalTime to = time(str(detail, "TimeTo"));
        checkRange(from, to);
        if (c.store.overlappingSlot(c.user.id, date, from, to, slot.id) != null) {
            throw new Store.ApiError(409, "These times overlap other availability you have.");
        }
        slot.date = date;
        slot.from = from;
        slot.to = to;
        return status(200, "Availability updated.");
    }

    private static JsonObject deleteAvailability(BackendServer.Call c) {
        List<Store.Slot> doomed = new ArrayList<>();
        for (int id : Store.ids(c.body, "AvailabilityId")) {
            Store.Slot slot = ownSlot(c, id);
            if (booked(c.store, slot)) {
                throw new Store.ApiError(409, "A session is booked in this availability. Cancel the session first.");
            }
            doomed.add(slot);
        }
        c.store.slots.removeAll(doomed);
        JsonObject reply = status(200, "Availability deleted.");
        reply.addProperty("UserId", c.user.id);
        return reply;
    }

    /**
     * With no Date: today on. With a past Date: from it up to yesterday (the calendar scrolled back).
     * With a Date from today on: from it on (the delete screen's refresh).
     */
    private static JsonObject trainerCalendar(BackendServer.Call c) {
        JsonArray slots = new JsonArray();
        for (Store.Slot slot : c.store.slotsOf(c.user.id)) {
            if (inRange(c.body, slot.date)) {
                slots.add(slot(c.store, slot));
            }
        }
        JsonArray sessions = new JsonArray();
        for (Store.Session s : c.store.sessionsOf(c.user)) {
            if (s.trainerId == c.user.id && inRange(c.body, s.date)) {
                sessions.add(trainerSession(c.store, s));
            }
        }
        JsonObject reply = status(200, "Calendar found.");
        reply.addProperty("UserId", c.user.id);
        reply.add("TrainerAvaialabilityData", slots);
        reply.add("TrainerSessionsData", sessions);
        return reply;
    }

    private static JsonObject clientCalendar(BackendServer.Call c) {
        JsonArray sessions = new JsonArray();
        for (Store.Session s : c.store.sessionsOf(c.user)) {
            if (s.booking.clientId == c.user.id && inRange(c.body, s.date)) {
                sessions.add(clientSession(c.store, s));
            }
        }
        JsonObject reply = status(200, "Calendar found.");
        reply.addProperty("UserId", c.user.id);
        reply.add("ClientSessionsData", sessions);
        reply.add("EatingHabitData", new JsonArray());
        reply.add("LifeStyleData", new JsonArray());
        return reply;
    }

    private static JsonObject cancelSession(BackendServer.Call c) {
        Store.Session s = ownSession(c);
        if (s.cancelled) {
            throw new Store.ApiError(409, "This session is already cancelled.");
        }
        s.cancelled = true;
        s.cancelReason = str(c.body, "CancelationMessage");
        int other = s.trainerId == c.user.id ? s.booking.clientId : s.trainerId;
        c.store.notify(other, c.user.id, c.user.name() + " cancelled the session on " + SessionApi.when(s) + ".");
        return status(200, "Session cancelled.");
    }

    private static JsonObject shareHealthInfo(BackendServer.Call c) {
        Store.Session s = ownSession(c);
        s.shareHealth = bool(c.body, "ShareHealthInfo");
        JsonObject reply = status(200, s.shareHealth ? "Health information shared." : "Health information no longer shared.");
        reply.addProperty("ShareHealthInfo", s.shareHealth);
        reply.addProperty("SessionId", s.id);
        reply.addProperty("UserId", c.user.id);
        return reply;
    }

    /** The session named by SessionId, if the caller is its client or its trainer. */
    static Store.Session ownSession(BackendServer.Call c) {
        Store.Session s = c.store.session(num(c.body, "SessionId", 0));
        if (s == null) {
            throw new Store.ApiError(404, "Session not found.");
        }
        if (s.trainerId != c.user.id && s.booking.clientId != c.user.id) {
            throw new Store.ApiError(403, "This is not your session.");
        }
        return s;
    }

    private static Store.Slot ownSlot(BackendServer.Call c, int id) {
        for (Store.Slot slot : c.store.slots) {
            if (slot.id == id && slot.trainerId == c.user.id) {
                return slot;
            }
        }
        throw new Store.ApiError(404, "Availability not found.");
    }

    private static void trainerOnly(BackendServer.Call c) {
        if (c.user.role != TRAINER) {
            throw new Store.ApiError(403, "Only trainers add availability.");
        }
    }

    private static void checkRange(LocalTime from, LocalTime to) {
        if (!to.isAfter(from)) {
            throw new Store.ApiError(400, "The end time must be after the start time.");
        }
    }

    private static boolean inRange(JsonObject body, LocalDate date) {
        LocalDate today = LocalDate.now();
        LocalDate from = str(body, "Date").isEmpty() ? today : date(str(body, "Date"));
        return !date.isBefore(from) && (date.isBefore(today) || !from.isBefore(today));
    }

    private static boolean booked(Store store, Store.Slot slot) {
        for (Store.Session s : store.sessions) {
            if (!s.cancelled && s.trainerId == slot.trainerId && s.date.equals(slot.date)
                    && s.time.isBefore(slot.to) && slot.from.isBefore(s.time.plusMinutes(s.duration))) {
                return true;
            }
        }
        return false;
    }

    static JsonObject slot(Store store, Store.Slot slot) {
        JsonObject json = new JsonObject();
        json.addProperty("AvailabilityId", slot.id);
        json.addProperty("AvailabilityDate", slot.date.format(DATE));
        json.addProperty("TimeFrom", slot.from.format(TIME));
        json.addProperty("TimeTo", slot.to.format(TIME));
        json.addProperty("IsSessionBooked", booked(store, slot));
        return json;
    }

    /** A session as the client's calendar reads it (ClientSessionDatum). */
    static JsonObject clientSession(Store store, Store.Session s) {
        Store.User trainer = store.user(s.trainerId);
        Store.User client = store.user(s.booking.clientId);
        JsonObject json = session(store, s);
        json.addProperty("Gender", num(trainer.profile, "Gender", 0));
        json.addProperty("IsFavoriteTrainer", client.favorites.contains(trainer.id));
        json.addProperty("Rating", store.rating(trainer.id));
        json.addProperty("TotalNoOfRatingsGivenByClients", store.ratingCount(trainer.id));
        json.addProperty("TrainerName", trainer.name());
        json.addProperty("TrainerProfilePictureStandard", str(trainer.profile, "ProfilePictureStandard"));
        json.addProperty("TrainerProfilePictureThumbnail", trainer.picture());
        return json;
    }

    /** A session as the trainer's calendar reads it (the app's BookingDetails / TrainerSession). */
    static JsonObject trainerSession(Store store, Store.Session s) {
        Store.User client = store.user(s.booking.clientId);
        JsonObject json = session(store, s);
        json.addProperty("AllowReportEditing", s.start().isBefore(LocalDateTime.now()));
        json.addProperty("ClientHealthData", s.shareHealth ? str(client.profile, "MyHealth") : "");
        json.addProperty("ClientName", client.name());
        json.addProperty("ClientProfilePictureStandard", str(client.profile, "ProfilePictureStandard"));
        json.addProperty("ClientProfilePictureThumbnail", client.picture());
        json.addProperty("ClientRegistrationDate", str(client.profile, "JoiningDate"));
        json.addProperty("DOB", str(client.profile, "DOB"));
        json.addProperty("Gender", num(client.profile, "Gender", 0));
        json.addProperty("GenderPreference", num(client.profile, "GenderPreference", 0));
        json.addProperty("PlanPrice", s.booking.price);
        return json;
    }

    private static JsonObject session(Store store, Store.Session s) {
        Store.Booking b = s.booking;
        boolean master = store.user(s.trainerId).master();
        int remaining = store.remaining(b);
        JsonObject json = new JsonObject();
        json.addProperty("SessionId", s.id);
        json.addProperty("BookingId", b.id);
        json.addProperty("ClientUserId", b.clientId);
        json.addProperty("TrainerUserId", s.trainerId);
        json.addProperty("SessionDate", s.date.format(DATE));
        json.addProperty("SessionTime", s.time.format(TIME));
        json.addProperty("SessionDuration", s.duration);
        json.addProperty("SessionType", s.sessionType);
        json.addProperty("SessionTimezone", s.timezone);
        json.addProperty("Address", s.address);
        json.addProperty("Latitude", s.lat);
        json.addProperty("Longitude", s.lon);
        json.addProperty("PlanTypeName", b.plan);
        json.addProperty("TrainingTypeName", b.trainingType);
        json.addProperty("Price", b.price);
        json.addProperty("OfferCode", b.offerCode);
        json.addProperty("OfferValue", b.offerValue);
        json.addProperty("SessionCount", b.sessionCount);
        json.addProperty("RemainingSessionCount", remaining);
        json.addProperty("IsAnySessionRemain", remaining > 0);
        json.addProperty("AllowUserToAddMoreSessions", remaining > 0);
        json.addProperty("ShareHealthInfo", s.shareHealth);
        json.addProperty("IsWorkoutReportSaved", s.summary != null);
        json.addProperty("TrainerStatus", master ? "Master" : "Normal");
        json.addProperty("isMasterTrainer", master);
        return json;
    }
}
