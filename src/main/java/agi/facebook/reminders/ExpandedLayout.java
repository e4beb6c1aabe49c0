/*
 * Holds the resource ids of a custom notification layout and of its text and image views. toBundle
 * writes them under keys that Reminder.parseExpandedLayout reads back, so both must use the same
 * key strings.
 */
package agi.facebook.reminders;

import android.os.Bundle;

public class ExpandedLayout
{
    public int contentTextViewId;
    public int imageViewId;
    public int layoutId;

    public Bundle toBundle()
    {
        Bundle result = new Bundle(ExpandedLayout.class.getClassLoader());
        result.putInt("agi.facebook.reminders.CONTENT_TEXT_VIEW", contentTextViewId);
        result.putInt("agi.facebook.reminders.IMAGE_VIEW", imageViewId);
        result.putInt("agi.facebook.reminders.LAYOUT", layoutId);
        return result;
    }
}
