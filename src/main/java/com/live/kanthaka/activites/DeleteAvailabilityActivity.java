/*
 * Lets a trainer select availability slots and delete them. Slots and booked sessions are read as
 * JSON from SharedPrefs, kept only from today's device date onward, flagged as booked where a
 * saved session time falls inside them, grouped by date and shown in the RecyclerView. The adapter
 * reports selected ids through onSelectionChanged. Delete asks for confirmation, and
 * sendDeleteRequest then posts the ids through RemoveAvailabilityPresenter. On status 200 the
 * selection is cleared and the data is fetched again for the intent's date; onSuccess3 writes the
 * fresh lists back to SharedPrefs and rebuilds the screen from them.
 */
package com.live.kanthaka.activites;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.live.kanthaka.R;
import com.live.kanthaka.adapter.DeleteAvailabilityAdapter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.ActionResponse;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDateGroup;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDateRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityIdsRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityListResponse;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.BookingDetails;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.FetchAvailabilityPresenter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.RemoveAvailabilityPresenter;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DeleteAvailabilityActivity extends AppCompatActivity implements DeleteAvailabilityAdapter.DeleteListener,RemoveAvailabilityPresenter.Callback,FetchAvailabilityPresenter.Callback {
    RecyclerView deleteAvailability;
    LinearLayout backBtn, deleteBtn;
    Context context;
    public boolean isEnabled = false;
    /**
     * Ids selected in the adapter. onSelectionChanged replaces the list and a successful delete
     * resets it to empty; submit needs it non-empty before it shows the confirmation.
     */
    private List<Integer> avalIds = new ArrayList<>();
    private RemoveAvailabilityPresenter deleteService;
    private String accessToken;
    /**
     * Distinct slot dates in the order they are first seen, rebuilt on every groupAvailability
     * call.
     */
    private List<String> dates;
    /**
     * One group per date with that date's slots. The adapter made in addDateGroup holds this same
     * list, which is why onSuccess3 clears it and notifies the adapter.
     */
    private List<AvailabilityDateGroup> groups;
    private FetchAvailabilityPresenter availabilityService;
    /**
     * Value of the "today_date" intent extra, or null if it is missing; used only as the date of
     * the refetch request.
     */
    private String todayDate;
    private boolean isSubmitting = false;
    /**
     * Booked sessions parsed from the cache. groupAvailability uses them to flag booked slots when
     * at least one is present.
     */
    List<BookingDetails> savedSlots = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.delete_availibility_screen);
        // Binding must come before loadAvailability, because addDateGroup writes to the
        // deleteAvailability view that bind assigns.
        ButterKnife.bind(this);
        context = this;
        deleteService = new RemoveAvailabilityPresenter(context, this);
        availabilityService = new FetchAvailabilityPresenter(context, this);
        // The token is read before any presenter call, since both requests send it.
        accessToken = SharedPrefs.getString2("AccessToken", context);
        readTodayDate();
        // The first render uses only the cached SharedPrefs data; no network fetch happens at
        // start-up.
        loadAvailability();
    }

    private void readTodayDate() {
        Intent intent = getIntent();
        if (intent != null) {
            todayDate = intent.getStringExtra("today_date");
        }
    }

    @Override
    public void onError(String response) {
        // Shows the server or presenter message in an alert that is given this activity.
        DialogUtils.showAlert(context, response,this);
    }

    /**
     * Asks the server to remove every selected id for the current trainer. The result comes back
     * in onSuccess.
     */
    final void sendDeleteRequest() {
        // The request carries the current user id and the whole selection list as it is when the
        // user confirms.
        AvailabilityIdsRequest availabilityIdsRequest = new AvailabilityIdsRequest();
        availabilityIdsRequest.setUserId(AppUtils.getUserId(context));
        availabilityIdsRequest.setAvailabilityIds(avalIds);
        deleteService.removeAvailability(availabilityIdsRequest, accessToken);
    }

    @Override
    public void onSuccess(ActionResponse response, String flag) {
        // Only status 200 counts as success; any other status shows the response message through
        // onError.
        if (response.getStatus() == 200) {
            // The selection is reset so the removed ids are not sent again. The refetch below
            // answers in onSuccess3.
            avalIds = new ArrayList<>();
            reloadAvailability();
        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onSuccess3(AvailabilityListResponse trainerAvailabitiltyResponse, String flag) {
        // Empties the list the current adapter holds and notifies it, so old rows go away before
        // loadAvailability builds a new groups list and adapter.
        groups.clear();
        deleteAvailability.getAdapter().notifyDataSetChanged();
        Gson g = new Gson();
        String new_time_slots = g.toJson(trainerAvailabitiltyResponse.getTrainerSessionsData());
        // Saved under the same keys that loadAvailability reads, so the rebuild below renders the
        // server's fresh data.
        SharedPrefs.saveString((AppConstants.saveTrainerSessionData), new_time_slots, context);
        String new_availabilty_slots = g.toJson(trainerAvailabitiltyResponse.getTrainerAvailabilityData());
        SharedPrefs.saveString((AppConstants.saveTrainerAvailabilityData), new_availabilty_slots, context);
        loadAvailability();
    }

    private void reloadAvailability() {
        // Fetches for the date passed in the intent, not the device date; if the extra was
        // missing, the request carries a null date.
        AvailabilityDateRequest availabilityDateRequest = new AvailabilityDateRequest();
        availabilityDateRequest.setUserId(AppUtils.getUserId(context));
        availabilityDateRequest.setDate(todayDate);
        availabilityService.fetchAvailability(availabilityDateRequest, accessToken);
    }
    private void showDeleteConfirm() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        // Not cancelable, so the dialog closes only through Yes or No; both listeners are given
        // this activity.
        builder1.setCancelable(false);
        builder1.setMessage(context.getResources().getString(R.string.are_you_sure_delete_alert_txt));

        builder1.setPositiveButton(
                "Yes",
                new DeleteAvailabilityConfirmListener(this));
        builder1.setNegativeButton(
                "No",
                new DeleteAvailabilityCancelListener(this));
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }


    @Override
    public void onSelectionChanged(List<Integer> selectedIds) {
        // submit reads only the size of this latest selection to choose between the confirm dialog
        // and the warning.
        avalIds = selectedIds;
        Log.e("aval_id", "" + avalIds.size());
    }

    @Override
    public void onAllCheckedChanged(boolean b) {
        Log.e("action", "" + b);
    }


    public void loadAvailability() {
        Gson gson = new Gson();
        // Both cached JSON strings are turned into lists through TypeToken subclasses; the loop
        // below calls size() on this one, so the availability cache must already exist.
        List<TrainerAvailabilitySlot> slots = gson.fromJson(SharedPrefs.getString2((AppConstants.saveTrainerAvailabilityData), context), new TrainerUnitListTypeToken(this).getType());
        savedSlots = gson.fromJson(SharedPrefs.getString2(AppConstants.saveTrainerSessionData, context), new TrainerSlotListTypeToken(this).getType());
        // The device date is formatted and then parsed with the same pattern, so the comparison
        // works at day precision: a slot dated today matches by string equality and a later one by
        // before().
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today_date = dateFormat.format(Calendar.getInstance().getTime());

        Date today_dateFormat = null;
        Date availDate = null;
        List<TrainerAvailabilitySlot> newslots = new ArrayList<>();
        new ArrayList<>();
        for (int j = 0; j < slots.size(); j++) {

            String availDateString = slots.get(j).getAvailabilityDate();
            // today_date is parsed again on each pass. A slot whose date fails to parse is skipped
            // once its stack trace is printed.
            try {
                today_dateFormat = dateFormat.parse(today_date);
                availDate = dateFormat.parse(availDateString);
                // keep only slots dated today or later
                if (today_date.equalsIgnoreCase(availDateString) || today_dateFormat.before(availDate)) {
                    // Each kept slot is copied into a new object, so setSessionBooked in
                    // markMatchingSlots changes only the copies.
                    TrainerAvailabilitySlot availabilitySlot = new TrainerAvailabilitySlot();
                    availabilitySlot.setTimeFrom(slots.get(j).getTimeFrom());
                    availabilitySlot.setTimeTo(slots.get(j).getTimeTo());
                    availabilitySlot.setSessionBooked(slots.get(j).isSessionBooked());
                    availabilitySlot.setAvailabilityId(slots.get(j).getAvailabilityId());
                    availabilitySlot.setAvailabilityDate(slots.get(j).getAvailabilityDate());
                    newslots.add(availabilitySlot);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // Only today's and later slots reach grouping, each as a copy made above.
        groupAvailability(newslots);
    }

    public void groupAvailability(List<TrainerAvailabilitySlot> slots) {
        // The list is replaced, not cleared, so any adapter built earlier still holds the old
        // list. If no slot survives the filter, no group is added and no new adapter is set.
        groups = new ArrayList<>();
        if (savedSlots != null && savedSlots.size() > 0)
            markMatchingSlots(slots, savedSlots);

        dates = new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) {
            // Keeps dates in order of first appearance without duplicates; for example, slot dates
            // A, A, B, A give [A, B].
            if (i == 0 || !dates.contains(slots.get(i).getAvailabilityDate())) {
                dates.add(slots.get(i).getAvailabilityDate());
            }
        }
        for (int j = 0; j < dates.size(); j++) {
            addDateGroup(slots, dates.get(j));
        }
    }

    // flags each slot whose date matches a saved booking and whose time range contains the booking time
    private void markMatchingSlots(List<TrainerAvailabilitySlot> slots, List<BookingDetails> savedSlots) {

        for (int i = 0; i < slots.size(); i++) {
            for (int j = 0; j < savedSlots.size(); j++) {
                // A slot's bookings are scanned in order. A same-date booking outside the slot's
                // range sets the flag to false, but a later booking that does fall inside sets it
                // to true. Slots with no same-date booking keep the booked flag copied from the
                // cache.
                if (slots.get(i).getAvailabilityDate().equalsIgnoreCase(savedSlots.get(j).getSessionDate())) {
                    if (isTimeInRange(slots.get(i).getTimeFrom(), slots.get(i).getTimeTo(), savedSlots.get(j).getSessionTime())) {
                        // break stops at the first booking that covers the slot, so a later
                        // booking that misses cannot undo the flag.
                        slots.get(i).setSessionBooked(true);
                        break;
                    } else
                        slots.get(i).setSessionBooked(false);
                }
            }
        }
    }

    private boolean isTimeInRange(String availabiltyStTime, String availabiltyCloseTime, String currentTime) {
        // All three times use this 12-hour pattern with an AM/PM marker and no date, such as
        // 09:00AM, so they parse onto the same base day and their minute counts compare by time of
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);
        try {
            Date st = sdf.parse(availabiltyStTime);
            Date et = sdf.parse(availabiltyCloseTime);
            long startTime = TimeUnit.MILLISECONDS.toMinutes(st.getTime());
            long endTime = TimeUnit.MILLISECONDS.toMinutes(et.getTime());
            Date ct = sdf.parse(currentTime);
            long currentTimeInt = TimeUnit.MILLISECONDS.toMinutes(ct.getTime());

            // Both ends are inclusive. For the slot 09:00AM to 11:00AM, 10:30AM (90 minutes after
            // the start, 30 before the end) and 11:00AM both match, but 11:30AM does not. Input
            // that fails to parse returns false.
            if (startTime <= currentTimeInt && currentTimeInt <= endTime) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void addDateGroup(List<TrainerAvailabilitySlot> slots, String date) {
        // Builds one group from the slots on this date and appends it to groups. A new adapter
        // over the whole groups list and a new layout manager are then set, so for N dates this
        // happens N times and the adapter from the last call is the one left in use.
        AvailabilityDateGroup availabilityDateGroup = new AvailabilityDateGroup();
        availabilityDateGroup.setAvailabilityDate(date);
        List<TrainerAvailabilitySlot> children = new ArrayList<>();
        for (int j = 0; j < slots.size(); j++) {
            if (date.equals(slots.get(j).getAvailabilityDate())) children.add(slots.get(j));
        }
        availabilityDateGroup.setAvailabilityDateList(children);
        groups.add(availabilityDateGroup);
        RecyclerView.Adapter<DeleteAvailabilityAdapter.ViewHolder> adapter = new DeleteAvailabilityAdapter(context, groups, this);
        deleteAvailability.setHasFixedSize(true);
        LinearLayoutManager misman = new LinearLayoutManager(context, RecyclerView.VERTICAL, true); // last true for inverted
        // reverseLayout puts group 0 at the bottom of the list, and stackFromEnd fills the list
        // from that bottom edge.
        misman.setStackFromEnd(true);
        deleteAvailability.setLayoutManager(misman);
        // This is set before setAdapter because RecyclerView.Adapter throws if stable ids are
        // changed once observers are registered.
        adapter.setHasStableIds(true);
        deleteAvailability.setAdapter(adapter);
        deleteAvailability.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void onBackPressed() {
        // Finishes and opens TrainerHomeActivity directly instead of returning to the previous
        // screen, with a left-to-right slide.
        finish();
        Intent intent = new Intent(context, TrainerHomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void submit(View v) {
        // Shared handler for the back and delete buttons. Delete shows the confirm dialog only
        // when at least one id is selected; otherwise it shows an OK alert with delete_alert_txt.
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.deleteBtn) {
            if (avalIds != null && avalIds.size() > 0) {
                showDeleteConfirm();
            } else {
                DialogUtils.showAlertDialog(context, context.getResources().getString(R.string.delete_alert_txt), context.getResources().getString(R.string.dialog_ok));
            }

        }
    }

}
