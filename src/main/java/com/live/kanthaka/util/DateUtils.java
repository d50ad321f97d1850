package com.live.kanthaka.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Returns false when either time falls from 12:00 AM through 3:59 AM on the 12-hour clock in
     * the default zone, whatever the device language; the date part is ignored.
     */
    public  static boolean isValidTimeRange(Date startTime, Date endTime){
        SimpleDateFormat sdf=new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        String stime=sdf.format(startTime);
        String etime=sdf.format(endTime);

        Log.e("knight stime",stime);
        Log.e("knight etime",etime);

        // "hh" shows midnight as 12, so 12 covers 12:xx AM and <4 covers 1 to 3 AM.
        if ((stime.split(" ")[1].equals("am")||stime.split(" ")[1].equals("AM")) && (Integer.parseInt(stime.split(":")[0])==12 || Integer.parseInt(stime.split(":")[0])<4)){
            return false;
        }else if ((etime.split(" ")[1].equals("am")||etime.split(" ")[1].equals("AM")) && (Integer.parseInt(etime.split(":")[0])==12 ||Integer.parseInt(etime.split(":")[0])<4)){
            return false;
        }
        return true;

    }
}
