/*
 * Empty public class with no fields or methods of its own.
 */
package agi.app.reminders;

public class ReminderPlaceholder {
}
