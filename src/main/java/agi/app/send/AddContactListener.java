/*
 * Callback contract with a single notification that a contact was added.
 */
package agi.app.send;

public interface AddContactListener
{
    void onContactAdded();
}
