/*
 * Reads the signed-in user's details back from SharedPrefs and answers two device checks. The user
 * getters other than getUserId each parse both the signup JSON and the login JSON with a fresh
 * Gson. They take the field from the signup object when that parsed to non-null, and from the
 * login object otherwise, so signup data wins whenever both are stored. The location check may
 * request permission and return false before the user answers; the network check only queries the
 * connectivity service.
 */
package com.live.kanthaka.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;

public class AppUtils {

    /* USER TOKEN */
    public static String getAuthToken(Context context) {
        Gson gson = new Gson();
        UserProfile userDetails = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        SignupSuccess signupData = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        // When neither JSON parses to an object, the token stays null.
        String token = null;
        if (signupData != null)
            token = signupData.getClientToken();
        else if (userDetails != null)
            token = userDetails.getClientToken();

        return token;
    }

    /* FULL NAME */
    public static String getUserFullName(Context context) {
        Gson gson = new Gson();
        UserProfile userDetails = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        SignupSuccess signupData = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        // A null part is concatenated as the text null, so a stored first name Ann with no last
        // name gives "Ann null"; with neither source the result is null.
        String name = null;
        if (signupData != null)
            name = signupData.getFirstName() + " " + signupData.getLastName();
        else if (userDetails != null)
            name = userDetails.getFirstName() + " " + userDetails.getLastName();

        return name;
    }

    /* PRIMARY CONTACT */
    public static String getUserContact(Context context) {
        Gson gson = new Gson();
        UserProfile userDetails = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        SignupSuccess signupData = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        String contact = null;
        if (signupData != null)
            contact = signupData.getPhoneNumber();
        else if (userDetails != null)
            contact = userDetails.getPhoneNumber();

        return contact;

    }

    /* USER ROLE ID */
    public static int getUserRoleId(Context context) {
        Gson gson = new Gson();
        UserProfile userDetails = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        SignupSuccess signupData = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        // Callers get -1 when neither JSON parsed; otherwise the value comes from getUserId on the
        // parsed object.
        int roleId = -1;
        if (signupData != null)
            roleId = signupData.getUserId();
        else if (userDetails != null)
            roleId = userDetails.getUserId();

        return roleId;
    }

    /**
     * Returns the same number as getUserRoleId, which already reads the user id field.
     */
    public static int getUserId(Context context) {
        return getUserRoleId(context);
    }

    /**
     * Checks if permission is granted for Location Access
     *
     * @param context passed
     * @return - result of granted condition
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkLocationPermission(Context context) {
        // Below Android M, permissions are granted at install, so the method returns true there.
        // On M and later it asks only when both coarse and fine are denied; either one granted
        // counts as success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // The rationale dialog appears only when the system says a rationale is due for both
            // permissions, and its positive button makes the same request as the else branch. Both
            // branches cast context to Activity, so a non-Activity context throws
            // ClassCastException here.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.ACCESS_COARSE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                alertBuilder.setCancelable(true);
                alertBuilder.setTitle("Permission necessary");
                alertBuilder.setMessage("Location permission is necessary");
                alertBuilder.setPositiveButton(android.R.string.yes, new LocationPermissionListener(context));
                AlertDialog alert = alertBuilder.create();
                alert.show();

            } else {
                ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 124);
            }
            // False means not granted yet: the user's answer arrives later through the activity's
            // permission-result callback, with request code 124.
            return false;
        } else {
            return true;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when there is no default network, which the first test
        // in the return handles.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The later calls reuse the same lookup. The first check has already confirmed
        // that the network seen then was non-null.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
    }

}
