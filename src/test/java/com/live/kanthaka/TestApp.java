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

import backend.BackendServer;

import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the backend's replacement (stubs/server) once per test run and points ApiClient at it; drives the screens. */
public final class TestApp {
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
}
