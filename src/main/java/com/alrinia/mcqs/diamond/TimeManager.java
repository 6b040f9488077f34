/*
 * Holds day, three-day and week lengths in milliseconds and formats a remaining period as day,
 * hour, minute and second counts. Both formatters read the period as a number of seconds, not
 * milliseconds. The two-argument form picks a shield label by key.
 */
package com.alrinia.mcqs.diamond;

import java.util.concurrent.TimeUnit;

public class TimeManager {

    /**
     * 24*60*60*1000 = 86,400,000 is computed in int before boxing and fits. The three-day and week
     * values are 259,200,000 and 604,800,000.
     */
    public static Long dayMillis = Long.valueOf(24 * 60 * 60 * 1000);
    public static Long ThreedayMillis = Long.valueOf(24 * 60 * 60 * 1000) * 3;
    public static Long WeekMillis = Long.valueOf(24 * 60 * 60 * 1000) * 7;


    public static long getCurrentTime() {
       return System.currentTimeMillis();
    }



    /**
     * Example: a period of 90061 gives 1 day, 25 hours mod 24 = 1, 1501 minutes mod 60 = 1 and 1
     * second, so the result is "Day: 1: 1:1: 1" followed by a newline and "Remaining". A null
     * period throws on unboxing.
     */
    public static String getMillisTimeInDayHoursMinutsSecs(Long period){

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Day: ");
        stringBuilder.append(TimeUnit.SECONDS.toDays(period));
        stringBuilder.append(": ");
        stringBuilder.append(TimeUnit.SECONDS.toHours(period) % 24);
        stringBuilder.append(":");
        stringBuilder.append(TimeUnit.SECONDS.toMinutes(period)  %60) ;
        stringBuilder.append(": ");
        stringBuilder.append(TimeUnit.SECONDS.toSeconds(period) % 60) ;
        stringBuilder.append("\nRemaining");
        return stringBuilder.toString();
    }

    public static String getMillisTimeInDayHoursMinutsSecs(Long period, String key){

        StringBuilder stringBuilder = new StringBuilder();

        // Switching on a String throws for a null key. Keys other than "4", "5" and "6" return the
        // fixed text without formatting the period.
        switch (key) {
            case "4":

                stringBuilder.append("1 Day Shield Active: ");
                stringBuilder.append(TimeUnit.SECONDS.toDays(period));
                stringBuilder.append(": ");
                stringBuilder.append(TimeUnit.SECONDS.toHours(period) % 24);
                stringBuilder.append(":");
                stringBuilder.append(TimeUnit.SECONDS.toMinutes(period) % 60);
                stringBuilder.append(": ");
                stringBuilder.append(TimeUnit.SECONDS.toSeconds(period) % 60);
        return stringBuilder.toString();
            case "5":

                stringBuilder.append("3 Days Shield Active: ");
                // Here and for key "6" the day count is also taken modulo 24, unlike for key "4".
                stringBuilder.append(TimeUnit.SECONDS.toDays(period) % 24);
                stringBuilder.append(": ");
                stringBuilder.append(TimeUnit.SECONDS.toHours(period) % 24);
                stringBuilder.append(":");
                stringBuilder.append(TimeUnit.SECONDS.toMinutes(period) % 60);
                stringBuilder.append(": ");
                stringBuilder.append(TimeUnit.SECONDS.toSeconds(period) % 60);
        return stringBuilder.toString();
            case "6":

                stringBuilder.append("Weekend Shield Active: ");
                stringBuilder.append(TimeUnit.SECONDS.toDays(period) % 24);
                stringBuilder.append(": ");
                stringBuilder.append(TimeUnit.SECONDS.toHours(period) % 24);
                stringBuilder.append(":");
                stringBuilder.append(TimeUnit.SECONDS.toMinutes(period)  %60) ;
                stringBuilder.append(": ");
                stringBuilder.append(TimeUnit.SECONDS.toSeconds(period) % 60) ;
        return stringBuilder.toString();
            default:
                return "No Shield Active";
        }
    }

}
