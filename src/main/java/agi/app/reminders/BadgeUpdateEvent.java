package agi.app.reminders;

/**
 * The event that is fired to update the reminders badge.
 */
public class BadgeUpdateEvent {}
