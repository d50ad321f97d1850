// Stands in for the app's backend (the AppServices JSON service): a replacement for the tests and
// the local start. Accounts: sign-up, log-in, passwords, profiles, settings, bank accounts, events,
// and the back office's trainer approval.
package backend;

import static backend.Store.CLIENT;
import static backend.Store.TRAINER;
import static backend.Store.num;
import static backend.Store.object;
import static backend.Store.status;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AccountApi {

    private static final String[] CLIENT_NOTICES = {"AddWorkoutReminder", "AddEatingHabitReminders",
            "SessionBefore1HourReminder", "SessionBefore24HourReminder", "TrainerAcceptRequest",
            "TrainerCancelsEvent", "TrainerSubmitFitnessReport", "VirtualSessionReminder"};
    private static final String[] TRAINER_NOTICES = {"ClientCancelAnEvent", "ClientSendYouInvitation",
            "SessionBefore24HourReminder", "SessionBefore1HourReminder", "AddFitnessReportReminders",
            "VirtualSessionReminder"};
    private static final String[] TIMEZONES = {"America/New_York", "America/Chicago", "America/Denver",
            "America/Phoenix", "America/Los_Angeles", "America/Anchorage", "Pacific/Honolulu"};

    private AccountApi() {
    }

    static void register(BackendServer server) {
        server.on("LogIn", AccountApi::logIn);
        server.on("SignUp", AccountApi::signUp);
        server.on("ForgotPassword", AccountApi::forgotPassword);
        server.on("ChangePassword", AccountApi::changePassword);
        server.on("Logout", AccountApi::logout);
        server.on("SaveClientInformation", AccountApi::saveInformation);
        server.on("SaveTrainerInformation", AccountApi::saveInformation);
        server.on("UpdateClientSettings", AccountApi::updateSettings);
        server.on("UpdateTrainerSettings", AccountApi::updateSettings);
        server.on("GetTrainerMerchantAccount", AccountApi::getMerchant);
        server.on("CreateTrainerMerchantAccount", AccountApi::createMerchant);
        server.on("UpdateTrainerMerchantAccount", AccountApi::updateMerchant);
        server.on("LogEvent", AccountApi::logEvent);
        server.on("DeleteCardInformation", AccountApi::deleteCard);
        server.on("ShowOnlyMasterTrainersPricing", AccountApi::masterPricing);
        server.on("ApproveTrainer", AccountApi::approveTrainer);
    }

    private static JsonObject logIn(BackendServer.Call c) {
        Store.User user = c.store.byEmail(str(c.body, "Email"));
        if (user == null || !user.password.equals(str(c.body, "Password"))) {
            throw new Store.ApiError(401, "Invalid email or password.");
        }
        if (user.role == CLIENT) {
            setLocation(user, c.body);
        }
        c.issuedToken = c.store.issueToken(user);
        return profile(c.store, user, "Logged in.");
    }

    private static JsonObject signUp(BackendServer.Call c) {
        String email = str(c.body, "Email");
        int role = num(c.body, "UserRoleId", 0);
        if (email.isEmpty() || str(c.body, "Password").isEmpty()) {
            throw new Store.ApiError(400, "Email and password are required.");
        }
        if (role != CLIENT && role != TRAINER) {
            throw new Store.ApiError(400, "Please choose whether you sign up as a client or a trainer.");
        }
        if (c.store.byEmail(email) != null) {
            throw new Store.ApiError(409, "An account with this email already exists.");
        }
        String code = str(c.body, "ReferralCode");
        Store.User referrer = code.isEmpty() ? null : c.store.byReferralCode(code);
        if (!code.isEmpty() && referrer == null) {
            throw new Store.ApiError(400, "The referral code is not valid.");
        }
        Store.User user = c.store.addUser(role, email, str(c.body, "Password"), str(c.body, "FirstName"));
        for (String key : new String[] {"FirstName", "LastName", "PhoneNumber", "DeviceId"}) {
            user.profile.addProperty(key, str(c.body, key));
        }
        setLocation(user, c.body);
        if (referrer != null) {
            c.store.addReferral(referrer, user);
        }
        c.issuedToken = c.store.issueToken(user);
        return profile(c.store, user, "Signed up.");
    }

    private static JsonObject forgotPassword(BackendServer.Call c) {
        Store.User user = c.store.byEmail(str(c.body, "Email"));
        if (user == null) {
            throw new Store.ApiError(404, "No account is registered with this email.");
        }
        user.resetRequests++;
        JsonObject reply = status(200, "Password reset requested.");
        reply.addProperty("Data", "Password reset instructions have been sent to " + user.email + ".");
        return reply;
    }

    private static JsonObject changePassword(BackendServer.Call c) {
        if (!c.user.password.equals(str(c.body, "OldPassword"))) {
            throw new Store.ApiError(400, "The old password is not correct.");
        }
        if (str(c.body, "NewPassword").isEmpty()) {
            throw new Store.ApiError(400, "Please enter a new password.");
        }
        c.user.password = str(c.body, "NewPassword");
        JsonObject reply = status(200, "Password changed.");
        reply.addProperty("Data", "Your password has been changed.");
        return reply;
    }

    private static JsonObject logout(BackendServer.Call c) {
        c.store.tokens.remove(c.token);
        JsonObject reply = status(200, "Logged out.");
        reply.addProperty("UserId", c.user.id);
        return reply;
    }

    /**
     * SaveClientInformation and SaveTrainerInformation: the Updates JSON string changes the profile
     * (a null value or an empty picture leaves the old one).
     */
    private static JsonObject saveInformation(BackendServer.Call c) {
        JsonObject updates = object(c.body, "Updates");
        for (Map.Entry<String, JsonElement> e : updates.entrySet()) {
            String key = e.getKey();
            boolean picture = key.equals("ProfilePicture") || key.equals("IdentificationProofImage");
            if (e.getValue().isJsonNull() || (picture && str(updates, key).isEmpty())) {
                continue;
            }
            if (key.equals("ProfilePicture")) {
                c.user.profile.addProperty("ProfilePictureStandard", image(str(updates, key)));
                c.user.profile.addProperty("ProfilePictureThumbnail", image(str(updates, key)));
            } else if (key.equals("IdentificationProofImage")) {
                c.user.profile.addProperty(key, image(str(updates, key)));
            } else if (key.equals("ServiceRadius")) {
                c.user.profile.addProperty(key, num(updates, key, 0));
            } else if (!key.equals("UserId") && !key.equals("Email") && !key.equals("Password")) {
                c.user.profile.add(key, e.getValue());
            }
        }
        JsonArray photos = Store.array(c.body, "Photos");
        if (photos.size() > 0) {
            for (JsonElement photo : photos) {
                if (photo.isJsonObject() && num(photo.getAsJsonObject(), "TrainerPhotoId", 0) == 0) {
                    photo.getAsJsonObject().addProperty("TrainerPhotoId", c.store.nextId());
                }
            }
            c.user.profile.add("Photos", photos);
        }
        return profile(c.store, c.user, "Profile saved.");
    }

    /** The app uploads pictures as base64 text; they are handed back as data URLs that Glide loads. */
    private static String image(String value) {
        boolean plain = value.isEmpty() || value.startsWith("http") || value.startsWith("data:");
        return plain ? value : "data:image/jpeg;base64," + value;
    }

    private static JsonObject updateSettings(BackendServer.Call c) {
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            if (!e.getKey().equals("UserId") && !e.getValue().isJsonNull()) {
                c.user.settings.add(e.getKey(), e.getValue());
            }
        }
        JsonObject reply = settings(c.user);
        reply.addProperty("UserId", c.user.id);
        reply.addProperty("Status", 200);
        reply.addProperty("Message", "Settings saved.");
        return reply;
    }

    private static JsonObject getMerchant(BackendServer.Call c) {
        String id = str(c.body, "MerchantId");
        if (c.user.merchant == null || (!id.isEmpty() && !id.equals(c.user.merchantId))) {
            throw new Store.ApiError(404, "No bank account found.");
        }
        JsonObject reply = status(200, "Bank account found.");
        JsonObject details = c.user.merchant.deepCopy();
        details.addProperty("MerchantId", c.user.merchantId);
        reply.add("MerchantAccountDetails", details);
        return reply;
    }

    private static JsonObject createMerchant(BackendServer.Call c) {
        if (c.user.role != TRAINER) {
            throw new Store.ApiError(403, "Only trainers have a bank account here.");
        }
        if (str(c.body, "AccountNumber").isEmpty() || str(c.body, "RoutingNumber").isEmpty()) {
            throw new Store.ApiError(400, "Account and routing numbers are required.");
        }
        c.user.merchant = new JsonObject();
        c.user.merchantId = "merchant_" + c.user.id;
        return saveMerchant(c, "Bank account added.");
    }

    private static JsonObject updateMerchant(BackendServer.Call c) {
        if (c.user.merchant == null) {
            throw new Store.ApiError(404, "No bank account found.");
        }
        return saveMerchant(c, "Bank account updated.");
    }

    private static JsonObject saveMerchant(BackendServer.Call c, String message) {
        for (String key : new String[] {"AccountNumber", "Address", "DOB", "EmailAddress", "FirstName",
                "LastName", "PhoneNumber", "RoutingNumber", "SSN"}) {
            // An empty value (the update's SSN, or its untouched masked account) keeps the stored one.
            if (!str(c.body, key).isEmpty()) {
                c.user.merchant.add(key, c.body.get(key));
            }
        }
        JsonObject reply = status(200, message);
        reply.addProperty("MerchantId", c.user.merchantId);
        return reply;
    }

    /** The back office's approval (not an ApiService call): the trainer with this UserId is verified. */
    private static JsonObject approveTrainer(BackendServer.Call c) {
        Store.User user = c.store.user(num(c.body, "UserId", 0));
        if (user == null || user.role != TRAINER) {
            throw new Store.ApiError(404, "No trainer with this UserId.");
        }
        user.approved = true;
        return status(200, "Trainer approved.");
    }

    private static JsonObject logEvent(BackendServer.Call c) {
        c.user.events.add(c.body);
        return status(200, "Event logged.");
    }

    private static JsonObject deleteCard(BackendServer.Call c) {
        c.user.cardSaved = false;
        return status(200, "Card information deleted.");
    }

    /** Also hands out a fresh client token for the payment drop-in. */
    private static JsonObject masterPricing(BackendServer.Call c) {
        setLocation(c.user, c.body);
        boolean anyMaster = false;
        boolean anyNormal = false;
        for (Store.User u : c.store.users.values()) {
            if (u.role == TRAINER && !c.store.slotsOf(u.id).isEmpty()) {
                anyMaster |= u.master();
                anyNormal |= !u.master();
            }
        }
        Store.newClientToken(c.user);
        JsonObject reply = status(200, "Pricing found.");
        reply.addProperty("ClientToken", c.user.clientToken);
        reply.addProperty("ShowOnlyMasterTrainersPricing", anyMaster && !anyNormal);
        return reply;
    }

    private static void setLocation(Store.User user, JsonObject body) {
        if (!str(body, "Latitude").isEmpty() && !str(body, "Longitude").isEmpty()) {
            user.profile.addProperty("Latitude", str(body, "Latitude"));
            user.profile.addProperty("Longitude", str(body, "Longitude"));
        }
    }

    static JsonObject settings(Store.User user) {
        JsonObject settings = new JsonObject();
        for (String name : user.role == CLIENT ? CLIENT_NOTICES : TRAINER_NOTICES) {
            settings.addProperty("ENS_" + name, true);
            settings.addProperty("PNS_" + name, true);
            settings.addProperty("MSG_" + name, false);
        }
        settings.addProperty("PNS_Message", true);
        for (Map.Entry<String, JsonElement> e : user.settings.entrySet()) {
            settings.add(e.getKey(), e.getValue());
        }
        settings.addProperty("UserId", user.id);
        return settings;
    }

    /** The user as LogIn, SignUp and the profile saves return it (UserProfile, SignupSuccess, ...). */
    static JsonObject profile(Store store, Store.User user, String message) {
        JsonObject p = user.profile.deepCopy();
        p.addProperty("Status", 200);
        p.addProperty("Message", message);
        p.addProperty("UserId", user.id);
        p.addProperty("UserRoleId", user.role);
        p.addProperty("Email", user.email);
        p.addProperty("ReferralCode", user.referralCode);
        p.addProperty("CustomerId", "customer_" + user.id);
        p.addProperty("ClientToken", user.clientToken);
        p.addProperty("MerchantId", user.merchantId);
        p.addProperty("IsCardInformationSaved", user.cardSaved);
        p.addProperty("BlockInPersonSessionBookings", false);
        p.addProperty("IsAnySessionBookingPending", false);
        p.addProperty("badge_count_message", store.unreadMessages(user.id));
        p.addProperty("badge_count_notification", store.unreadNotices(user.id));
        p.addProperty("Timezone", java.time.ZoneId.systemDefault().getId());
        JsonArray zones = new JsonArray();
        for (String zone : TIMEZONES) {
            zones.add(zone);
        }
        p.add("Timezones", zones);
        if (!p.has("Photos")) {
            p.add("Photos", new JsonArray());
        }
        if (!p.has("IsMasterTrainer")) {
            p.addProperty("IsMasterTrainer", false);
        }
        if (user.role == CLIENT) {
            Store.Referral referral = store.referralOf(user.id);
            Store.User referrer = referral == null ? null : store.user(referral.referrerId);
            p.addProperty("TrainerReferralCode", referrer != null && referrer.role == TRAINER ? referrer.referralCode : "");
            p.addProperty("ClientId", user.id);
            p.addProperty("isJoinFlowCompleted", !str(p, "DOB").isEmpty());
            p.add("ClientSettings", settings(user));
            p.addProperty("IsAnyFeedbackPendingForSession", !store.pendingFeedback(user).isEmpty());
            boolean challenge = false;
            for (Store.Booking b : store.bookings) {
                challenge |= b.clientId == user.id && !b.earned && store.remaining(b) > 0;
            }
            p.addProperty("IsUserHasAnyActiveChallenge", challenge);
        } else {
            boolean joined = !str(p, "IdentificationProofImage").isEmpty();
            p.addProperty("TrainerReferralCode", user.referralCode);
            p.addProperty("TrainerID", user.id);
            p.addProperty("isJoinFlowCompleted", joined);
            p.addProperty("HasIdentificationProofImage", joined);
            p.addProperty("TrainerProfileVerificationStatus", user.approved);
            p.addProperty("IsCertifiedTrainer", !str(p, "Certification").isEmpty());
            p.addProperty("Rating", store.rating(user.id));
            p.addProperty("TotalNoOfRatingsGivenByClients", store.ratingCount(user.id));
            p.add("TrainerSettings", settings(user));
            p.addProperty("IsAnyWorkoutSummaryPendingForSession", !store.pendingSummaries(user).isEmpty());
        }
        p.add("PriceList", prices(65, 50, true));
        p.add("PriceListInPerson", prices(65, 50, false));
        p.add("PriceListVirtual", prices(50, 40, false));
        p.add("PriceListForMasterTrainer", prices(85, 65, true));
        p.add("PriceListInPersonForMasterTrainer", prices(85, 65, false));
        p.add("PriceListVirtualForMasterTrainer", prices(65, 50, false));
        return p;
    }

    /** One price list: single session prices, and package totals with 5/10/15% off. */
    private static JsonObject prices(int hour, int minutes45, boolean packagesAsArray) {
        JsonObject list = new JsonObject();
        list.add("SingleSession", pair(hour, minutes45));
        JsonObject packages = new JsonObject();
        packages.add("Session_6", pair(hour * 6 * 95 / 100, minutes45 * 6 * 95 / 100));
        packages.add("Session_12", pair(hour * 12 * 90 / 100, minutes45 * 12 * 90 / 100));
        packages.add("Session_36", pair(hour * 36 * 85 / 100, minutes45 * 36 * 85 / 100));
        if (packagesAsArray) {
            JsonArray array = new JsonArray();
            array.add(packages);
            list.add("MultiSession", array);
        } else {
            list.add("MultiSession", packages);
        }
        return list;
    }

    /** Prices as the app shows them: whole dollars after the currency symbol ("$65"). */
    private static JsonObject pair(int hour, int minutes45) {
        JsonObject pair = new JsonObject();
        pair.addProperty("Hour_1", "$" + hour);
        pair.addProperty("Minute_45", "$" + minutes45);
        return pair;
    }
}
