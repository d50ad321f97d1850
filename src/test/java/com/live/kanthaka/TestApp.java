package com.live.kanthaka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the backend's replacement (stubs/server) once per test run and points ApiClient at it; drives the screens. */
public final class TestApp {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private static BackendServer server;

    private TestApp() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            // Retrofit posts its answers to the main looper only on Android's VM; under Robolectric say so
            System.setProperty("java.vm.name", "Dalvik");
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", server.getBaseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds: Retrofit answers on its own thread, then posts to the main one. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** A tap, then the main looper runs what it posted (ButterKnife's debouncer re-enables clicks there). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the alert that the app shows once the server has answered. */
    public static String alertAfterReply() {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Signs a user up the way the app does (role 1 client, 2 trainer); returns the AccessToken and the reply. */
    public static String[] signUp(String email, int role) throws Exception {
        return post("SignUp", null, "{\"Email\":\"" + email + "\",\"Password\":\"secret1\",\"FirstName\":\"Ann\","
                + "\"LastName\":\"Lee\",\"UserRoleId\":" + role + ",\"DeviceType\":\"android\"}");
    }

    /** Sends one request as the app does; returns the AccessToken header and the reply body. */
    public static String[] post(String endpoint, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(get().getBaseUrl() + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("AccessToken", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return new String[] {c.getHeaderField("AccessToken"), new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)};
    }

    /** A client signed up through the server and logged in: {AccessToken, profile JSON, email}. */
    public static String[] loggedInClient() throws Exception {
        String email = "home" + SEQ.incrementAndGet() + "@home.test";
        signUp(email, 1);
        return loggedIn(email, "secret1");
    }

    /** The prefs LoginActivity saves for a client (LoginCallback saves the token). */
    public static String[] loggedIn(String email, String password) throws Exception {
        String[] reply = post("LogIn", null, "{\"Email\":\"" + email + "\",\"Password\":\"" + password + "\"}");
        Gson gson = new Gson();
        UserProfile profile = gson.fromJson(reply[1], UserProfile.class);
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefs.saveString("AccessToken", reply[0], app);
        SharedPrefs.saveString(AppConstants.firstUserKey, "0", app);
        SharedPrefs.saveString(AppConstants.signupDataKey, gson.toJson(profile), app);
        SharedPrefs.saveString(AppConstants.loginDataKey, gson.toJson(profile), app);
        SharedPrefs.saveString(AppConstants.mobileKey, "", app);
        SharedPrefs.saveString(AppConstants.passwordKey, password, app);
        return new String[] {reply[0], reply[1], email};
    }

    /** A trainer free every day from 6 AM to 11 PM: {AccessToken, profile JSON}. */
    public static String[] trainer() throws Exception {
        String[] trainer = signUp("coach" + SEQ.incrementAndGet() + "@home.test", 2);
        post("AddTrainerAvailabilityAfterSignup", trainer[0], "{\"TimeFrom\":\"06:00AM\",\"TimeTo\":\"11:00PM\"}");
        return trainer;
    }

    /** Books an in-person session as the client's app does; the reply. */
    public static JsonObject book(String clientToken, int trainerId, LocalDate date, String time) throws Exception {
        return JsonParser.parseString(post("BookTrainer", clientToken, "{\"TrainerUserId\":" + trainerId
                + ",\"SessionDate\":\"" + date + "\",\"SessionTime\":\"" + time + "\",\"Price\":0,"
                + "\"SessionType\":\"In Person\",\"TrainingTypeName\":\"Yoga\"}")[1]).getAsJsonObject();
    }

    public static int id(String[] user) {
        return JsonParser.parseString(user[1]).getAsJsonObject().get("UserId").getAsInt();
    }

    /** One slot through the server, as AddAvailabilityActivity sends it. */
    public static void addAvailability(String token, LocalDate date, String from, String to) throws Exception {
        post("SaveTrainerAvailability", token, "{\"AvailabilityDateTimeDetail\":[{\"AvailabilityDate\":\""
                + date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)) + "\",\"TimeFrom\":\"" + from
                + "\",\"TimeTo\":\"" + to + "\"}]}");
    }

    /**
     * A trainer created and completed through the server (ID proof, keywords, bank account) and approved,
     * with the prefs LoginActivity saves for one: {AccessToken, profile JSON, email}.
     */
    public static String[] loggedInTrainer() throws Exception {
        String email = "coach" + SEQ.incrementAndGet() + "@trainerhome.test";
        String[] signedUp = signUp(email, 2);
        String token = signedUp[0];
        post("SaveTrainerInformation", token, "{\"Updates\":\"{\\\"IdentificationProofImage\\\":\\\"aWQ=\\\","
                + "\\\"Keywords\\\":\\\"yoga\\\",\\\"Address\\\":\\\"1 Main St\\\",\\\"Latitude\\\":\\\"40.7\\\","
                + "\\\"Longitude\\\":\\\"-74.0\\\",\\\"ServiceRadius\\\":10,"
                + "\\\"Gender\\\":2,\\\"GenderPreference\\\":0}\"}");
        post("CreateTrainerMerchantAccount", token, "{\"AccountNumber\":\"000123456789\",\"RoutingNumber\":\"110000000\"}");
        approve(signedUp);
        return loggedInAgain(new String[] {token, null, email});
    }

    /** The back office approves the trainer whose profile JSON is trainer[1] (ApproveTrainer, outside ApiService). */
    public static void approve(String[] trainer) throws Exception {
        post("ApproveTrainer", null, "{\"UserId\":" + id(trainer) + "}");
    }

    /** Logs the trainer in again (fresh counts), saving what LoginActivity saves. */
    public static String[] loggedInAgain(String[] trainer) throws Exception {
        String[] login = loggedIn(trainer[2], "secret1");
        UserProfile profile = new Gson().fromJson(login[1], UserProfile.class);
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefs.saveString(AppConstants.merchantIdKey, profile.getMerchantId(), app);
        SharedPrefs.saveString(AppConstants.latitudeKey, profile.getLatitude(), app);
        SharedPrefs.saveString(AppConstants.longitudeKey, profile.getLongitude(), app);
        trainer[0] = login[0];
        trainer[1] = login[1];
        return trainer;
    }
}
