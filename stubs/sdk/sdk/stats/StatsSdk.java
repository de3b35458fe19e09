package sdk.stats;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the statistics SDK, which can't be had here: it records sessions and events in
 * memory and writes each to the log instead of sending it.
 */
public class StatsSdk {

    private static final List<String> records = new ArrayList<String>();

    public static void start(Context context, String appKey, String userId, String channel, boolean debug) {
        record("start " + appKey + " user " + userId + " channel " + channel);
    }

    public static void onResume(Context context) {
        record("session open");
    }

    public static void onPause(Context context) {
        record("session close");
    }

    public static void onEvent(Context context, String eventId, String label, int value) {
        record("event " + eventId + " " + label + " " + value);
    }

    /** What has been recorded, oldest first. */
    public static List<String> records() {
        return records;
    }

    private static void record(String line) {
        records.add(line);
        System.out.println("stats: " + line);
    }
}
